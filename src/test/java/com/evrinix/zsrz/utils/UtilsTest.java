/*
 * Runs the app's helper classes under Robolectric, so Android calls such as SharedPreferences work
 * off a device, and pins their outputs to known values: comma-separated lists, Unix-second
 * timestamps, MIME lookup, Gson collections and the two signed tokens. The token test writes cid
 * into the "info" preferences first, because getToken's output is expected to begin with that cid.
 */
package com.evrinix.zsrz.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evrinix.zsrz.bean.Books;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void filesAndTimesAreRead() {
        assertArrayEquals(new String[]{"a.doc", "b.pdf"}, Utils.convertStrToArray("a.doc,b.pdf"));
        Calendar c = Calendar.getInstance();
        // Seconds and milliseconds keep their current values here; the division by 1000 drops the
        // milliseconds and the minute-only format drops the seconds.
        c.set(2026, Calendar.MARCH, 5, 9, 30);
        assertEquals("2026-03-05 09:30", Utils.formatTimeStamp(String.valueOf(c.getTimeInMillis() / 1000)));
        // Text that is not a number is expected to come back unchanged rather than fail.
        assertEquals("不是时间", Utils.formatTimeStamp("不是时间"));
        assertEquals("application/pdf", Utils.getType("/x/周工作 安排.pdf"));
        assertEquals("*/*", Utils.getType("/x/file.unknownext"));
        // Calendar months count from 0, so getDateMonth is expected to be one-based, e.g. March
        // gives 3.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, DateUtils.getDateMonth());
    }

    @Test
    public void gsonListsAndMapsHoldTheGivenClass() {
        // The element class is passed in, which lets Gson build DepartBean objects rather than
        // generic maps; toMap and toListMap below take it the same way.
        List<Books.DataBean.DepartBean> list = GsonUtils.jsonToList("[{\"id\":\"11\",\"name\":\"教务处\"}]", Books.DataBean.DepartBean.class);
        assertEquals("教务处", list.get(0).getName());
        Map<String, Books.DataBean.DepartBean> map = GsonUtils.toMap("{\"a\":{\"id\":\"12\"}}", Books.DataBean.DepartBean.class);
        assertEquals("12", map.get("a").getId());
        List<Map<String, Books.DataBean.DepartBean>> rows = GsonUtils.toListMap("[{\"b\":{\"id\":\"13\"}}]", Books.DataBean.DepartBean.class);
        assertEquals("13", rows.get(0).get("b").getId());
    }

    @Test
    public void tokensAreSigned() {
        // Lowercase hex of the standard MD5 digest; "abc" is the usual known-answer input.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Helper.getMD5("abc"));
        String xt = ToKenUtils.getXTToken();
        // The XT token is eight hex characters of signature followed by the Unix seconds it was
        // made at.
        String seconds = xt.substring(8);
        // The signature is hex characters 8 to 15 of the MD5 of those seconds with the salt
        // appended.
        assertEquals(MD5Helper.getMD5(seconds + "XT_TOKEN_SALT_PLACEHOLDER").substring(8, 16), xt.substring(0, 8));
        // Allows at most 4 seconds between making the token and this check.
        assertTrue(Math.abs(Long.parseLong(seconds) - System.currentTimeMillis() / 1000) < 5);

        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, unlike apply, so getToken already sees the cid.
        context.getSharedPreferences("info", Context.MODE_PRIVATE).edit().putString("cid", "370102").commit();
        // The token decodes to four |-separated fields: the cid, "1", a third value, and the MD5
        // of the first three joined with the salt.
        String[] parts = new String(Base64.getDecoder().decode(ToKenUtils.getToken(context))).split("\\|");
        assertEquals("370102", parts[0]);
        assertEquals("1", parts[1]);
        assertEquals(MD5Helper.getMD5("3701021" + parts[2] + "TOKEN_SALT_PLACEHOLDER"), parts[3]);
    }
}
