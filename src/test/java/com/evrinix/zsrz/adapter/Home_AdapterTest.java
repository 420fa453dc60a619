/*
 * Taps tiles in the home screen's application grid and checks which screen each one starts.
 * Contract review starts a native screen, while the dorm and security tiles start web screens
 * whose URL embeds the user id. A dorm user without an account starts nothing. tapTile signs in,
 * builds MainActivity, clears what loading started, and clicks the child whose label matches.
 */
package com.evrinix.zsrz.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.home.MainActivity;
import com.evrinix.zsrz.server.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Home_AdapterTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /** Signs the user in and taps the home's 应用 tile of that label; returns the screen it opened, if any. */
    private MainActivity tapTile(String user, String label) throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), user);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Host.settle();
        // Clears intents started while the home loads, so the next started activity is the one the
        // tile opened.
        shadowOf(activity).clearNextStartedActivities();
        RecyclerView apps = activity.findViewById(R.id.home_recycle2);
        // Only children currently laid out are searched; a label outside them matches nothing and
        // leaves no started intent.
        for (int i = 0; i < apps.getChildCount(); i++) {
            if (label.equals(((TextView) apps.getChildAt(i).findViewById(R.id.home_text)).getText().toString())) {
                apps.getChildAt(i).performClick();
            }
        }
        Host.settle();
        Host.settle();
        return activity;
    }

    private Intent opened(String user, String label) throws Exception {
        return shadowOf(tapTile(user, label)).getNextStartedActivity();
    }

    @Test
    public void appTileOpensItsScreenOnce() throws Exception {
        MainActivity activity = tapTile("1001", "合同审签");
        // For user 1001 the grid's adapter holds 19 application tiles.
        assertEquals(19, ((RecyclerView) activity.findViewById(R.id.home_recycle2)).getAdapter().getItemCount());
        assertEquals("com.evrinix.zsrz.activity.htsq.Htsq_Activity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A second poll returning null shows one tap started one screen, not two.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void dormSignInOpensTheUsersDormPage() throws Exception {
        Intent next = opened("1002", "宿管系统");
        assertEquals("com.evrinix.zsrz.activity.home.WebViewActivity", next.getComponent().getClassName());
        assertEquals("宿管系统", next.getStringExtra("tag"));
        assertEquals("http://dorm.school.example/dmp/m/home?u=1002", next.getStringExtra("url"));
    }

    @Test
    public void dormRefusesAUserWithoutAccount() throws Exception {
        // User 1003 has no dorm account, so the tile starts no screen.
        assertNull(opened("1003", "宿管系统"));
    }

    @Test
    public void securityOpensItsWebScreen() throws Exception {
        Intent next = opened("1001", "安保系统");
        assertEquals("com.evrinix.zsrz.activity.home.WebViewAbActivity", next.getComponent().getClassName());
        assertEquals("安保系统", next.getStringExtra("tag"));
        assertEquals("http://portal.school.example/sso/abxt2?user=1001", next.getStringExtra("url"));
    }
}
