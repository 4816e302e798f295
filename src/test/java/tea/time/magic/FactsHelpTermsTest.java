/*
 * Robolectric tests of three drawer screens: facts reuses CategoriesTest's body and banner checks,
 * help is checked through its expandable list adapter, and terms by searching the whole window's
 * view tree for text. Each test starts from a new home screen through Screens.open, which also
 * asserts that the drawer item starts the expected activity.
 */
package tea.time.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactsHelpTermsTest {

    @Test
    public void factsShowsItsHeadingAndTheStyledFacts() {
        facts facts = Screens.open(R.id.nav_facts, facts.class);
        TextView heading = facts.findViewById(R.id.headingTextView);
        // Compared without trim, so the heading's trailing newline is part of what must match.
        assertEquals("Facts About Tea\n", heading.getText().toString());
        assertTrue((heading.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        CategoriesTest.assertStyledBody(facts);
        CategoriesTest.assertBanner(facts);
    }

    @Test
    public void helpListsNineStepsThatExpandToTheirText() {
        ExpandableListActivity help = Screens.open(R.id.nav_help, ExpandableListActivity.class);
        ExpandableListView list = help.findViewById(R.id.expandableListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(9, adapter.getGroupCount());
        for (int group = 0; group < 9; group++) {
            // A null convertView forces a fresh header row, whose text sits in android.R.id.text1.
            View header = adapter.getGroupView(group, false, null, list);
            assertEquals("Step " + (group + 1) + ":", ((TextView) header.findViewById(android.R.id.text1)).getText().toString());
            assertEquals(1, adapter.getChildrenCount(group));
        }
        // Group 5 is the sixth step; expandGroup returns true only when the group was not already
        // expanded.
        assertTrue(list.expandGroup(5));
        View step6 = adapter.getChildView(5, 0, true, null, list);
        assertTrue(((TextView) step6.findViewById(android.R.id.text1)).getText().toString().startsWith("Terms & Conditions option"));
        CategoriesTest.assertBanner(help);
    }

    @Test
    public void termsShowsPrivacyAndSupport() {
        terms terms = Screens.open(R.id.nav_terms, terms.class);
        View shown = terms.getWindow().getDecorView();
        for (String text : new String[] {"Terms & Conditions", "Privacy:", "Support:"}) {
            ArrayList<View> views = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case,
            // so each string must occur in exactly one view of the window.
            shown.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(text, 1, views.size());
        }
    }
}
