/*
 * Robolectric tests of the categories screen reached from the home drawer: first that its adapter
 * yields seven rows in a fixed order with matching titles and pictures, then that tapping each row
 * starts the matching article screen. NAMES and SCREENS are indexed by the same list position, so
 * they must stay aligned with each other and with the adapter's order. The two static helpers
 * check the layout shared by article screens and are reused by FactsHelpTermsTest.
 */
package tea.time.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    private static final String[] NAMES = {"Amazing Benefits of Tea", "Milk In Your Tea... Not A Good Idea",
            "Medical Benefits of Tea", "Surprising Health Benefits of Drinking Tea",
            "Types of Teas and their Health Benefits", "Advantages & Disadvantages Of Drinking Tea",
            "Health Benefits of Drinking Tea"};
    private static final Class<?>[] SCREENS = {Amazing.class, Milk.class, Medical.class, Surprising.class,
            Types.class, Advantages.class, Health.class};

    @Test
    public void listsTheSevenEntriesInOrderEachWithItsOwnPicture() {
        ListView list = Screens.open(R.id.nav_categories, secondmenu.class).findViewById(R.id.listV_main);
        ListAdapter adapter = list.getAdapter();
        assertEquals(7, adapter.getCount());
        int[] pictures = {R.drawable.item1, R.drawable.item2, R.drawable.item3, R.drawable.item4,
                R.drawable.item5, R.drawable.item6, R.drawable.item7};
        for (int position = 0; position < 7; position++) {
            // A null convertView makes the adapter inflate a fresh row for each position, so no
            // row is reused between checks.
            View row = adapter.getView(position, null, list);
            assertEquals(NAMES[position], ((TextView) row.findViewById(R.id.name)).getText().toString());
            // The drawable's shadow reports the resource id it was created from, so each picture
            // is checked by id rather than by pixels.
            assertEquals(pictures[position], shadowOf(((ImageView) row.findViewById(R.id.photo)).getDrawable()).getCreatedFromResId());
        }
    }

    /** With no ad loaded or ready here, the entries that show one (2 and 5) still open their screen. */
    @Test
    public void eachEntryOpensItsArticleWithHeadingStyledBodyAndBanner() {
        secondmenu categories = Screens.open(R.id.nav_categories, secondmenu.class);
        ListView list = categories.findViewById(R.id.listV_main);
        for (int position = 0; position < 7; position++) {
            // A null view still fires the list's item-click listener with this position and id.
            list.performItemClick(null, position, position);
            // Fails the test unless the started screen is SCREENS[position], then builds a fresh
            // article screen for this pass.
            Activity article = Screens.next(categories, SCREENS[position].asSubclass(Activity.class));

            TextView heading = article.findViewById(R.id.headingTextView);
            // trim drops surrounding whitespace, such as a trailing newline in the heading text.
            assertEquals(NAMES[position], heading.getText().toString().trim());
            assertTrue((heading.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
            Spanned title = (Spanned) heading.getText();
            StyleSpan[] titleStyles = title.getSpans(0, title.length(), StyleSpan.class);
            // The heading must carry at least one StyleSpan, and the first one found must be bold.
            assertEquals(Typeface.BOLD, titleStyles[0].getStyle());

            assertStyledBody(article);
            assertBanner(article);
        }
    }

    /** Every character of the body has a colour; the white text has bold parts and the headings colour. */
    static void assertStyledBody(Activity screen) {
        Spanned body = (Spanned) ((TextView) screen.findViewById(R.id.textViewWithScroll)).getText();
        assertTrue(body.length() > 1000);
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < body.length(); i++) {
            // A one-character range checks every position for coverage; where spans overlap, the
            // last one returned is the colour counted.
            ForegroundColorSpan[] spans = body.getSpans(i, i + 1, ForegroundColorSpan.class);
            assertTrue("no colour at " + i, spans.length > 0);
            colours.add(spans[spans.length - 1].getForegroundColor());
        }
        // Needs white plus at least one other colour, for example white body text with coloured
        // headings.
        assertTrue(colours.contains(Color.WHITE) && colours.size() > 1);
        // More than one StyleSpan over the whole body, so a single bold run is not enough.
        assertTrue(body.getSpans(0, body.length(), StyleSpan.class).length > 1);
    }

    /** The banner is in its container, as wide as the display in dp. */
    static void assertBanner(Activity screen) {
        FrameLayout container = screen.findViewById(R.id.ad_view_container);
        // Expects the AdView as the container's first child; any other view there fails the cast.
        AdView banner = (AdView) container.getChildAt(0);
        // Width in dp is pixels over density: 1080 px at density 2.625 gives 411.4, cast to 411,
        // the width the banner's ad size must report.
        DisplayMetrics metrics = new DisplayMetrics();
        screen.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        assertEquals((int) (metrics.widthPixels / metrics.density), banner.getAdSize().getWidth());
        assertEquals(screen.getString(R.string.admob_banner_id), banner.getAdUnitId());
    }
}
