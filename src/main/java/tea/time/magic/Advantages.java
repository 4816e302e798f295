/*
 * Shows a screen of styled text on the upsides and downsides of drinking tea, above an adaptive
 * banner ad. onCreate inflates the tea layout, builds an AdView inside the layout's ad container
 * and starts loading it, then fills a heading TextView and a scrolling body TextView with
 * SpannableStringBuilder text. loadBanner asks getAdSize for a banner sized to the screen width
 * before the ad loads. onDestroy releases the same AdView, so onCreate must have created it before
 * either of those runs.
 */
package tea.time.magic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Advantages extends Activity {

    final Context context = this;
    /**
     * Heading view; it gets a bold, underlined title.
     */
    TextView htv;
    /**
     * Scrolling body view; it gets the whole styled body text in one setText call.
     */
    TextView tv;

    private FrameLayout adContainerView;
    /**
     * Banner built in onCreate and released in onDestroy; it is null until onCreate reaches the ad
     * block.
     */
    private AdView mAdView;

    @Override
    public void onCreate(Bundle s){
        super.onCreate(s);
        // The layout must be set first, because every findViewById call below looks up views
        // inside it.
        setContentView(R.layout.tea);

        adContainerView = findViewById(R.id.ad_view_container);
        if (context != null) {
            // The view is built in code and added to the container before loadBanner runs, since
            // loadBanner sets the size on this same instance.
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);

            loadBanner();
        }

        htv = findViewById(R.id.headingTextView);
        tv = findViewById(R.id.textViewWithScroll);


        SpannableStringBuilder str = new SpannableStringBuilder("Advantages & Disadvantages Of Drinking Tea\n");
        // The title with its newline is 43 characters long, so len is 43 and the bold span covers
        // the whole title.
        int len = str.length();
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Underlining is a paint flag on the view, not a span; ORing it in keeps the flags that
        // are already set.
        htv.setPaintFlags(htv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(str);


        SpannableStringBuilder body = new SpannableStringBuilder("In this world, tea is considered to be the best consumed drink after water. In the past few years, tea is getting very popular. Every person would love to drink tea in every season especially in winter season. But many people do not know that tea has certain disadvantages. This post has been written for those people who want to know about the advantages and disadvantages of drinking tea. Firstly, we will discuss the main advantages of drinking tea.\n");
        // len1 marks where the intro ends. The first heading span starts here, so it also covers
        // the newline appended just before that heading.
        int len1 = body.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at a span's end out of that span, so every
        // later section needs a colour span of its own.
        body.setSpan( new ForegroundColorSpan( Color.WHITE), 0, len1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        body.setSpan(new StyleSpan(Typeface.BOLD), 0, len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The loop body runs once, with i equal to 1, so each span below is added a single time.
        for (int i =1;i<2;i++){
            body.append("\n");
            body.append("Advantages Of Drinking Tea\n");
            // Each section follows the same steps: append a blank line and the text, read the new
            // length, then span from the previous mark to it. The yellow bold headings and white
            // paragraphs therefore cover the body end to end with no gaps or overlaps.
            int length = body.length();
            body.setSpan(new ForegroundColorSpan(Color.YELLOW),len1,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.setSpan(new StyleSpan(Typeface.BOLD), len1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("\u2022 The most important advantage of drinking tea is that tea has less amount of caffeine as compared to coffee. This is considered to be very important advantage that people get from drinking tea.\n");
            int length2 = body.length();
            body.setSpan( new ForegroundColorSpan( Color.WHITE), length,length2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("\u2022 The second advantage of drinking tea is that it is very helpful for reducing the stress and it has various health benefits. The reason is that tea has very soothing effect and it helps to reduce the stressful feelings. Moreover, tea is very helpful for fighting against different diseases like heart disease, cancer etc.\n");
            int length3 = body.length();
            body.setSpan( new ForegroundColorSpan( Color.WHITE), length2,length3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("\u2022 Lastly, tea has various antioxidants that can cleanse the human body from unwanted substances.\n");
            int length4 = body.length();
            body.setSpan( new ForegroundColorSpan( Color.WHITE), length3,length4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("Disadvantages Of Drinking Tea\n");
            int length1_2 = body.length();
            // The second heading starts at length4, the end of the last advantage, so the blank
            // line before it is yellow and bold as well.
            body.setSpan(new ForegroundColorSpan(Color.YELLOW),length4,length1_2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.setSpan(new StyleSpan(Typeface.BOLD), length4, length1_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("On the other hand, tea has certain disadvantages. Many people do not know that like coffee, tea also has disadvantages. The main disadvantages are as follows:\n");
            int length2_2 = body.length();
            body.setSpan( new ForegroundColorSpan( Color.WHITE), length1_2,length2_2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("\u2022 The most important disadvantage of drinking tea is that too much of the beverage brings the chance of gastric ulcers. Person should remember that tea has lesser amount of caffeine than coffee.\n");
            int length3_2 = body.length();
            body.setSpan( new ForegroundColorSpan( Color.WHITE), length2_2,length3_2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("\u2022 Another disadvantage of drinking tea is that tea has tannic acid. If person drink tea is the maximum quantity then he may experience the problem of iron deficiency and anemia. It is advisable that person should consume tea almost an hour after he has eaten meal.\n");
            int length4_2 = body.length();
            body.setSpan( new ForegroundColorSpan( Color.WHITE), length3_2,length4_2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("\u2022 Lastly, if person consume too much tea then he may experience different diseases like kidney disease and liver disease.\n");
            int length5 = body.length();
            body.setSpan( new ForegroundColorSpan( Color.WHITE), length4_2,length5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            // Six trailing newlines leave blank lines after the last paragraph at the bottom of
            // the scroll.
            body.append("So these are considered to be important advantages and disadvantages of drinking tea. It is advisable that if person wants to drink tea in a larger quantity he should consult to the doctor.\n\n\n\n\n\n");
            int length1_3 = body.length();
            // length1_3 is the full body length, so this last white span reaches the end of the
            // text.
            body.setSpan( new ForegroundColorSpan( Color.WHITE), length5,length1_3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(body);
        // Colour spans take precedence over this colour, which applies only to characters that no
        // ForegroundColorSpan covers.
        tv.setTextColor(Color.YELLOW);

    }

    /**
     * Needs mAdView to exist with its ad unit id already set. The size is set before loadAd
     * because the AdView needs both the size and the unit id in order to load.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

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

        // widthPixels is read as a float so that the division below keeps its fraction until the
        // cast.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing pixels by density gives the width in density-independent pixels. For example,
        // 1080 px at density 2.625 gives 411.43, and the int cast truncates it to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // The banner goes with the screen, so its web content does not outlive it.
    @Override
    public void onDestroy() {
        // mAdView is assigned only in onCreate's ad block, so this call depends on that block
        // having run. The ad is released before the superclass tears down the activity.
        mAdView.destroy();
        super.onDestroy();
    }
}
