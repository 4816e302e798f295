/*
 * Shows a scrolling article on tea's health benefits under an adaptive AdMob banner. onCreate sets
 * the shared tea layout, creates the banner inside the ad container and starts its load, then
 * fills the heading and body TextViews with styled text. The body is one SpannableStringBuilder
 * grown piece by piece: after each append, a colour span (yellow for subheadings, white for
 * paragraphs) and sometimes a bold span are set over exactly the range just added. loadBanner asks
 * getAdSize for a banner size based on screen width before requesting an ad, and onDestroy
 * releases the banner view.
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
 * Nothing is read from savedInstanceState, so every run of onCreate rebuilds the banner and all
 * the text from scratch; the fields only carry views from onCreate to the other methods.
 */
public class Medical extends Activity {
    /**
     * Body view that receives the long multi-colour article built in onCreate.
     */
    TextView tv;
    /**
     * Heading view; it gets a bold title and has the underline paint flag added to its existing
     * flags.
     */
    TextView htv;
    /**
     * Assigned in onCreate and read afterwards by loadBanner and onDestroy, so both of them assume
     * onCreate has already run.
     */
    private AdView mAdView;
    /**
     * FrameLayout from the tea layout that acts as the banner's parent view.
     */
    private FrameLayout adContainerView;
    /**
     * Refers to this activity itself, so it is non-null from construction onward.
     */
    final Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Superclass setup runs first, before any view work in this method.
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; until a content view is set those lookups
        // have no hierarchy to search and return null.
        setContentView(R.layout.tea);

        // Looked up right after setContentView so the container exists before the banner is added
        // to it.
        adContainerView = findViewById(R.id.ad_view_container);
        // context is this activity and is never null, so this block always runs and mAdView is
        // always assigned, which is what lets loadBanner and onDestroy use it without null checks.
        if (context != null)
        {

            // The banner needs both an ad unit id and a size before loadAd; the id is set on the
            // next line and the size inside loadBanner.
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            // The banner is attached to its container before any ad is requested, so it shows in
            // the container once an ad loads.
            adContainerView.addView(mAdView);
            // Runs while still inside onCreate; getAdSize reads the display metrics through the
            // window manager, which is available at this point.
            loadBanner();
        }

        // Both ids must exist in R.layout.tea, otherwise these fields stay null and the setText
        // calls below throw a NullPointerException.
        htv = findViewById(R.id.headingTextView);
        tv = findViewById(R.id.textViewWithScroll);

