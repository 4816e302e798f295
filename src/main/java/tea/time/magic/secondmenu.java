/*
 * Shows a list of seven tea articles and opens the matching screen when one is tapped, while
 * managing three kinds of ads alongside. onCreate starts an AppLovin interstitial load and
 * prepares a Google interstitial that reloads itself each time it is closed. It also fills a
 * container with a Google banner whose width comes from the screen. The click listener maps each
 * list position to an activity, and positions 2 and 5 also show an interstitial over the new
 * screen when one is ready. The banner view created in onCreate is destroyed in onDestroy.
 */
package tea.time.magic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * The Google and AppLovin interstitials live in fields, so onCreate, the click listener and
 * requestNewInterstitial all work on the same ad objects.
 */
public class secondmenu extends Activity {

    /**
     * Holds the activity itself and is never reassigned, so the null check in onCreate always
     * passes.
     */
    final Context context = this;
    // Google Ads
    private InterstitialAd interstitial;
    private AdView mAdView;
    // Google Banner Adaptive ad size
    private FrameLayout adContainerView;
    //AppLovin Ads
    private AppLovinInterstitialAdDialog interstitialApplovinAd;
    /**
     * Holds an AppLovin ad that has been received but not yet shown. It is cleared after showing
     * so that the same ad is not rendered twice.
     */
    private AppLovinAd loadedAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcomemenu);

        // The container must exist in the welcomemenu layout, because the banner is added to it
        // further down.
        adContainerView = findViewById(R.id.ad_view_container);

        // Because context is never null, this block runs on every creation. That guarantees
        // mAdView is set before onDestroy calls destroy on it.
        if (context != null) {
            // The listener only stores the ad. Nothing is shown here, and a failed load simply
            // leaves loadedAd as it was.
            AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {

                @Override
                public void adReceived(AppLovinAd ad) {

                    loadedAd = ad;
                }

                @Override
                public void failedToReceiveAd(int errorCode) {

                }
            });
            // The dialog is built up front, but position 5 replaces it with a fresh one before
            // each use.
            interstitialApplovinAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);

            // Prepare an Interstitial Ad Listener
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            // Reloading on close keeps an ad ready for the next tap on position 2 without
            // requesting ads in a loop.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Load the next interstitial.
                    requestNewInterstitial();
                }

            });
            // Request for Ads
            requestNewInterstitial();

            // Google Banner Ad
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            loadBanner();
        }
            // The list is built once per creation, and its order decides which position opens
            // which screen in the listener below.
            ArrayList<ItemDetails> image_details = getCategoryItems();

            final ListView lv1 = findViewById(R.id.listV_main);
            lv1.setAdapter(new ItemListBaseAdapter(this, image_details));

            // Positions are zero-based and must stay in step with the order of entries built in
            // getCategoryItems; reordering that list without changing these checks opens the wrong
            // screen.
            lv1.setOnItemClickListener((parent, view, position, id) -> {
                if (position == 0) {
                    Intent myIntent = new Intent().setClass(secondmenu.this, Amazing.class);
                    secondmenu.this.startActivity(myIntent);
                }
                if (position == 1) {
                    Intent myIntent = new Intent().setClass(secondmenu.this, Milk.class);
                    secondmenu.this.startActivity(myIntent);
                }
                if (position == 2) {
                    // The null check and isLoaded keep show from being called before a Google ad
                    // has finished loading. Without one, the Medical screen still opens.
                    if ((interstitial != null) && interstitial.isLoaded()) {
                        Intent myIntent = new Intent().setClass(secondmenu.this, Medical.class);
                        secondmenu.this.startActivity(myIntent);
                        // The interstitial is shown after startActivity, so it appears on top of
                        // the Medical screen. Closing it then triggers requestNewInterstitial
                        // through the listener.
                        interstitial.show();
                    } else {
                        Intent myIntent = new Intent().setClass(secondmenu.this, Medical.class);
                        secondmenu.this.startActivity(myIntent);
                    }
                }
                if (position == 3) {
                    Intent myIntent = new Intent().setClass(secondmenu.this, Surprising.class);
                    secondmenu.this.startActivity(myIntent);
                }
                if (position == 4) {
                    Intent myIntent = new Intent().setClass(secondmenu.this, Types.class);
                    secondmenu.this.startActivity(myIntent);
                }

                //Applovin Ad
                if (position == 5) {
                    // A new load is requested on every tap. Because loadedAd is read straight
                    // after the request, the check below sees the ad from the onCreate load or an
                    // earlier tap unless this listener has already been called.
                    AppLovinSdk.getInstance(secondmenu.this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {

                        @Override
                        public void adReceived(AppLovinAd ad) {

                            loadedAd = ad;
                        }

                        @Override
                        public void failedToReceiveAd(int errorCode) {

                        }
                    });
                    // Recreating the dialog on each tap keeps it tied to the current activity
                    // instance.
                    interstitialApplovinAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(secondmenu.this), secondmenu.this);
                    // As with the Google interstitial, Advantages opens either way. The ad is
                    // rendered only when one has been received and not shown yet.
                    if (loadedAd != null) {
                        Intent myIntent = new Intent().setClass(secondmenu.this, Advantages.class);
                        secondmenu.this.startActivity(myIntent);
                        interstitialApplovinAd.showAndRender(loadedAd);
                        loadedAd = null;
                    } else {
                        Intent myIntent = new Intent().setClass(secondmenu.this, Advantages.class);
                        secondmenu.this.startActivity(myIntent);
                    }
                }
                if (position == 6) {
                    Intent myIntent = new Intent().setClass(secondmenu.this, Health.class);
                    secondmenu.this.startActivity(myIntent);
                }
            });
        }



        // Request new Ads
        private void requestNewInterstitial () {
            // Skipping the request while an ad is loading or already loaded stops duplicate loads.
            // This matters because this method is called both at startup and after every close.
            if (!interstitial.isLoading() && !interstitial.isLoaded()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitial.loadAd(adRequest);
            }
        }
        // Here we set the details of the image through the class ItemDetails
        private ArrayList<ItemDetails> getCategoryItems () {

            // Each entry's image number is its list position plus one, for example position 5 uses
            // image 6. The adapter receives them in this order.
            ArrayList<ItemDetails> image_details = new ArrayList<>();

            ItemDetails item_details = new ItemDetails();
            item_details.setName("Amazing Benefits of Tea");
            item_details.setImageNumber(1);
            image_details.add(item_details);

            item_details = new ItemDetails();
            item_details.setName("Milk In Your Tea... Not A Good Idea");
            item_details.setImageNumber(2);
            image_details.add(item_details);

            item_details = new ItemDetails();
            item_details.setName("Medical Benefits of Tea");
            item_details.setImageNumber(3);
            image_details.add(item_details);

            item_details = new ItemDetails();
            item_details.setName("Surprising Health Benefits of Drinking Tea");
            item_details.setImageNumber(4);
            image_details.add(item_details);

            item_details = new ItemDetails();
            item_details.setName("Types of Teas and their Health Benefits");
            item_details.setImageNumber(5);
            image_details.add(item_details);

            item_details = new ItemDetails();
            item_details.setName("Advantages & Disadvantages Of Drinking Tea");
            item_details.setImageNumber(6);
            image_details.add(item_details);

            item_details = new ItemDetails();
            item_details.setName("Health Benefits of Drinking Tea");
            item_details.setImageNumber(7);
            image_details.add(item_details);


            return image_details;
        }

        // Banner Ad
        private void loadBanner () {
            AdRequest adRequest = new AdRequest.Builder().build();

            // The adaptive size depends on the current orientation. It is computed when loadBanner
            // runs, which happens only in onCreate.
            AdSize adSize = getAdSize();
            // Set the adaptive ad size on the ad view.
            mAdView.setAdSize(adSize);
            // Start loading the ad in the background.
            mAdView.loadAd(adRequest);
        }

        private AdSize getAdSize () {
            // Determine the screen width (less decorations) to use for the ad width.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // The width is converted from pixels to density-independent units, and the cast drops
            // the fraction. For example, 1080 pixels at a density of 2.625 gives 411.43, which
            // becomes 411.
            int adWidth = (int) (widthPixels / density);

            // Get adaptive ad size and return for setting on the ad view.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        }

        // The banner goes with the screen, so its web content does not outlive it.
        @Override
        public void onDestroy() {
            // Destroying the banner before super.onDestroy releases its resources while the
            // activity is still being torn down.
            mAdView.destroy();
            super.onDestroy();
        }
    }
