/*
 * Shows an article on adding milk to tea under an adaptive AdMob banner, following the same flow
 * as the medical benefits screen: set the tea layout, create and load the banner, then write an
 * underlined bold heading and a styled body. The body grows by appends, and each append is
 * followed by spans over just the added range: green and bold for the three question subheadings,
 * white for paragraphs. getAdSize converts the screen width to dp for the banner size, and
 * onDestroy releases the banner.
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
 * Keeps no saved state; each run of onCreate rebuilds the banner and every span.
 */
public class Milk extends Activity {
    TextView tv;
    TextView htv;
    /**
     * Assigned in onCreate before loadBanner and onDestroy read it, so neither of them checks it
     * for null.
     */
    private AdView mAdView;
    private FrameLayout adContainerView;
    /**
     * Always this activity, so it is never null.
     */
    final Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Shares R.layout.tea with the medical screen, so the same view ids are looked up below.
        setContentView(R.layout.tea);

        adContainerView = findViewById(R.id.ad_view_container);
        // Always true because context is this, so the banner is created on every onCreate.
        if (context != null)
        {

            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            loadBanner();
        }

        htv = findViewById(R.id.headingTextView);
        tv = findViewById(R.id.textViewWithScroll);

        // The title is 36 characters long including its trailing newline, so the bold span covers
        // 0 to 36.
        SpannableStringBuilder SpanStr = new SpannableStringBuilder("Milk In Your Tea... Not A Good Idea\n");
        int length = SpanStr.length();
        SpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Adds the underline flag while keeping the view's existing paint flags.
        htv.setPaintFlags(htv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(SpanStr);

        // Opening paragraph; it starts the body builder and gets white and bold spans over its
        // whole length.
        String s1 = "If you like tea, you probably drink it for pleasure, not for its health benefits. "
                + "More than two billion people in the world drink tea." +
                " Many acquired a habit to add a bit of milk to their regular cup of tea. " +
                "It is a matter of taste, but scientists now say that that drop of milk can completely negate all the benefits tea can have on our health. " +
                "How is that possible?\n";

        // The colour spans use SPAN_EXCLUSIVE_INCLUSIVE and so stretch over every later append.
        // Each section keeps its own colour only because its span is set after the earlier, wider
        // ones. Bold spans are EXCLUSIVE_EXCLUSIVE, so only the text they are set on is bold.
        SpannableStringBuilder SpanStr1 = new SpannableStringBuilder(s1);
        int length1 = SpanStr1.length();

        // SpanStr1 text color to white
        SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Apply bold
        SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), 0, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The body runs once, with counter equal to 1; counter is not used inside.
        for (int counter = 1; counter < 2; counter++) // loop through this if you want
        {
            // each section is styled from the end of the previous one
            int start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("What is in tea?\n");
            // Worked example: the leading newline plus "What is in tea?\n" makes 1 + 16 = 17
            // characters, so the green and bold spans run from start to start + 17.
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.GREEN), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("While many people drink tea because it is pleasant, soothing drink, "
                    +"tea has many health benefits, which were known to ancient cultures like Chinese and Indians.\n");
            length1 = SpanStr1.length();
            // Paragraphs get only a white span and no bold, so they render in normal weight below
            // the bold green subheadings.
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Tea has many active ingredients that affect our health. It is " +
                    "particularly rich in antioxidants and vitamins. " +
                    "It is found to improve our immune system, " +
                    "to control blood sugar levels, reduce damage to cells and prevent cardiovascular diseases.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("But, if you add milk to your tea, its beneficial effects on your vascular system go away.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("How milk affects tea?\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.GREEN), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("In a small study conducted on 16 healthy women, scientists compared the effects of tea on their vascular system, " +
                    "with tea, water and tea with milk. " +
                    "They found that tea relaxes blood vessels (improves flow-mediated dilation), but tea with milk does not.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Researchers believe that the most likely explanation is that the caseins, " +
                    "proteins found in milk, form complexes with catechins in tea, its most important flavonoids.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Interestingly, they found that proteins in soy milk have the same effect.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("What can we do?\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.GREEN), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Thinks should not be as bad as scientists found, or those two billions of tea drinkers would have noticed by now. " +
                    "Strong black tea with milk and sugar is universal cure for all problems among English. "
                    + "Indians sell very strong tea with condensed milk on street corners, as a 'pick-me-up.' "
                    + " But, if you do not want to spoil the benefits of your tea, "
            +"try drinking it with honey and lemon, like Russians and other Slavic peoples. "
                    +"Or drink green tea neat, with nothing added, like so many Chinese and Japanese.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("It is becoming increasingly difficult to follow all scientific advice when it comes to food and health. "
                    + "Sometimes, we just have to go with our instincts. "
                    + "If you find a cup of tea with a few drops of milk soothing and relaxing," +
                    " it will probably offer you more benefits than those few drops of milk will take away.\n\n\n\n\n\n");
            // Counts the six trailing newlines, so the last white span reaches the end of the body
            // and the text ends in blank lines.
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // Passing the builder keeps its spans in the view.
        tv.setText(SpanStr1);
        // Base colour of the view; ForegroundColorSpans take precedence over it wherever they
        // cover text.
        tv.setTextColor(Color.GREEN);
    }

    /**
     * Called from onCreate once mAdView has its unit id; the size is set here before loadAd.
     */
    private void loadBanner()
    {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        mAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    /**
     * The width in dp is the pixel width divided by density, then truncated; for example 720
     * pixels at density 2.0 gives 360 dp.
     */
    private AdSize getAdSize()
    {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    // The banner goes with the screen, so its web content does not outlive it.
    @Override
    public void onDestroy()
    {
        // Relies on mAdView from onCreate; the banner is released before the superclass teardown.
        mAdView.destroy();
        super.onDestroy();
    }
}
