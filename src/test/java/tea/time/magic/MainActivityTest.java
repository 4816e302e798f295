/*
 * Robolectric tests of MainActivity's own behaviour, each on a fresh home screen from
 * Screens.home: the toolbar and drawer shown at start, how Back and the exit item lead to the exit
 * dialog, and the intents that the share and rate items start. Drawer movement is checked only
 * after Screens.settle, because the slide does not finish on its own here. Started intents are
 * read from the activity's shadow instead of being launched.
 */
package tea.time.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeShowsTitleAndOpenDrawerThatTheButtonToggles() {
        MainActivity home = Screens.home();
        TextView title = home.findViewById(R.id.toolbar_title);
        assertEquals("Tea Magic", title.getText().toString());
        // Masking with DISPLAY_SHOW_TITLE gives 0 only when the action bar's own title is hidden,
        // leaving toolbar_title as the visible one.
        assertEquals(0, home.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);

        NavigationView nav = home.findViewById(R.id.nav_view);
        CharSequence communicate = nav.getMenu().findItem(R.id.communicate).getTitle();
        assertEquals("Communicate", communicate.toString());
        // The Communicate header must be styled by exactly one TextAppearanceSpan; a plain String
        // title would fail the cast to Spanned.
        assertEquals(1, ((Spanned) communicate).getSpans(0, communicate.length(), TextAppearanceSpan.class).length);

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer starts open, so the first button click closes it and the second reopens it.
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        home.findViewById(R.id.drawer_button).performClick();
        Screens.settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        home.findViewById(R.id.drawer_button).performClick();
        Screens.settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void backClosesTheDrawerThenAsksToExitAndExitItemAsksToo() {
        MainActivity home = Screens.home();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // With the drawer open, the first Back only closes it and shows no dialog.
        home.onBackPressed();
        Screens.settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertNull(ShadowDialog.getLatestDialog());

        // The second Back, with the drawer closed, shows the exit dialog, which Back or an outside
        // tap cannot dismiss.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btn_dialog_back).performClick();
        assertFalse(dialog.isShowing());

        Screens.tapDrawerItem(home, R.id.nav_exit);
        Dialog exit = ShadowDialog.getLatestDialog();
        // The exit item must build a new dialog rather than reshow the dismissed one; its exit
        // button is only checked for a listener, never clicked.
        assertTrue(exit != dialog && exit.isShowing());
        assertTrue(exit.findViewById(R.id.btn_dialog_exit).hasOnClickListeners());
        exit.findViewById(R.id.btn_dialog_back).performClick();
        assertFalse(exit.isShowing());
    }

    @Test
    public void shareOffersAChooserWithTheStoreLink() {
        MainActivity home = Screens.home();
        Screens.tapDrawerItem(home, R.id.nav_share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Tea Magic - Android App", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the shared text is fixed, so any lead-in may come before the store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=tea.time.magic"));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStorePage() {
        MainActivity home = Screens.home();
        Screens.tapDrawerItem(home, R.id.nav_send);
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=tea.time.magic"), market.getData());
        // The mask compares just these three flags; any others on the intent are ignored.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        assertEquals(flags, market.getFlags() & flags);

        // No store app: only a browser handles the web page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=tea.time.magic"));
        // A fake browser activity; registering it makes the package manager resolve the web intent
        // and nothing else.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the market intent fails and the app must fall back to the
        // web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screens.tapDrawerItem(home, R.id.nav_send);
        // The first tap's intent was consumed above, so this reads the fallback; only its data is
        // compared.
        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
    }
}
