/*
 * Shows a help screen as an expandable list of numbered usage steps, above an adaptive banner ad.
 * onCreate inflates the help layout, creates and loads the banner, finds the ExpandableListView,
 * hides its group indicator, then calls setItems. setItems builds nine group headers and a map
 * from each header to a one-line child list, and hands both to a MonthAdapter that it sets on the
 * list. getAdSize computes a screen-width banner size for loadBanner, and onDestroy releases the
 * banner created in onCreate.
 */
package tea.time.magic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableListActivity extends Activity {

    final Context context = this;

    private ExpandableListView expandableListView;
    /**
     * Adapter built in setItems from the step headers and the header-to-children map.
     */
    private MonthAdapter adapter;
    private static List<Month> Months;

    private FrameLayout adContainerView;
    /**
     * Banner created in onCreate and destroyed in onDestroy; it is null until the ad block runs.
     */
    private AdView mAdView;

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        // The help layout must be set before the ad container and the list view are looked up.
        setContentView(R.layout.help);

        adContainerView = findViewById(R.id.ad_view_container);
        if (context != null) {
            // The view is added to the container before loadBanner, which sets the size on this
            // same instance and then loads it.
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);

            loadBanner();
        }

        // The list view has to be found before setItems runs, because setItems sets the adapter on
        // this field.
        expandableListView = findViewById(R.id.expandableListView);

        //Hiding Indicator icon
        expandableListView.setGroupIndicator(null);

        //Setting items
        setItems();

        setListener();

    }

    /**
     * Builds the data from scratch on each call. The header list fixes the group order, since the
     * HashMap keeps none.
     */
    void setItems() {
        //Setting headers for parent
        ArrayList<String> steps = new ArrayList<>();

        //Setting items for child
        List<String> splashScreen = new ArrayList<>();
        List<String> introductoryPage = new ArrayList<>();
        List<String> cupOfTea = new ArrayList<>();
        List<String> tips = new ArrayList<>();
        List<String> help =  new ArrayList<>();
        List<String> terms =  new ArrayList<>();
        List<String> share =  new ArrayList<>();
        List<String> rate =  new ArrayList<>();
        List<String> exit =  new ArrayList<>();

        // The map keys are the exact header strings, so each child list is found by header text; a
        // duplicated header would overwrite an earlier entry.
        HashMap<String, List<String>> Howto = new HashMap<>();
        // i runs from 1 to 9, producing nine headers; for example, i = 1 adds "Step 1:" at index
        // 0.
        for (int i = 1; i < 10; i++) {
            steps.add("Step " + i + ":");
        }


        // Each step's child list holds one sentence, so every group expands to a single child row.
        splashScreen.add("Splash screen will appear for few moments.");
        introductoryPage.add("Welcome page will come with options such as A Cup Of Tea, Facts About Tea, Help & Support, Terms & Conditions, Share, Rate and Exit Application.");
        cupOfTea.add("On clicking of [A Cup Of Tea] option, several sub categories will display related to [Tea Magic] topic, which will provide the user some awesome, interesting benefits and information. How can it help you in several ways? Just download the app in your mobile and get to know many more... Still we will suggest you, if any kind of problem you are facing by drinking tea, better to consult a DOCTOR first.");
        tips.add("Facts About Tea option will describe the amazing facts behind the tea.");
        help.add("Help & Support option will describe briefly about the application functionality.");
        terms.add("Terms & Conditions option will provide privacy policy details and the support information of this company.");
        share.add("Share option will help the user to share this application with friends, families, relatives, colleagues and etc..");
        rate.add("Rate option will help the user to provide their valuable comments or feedback for this application.");
        exit.add("Exit Application will help the user to close this application.");

        //Adding child data
        Howto.put(steps.get(0), splashScreen);
        // Index n holds "Step n+1:", so steps.get(1), which is "Step 2:", maps to the welcome page
        // text; all nine indexes 0 to 8 are used.
        Howto.put(steps.get(1), introductoryPage);
        Howto.put(steps.get(2), cupOfTea);
        Howto.put(steps.get(3), tips);
        Howto.put(steps.get(4), help);
        Howto.put(steps.get(5), terms);
        Howto.put(steps.get(6), share);
        Howto.put(steps.get(7), rate);
        Howto.put(steps.get(8), exit);

        //Setting adapter over expandablelistview
        adapter = new MonthAdapter(ExpandableListActivity.this, steps, Howto);
        // The list shows nothing until this adapter is set, so setItems must run after the list
        // view is found.
        expandableListView.setAdapter(adapter);

    }

    void setListener() {

    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The size must be set on mAdView before loadAd, so it is computed here first.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view
        mAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        // density is the number of pixels per density-independent pixel for this display.
        float density = outMetrics.density;

        // Pixels divided by density gives the width in density-independent pixels. For example,
        // 1440 px at density 3.5 gives 411.43, and the int cast truncates it to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // The banner goes with the screen, so its web content does not outlive it.
    @Override
    public void onDestroy() {
        // mAdView is set only in onCreate's ad block, so this call depends on that block having
        // run. It is released before the superclass finishes tearing down the activity.
        mAdView.destroy();
        super.onDestroy();
    }
}