        // The heading has its own builder, separate from the body. Its text is 24 characters: 23
        // for the title plus the trailing newline.
        SpannableStringBuilder SpanStr = new SpannableStringBuilder("Medical Benefits of Tea\n");
        int length = SpanStr.length();
        // Bold covers characters 0 to 24, the whole title. The inclusive end would stretch the
        // span over later appends, but nothing is appended to this builder, so the flag changes
        // nothing here.
        SpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // OR-ing in UNDERLINE_TEXT_FLAG keeps whatever paint flags the view already had and
        // underlines the whole heading, independent of any span.
        htv.setPaintFlags(htv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(SpanStr);

        // Opening paragraph; it becomes the initial content of the body builder, and every later
        // section is appended after it.
        String s1 = "Recent research, for instance, suggests drinking tea may help prevent everything from cavities to Parkinson's disease. " +
                "And some studies indicate it may even save lives.\n";

        // With SPAN_EXCLUSIVE_INCLUSIVE, a span's end moves with text appended at that point, so
        // every colour span set on this builder keeps stretching as later pieces are appended. A
        // section shows its own colour because its span is set after the wider earlier ones, so
        // keep the setSpan calls in append order. Bold spans are EXCLUSIVE_EXCLUSIVE and stay put.
        SpannableStringBuilder SpanStr1 = new SpannableStringBuilder(s1);
        // length1 always holds the current end of the builder; each section reads it as its start
        // and updates it after appending.
        int length1 = SpanStr1.length();

        // SpanStr1 text color to white
        SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Apply bold
        SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), 0, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The condition counter < 2 lets the body run exactly once, with counter equal to 1;
        // counter is not read inside, so the article is built a single time.
        for (int counter = 1; counter < 2; counter++) // loop through this if you want
        {
            // each section is styled from the end of the previous one
            int start = length1;
            // Each piece already ends in a newline, so this extra one leaves a blank line between
            // pieces. Because start was taken before it, the blank line falls inside the range
            // styled for the new piece.
            SpanStr1.append("\n");
            SpanStr1.append("The medical benefits of tea consumption may extend throughout the body, experts believe. " +
                    "Here is a partial list of conditions some research has shown may be prevented or improved by drinking tea:\n");
            // The new end is read after both appends, so the spans below cover the blank line and
            // the whole paragraph and nothing of the opening one.
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // This intro paragraph is bold as well. After it the body alternates between yellow
            // bold subheadings and white paragraphs.
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("• Arthritis\n");
            // Worked example: the added text is a newline plus "• Arthritis\n", so 1 + 12 = 13
            // characters, and both spans run from start to start + 13.
            length1 = SpanStr1.length();
            // Subheading pattern, repeated for each condition: a yellow colour span and a bold
            // span over the same range.
            SpanStr1.setSpan(new ForegroundColorSpan(Color.YELLOW), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Research suggests that older women who are tea drinkers are 60 percent less likely to develop rheumatoid arthritis than those who do not drink tea.\n");
            length1 = SpanStr1.length();
            // Paragraph pattern: only a white span is set here, so this text is drawn in normal
            // weight.
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("• Bone Density\n");
            length1 = SpanStr1.length();
            // Each bulleted subheading repeats the Arthritis steps. A new one needs the start
            // capture, both appends, the length read and then both spans, in this order, or its
            // range will be off.
            SpanStr1.setSpan(new ForegroundColorSpan(Color.YELLOW), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Drinking tea regularly for years may produce stronger bones. Those who drank tea on a regular basis for 10 or more years had higher-bone mineral density in their spines than those who had not.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("• Cancer\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.YELLOW), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Green tea extracts were found to inhibit the growth of bladder cancer cells in the lab - while other studies suggest that drinking green tea protects against developing stomach and esophageal cancers.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // A subheading can be followed by more than one paragraph; each paragraph gets its own
            // start and its own white span.
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Sipping on a cup of hot tea may be a safeguard against cancer. Population studies have linked the consumption of tea with a reduction in risk for several types of cancer. Researchers speculate that the polyphenols in tea may inhibit certain mechanisms that promote cancer growth. Both green and black teas have been credited with cancer-inhibiting powers. \n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Unlike the other paragraphs, this one is also bold, from its leading blank line
            // through its trailing newline.
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("• Flu\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.YELLOW), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("You may be able to boost your fight against the flu with black tea.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Your best defense against contracting the flu is to wash your hands often and get vaccinated against the influenza virus. "
                    + "Black tea may further bolster your efforts to stay healthy. "
                    + "In a recent study, people who gargled with a black tea extract solution twice per day showed a higher immunity to flu virus compared to the people who did not gargle with black tea.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("• Heart Disease\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.YELLOW), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("A recent study published in the journal Circulation found that drinking more than two cups of tea a day decreased the risk of death following a heart attack by 44 percent. " +
                    "Even less spirited tea drinkers were rewarded: Consuming just two cups a day decreased the risk of death by almost a third.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Tea is a rich source of the flavonoids quercetin, kaempferol, and myricetin, and research shows that high dietry intake of these compounds is associated with a reduced risk of fatal heart attacks. "
                    + "In one study, people who drank about a cup and a half of tea per day were almost 40% less likely to suffer a heart attack compared to tea abstainers.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("• High Blood Pressure\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.YELLOW), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Tea lovers may be surprised to learn their beverage of choice touts yet another health benefit: blood pressure control. "
                    + "Drinking a half-cup of green or oolong tea per day reduced a person's risk of high blood pressure by almost 50% in a new study. "
                    + "People who drank at least two and a half cups per day reduced their risk even more. "
                    + "Their risk was reduced even if they had risk factors for high blood pressure, such as high sodium intake.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("• Parkinson's Disease\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.YELLOW), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Tea consumption may be protective against developing this debilitating neurological disorder.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("• Oral Health\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.YELLOW), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Rinsing with tea may prevent cavities and gum disease.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            // From here the subheadings are questions or topic titles rather than bullet items,
            // but they keep the same yellow and bold pair.
            SpanStr1.append("What is responsible for tea's many health benefits?\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.YELLOW), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("It is the complex brew of chemicals that make up this seemingly simple beverage.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("'The big class of chemicals in tea are flavonoids - a natural class of antioxidants that are found in many natural plant-derived foods,' explains by great researchers.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Antioxidants rid the body of molecules called free radicals, which are side products of damage done to the body by pollution and the natural aging process. "
                    + "Free radicals in the body's cells are very unstable and tend to react negatively with other important molecules like DNA, causing malfunctions and injury on the cellular level. "
                    + "The destruction these free radicals produce may therefore pave the way for diseases like heart disease and cancer.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("In the case of heart disease, antioxidants in tea may prevent death from second heart attack by helping blood vessels relax, "
                    + "thereby allowing blood to flow through more easily, potentially lowering blood pressure and reducing stress on the heart.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Antioxidants are thought to be behind the benefits of tea on dental health as well. "
                    + "A number of studies have suggested that rinsing with black or green tea may lead to better oral health.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("We have found that the [antioxidants] in black tea will suppress the growth of bacteria in the mouth that cause cavities and gum diseases,' says researchers. "
                    + "'These will inhibit or interfere with the attachment of bacteria to the tooth surface.'\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Black Tea Helps Prevent Cavities\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.YELLOW), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Researcher found that several doses of black tea every day not only reduced plaque build-up but also helped control bacteria.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Expert researchers said that while earlier studies in Japan have shown the cavity-fighting benefits of green tea, "
                    + "known for its rich antioxidants, their team chosed to focus on black tea, which is more popular in western culture.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("300 Species of Bacteria\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.YELLOW), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Dental plaque contains more than 300 species of bacteria that adhere to tooth surfaces and produce cavity-causing acid. "
                    + "Plaque is also a leading cause of gum disease.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("A specific element of black tea, called polyphenols, killed or suppressed cavity-causing bacteria from either growing or producing acid, according to researcher's study. "
                    + "The tea also affected the bacterial enzymes and prevented the formation of the sticky-like material that binds plaque to teeth.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Fluoride Not A Factor?\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.YELLOW), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("To help prevent cavities the tea must truly be 'black,' without sugar, "
                    + "milk, honey or other additives. "
                    + "Researchers also stressed drinking black tea should not replace traditional oral hygiene.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("'Tea will affect the plaque formation but one has to brush their teeth to remove the plaque,' said by experts. 'It's a must.' "
                    + "And while black tea may fight cavities, it does not combat tooth stains.\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("Hibiscus Tea - Antioxidants\n");
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.YELLOW), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanStr1.setSpan(new StyleSpan(Typeface.BOLD), start, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = length1;
            SpanStr1.append("\n");
            SpanStr1.append("A study revealed that hibiscus teas contain a number of different antioxidants that may help to protect against cell-damaging free radicals. "
                    + "These teas also may help control high blood pressure. You can find hibiscus in such teas as sour tea, red zinger tea, or sorrel tea. "
                    + "Check the ingredients label to be sure.\n\n\n\n\n\n");
            // length1 here counts the six trailing newlines, so this last white span runs to the
            // very end of the body and the text ends in blank lines.
            length1 = SpanStr1.length();
            SpanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), start, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // The builder is passed as a Spannable, so the TextView keeps its colour and bold spans
        // instead of showing plain text.
        tv.setText(SpanStr1);
        // Base colour for the view; ForegroundColorSpans in the text take precedence over it
        // wherever they cover characters.
        tv.setTextColor(Color.YELLOW);
    }

    /**
     * Called once from onCreate, after mAdView exists and has its unit id; it sizes the banner and
     * then starts the request.
     */
    private void loadBanner()
    {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The size is worked out from the current screen width before the request is sent.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        mAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels into density-independent pixels and asks the ads SDK
     * for an anchored adaptive banner that fits that width in the current orientation.
     */
    private AdSize getAdSize()
    {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics in place; widthPixels reflects the current orientation, so
        // the width differs between portrait and landscape.
        display.getMetrics(outMetrics);

        // density is the number of pixels per dp, for example 2.75 where one dp spans 2.75 pixels.
        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Worked example: 1080 pixels at density 2.75 gives 392.7, and the int cast truncates it
        // to 392 dp, so the width never rounds up past the screen.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK returns a size whose width is adWidth dp and whose height it chooses for this
        // device and orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    // The banner goes with the screen, so its web content does not outlive it.
    @Override
    public void onDestroy()
    {
        // mAdView is never null here because onCreate always creates it; the banner is released
        // before the superclass finishes tearing the activity down.
        mAdView.destroy();
        super.onDestroy();
    }
}
