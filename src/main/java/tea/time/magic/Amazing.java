/*
 * Shows a screen of styled text about the health benefits of tea, above an adaptive banner ad.
 * onCreate inflates the tea layout, creates an AdView in the ad container and loads it, then
 * writes a bold underlined title and a long body of alternating green bold headings and white
 * paragraphs. Each body section is appended to one SpannableStringBuilder, and its colour and
 * style spans are set from the previous length mark to the new length. loadBanner depends on
 * getAdSize for a width-based size, and onDestroy releases the AdView that onCreate created.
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

public class Amazing extends Activity {

    final Context context = this;
    /**
     * Heading view; it gets the title text and an underline paint flag.
     */
    TextView htv;
    /**
     * Body view; it gets the whole styled text in one setText call.
     */
    TextView tv;

    private FrameLayout adContainerView;
    /**
     * Banner created in onCreate and destroyed in onDestroy; it stays null until onCreate reaches
     * the ad block.
     */
    private AdView mAdView;

    @Override
    public void onCreate(Bundle s){
        super.onCreate(s);
        // The content view has to be set before any findViewById call, because those calls search
        // this layout.
        setContentView(R.layout.tea);

        adContainerView = findViewById(R.id.ad_view_container);
        if (context != null) {
            // The AdView is built in code and added to the container first, so loadBanner can set
            // the size and request an ad on this same instance.
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);

            loadBanner();
        }

        htv = findViewById(R.id.headingTextView);
        tv = findViewById(R.id.textViewWithScroll);


        SpannableStringBuilder str = new SpannableStringBuilder("Amazing Benefits of Tea\n");
        // The title with its newline is 24 characters long, so len is 24 and the bold span covers
        // the full title.
        int len = str.length();
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Underlining is a paint flag on the view; ORing it in keeps the flags already set.
        htv.setPaintFlags(htv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(str);

        SpannableStringBuilder body = new SpannableStringBuilder("If you are trying to improve your health or drop a few pounds, think beyond superfoods and supplements, because this 'super-drink' deserves your attention. The things we chew are not the only dietary factors that contribute to weight management, disease fighting, energy boosting and stress reducing. Consumed for thousands of years, tea has provided delicious medicinal benefits to many cultures around the globe. Studies show that the components found in such a small little teabag can do wonders for your health. Drink up - your overall health is about to get a lot better!\n");
        // len1 marks the end of the intro and is the first boundary in the body; each section
        // below begins at the length recorded after the previous one.
        int len1 = body.length();
        // The intro gets both white and bold; later paragraphs get only white, so they appear in
        // regular weight.
        body.setSpan( new ForegroundColorSpan( Color.WHITE), 0, len1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The spans use SPAN_EXCLUSIVE_EXCLUSIVE, so text appended at a span's end does not join
        // it; this is why every new section needs its own spans.
        body.setSpan(new StyleSpan(Typeface.BOLD), 0, len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The loop body runs once, with i equal to 1, so every span below is attached a single
        // time.
        for (int i =1;i<2;i++){
            body.append("\n");
            body.append("Tea can help you in maintaining a healthy weight.\n");
            // The span runs from len1 to length, so it covers the blank line appended before the
            // heading as well as the heading itself; the same holds for every later section.
            int length = body.length();
            body.setSpan(new ForegroundColorSpan(Color.GREEN),len1,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Every heading gets a colour span and a bold span over the same range, while
            // paragraphs get colour only.
            body.setSpan(new StyleSpan(Typeface.BOLD), len1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("The green tea extracts may actually interfere with fat formation in the body. As a side note: green tea extracts should not be confused with bottled green tea drinks that may be full of added sugar. To get green tea extracts, opt for the real deal -- boiling water with a good old-fashioned teabag or loose tea!\n");
            // Each paragraph span starts at the length read just after its heading, so headings
            // and paragraphs alternate with no gap and no overlap.
            int length2 = body.length();
            body.setSpan( new ForegroundColorSpan( Color.WHITE), length,length2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("Green tea may help you see better.\n");
            int length3 = body.length();
            // Green headings alternate with white paragraphs through nine sections, each range
            // bounded by the length variables captured just before and after it.
            body.setSpan( new ForegroundColorSpan( Color.GREEN), length2,length3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.setSpan(new StyleSpan(Typeface.BOLD), length2, length3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("The eye, like any part of the body, can suffer oxidative stress -- making it more prone to disease. A 2010 study found that components in green tea positively affected the tissues of the eyes, especially tissue related to the retina. Drink on green tea lovers and protect your precious eyeballs!\n");
            int length4 = body.length();
            body.setSpan( new ForegroundColorSpan( Color.WHITE), length3,length4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("White tea can help you look younger!\n");
            int length1_2 = body.length();
            // The variable names restart their numbering here (length1_2 and so on), but each
            // still holds the body length just after the text appended above it.
            body.setSpan(new ForegroundColorSpan(Color.GREEN),length4,length1_2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.setSpan(new StyleSpan(Typeface.BOLD), length4, length1_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("White tea has a very high polyphenol count (that means it's really good for you), which deliver fabulously gorgeous benefits! A recent study demonstrated that tea drinkers may have already found their fountain of youth -- in their mug! In the study, extracts in white tea inhibited wrinkle production by strengthening elastin and collagen -- two important factors in your chances of developing what both men and women fear the most -- fine lines and wrinkles. White tea can keep your joints younger too according to the study.\n");
            int length2_2 = body.length();
            body.setSpan( new ForegroundColorSpan( Color.WHITE), length1_2,length2_2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("Black tea can help to reduce stress levels.\n");
            int length3_2 = body.length();
            body.setSpan( new ForegroundColorSpan( Color.GREEN), length2_2,length3_2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.setSpan(new StyleSpan(Typeface.BOLD), length2_2, length3_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("A cup of black tea may be just what you need to get relief from your stress. One study found that black tea actually helped in reducing levels of the stress hormones in study participants. The fun does not stop there -- black tea showed yet another benefit related to stress: blood pressure. As stress goes up, blood pressure does too, putting us at risk for developing a heart attack or stroke. A study found that six months of black tea consumption lowered systolic blood pressure.\n");
            int length4_2 = body.length();
            body.setSpan( new ForegroundColorSpan( Color.WHITE), length3_2,length4_2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("Tea may help you fight diabetes.\n");
            int length5 = body.length();
            body.setSpan( new ForegroundColorSpan( Color.GREEN), length4_2,length5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.setSpan(new StyleSpan(Typeface.BOLD), length4_2, length5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("A 2010 study reviewing a variety of caffeinated teas found that the caffeine in tea may help in reducing the overall risk of diabetes.\n");
            int length1_3 = body.length();
            body.setSpan( new ForegroundColorSpan( Color.WHITE), length5,length1_3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("Tea can make your ticker stronger!\n");
            // length1_3 is the mark left by the diabetes paragraph, so this heading's spans begin
            // exactly where that paragraph's white span ends.
            int length2_3 = body.length();
            body.setSpan(new ForegroundColorSpan(Color.GREEN), length1_3, length2_3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.setSpan(new StyleSpan(Typeface.BOLD), length1_3, length2_3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("One study found that green tea helped to improve endothelial function rather quickly after consumption but resist the urge to add milk to your tea if you are drinking for better cardiovascular health! That's because the caseins in milk may actually decrease the cardioprotective benefits you get from tea according to one study.\n");
            int length3_3 = body.length();
            body.setSpan( new ForegroundColorSpan( Color.WHITE), length2_3,length3_3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            body.append("The tea-takeaway.\n");
            // The closing heading is styled like the others even though no numbered benefit
            // follows it.
            int length4_3 = body.length();
            body.setSpan( new ForegroundColorSpan( Color.GREEN), length3_3,length4_3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.setSpan(new StyleSpan(Typeface.BOLD), length3_3, length4_3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            body.append("\n");
            // The six trailing newlines leave blank space below the closing paragraph at the end
            // of the scroll.
            body.append("You can use tea bags or go loose, drink it hot or drink it cold. Either way, tea is fabulous -- and so are all of its benefits. For all the tea veterans, keep drinking your way to good health! For those that have not yet embraced a tea-drinking habit, it's never too late to start brewing a batch! Explore the various types, flavors, and brands to find your tea-mate.\n\n\n\n\n\n");
            int length1_4 = body.length();
            // length1_4 is the full body length, so this final white span extends to the last
            // character.
            body.setSpan( new ForegroundColorSpan( Color.WHITE), length4_3,length1_4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(body);
        // Colour spans take precedence over this colour, which applies only to characters that no
        // ForegroundColorSpan covers.
        tv.setTextColor(Color.BLUE);

    }

    /**
     * mAdView must already exist with its ad unit id set. The size is set before loadAd, because
     * the AdView needs both the size and the unit id before it can load.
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

        // The pixel width is held as a float so the division below keeps its fraction until the
        // cast.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixel width divided by density gives the width in density-independent pixels. For
        // example, 720 px at density 2.0 gives exactly 360, and a fractional result is truncated
        // by the int cast.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // The banner goes with the screen, so its web content does not outlive it.
    @Override
    public void onDestroy() {
        // mAdView is set only inside onCreate's ad block, so this call relies on that block having
        // run. The ad is released before the superclass finishes tearing down the activity.
        mAdView.destroy();
        super.onDestroy();
    }
}
