/*
 * Robolectric tests of LoginActivity against the local Host server. The login helper starts the
 * activity, types the user and password, taps login and lets Host.settle run before returning, so
 * the checks see the handled response. A good login must fill the "info" preferences with the
 * account fields for that user, start MainActivity and finish. A wrong password must show the
 * server's message, start nothing and store no id.
 */
package com.evrinix.zsrz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.server.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Before
    public void setUp() throws Exception {
        // Host is started before each test so the login request has a server to reach.
        Host.start();
    }

    private LoginActivity login(String user, String pwd) throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_user)).setText(user);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        activity.findViewById(R.id.bt_login).performClick();
        Host.settle();
        return activity;
    }

    @Test
    public void loginStoresTheUserAndOpensHome() throws Exception {
        LoginActivity activity = login("1002", "pass1002");
        SharedPreferences info = activity.getSharedPreferences("info", Context.MODE_PRIVATE);
        assertEquals("1002", info.getString("id", ""));
        assertEquals("502", info.getString("uid", ""));
        assertEquals("370102198202022345", info.getString("cid", ""));
        assertEquals("李老师", info.getString("name", ""));
        assertEquals("13800001002", info.getString("mobile", ""));
        assertEquals("办公室", info.getString("depart", ""));
        assertEquals("12", info.getString("departid", ""));
        // Along with the server's fields, the typed password is stored too, under password2.
        assertEquals("pass1002", info.getString("password2", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.evrinix.zsrz.activity.home.MainActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = login("1002", "nope");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // An empty string is the default for a missing key, so this proves no id was written.
        assertEquals("", activity.getSharedPreferences("info", Context.MODE_PRIVATE).getString("id", ""));
    }
}
