/*
 * Shows a fixed article on tea and health as one styled block of scrolling text, with an adaptive
 * banner ad in the shared tea layout. onCreate first creates the AdView, attaches it to the
 * layout's container and loads it through loadBanner, which gets a width-based size from
 * getAdSize. It then builds the heading and the body with SpannableStringBuilder: bullet headings
 * are yellow and bold, and paragraphs are white. The mAdView field links onCreate to onDestroy,
 * which releases the banner.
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
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Surprising extends Activity {
    /**
     * Refers to the activity itself, so it is non-null from construction onward and the check in
     * onCreate always takes the ad branch.
     */
    final Context context = this;
    /**
     * tv receives the article body and htv the heading; both are looked up in the tea layout after
     * setContentView.
     */
    TextView tv;
    TextView htv;
    /**
     * Parent view for the banner; the tea layout must contain it, because addView below is called
     * on it directly.
     */
    private FrameLayout adContainerView;
    /**
     * Created in onCreate and kept so that loadBanner can size and load it and onDestroy can
     * release it.
     */
    private AdView mAdView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findViewById, since those lookups search the view tree this
        // call inflates.
        setContentView(R.layout.tea);
        this.adContainerView = findViewById(R.id.ad_view_container);
        if(context != null) {

            // The banner is built in code rather than inflated, so its unit ID and size are both
            // set here before loading.
            mAdView = new AdView(this);
            // The AdMob SDK needs the ad unit ID set before loadAd is called; the ID comes from a
            // string resource.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            loadBanner();
        }
        htv = findViewById(R.id.headingTextView);
        tv = findViewById(R.id.textViewWithScroll);

        // The heading keeps its trailing newline, and the bold span covers the whole string from
        // index 0 to its full length.
        SpannableStringBuilder str = new SpannableStringBuilder("Surprising Health Benefits of Drinking Tea\n");
        str.setSpan(new StyleSpan(Typeface.BOLD),0,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The underline is turned on through the paint flags, so it applies to the whole heading
        // TextView rather than to a span range; the OR keeps any flags that are already set.
        htv.setPaintFlags(htv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(str);

        // str now points to a new builder for the body, starting with the intro paragraph; the
        // heading's builder stays with htv.
        str = new SpannableStringBuilder("You already know that tea can improve your skin and help keep you fit and trim, but did you know that it also does amazing things for your health?\n");
        // start marks where the next block begins, just after the intro, so the colour spans chain
        // together without gaps.
        int start = str.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is appended at its end.
        // That is why each block can be coloured right after it is appended and still keep its
        // colour when later text is added.
        str.setSpan(new ForegroundColorSpan(Color.WHITE), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With i starting at 1 and the bound at 2, the body runs exactly once.
        for(int i = 1; i < 2; i++) {

            str.append("\n");
            // Each block is a "\n" separator followed by text ending in "\n"; the separator falls
            // inside the block's own span, because that span begins at the previous boundary.
            str.append("Tea has been around for millenia. Through that time, the Chinese have drunk it for everything from hangover prevention to weight control and common cold reduction. Now, modern scientific research has given us a much better insight into how tea improves health and to what benefit.\n");
            // end and middle take turns as the boundary: each new length closes this span and
            // opens the next. For example, with start at 300 and 280 characters appended, end
            // becomes 580, the span covers 300 to 580, and the next block is spanned from 580.
            int end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Both lead-in paragraphs are bold as well as white; the paragraphs under the bullet
            // headings get only the colour span.
            str.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("True tea, or that from the Camellia sinensis plant, includes white, green, oolong, black and pu-erh. All of them contain antioxidants, catechins, and polyphenols, which positively impact our bodies. Let's look into what the research shows.\n");
            int middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            str.append("\n");
            str.append("\u2022 Lowered cholesterol\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Media-favorite green tea was found to help lower cholesterol, both total serum cholesterol and LDL, according to great researchers. Most sources suggest five cups per day will provide results, but multiple studies have shown that higher consumption leads to the biggest drop in cholesterol.\n");
            middle = str.length();
            // This paragraph gets only a colour span, so it renders in normal weight.
            str.setSpan(new ForegroundColorSpan(Color.WHITE), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Tea is thought to work by inhibiting the absorption of cholesterol from the large intestine. Among the Chinese, pu-erh tea is the most renowned in its ability to lower cholesterol, though only minimal clinical research has investigated this traditional belief.\n");
            end = str.length();
            // Consecutive paragraphs under one heading each get their own white span, which keeps
            // the chain of boundaries continuous.
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



            str.append("\n");
            str.append("\u2022 Blindness prevention\n");
            middle = str.length();
            // The span runs from the end of the previous paragraph, so it also covers the
            // separator newline before the heading.
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Since tea contains high levels of antioxidants, it is not surprising that studies have found them in eye tissue. In fact, drinking tea can help to prevent the blindness caused by cataracts (the clouding of the lens inside the eye), said a 2001 study.\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



            str.append("\n");
            str.append("\u2022 Reduced cortisol levels\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Cortisol is the stress hormone that contributes to belly fat and makes your skin age quicker. One recent study suggested four cups of tea per day may make your cortisol levels spike less.\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("If you are looking to have cortisol levels drop back down to normal faster after a stressful event, a 2006 study suggested daily consumption of tea for six weeks will do just that (as compared to placebo).\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Both studies found that tea consumption may reduce the impact of cortisol, thus slowing the aging process and preventing the widening of your mid-section.\n");
            end = str.length();
            // The third paragraph under this heading closes at end, which the next heading then
            // uses as its start.
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



            str.append("\n");
            str.append("\u2022 Anti-inflammatory\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Active compounds in tea can help to lower levels of inflammation and inflammatory reactions. According to Doctors, inflammation is connected to almost every modern ailment, including arthritis, metabolic syndrome, and depression. Inflammation can also cause you to retain water and look puffy, so a few cups of tea can help you look and feel thinner.\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("A 2007 study indicated the lower inflammation levels resulting from green tea consumption may help to protect against cardiovascular disease.\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



            str.append("\n");
            str.append("\u2022 Increased memory, focus & concentration\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Extensive research has shown that the combination of caffeine and L-Theanine, a naturally-occurring amino acid found in tea, improves reaction time and memory, while increasing focus and concentration (think of monks meditating).\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Go for a cup of tea - perhaps white tea - before a meeting when you need to be sharp, or drink it during a test for increased concentration and focus.\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("\u2022 Anti-allergen\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("With spring coming up, now is time to start searching for your favorite tea. Why? A 2007 Japanese study found that the tea polyphenol, EGCG, may be helpful for reducing pollen allergies. Tea may also reduce allergic response through quercetin, a flavonol naturally-occurring in tea, which is known to mitigate histamine response.\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Yes, you can add locally produced honey to your tea to double-up the anti-allergy power.\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            str.append("\n");
            str.append("\u2022 Decreased risk of stroke\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Drinking at least three cups of green or black tea per day results in a 21% reduction in the risk of ischemic stroke, according to 2009 meta-study. Start your tea habit now, to begin protecting yourself earlier.\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            str.append("\n");
            str.append("\u2022 Reduced risk of dementia\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("To stay sharp, even as you age, drink tea, as it is thought to lower the risk of dementia by acting through multiple pathways, including those of nerve synapses and blood sugar regulation. A 2011 study also found that tea acts on brain theta waves to improve memory and increase attention span - yet another reason to start drinking tea early in life.\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("\u2022 Improved overall health markers\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Tea drinkers tend to be healthier, which proves true in research too, as tea drinking correlates with better health outcomes.\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("You can support your health, including your skin and body composition, with as few as 2-3 cups per day of this calorie-free, sugar-free drink, so join this growing health movement and start today exploring the novelty of tea.\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            // The closing sentence and the blank lines after it all fall inside the last white
            // span, which starts at end.
            str.append("So, go. Discover. And enjoy a cup of tea.\n");
            // Five more newlines follow, leaving empty space at the bottom of the scrolling text.
            str.append("\n");
            str.append("\n");
            str.append("\n");

            str.append("\n");
            str.append("\n");
            // middle now holds the final length of the body, so the last span reaches the very
            // end.
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        // Every character from 0 to the final length lies in some ForegroundColorSpan, so all the
        // colours shown come from the spans.
        tv.setText(str);
        // Yellow is the base colour and appears only on characters with no colour span; a block
        // appended without its span would show up yellow.
        tv.setTextColor(Color.YELLOW);
    }

    private void loadBanner() {
        // Builds a default request with nothing added to the builder.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // The size is set before loadAd, since the SDK needs a size in place when loading.
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);

    }

    private AdSize getAdSize() {
        // Reads the default display's metrics to get the screen width in pixels and the screen
        // density.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        // Dividing pixels by density gives the width in dp, and the int cast truncates it; for
        // example, 1080 pixels at density 2.625 gives 411.43, stored as 411.
        int adWidth = (int) (adWidthPixels/density);
        // Requests an anchored adaptive banner for that full screen width in the current
        // orientation; the SDK works out the height.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    // The banner goes with the screen, so its web content does not outlive it.
    @Override
    public void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }
}
