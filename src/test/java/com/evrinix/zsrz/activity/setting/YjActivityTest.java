/*
 * Tests the feedback screen as user 1002. Text that has content is trimmed, sent and recorded in
 * ServicesApi.feedback together with the user id. Text of only spaces gets a toast and is never
 * sent. onViewClicked is called directly with the submit button, without a performClick.
 */
package com.evrinix.zsrz.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.server.Host;
import com.evrinix.zsrz.server.ServicesApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class YjActivityTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(RuntimeEnvironment.getApplication(), "1002");
    }

    @Test
    public void feedbackIsStored() throws Exception {
        YjActivity activity = Robolectric.setupActivity(YjActivity.class);
        ((EditText) activity.findViewById(R.id.et_yj)).setText("  图书馆延长开放时间 ");
        activity.onViewClicked(activity.findViewById(R.id.bt_tj));
        Host.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Leading and trailing spaces are gone from the stored content. The uid is the user signed
        // in during setUp.
        assertEquals(Map.of("uid", "1002", "content", "图书馆延长开放时间"), ServicesApi.feedback.get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyTextIsNotSent() throws Exception {
        YjActivity activity = Robolectric.setupActivity(YjActivity.class);
        ((EditText) activity.findViewById(R.id.et_yj)).setText("   ");
        activity.onViewClicked(activity.findViewById(R.id.bt_tj));
        Host.settle();
        // Text of only spaces counts as empty: the toast asks for input, feedback gains no entry
        // and the screen stays open.
        assertEquals("请输入您的意见！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ServicesApi.feedback.size());
        assertFalse(activity.isFinishing());
    }
}
