/*
 * Shared helpers that build screens with Robolectric and drive navigation the way a user would: a
 * drawer tap goes through the NavigationView's menu, then next reads the intent that tap queued
 * and builds the started activity from it. open chains these on a fresh home screen, and settle
 * advances the drawer's animation by hand.
 */
package tea.time.magic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Taps as the user does and opens the screen that the tap started. */
final class Screens {
    private Screens() {
    }

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a drawer item through the NavigationView's own menu. */
    static void tapDrawerItem(MainActivity home, int id) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        // performIdentifierAction reaches the NavigationView's item-selected listener without
        // touching the drawer's views; flag 0 asks for no special handling.
        nav.getMenu().performIdentifierAction(id, 0);
        // Runs what the listener posted, so any started intent or dialog is in place when this
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a drawer item on a new home screen and opens the screen that it starts. */
    static <T extends Activity> T open(int item, Class<T> screen) {
        MainActivity home = home();
        tapDrawerItem(home, item);
        return next(home, screen);
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, which would move it on. */
    static void settle(DrawerLayout drawer) {
        // Sixty frames of 16 ms advance the clock 960 ms, with one computeScroll per frame to
        // apply the drawer's scroller position.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** Starts the screen that the last tap asked for, after checking that it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // With no started activity the intent is null and getComponent throws; with another class
        // the assertion fails.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
