/*
 * Robolectric tests for department work files. GzdwListActivity lists departments, and clicking
 * one opens GzxqListActivity with that department's id. In the file list, the first row opens
 * GzWebWPSActivity, while the second is downloaded to MyApplication.BASE_PATH and opened with a
 * view intent through the app's file provider. Other tests cover a file title that would leave the
 * download folder, a failed request and an empty department.
 */
package com.evrinix.zsrz.activity.mzgz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.server.Host;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GzdwListActivityTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
    }

    private static String name(ListView list, int i) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_name)).getText().toString();
    }

    /**
     * Opens the file list for the given department id and settles it so its rows are loaded.
     */
    private static GzxqListActivity files(String bmid) throws Exception {
        GzxqListActivity files = Robolectric.buildActivity(GzxqListActivity.class,
                new Intent().putExtra("id", bmid)).setup().get();
        Host.settle();
        return files;
    }

    @Test
    public void departmentsThenFilesThenDocumentOrDownload() throws Exception {
        GzdwListActivity deps = Robolectric.setupActivity(GzdwListActivity.class);
        Host.settle();
        ListView list = deps.findViewById(R.id.fragment_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("办公室", name(list, 1));
        // Clicking row 1 passes that department's id as the id extra to the file list.
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(deps).getNextStartedActivity();
        assertEquals("12", next.getStringExtra("id"));

        GzxqListActivity files = Robolectric.buildActivity(GzxqListActivity.class, next).setup().get();
        Host.settle();
        ListView rows = files.findViewById(R.id.fragment_list);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("第15周会议安排", name(rows, 0));
        rows.performItemClick(null, 0, 0);
        Intent doc = shadowOf(files).getNextStartedActivity();
        assertEquals(GzWebWPSActivity.class.getName(), doc.getComponent().getClassName());
        // The tag extra is the title followed by the stored file name. The web screen shows it as
        // its header and loads the file's address in the WebView.
        assertEquals("第15周会议安排bgs_w15.xls", doc.getStringExtra("tag"));
        GzWebWPSActivity web = Robolectric.buildActivity(GzWebWPSActivity.class, doc).setup().get();
        assertEquals("第15周会议安排bgs_w15.xls", ((TextView) web.findViewById(R.id.header_title)).getText());
        assertEquals("http://office.example/upload/zhouap/bgs_w15.xls", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // The second row is downloaded instead. After settling, a view intent points at a
        // file-provider URI whose last segment is title plus file name, and the file on disk holds
        // the served text.
        rows.performItemClick(null, 1, 1);
        Host.settle();
        Intent view = shadowOf(files).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.evrinix.zsrz.fileProvider", view.getData().getAuthority());
        assertEquals("值班表bgs_zb.txt", view.getData().getLastPathSegment());
        assertEquals("周六 李老师；周日 张主任。", new String(Files.readAllBytes(
                new File(MyApplication.BASE_PATH, "值班表bgs_zb.txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void fileNameOutsideDownloadDirIsRefused() throws Exception {
        GzxqListActivity files = files("11");
        // Appends a row straight into the public workFiles list, with a title of parent-directory
        // segments that would move the saved path outside the download folder. It is clicked at
        // position 3, where the test expects it to sit.
        files.workFiles.add(new Gson().fromJson("{\"title\":\"../../\",\"newName\":\"http://office.example/x/jwc_tk.txt\"}", GznrBean.DetailBean.class));
        ListView rows = files.findViewById(R.id.fragment_list);
        rows.performItemClick(null, 3, 3);
        Host.settle();
        // Such a title ends in the data-error toast, and no view intent is started.
        assertEquals("数据错误！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(files).getNextStartedActivity());
    }

    @Test
    public void failedRequestShowsToastAndStopsSpinner() throws Exception {
        // Changing the server property before opening makes the file list's load fail with the
        // network toast.
        System.setProperty("zsrz.server", "http://127.0.0.1:1");
        files("11");
        assertEquals("未知错误！请检查您的网络！", ShadowToast.getTextOfLatestToast());
        GzdwListActivity deps = Robolectric.setupActivity(GzdwListActivity.class);
        Host.settle();
        // The department list must also have stopped its refresh spinner after its failed load.
        assertFalse(((SwipeRefreshLayout) deps.findViewById(R.id.refeshLayout)).isRefreshing());
    }

    @Test
    public void emptyDepartmentShowsNoData() throws Exception {
        // Department 99 returns no files, and the search view is shown.
        GzxqListActivity files = files("99");
        assertEquals(View.VISIBLE, files.findViewById(R.id.search).getVisibility());
    }
}
