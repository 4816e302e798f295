/*
 * Runs the app interactively inside a JUnit test: it starts MainActivity, prints the visible texts
 * of the screen, then applies each tap from the taps property in order and prints the screen that
 * results. A stack of ActivityControllers stands in for the back stack: a tap that starts another
 * activity pauses and stops the top one and pushes the new one, and a tap that finishes the top
 * screen pops it and restarts the one below. Intents with no component, such as choosers, are only
 * printed.
 */
package tea.time.magic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start here: Robolectric hosts MainActivity and this prints what each screen shows.
 * -Dtaps="A Cup Of Tea,Medical Benefits of Tea" taps, in order, what shows that text: a drawer
 * item, a list entry or a button ("Menu" is the drawer button; "Back" presses Back, or
 * the dialog's button while it shows). The test
 * command does not run it; the README's run command does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, so that every list row shows
public class Launch {
    /** The started screens, the one that shows on top; Back ends the top one and shows the one below. */
    private static final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void run() {
        // setup runs the activity from create through resume and makes its window visible, so it
        // can be printed and tapped at once.
        screens.push(Robolectric.buildActivity(MainActivity.class).setup());
        Activity screen = screens.peek().get();
        show(screen);
        // Without the property the split gives one empty string, which the check below skips, as
        // it skips blank parts such as those between two commas.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.trim().isEmpty()) {
                continue;
            }
            System.out.println("\n> tap: " + tap.trim());
            screen = tap(screen, tap.trim());
            show(screen);
        }
    }

    private static Activity tap(Activity screen, String text) {
        // getLatestDialog may return a dialog already dismissed, so isShowing decides whether the
        // dialog or the screen takes the tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            click(dialog.getWindow().getDecorView(), text);
        } else if (text.equals("Back")) {
            screen.onBackPressed();
        } else if (!click(screen.getWindow().getDecorView(), text) && screen instanceof MainActivity) {
            NavigationView nav = screen.findViewById(R.id.nav_view);
            MenuItem item = find(nav.getMenu(), text);
            if (item == null) {
                System.out.println("nothing shows \"" + text + "\"");
            } else {
                Screens.tapDrawerItem((MainActivity) screen, item.getItemId());
            }
        }
        // Runs what the tap posted to the main thread before checking whether the screen finished
        // or started another.
        shadowOf(Looper.getMainLooper()).idle();
        // The bottom screen is never popped; if it finishes, it stays the current screen.
        if (screen.isFinishing() && screens.size() > 1) {
            // The leaving screen is taken through the rest of its lifecycle, then restart and
            // resume bring back the one below.
            screens.pop().pause().stop().destroy();
            return screens.peek().restart().resume().get();
        }
        // getNextStartedActivity consumes one queued intent, so a tap that starts two activities
        // leaves the second for the next tap.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) {
            return screen;
        }
        // An intent without a component, like the share chooser or the store link, is printed with
        // its data and extras, plus the chooser's wrapped intent.
        if (next.getComponent() == null) {
            System.out.println("started " + next + " " + next.getData() + (next.getExtras() == null ? "" : " " + next.getExtras()));
            Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
            if (inner != null) {
                System.out.println("  wrapping " + inner + " " + inner.getExtras());
            }
            return screen;
        }
        try {
            // The started screen is built from the same intent, so it gets the extras it was
            // started with.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The screen below is paused and stopped but kept, so a later Back can restart it.
            screens.peek().pause().stop();
            screens.push(Robolectric.buildActivity(type, next).setup());
            return screens.peek().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Depth-first search by exact title: the first match in menu order wins, and a submenu's items
     * are searched right after their parent item.
     */
    private static MenuItem find(android.view.Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().equals(title)) {
                return item;
            }
            MenuItem inner = item.hasSubMenu() ? find(item.getSubMenu(), title) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Clicks the view that shows the text, as a row of its list where it is one. */
    private static boolean click(View view, String text) {
        // Matches the trimmed text exactly; the search is in tree order, so of two views showing
        // the same text only the first is clicked.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            View row = view;
            // Climbs to the view directly under an AdapterView, if any, because list rows act
            // through the list's item click rather than their own.
            while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
                row = (View) row.getParent();
            }
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                // The list gives the row's position, for example the third visible row of a list
                // scrolled past four entries is position 6.
                int position = list.getPositionForView(row);
                return list.performItemClick(row, position, list.getItemIdAtPosition(position));
            }
            // Outside a list the text view itself is clicked; false means it had no listener, and
            // the search goes on through later views.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void show(Activity screen) {
        // Screens without a drawer_layout skip the settle; with one, the drawer is printed in its
        // final open or closed state.
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        if (drawer != null) {
            Screens.settle(drawer);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[dialog]");
            print(dialog.getWindow().getDecorView());
            return;
        }
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Hidden or gone views are skipped along with everything inside them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Each double newline becomes one, and texts over 300 characters are cut, so a
            // 1200-character article prints its first 300 then " ...".
            String text = ((TextView) view).getText().toString().trim().replace("\n\n", "\n");
            System.out.println("  " + (text.length() > 300 ? text.substring(0, 300) + " ..." : text));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
