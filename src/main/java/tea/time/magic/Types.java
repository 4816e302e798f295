/*
 * Shows a fixed article on the kinds of tea and their reported effects as a styled block of
 * scrolling text, with an adaptive banner ad placed in the shared tea layout. onCreate creates and
 * attaches the AdView and calls loadBanner, which sizes it through getAdSize before loading.
 * onCreate then builds the heading and the body with SpannableStringBuilder, making headings
 * yellow and bold and paragraphs white. onDestroy releases the same AdView held in mAdView.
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

public class Types extends Activity {
    /**
     * Holds the activity itself, so it is never null once constructed and the ad branch in
     * onCreate always runs.
     */
    final Context context = this;
    /**
     * tv shows the body and htv the heading; both come from the tea layout.
     */
    TextView tv;
    TextView htv;
    /**
     * Container from the layout that receives the banner as a child view.
     */
    private FrameLayout adContainerView;
    /**
     * Shared by onCreate, loadBanner and onDestroy; it is assigned only inside the branch in
     * onCreate.
     */
    private AdView mAdView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, which search it.
        setContentView(R.layout.tea);
        this.adContainerView = findViewById(R.id.ad_view_container);
        if(context != null) {

            mAdView = new AdView(this);
            // The unit ID has to be in place before loadAd, so it is set right after construction.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            loadBanner();
        }
        htv = findViewById(R.id.headingTextView);
        tv = findViewById(R.id.textViewWithScroll);

        // The heading string ends in a newline, and the bold span covers all of it, newline
        // included.
        SpannableStringBuilder str = new SpannableStringBuilder("Types of Teas and their Health Benefits\n");
        str.setSpan(new StyleSpan(Typeface.BOLD),0,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The paint flag underlines the heading view's entire text; the OR keeps the flags that
        // are already set.
        htv.setPaintFlags(htv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(str);

        // A fresh builder for the body, starting with the intro paragraph.
        str = new SpannableStringBuilder("Regarded for thousands of years in the East as a key to good health, happiness, and wisdom, tea has caught the attention of researchers in the West, who are discovering the many health benefits of different types of teas.\n");
        // start is where the first appended block begins, right after the intro.
        int start = str.length();

        // Exclusive-exclusive spans do not grow when text is appended at their edges, so the later
        // appends leave this span covering only the intro.
        str.setSpan(new ForegroundColorSpan(Color.WHITE), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // i takes only the value 1, so the block runs once.
        for(int i = 1; i < 2; i++) {

            str.append("\n");
            // The lead-in sentence is spanned from start together with its leading "\n", in white
            // and bold like the intro.
            str.append("Here's what some studies have found about the different types of Teas and its potential health benefits:\n");
            // end and middle alternate as the boundary between blocks: each block is spanned from
            // the previous boundary to the new length. With start at 220 and 104 characters
            // appended, end is 324 and the next block begins at 324.
            int end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            // Tea-type headings carry a bullet character and get yellow plus bold.
            str.append("\u2022 Green tea\n");
            int middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Made with steamed tea leaves, it has a high concentration of EGCG and has been widely studied. Green tea's antioxidants may interfere with the growth of bladder, breast, lung, stomach, pancreatic, and colorectal cancers, prevent clogging of the arteries, burn fat, counteract oxidative stress on the brain, reduce risk of neurological disorders like Alzheimer's and Parkinson's diseases, reduce risk of stroke, and improve cholesterol levels.\n");
            end = str.length();
            // Description paragraphs get only a white colour span, so they stay normal weight.
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("\u2022 Black tea\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Made with fermented tea leaves, black tea has the highest caffeine content and forms the basis for flavored teas like chai, along with some instant teas. Studies have shown that black tea may protect lungs from damage caused by exposure to cigarette smoke. It also may reduce the risk of stroke.\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("\u2022 White tea\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Uncured and unfermented. One study showed that white tea has the most potent anticancer properties compared to more processed teas.\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("\u2022 Oolong tea\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("In an animal study, those given antioxidants from oolong tea were found to have lower bad cholesterol levels. One variety of oolong, Wuyi, is heavily marketed as a weight loss supplement, but science has not backed the claims.\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("\u2022 Pu-erh tea\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Made from fermented and aged leaves. Considered a black tea, its leaves are pressed into cakes. One animal study showed that animals given pu-erh had less weight gain and reduced LDL cholesterol.\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            // A section heading without a bullet, styled the same yellow and bold as the bullet
            // headings.
            str.append("Health Benefits of Tea: Herbal Teas\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            // First of three white paragraphs in the herbal section; each gets its own span,
            // alternating between end and middle.
            str.append("Made from herbs, fruits, seeds, or roots steeped in hot water, herbal teas have lower concentrations of antioxidants than green, white, black, and oolong teas. Their chemical compositions vary widely depending on the plant used.\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Varieties include ginger, ginkgo biloba, ginseng, hibiscus, jasmine, rosehip, mint, rooibos (red tea), chamomile, and echinacea.\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            // Closes the herbal paragraphs at end, which the chamomile heading then uses as its
            // start.
            str.append("Limited research has been done on the health benefits of herbal teas, but claims that they help to shed pounds, stave off colds, and bring on restful sleep are largely unsupported.\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("\u2022 Chamomile tea\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Its antioxidants may help prevent complications from diabetes, like loss of vision and nerve and kidney damage, and stunt the growth of cancer cells.\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("\u2022 Echinacea\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("Often touted as a way to fight the common cold, the research on echinacea has been inconclusive.\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("\u2022 Hibiscus\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("A small study found that drinking three cups of hibiscus tea daily lowered blood pressure in people with modestly elevated levels.\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("\u2022 Rooibos (red tea)\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            str.append("A South African herb that is fermented. Although it has flavonoids with cancer-fighting properties, medical studies have been limited.\n");
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            // Second unbulleted section heading, again yellow and bold.
            str.append("Health Benefits of Tea: Instant teas\n");
            middle = str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), end, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");
            // The last paragraph is followed by five blank lines, and all of them fall inside the
            // final white span.
            str.append("Instant tea may contain very little amounts of actual tea and plenty of sugars or artificial sweeteners. For health's sake, check out the ingredients on the label.\n");
            str.append("\n");
            str.append("\n");
            str.append("\n");

            str.append("\n");
            str.append("\n");
            // end now holds the full body length, so the final span reaches the last character.
            end = str.length();
            str.setSpan(new ForegroundColorSpan(Color.WHITE), middle, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The spans chain from 0 to the full length with no gaps, so every character carries a
        // colour span.
        tv.setText(str);
        // The yellow base colour shows only on characters without a colour span, such as a new
        // block appended without one.
        tv.setTextColor(Color.YELLOW);
    }
    private void loadBanner() {
        // A default request with nothing added to the builder.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // The size is set before the load, because loading needs a size already in place.
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);

    }

    private AdSize getAdSize() {
        // The display metrics supply the width in pixels and the density used to convert it.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        // Pixels divided by density gives the width in dp, truncated by the cast; for example, 720
        // pixels at density 2.0 gives exactly 360.
        int adWidth = (int) (adWidthPixels/density);
        // Asks for an anchored adaptive banner of that width for the current orientation, leaving
        // the height to the SDK.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // The banner goes with the screen, so its web content does not outlive it.
    @Override
    public void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }
}
