/* Stand-in for lib_zxing's camera scanner (not served by any registry): there is no camera here, so it
 * returns at once with a failed scan (RESULT_TYPE = RESULT_FAILED). */
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
        data.putExtra(CodeUtils.RESULT_STRING, "");
        setResult(RESULT_OK, data);
        finish();
    }
}
