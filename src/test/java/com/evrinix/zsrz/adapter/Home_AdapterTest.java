package com.evrinix.zsrz.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.home.MainActivity;
import com.evrinix.zsrz.bean.HomeBean;
import com.evrinix.zsrz.server.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class Home_AdapterTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /** Signs the user in, binds one tile of event and taps it; returns the screen it opened, if any. */
    private Intent tapTile(String user, String event) throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), user);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Host.settle();
        shadowOf(activity).clearNextStartedActivities();
        HomeBean bean = new HomeBean();
        bean.setName(R.string.main1);
        bean.setResId(R.drawable.tb1);
        bean.setEvent(event);
        HomeAdapter adapter = new HomeAdapter(Collections.singletonList(bean), activity);
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.home_frame).performClick();
        Host.settle();
        Host.settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void dormSignInOpensTheUsersDormPage() throws Exception {
        Intent next = tapTile("1002", "main13");
        assertEquals("com.evrinix.zsrz.activity.home.WebViewActivity", next.getComponent().getClassName());
        assertEquals("宿管系统", next.getStringExtra("tag"));
        assertEquals("http://dorm.school.example/dmp/m/home?u=1002", next.getStringExtra("url"));
    }

    @Test
    public void dormRefusesAUserWithoutAccount() throws Exception {
        assertNull(tapTile("1003", "main13"));
    }

    @Test
    public void securityOpensItsWebScreen() throws Exception {
        Intent next = tapTile("1001", "main12");
        assertEquals("com.evrinix.zsrz.activity.home.WebViewAbActivity", next.getComponent().getClassName());
        assertEquals("安保系统", next.getStringExtra("tag"));
        assertEquals("http://portal.school.example/sso/abxt2?user=1001", next.getStringExtra("url"));
    }
}
