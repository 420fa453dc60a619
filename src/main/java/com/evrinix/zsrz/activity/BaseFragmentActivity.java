package com.evrinix.zsrz.activity;

import android.support.v4.app.FragmentActivity;

/**
 * An empty FragmentActivity subclass that ApplyTabActivity extends.
 */
public class BaseFragmentActivity extends FragmentActivity {
}
