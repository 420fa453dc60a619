package com.evrinix.zsrz.activity.home;

/**
 * 宿管系统网页：即 WebActivity（extras tag, url）
 */
public class WebViewActivity extends WebActivity {
}
