/*
 * Checks the address book screen. It shows a tree of departments that expand and collapse on tap,
 * and a keyword search that replaces the tree's adapter with a BooksAdapter of people. setUp signs
 * in user 1001, builds the screen and settles, so the tree has loaded before each test. row reads
 * the text of the Node at a position.
 */
package com.evrinix.zsrz.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.adapter.BooksAdapter;
import com.evrinix.zsrz.bean.Books;
import com.evrinix.zsrz.bean.Node;
import com.evrinix.zsrz.server.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookActivityTest {
    private BookActivity activity;
    private ListView tree;

    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
        activity = Robolectric.setupActivity(BookActivity.class);
        Host.settle();
        tree = activity.findViewById(R.id.lv_tree);
    }

    private String row(int i) {
        return ((Node) tree.getAdapter().getItem(i)).getText();
    }

    @Test
    public void treeOpensWithDepartmentsThatExpand() {
        // Four top-level rows to start with.
        assertEquals(4, tree.getAdapter().getCount());
        assertEquals("信息工程系", row(3));
        // Tapping row 3 inserts its two children right below it; tapping it again collapses the
        // list back to four rows.
        tree.performItemClick(null, 3, 3);
        assertEquals(6, tree.getAdapter().getCount());
        assertEquals("软件教研室", row(4));
        // Expanding a sub-department inserts its people directly beneath it, here at rows 5 and 6.
        tree.performItemClick(null, 4, 4);
        assertEquals("赵老师", row(5));
        assertEquals("孙老师", row(6));
        tree.performItemClick(null, 3, 3);
        assertEquals(4, tree.getAdapter().getCount());
    }

    @Test
    public void subDepartmentWithALargeIdListedBeforeItsParentShowsUnderIt() {
        tree.performItemClick(null, 3, 3);
        // Under the department at row 3, this sub-department is the second child, at row 5.
        assertEquals("网络教研室", row(5));
        tree.performItemClick(null, 5, 5);
        // Expanding it shows its own sub-department at row 6, ahead of its person.
        assertEquals("网络实验室", row(6));
        assertEquals("周老师", row(7));
        // Expanding that nested sub-department puts its person at row 7 and pushes the rows below
        // down by one.
        tree.performItemClick(null, 6, 6);
        assertEquals("钱主任", row(7));
    }

    @Test
    public void searchListsMatchingPeopleAndTapDoesNotCrash() throws Exception {
        ((EditText) activity.findViewById(R.id.edit_text)).setText("老师");
        activity.findViewById(R.id.bt_search).performClick();
        Host.settle();
        assertTrue(tree.getAdapter() instanceof BooksAdapter);
        // The search replaces the tree with five matching people.
        assertEquals(5, tree.getAdapter().getCount());
        assertEquals("李老师", ((Books.DataBean.UserBean) tree.getAdapter().getItem(1)).getRealname());
        tree.performItemClick(null, 1, 1);
        // Tapping a result leaves all five results in place.
        assertEquals(5, tree.getAdapter().getCount());
    }
}
