/*
 * Shows a scrolling page of tea health claims under a bold, underlined heading, with an adaptive
 * banner ad placed in a layout container. onCreate adds the banner to its container and calls
 * loadBanner, which gets its size from getAdSize and the current screen width before loading;
 * onDestroy later releases the same banner. The body text is one SpannableStringBuilder grown by
 * appends. Each paragraph's span range is read from the builder length just before and just after
 * its own append, so every range depends on the order of the appends above it.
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

/**
 * The heading view, body view and banner are kept as fields so that onDestroy can reach the same
 * AdView that onCreate built.
 */
public class Health extends Activity {
    TextView htv;
    TextView tv;
    private AdView mAdView;
    private FrameLayout adContainerView;
    /**
     * Set to this activity when the instance is built, so it is non-null by the time onCreate runs
     * and the banner branch there is taken.
     */
    final Context context = this;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply ad_view_container, headingTextView and textViewWithScroll;
        // findViewById returns null for a missing id, and the first call made on that view would
        // then throw.
        setContentView(R.layout.tea);

        // Get the container that will hold the ad view
        adContainerView = findViewById(R.id.ad_view_container);

        // Add banner ad
        if (context != null) {
            // The banner is built in code and added to the container before loadBanner runs,
            // because loadBanner sets its size and then starts the load on this same field.
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            loadBanner();
        }

        // Get a reference to the TextView in the layout
        htv = findViewById(R.id.headingTextView);
        tv = findViewById(R.id.textViewWithScroll);

