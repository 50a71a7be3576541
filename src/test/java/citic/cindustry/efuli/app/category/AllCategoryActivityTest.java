/*
 * Checks browsing the category tree: the three top categories from the server, the groups of the
 * selected top category, a category opening CategoryListActivity with its id and name, the search
 * bar opening SearchActivity, and the container tap finishing the screen. Screens.until waits for
 * the top list to arrive. groups joins the group names so a whole list is compared in one
 * assertion.
 */
package citic.cindustry.efuli.app.category;

import static citic.cindustry.efuli.app.user.Screens.row;
import static citic.cindustry.efuli.app.user.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.category.bean.AllCategoryBean;
import citic.cindustry.efuli.app.search.SearchActivity;
import citic.cindustry.efuli.app.shop.category.CategoryListActivity;

/** Job 23: browse the category tree (top categories, their groups, a category opens its goods list). */
@RunWith(RobolectricTestRunner.class)
public class AllCategoryActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
    }

    /**
     * Each name is followed by ';', trailing one included, giving for example "休闲零食;粮油调味;".
     */
    private static String groups(AllCategoryActivity a) {
        StringBuilder s = new StringBuilder();
        for (AllCategoryBean.ChildBeanX g : a.childList) s.append(g.getType_name()).append(';');
        return s.toString();
    }

    @Test
    public void job23_browseTheCategoryTree() throws Exception {
        AllCategoryActivity a = Robolectric.buildActivity(AllCategoryActivity.class).setup().get();
        until(() -> a.parentList.size() == 3);
        assertEquals("食品生鲜", a.parentList.get(0).getType_name());
        assertEquals("休闲零食;粮油调味;", groups(a));

        // Tapping top category 1 moves the adapter's selection there and replaces childList with
        // that category's groups.
        row(a.binding.resultList, 1).performClick();
        assertEquals(1, a.parentAdapter.selectedPosition);
        assertEquals("厨房用品;清洁用品;", groups(a));

        // Each group row holds its own nested list under R.id.rv, and the first category in it is
        // tapped.
        RecyclerView children = row(a.binding.listView, 0).findViewById(R.id.rv);
        row(children, 0).performClick();
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), list.getComponent().getClassName());
        // The started intent carries the category id 211 and its name under the list screen's
        // extra keys.
        assertEquals(211, list.getIntExtra("CATEGORY_LIST_ACTIVITY_TYPE_ID_TAG", 0));
        assertEquals("厨房用品", list.getStringExtra("CATEGORY_LIST_ACTIVITY_TYPE_NAME_TAG"));

        a.binding.searchBar.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A tap on the container closes the screen.
        a.binding.container.performClick();
        assertTrue(a.isFinishing());
    }
}
