package com.evrinix.zsrz.activity.mzgz;

import com.evrinix.zsrz.activity.home.WebActivity;

/**
 * 每周工作文档（doc/xls/pdf）：即网页界面，标题为 tag，加载 url
 */
public class GzWebWPSActivity extends WebActivity {
}
