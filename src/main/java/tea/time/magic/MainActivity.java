/*
 * Serves as the home screen: a navigation drawer, opened at startup, sends each menu item to
 * another activity, an exit dialog, a share chooser or the store page. onCreate starts the
 * AppLovin and Mobile Ads SDKs, builds one interstitial ad and preloads it, then wires up the
 * toolbar, the drawer button and the menu listener. The interstitial field is shared by onCreate,
 * requestNewInterstitial and the categories item: a load is requested at startup and again after
 * each close, and the categories item shows the ad only when one is loaded. The back key and the
 * exit item open the same exit dialog.
 */
package tea.time.magic;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity  implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * One interstitial instance is used for the activity's whole life; it is reloaded after each
     * close, not rebuilt.
     */
    private InterstitialAd interstitial;
    DrawerLayout drawer;
    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Add AppLovin Ads
        AppLovinSdk.initializeSdk(this);

        // Add AdMob ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, and nothing here waits for initialization before
            // ads are requested.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Add interstitial ads
        if(context != null) {
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            // Closing an ad requests the next one, so a later categories tap can show it.
            interstitial.setAdListener(new AdListener(){
                @Override
                public void onAdClosed(){requestNewInterstitial();}});
            requestNewInterstitial();
            }

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        // The toolbar title is copied into the custom title view and the action bar's own title is
        // hidden, so the text appears only once.
        toolbar_title.setText(toolbar.getTitle());
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        drawer = findViewById(R.id.drawer_layout);
        // The drawer starts open each time the activity is created.
        drawer.openDrawer(Gravity.START);

        findViewById(R.id.drawer_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(Gravity.START)) {drawer.closeDrawer(Gravity.START);
                }  else {drawer.openDrawer(Gravity.START);}}});

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle's own indicator icon is turned off, so drawer_button does the opening and
        // closing while the toggle stays attached as a drawer listener.
        toggle.setDrawerIndicatorEnabled(false);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem communicateItem = navigationView.getMenu().findItem(R.id.communicate);
        SpannableString spanString = new SpannableString(communicateItem.getTitle());
        int end = spanString.length();
        // Only the communicate menu title is restyled, by wrapping its whole text, from 0 to its
        // length, in a span built from CommunicateTextStyle.
        spanString.setSpan(new TextAppearanceSpan(this, R.style.CommunicateTextStyle),0,end,0);
        communicateItem.setTitle(spanString);

        navigationView.setNavigationItemSelectedListener(this);
    }

    private void requestNewInterstitial() {
        // The request is skipped while an ad is loading or already loaded, so calls from onCreate
        // and onAdClosed do not start a second load.
        if(!interstitial.isLoading() && !interstitial.isLoaded()) {
        AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);}}

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and the exit dialog appears only when the drawer is
        // shut.
        if (drawer.isDrawerOpen(Gravity.START)) {drawer.closeDrawer(Gravity.START);}
        else {final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialogscreen);
            Button dialogBack = dialog.findViewById(R.id.btn_dialog_back);
            dialogBack.setOnClickListener(
                    new View.OnClickListener() {public void onClick(View v) {dialog.cancel();}});
            Button dialogExit = dialog.findViewById(R.id.btn_dialog_exit);
            dialogExit.setOnClickListener(
                    new View.OnClickListener() {public void onClick(View v) {System.exit(0);dialog.cancel();}});
            // The dialog is not cancelable, so back or a touch outside it cannot dismiss it and
            // only its two buttons respond; the transparent window background lets the layout's
            // own background show.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();}}

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_categories) {
            if (interstitial!=null && interstitial.isLoaded()) {
                //Display interstitial ads
                startActivity(new Intent(this, secondmenu.class));
                // The ad is shown after startActivity, so it opens over the categories screen that
                // was just started.
                interstitial.show();
            }
            else {startActivity(new Intent(this, secondmenu.class));
            }
        } else if (id == R.id.nav_facts) {
            startActivity(new Intent(this, facts.class));
        } else if (id == R.id.nav_help) {
            startActivity(new Intent(this, ExpandableListActivity.class));
        } else if (id == R.id.nav_terms) {
            startActivity(new Intent(this, terms.class));
        } else if (id == R.id.nav_exit) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialogscreen);
            Button dialogBack = dialog.findViewById(R.id.btn_dialog_back);
            dialogBack.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {dialog.cancel();}});
            Button dialogExit = dialog.findViewById(R.id.btn_dialog_exit);
            dialogExit.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {System.exit(0);dialog.cancel();}});
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else if (id == R.id.nav_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Tea Magic - Android App");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\nHey, I like this app and I am sharing with you the following app link. Try it out...\n\n" + "https://play.google.com/store/apps/details?id=" + "tea.time.magic");
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        } else if (id == R.id.nav_send) {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store screen out of the history once the user leaves it, and
            // NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

            // When no app handles the market URI, ActivityNotFoundException is caught and the same
            // store page opens through a web URI.
            try {startActivity(myAppLinkToMarket);}
            catch (ActivityNotFoundException e) {startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        // The drawer is closed after every item, and returning true marks the item as selected.
        drawer.closeDrawer(Gravity.START);
        return true; }
}
