/*
 * Shows a web page in a WebView under a header whose title comes from the intent extra tag,
 * loading the address from the extra url, while the header's back button closes the screen.
 */
package com.evrinix.zsrz.activity.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;

/**
 * 网页：标题为 tag，加载 url
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        // A missing tag extra gives null, which TextView shows as empty text.
        headerTitle.setText(getIntent().getStringExtra("tag"));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // address to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.header_back)
    public void onViewClicked(View view) {
        finish();
    }
}