        // The heading is 32 characters long including its trailing newline, so the bold span below
        // covers indexes 0 to 32.
        SpannableStringBuilder BuiltStringHT = new SpannableStringBuilder("Health Benefits of Drinking Tea\n");
        int ht1= BuiltStringHT.length();
        BuiltStringHT.setSpan(new StyleSpan(Typeface.BOLD), 0, ht1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This adds underline to the view's paint flags, and it applies to the whole heading view
        // rather than to a span.
        htv.setPaintFlags(htv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(BuiltStringHT);

        // The body opens with its first yellow, bold heading; t1 is 27 here, the length of this
        // line with its newline, and it becomes the start of the first white paragraph.
        SpannableStringBuilder BuiltStringT = new SpannableStringBuilder("Tea contains antioxidants.\n");
        int t1= BuiltStringT.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is later appended at its
        // end, so the yellow and bold stop at t1 instead of spreading over the paragraphs that
        // follow.
        BuiltStringT.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, t1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        BuiltStringT.setSpan(new StyleSpan(Typeface.BOLD), 0, t1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // i starts at 1 and the test is i < 2, so the body of the loop runs once and adds no
        // repetition.
        for (int i=1; i < 2; i++) {
            // Each section starts with a newline appended before its text, and that newline falls
            // inside the section's span because the span starts at the previous length.
            BuiltStringT.append("\n");
            BuiltStringT.append("Like the Rust-Oleum or Dulux paint that keeps your outdoor furniture from rusting, tea's antioxidants " +
                    "protect your body from the ravages of aging and the effects of pollution.\n");
            // Each marker is read right after its append, and the next span runs from the previous
            // marker to it; here the white paragraph covers t1 to t2, and no characters are left
            // between ranges.
            int t2= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.WHITE), t1, t2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("Tea has less caffeine than coffee.\n");
            int t3= BuiltStringT.length();
            // Headings run from an even-numbered marker to the next odd one (t2 to t3, t4 to t5)
            // and get yellow plus bold; paragraphs run from an odd marker to the next even one and
            // get white.
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.YELLOW), t2, t3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            BuiltStringT.setSpan(new StyleSpan(Typeface.BOLD), t2, t3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("Coffee usually has two to three times the caffeine of tea (unless you are a fan of Morning Thunder, " +
                    "which combines caffeine with mate, an herb that acts like caffeine in our body). An eight-ounce cup of coffee contains around " +
                    "135 mg caffeine; tea contains only 30 to 40 mg per cup. If drinking coffee gives you the jitters, causes indigestion or " +
                    "headaches or interferes with sleep -- switch to tea.\n");
            int t4= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.WHITE), t3, t4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            BuiltStringT.append("\n");
            BuiltStringT.append("Tea may reduce your risk of heart attack and stroke.\n");
            int t5= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.YELLOW), t4, t5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            BuiltStringT.setSpan(new StyleSpan(Typeface.BOLD), t4, t5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("Unwanted blood clots formed from cholesterol and blood platelets cause heart attack and stroke. " +
                    "Drinking tea may help keep your arteries smooth and clog-free, the same way a drain keeps your bathroom pipes clear. A 5.6-year " +
                    "study from the Netherlands found a 70 percent lower risk of fatal heart attack in people who drank at least two to three cups " +
                    "of black tea daily compared to non-tea drinkers.\n");
            // To add a section, append a newline and its text, read the new length and span from
            // the last marker; inserting one in the middle means renumbering every later marker,
            // since each range starts where the one before ended.
            int t6= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.WHITE), t5, t6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("Tea protects your bones.\n");
            int t7= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.YELLOW), t6, t7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            BuiltStringT.setSpan(new StyleSpan(Typeface.BOLD), t6, t7,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("It's not just the milk added to tea that builds strong bones. One study that compared tea drinkers with non-drinkers, " +
                    "found that people who drank tea for 10 or more years had the strongest bones, even after adjusting for age, body weight, exercise, " +
                    "smoking and other risk factors. The authors suggest that this may be the work of tea's many beneficial phytochemicals.\n");
            int t8= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.WHITE), t7, t8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("Tea gives you a sweet smile.\n");
            int t9= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.YELLOW), t8, t9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            BuiltStringT.setSpan(new StyleSpan(Typeface.BOLD), t8, t9,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("One look at the grimy grin of Austin Powers and you may not think drinking tea is good for your teeth, " +
                    "but think again. It's the sugar added to it that's likely to blame for England's bad dental record. Tea itself actually " +
                    "contains fluoride and tannins that may keep plaque at bay. So add unsweetened tea drinking to your daily dental routine " +
                    "of brushing and flossing for healthier teeth and gums.\n");
            int t10= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.WHITE), t9, t10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("Tea bolsters your immune defenses.\n");
            int t11= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.YELLOW), t10, t11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            BuiltStringT.setSpan(new StyleSpan(Typeface.BOLD), t10, t11,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("Drinking tea may help your body's immune system fight off infection. When 21 volunteers drank either " +
                    "five cups of tea or coffee each day for four weeks, researchers saw higher immune system activity in the blood of the " +
                    "tea drinkers.\n");
            int t12= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.WHITE), t11, t12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("Tea protects against cancer.\n");
            int t13= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.YELLOW), t12, t13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            BuiltStringT.setSpan(new StyleSpan(Typeface.BOLD), t12, t13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("Thank the polyphenols, the antioxidants found in tea, once again for their cancer-fighting effects. " +
                    "While the overall research is inconclusive, there are enough studies that show the potential protective effects of " +
                    "drinking tea to make adding tea to your list of daily beverages.\n");
            int t14= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.WHITE), t13, t14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("Tea helps keep you hydrated.\n");
            int t15= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.YELLOW), t14, t15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            BuiltStringT.setSpan(new StyleSpan(Typeface.BOLD), t14, t15,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("Caffeinated beverages, including tea, used to be on the list of beverages that did not contribute to " +
                    "our daily fluid needs. Since caffeine is a diuretic and makes us pee more, the thought was that caffeinated beverages couldn't " +
                    "contribute to our overall fluid requirement. However, recent research has shown that the caffeine really doesn't matter -- tea " +
                    "and other caffeinated beverages definitely contribute to our fluid needs. The only time the caffeine becomes a problem as far " +
                    "as fluid is concerned is when you drink more than five or six cups of a caffeinated beverage at one time.\n");
            int t16= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.WHITE), t15, t16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("Tea is calorie-free.\n");
            int t17= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.YELLOW), t16, t17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            BuiltStringT.setSpan(new StyleSpan(Typeface.BOLD), t16, t17,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("Tea does not have any calories, unless you add sweetener or milk. Consuming even 250 fewer calories per day " +
                    "can result in losing one pound per week. If you are looking for a satisfying, calorie-free beverage, tea is a top choice.\n");
            int t18= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.WHITE), t17, t18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("Tea increases your metabolism.\n");
            int t19= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.YELLOW), t18, t19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            BuiltStringT.setSpan(new StyleSpan(Typeface.BOLD), t18, t19,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BuiltStringT.append("\n");
            BuiltStringT.append("Lots of people complain about a slow metabolic rate and their inability to lose weight. Green tea has " +
                    "been shown to actually increase metabolic rate so that you can burn 70 to 80 additional calories by drinking just five cups " +
                    "of green tea per day. Over a year's time you could lose eight pounds just by drinking green tea. Of course, taking a 15-minute " +
                    "walk every day will also burn calories.\n\n\n\n\n\n");
            // The last paragraph ends with six newlines, all inside this white span; t20 equals
            // the full length, so the spans cover the builder from 0 to its end.
            int t20= BuiltStringT.length();
            BuiltStringT.setSpan(new ForegroundColorSpan(Color.WHITE), t19, t20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        // Add the text to the TextView.
        tv.setText(BuiltStringT);
        // setTextColor only sets the default for characters without a ForegroundColorSpan; every
        // character of the body sits inside one of those spans, so the spans decide the colors
        // shown.
        tv.setTextColor(Color.YELLOW);
    }

    /** Method to load the banner ad.  */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The size and the unit id are both set on the view before loadAd is called.
        AdSize adSize = getAdSize();
        // Set the adSize for the AdView programmatically.
        mAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    /**
     * Asks for an anchored adaptive banner whose width is the full screen width in the current
     * orientation; the library chooses the height.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use the whole width available.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics with the display's width in pixels and its density scale.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing pixels by density gives the width in density-independent pixels, which the
        // adaptive size call takes; the cast truncates, so 1080 px at density 2.625 gives 411.43
        // and then 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // The banner goes with the screen, so its web content does not outlive it.
    @Override
    public void onDestroy() {
        // mAdView was assigned in onCreate, whose banner branch runs on every creation of this
        // activity.
        mAdView.destroy();
        super.onDestroy();
    }
}
