package com.evrinix.zsrz.activity.home;

/**
 * 安保系统网页：即 WebActivity（extras tag, url）
 */
public class WebViewAbActivity extends WebActivity {
}
