/*
 * Shows a screen of tea facts with an adaptive banner ad. onCreate inflates the layout, creates
 * the banner and loads it through loadBanner, which takes its size from getAdSize, then underlines
 * the heading and fills a scrolling text view with one long styled string. That string grows in a
 * single SpannableStringBuilder: each entry is appended at the end, the new length is read, and a
 * color span and a bold span run from the previous length to the new one, so the spans tile the
 * text without gaps or overlap. onDestroy destroys the AdView that onCreate created.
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
 * Keeps no saved state: the text and the banner are rebuilt from scratch in each onCreate, so a
 * freshly created instance also measures the banner width again for the orientation current at
 * that moment.
 */
public class facts extends Activity {
    /**
     * Refers to this activity itself; being final and set at construction, it already holds that
     * reference when onCreate runs.
     */
    final Context context = this;
    /**
     * Parent for the banner. The AdView built in code is added to it as a child, so the banner
     * appears wherever the layout places this container and within whatever bounds it gives.
     */
    private FrameLayout adContainerView;
    /**
     * htv is the heading view and tv the scrolling body view; both are resolved once in onCreate,
     * after setContentView, and are touched only there.
     */
    TextView htv, tv;
    /**
     * Single banner instance shared by three methods: onCreate creates it and sets its unit ID,
     * loadBanner sets its size and starts the request, and onDestroy destroys it.
     */
    private AdView mAdView;

    /**
     * Order matters: setContentView has to come first because findViewById only searches the
     * content already inflated and returns null for an ID it cannot find. The banner is then built
     * and loaded, and only after that are the heading and body text prepared, all on the main
     * thread during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Supplies the three IDs used below, ad_view_container, headingTextView and
        // textViewWithScroll; if the layout lacked any of them, the first call made on the null
        // view would throw a NullPointerException.
        setContentView(R.layout.reasons);
        //Prepare Banner
        adContainerView = findViewById(R.id.ad_view_container);
        if (context != null) {
            // Created with the activity as its context. The unit ID is read from a string resource
            // and, like the ad size set later in loadBanner, must be in place before loadAd is
            // called.
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            // Added to the container before loading. The width of the ad is taken from the display
            // metrics in getAdSize, not from the container, which has not been measured or laid
            // out yet at this point in onCreate.
            adContainerView.addView(mAdView);
            loadBanner();
        }
        // Looked up after the banner block; neither view depends on the ad, so the two parts could
        // run in either order as long as both follow setContentView.
        htv = findViewById(R.id.headingTextView);
        // tv receives the whole styled text at the end of onCreate; whether it scrolls depends on
        // the layout, since no scrolling is set up in this code.
        tv = findViewById(R.id.textViewWithScroll);
        // Underlines the whole heading. The flag is added to the paint's current flags, so
        // anti-aliasing stays.
        htv.setPaintFlags(htv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // append adds to the heading text already set by the layout instead of replacing it,
        // leaving an empty line below the heading.
        htv.append("\n");
        // The first entry seeds the builder. Its trailing newline is part of the text, so the next
        // entry's leading newline produces a blank line between the two bullets.
        SpannableStringBuilder builder = new SpannableStringBuilder("• The most interesting of tea facts is that all tea comes from the same plant, Camellia Sinensis."+"\n");
        // nos is the end of the first entry and, because everything after it is appended at the
        // end, also the start offset of the second entry's spans.
        int nos = builder.length();
        // Spans are set only after their text exists, since setSpan needs offsets within the
        // current length. SPAN_EXCLUSIVE_EXCLUSIVE stops a span from growing when text is inserted
        // at its end, so later appends leave this white range at 0 to nos.
        builder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, (nos + 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A fresh span object is built for every call: setSpan with an object that is already
        // attached moves it to the new range rather than adding a second copy, so sharing one
        // StyleSpan would leave only the last range bold.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, (nos + 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The body runs once: i starts at 1 and the test i < 2 fails after the first pass. Every
        // variable declared inside is local to that single pass.
        for (int i = 1; i < 2; i++) {
            // Each entry after the first begins with its own separator newline. Because the span
            // starts at the previous marker, the separator sits inside the new entry's span, so no
            // character is left without a color.
            builder.append("\n");
            builder.append("• Legend has it that in 2737 BC, Shen Nung, the second emperor of China, discovered tea when leaves blew into his pot of boiling water. Who knows? He might have took a taste and found it delightful?" + "\n");
            // nob ends the second entry. Worked example: if nos were 98 and this step appended 1
            // newline plus 200 characters, nob would be 299, and the two spans below would cover
            // offsets 98 through 298, with 299 excluded.
            int nob= builder.length();
            // The chain rule every later pair follows: start at the previous marker, end at the
            // marker just read. Inserting or removing an entry means updating the start offset of
            // the entry after it, otherwise part of the text gets no span or two ranges overlap.
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), (nos), (nob), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), (nos), (nob), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Each further entry repeats four steps in the same order: append the newline, append
            // the text, read the length, then set the two spans. Reading the length before the
            // text is appended would give a range that misses that entry.
            builder.append("\n");
            builder.append("• The east, specifically China, is the birth place of tea."+"\n");
            // xob, like every marker, must be read straight after its own append and before the
            // next newline is appended; read later, it would pull that newline into this entry's
            // range instead of the next one's.
            int xob = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), (nob), (xob), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), (nob), (xob), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // Single quotes need no escaping inside a Java string literal; they are shown as
            // typed.
            builder.append("• On an estimate, there are about 1,500 kinds of tea and there could be more. So you just do not say 'tea'. You have to be specific which of those 1,500 kinds you are referring to."+"\n");
            int pob= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), (xob), (pob), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), (xob), (pob), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Coming next to water, tea is the second most consumed drink in the whole wide world."+"\n");
            // Markers such as q, r and s carry only a position: each is read by the span pair it
            // ends and by the pair after it, and nowhere else.
            int q = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), (pob), (q), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), (pob), (q), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Tea tasting is no easy job you have to have a keen eye for tea leaves, a sharp taste for brewed teas, a sense of touch for the tea leaves and a keen smell to determine whether the aroma of brewed tea is good or not."+"\n");
            int r = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), (q), (r), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), (q), (r), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Black tea in the United States is called 'red tea' in China."+"\n");
            int s = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), (r), (s), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), (r), (s), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // However long the literal, its length alone decides where the next span starts. Since
            // each marker is read fresh from builder.length(), rewording any entry shifts every
            // later offset on its own, with no numbers to recount.
            builder.append("• Teas do not taste the same. Their taste would depend largely on the temperature and taste of water and the time they took to brew. That's why the Chinese recommend fresh water from lakes and rivers, they said it's the best but we are not pretty sure there is much cleaner water around?" + "\n");
            int t= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), (s), (t), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), (s), (t), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // From here the trailing newline is written inside the literal instead of being
            // concatenated; the characters are the same, so the ranges come out the same.
            builder.append("• During the mid-1700s, tea became drink of Great Britain, the nation's favorite topping over gin.\n");
            int u = builder.length();
            // The offsets are now passed without the parentheses used above; they made no
            // difference to the value.
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), t, u, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), t, u, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• If you do not want to feel mosquito bites on your skin, dampen tea leaves to harness their scent and voila! You have a natural mosquito repellent at your home.\n");
            int v = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), u, v, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), u, v, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Tea is not just healthy. It will help you heal cuts, remove odors (even body odors for that matter), can be a great fertilizers, your floor cleaner and perfect for meat marinade.\n");
            int w = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), v, w, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), v, w, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• The national drink of Afghanistan and Iran is tea.\n");
            int x = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), w, x, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), w, x, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• British people drink about 165 millions cups of tea a day. That amounts to a staggering 62 billion cups annually.\n");
            int y = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), x, y, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), x, y, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Ireland is the largest nation of tea drinkers. Britain comes second.\n");
            int z = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), y, z, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), y, z, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• The United States consumes 1.42 million pounds of tea every day. That sure is a lot!\n");
            int j = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), z, j, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), z, j, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Lipton Tea is the most popular and best-selling brand of tea in the world and its factory in Jebel Ali, Dubai manufactures at least 5 billion tea bags for sale in a year.\n");
            int k = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), j, k, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), j, k, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Worldwide, 3 million tons of tea is produced every year.\n");
            int l = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), k, l, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), k, l, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Tea drinkers are more heavily concentrated on the South and Northeast part of the United States.\n");
            int m = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), l, m, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), l, m, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Although there are 1,500 kinds of tea, they are only derived from six major varieties: white, yellow, oolong, green, black and post-fermented tea leaves.\n");
            int n = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), m, n, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), m, n, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // The dollar sign is an ordinary character in a Java string literal and is displayed
            // as typed; only backslash and double quote would need escaping here.
            builder.append("• The most expensive tea meal to date can be found in the Ritz Carlton of Hong Kong that goes with a hefty tag price of $8,888 per pair.\n");
            int o = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), n, o, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), n, o, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Tea bags and iced tea are both invented in the United States in 1904.\n");
            int p = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), o, p, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), o, p, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• A pound of loose tea leaves can make more than 200 cups of tea.\n");
            int a = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), p, a, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), p, a, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // The percent sign is plain text too; no format method is applied to any string here,
            // so it needs no doubling.
            builder.append("• The most popular type of tea is black tea. It makes up about 75% of the world's tea use.\n");
            int b = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), a, b, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), a, b, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Tea and herbal teas are different. Teas are usually from the camellia sinensis plant while herbal teas are an infusion of herbs.\n");
            int c = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), b, c, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), b, c, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Long before the 19th century, solid blocks of tea were used as a currency in Siberia.\n");
            int d = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), c, d, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), c, d, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• While the East has long since used tea for thousands of years, it was only introduced to the West about 400 years ago, about 4000 years behind the East tea drinkers.\n");
            int e = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), d, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), d, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• This tea plant is an evergreen which can reach a height of over 30 feet if left to grow in the wild.\n");
            int f = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), e, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), e, f, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• There are four main types of tea: white, green, oolong, and black. But depending on the influence of culture, these four types can turn into thousands of varieties.\n");
            int g = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), f, g, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), f, g, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Drinking milk may mean stronger bones, but the same goes for a cup of tea!\n");
            // cn continues the chain after g; the marker names follow no sequence, so the code
            // order, not the name, shows which marker comes before which.
            int cn = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), g, cn, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), g, cn, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // The gap inside the number is an ordinary space, so the text view may break the line
            // between its digit groups.
            builder.append("• In one day, an experienced tea picker can collect around 70 pounds of tea! That's enough tea to make 14 000 cups!\n");
            int slant = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), cn, slant, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), cn, slant, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Did you know that tea can help abate your appetite? Good news for people who are dieting.\n");
            int sn = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), slant, sn, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), slant, sn, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Tea can also help regulate cholesterol.\n");
            int zn = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), sn, zn, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), sn, zn, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Drinking tea is also good for the heart.\n");
            int qn = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), zn, qn, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), zn, qn, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• To get the most flavor and benefits out of tea, try brewing it by loose leaf instead of by tea bag. You will find a whole new world of tea awaits!\n");
            int rn = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), qn, rn, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), qn, rn, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• More tea facts about health suggest that tea may help prevent certain cancers, and tea has been known to fight tumors.\n");
            // Named sn2 because sn is already declared in this same block and Java does not allow
            // a second local with the same name in one scope.
            int sn2 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), rn, sn2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), rn, sn2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• A cup of tea may keep the dentist away. This is because tea helps fight cavities.\n");
            int tn = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), sn2, tn, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), sn2, tn, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Drinking tea helps boost the immune system do to its natural antibacterial properties.\n");
            // tn2 and tn3 extend tn the same way sn2 extends sn: new names for new positions.
            int tn2 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), tn, tn2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), tn, tn2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• One cup of white tea contains the same amount of antioxidants as 10 cups of apple juice!\n");
            int tn3 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), tn2, tn3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), tn2, tn3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Although many tea facts point to white and green teas as being the healthiest, a cup of black or oolong tea proves just as good.\n");
            // ew ends the last plain bullet and becomes the start of the yellow heading below.
            int ew = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), tn3, ew, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), tn3, ew, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // Section heading that separates the plain bullet list from the A to Z topics.
            builder.append("Some More Interesting Tea Facts From A to Z:\n");
            int axz = builder.length();
            // The only yellow range. It starts at ew, so the newline appended just before the
            // heading is yellow too; a newline shows no glyph, so only the heading words show the
            // color.
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), ew, axz, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), ew, axz, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // From here each topic takes two appends: a short bullet title and then a body
            // paragraph without a bullet. Both follow the newline-first pattern, so the chain of
            // markers continues unbroken through the section.
            builder.append("• Astrotea.\n");
            int axz2 = builder.length();
            // Titles are colored cyan and bodies white; this pair covers the separator newline and
            // the title line, ending at axz2 before the body's newline is appended.
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), axz, axz2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), axz, axz2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // Body paragraph for the topic above, appended as one literal; it has no bullet of its
            // own, which together with the white color sets it apart from its cyan title.
            builder.append("You can use tea leaves to read the future. Just leave a small amount of tea in the bottom of the cup along with some tea leaves, and after stirring the remains three times, the pattern you are left with will tell you what's in store. In Asia, readers of tea leaves are just as respected as astrologers.\n");
            int tt= builder.length();
            // White range from the title's end marker to the body's end, so the body text and its
            // leading newline are white and bold.
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), axz2, tt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), axz2, tt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Bags.\n");
            int ss = builder.length();
            // Each cyan title starts at the marker that ended the previous body, here tt, and ends
            // at the marker read straight after the title line.
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), tt, ss, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), tt, ss, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("Tea bags were invented in America in the early 1800s, and were initially used to hold samples of teas brought from India. Today, 96% of all cups of tea served around the world were made using teabags.\n");
            int ttot= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), ss, ttot, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), ss, ttot, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Camellia sinensis.\n");
            int mm = builder.length();
            // Titles and bodies alternate strictly. Adding a topic in the middle means two appends
            // and four setSpan calls, with the title's pair starting at the previous body's marker
            // and the body's pair starting at the new title's marker.
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), ttot, mm, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), ttot, mm, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("There are many different kinds of tea, but they are all derived from just one plant: Camellia sinensis. The color and variety of the tea (green, black, white, oolong) depends, however, on the way the leaves are treated.\n");
            int octt= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), mm, octt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), mm, octt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Darjeeling.\n");
            int nn = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), octt, nn, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), octt, nn, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // Colons, commas and apostrophes inside the literal are plain characters; only the
            // length of the literal matters to the offsets that follow.
            builder.append("It's called the champagne of tea: a black tea, it is grown in the eponymous area of Indian Bengal. One of the world's most highly-prized tea varieties, teas are often falsely sold as coming from this area: for every 400 tons of tea sold under this name every year, only 100 tons actually comes from Darjeeling.\n");
            int rro= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), nn, rro, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), nn, rro, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Elevenses.\n");
            int rr = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), rro, rr, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), rro, rr, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("At 11 o'clock in the morning, to stay alert, in England it's common to take a break with a cup of tea and some cakes: Elevenses. Before dinner, however, you can take 'high tea': a kind of reinforced snack.\n");
            int roro= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), rr, roro, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), rr, roro, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Food.\n");
            int rt= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), roro, rt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), roro, rt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("You can not have a cup without something to go with it: from cookies and English cucumber sandwiches to seafood accompanied by green tea in Japan, by way of spicy Indian meat dishes, and all-chocolate desserts from Assam.\n");
            int rtr=builder.length();
            // rt to rtr marks the white body of the topic titled just above.
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), rt, rtr, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), rt, rtr, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Gin.\n");
            int rty= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), rtr, rty, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), rtr, rty, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("Mix gin and cold tea, flavor with little lemon rind, and you will get a great summer cocktail. In the mid 1700s, in Great Britain, tea replaced gin as the drink of the masses, and became the nation's favorite beverage.\n");
            int rtro=builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), rty, rtro, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), rty, rtro, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Hot or cold.\n");
            int ryo= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), rtro, ryo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), rtro, ryo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("Perfect when drunk steaming hot, tea is also one of the most thirst-quenching summer drinks when drunk cold, perhaps with ice, and possibly some lemon, lime or leaves of mint to add flavor.\n");
            int rtyo=builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), ryo, rtyo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), ryo, rtyo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• India.\n");
            int rao= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), rtyo, rao, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), rtyo, rao, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("After tourism, the cultivation of tea is India's second largest industry. And India tea is the variety most commonly drunk the world over, despite the fact that it originally came from China.\n");
            int raoui=builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), rao, raoui, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), rao, raoui, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Joan Cusack.\n");
            int roiy= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), raoui, roiy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), raoui, roiy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // Like every topic body, this one is placed between two markers, roiy and roioy, that
            // exist only to bound its spans.
            builder.append("'Can I get you anything? Coffee? Tea? Me?' is one of cinema's best-known quotes. It's the famously cheeky line uttered by Joan Cusack to Harrison Ford in the classic film Working Girl.\n");
            int roioy=builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), roiy, roioy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), roiy, roioy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Kettle.\n");
            int rlit = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), roioy, rlit, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), roioy, rlit, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("You won't find a kitchen in England without one: the kettle, used to boil the water for tea, can be either electric or heated up on the hob.\n");
            int rloiu=builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), rlit, rloiu, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), rlit, rloiu, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Loose tea.\n");
            int rup= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), rloiu, rup, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), rloiu, rup, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("Loose tea is, for connoisseurs, the best way to taste tea: the quality of the tea leaves, which are often whole, and not broken up as in tea bags, is often higher, and retains more of their original flavor.\n");
            int ruop= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), rup, ruop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), rup, ruop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Mosquitoes.\n");
            int rop = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), ruop, rop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), ruop, rop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("Tea leaves are a natural means of keeping mosquitoes away. All you have to do is use slightly damp leaves to add the scent of tea to the areas you want to keep insect-free.\n");
            int roipo= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), rop, roipo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), rop, roipo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Not just for drinking.\n");
            int ipo = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), roipo, ipo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), roipo, ipo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // The spaced hyphen is an ordinary character, not a bullet; only the title lines in
            // this section start with the bullet sign.
            builder.append("Here are five good reasons for not giving up tea, even if you do not drink it - it helps to heal shaving cuts, eliminates bad odors when added to a foot bath, can be used to marinade meat, is a great fertilizer for roses, and is also good for cleaning floors.\n");
            int ip = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), ipo, ip, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), ipo, ip, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Oolong.\n");
            int io = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), ip, io, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), ip, io, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("Oolong tea, a Chinese and Taiwanese tea with a fruity aroma, is also often called Dragon's Tea: these tea leaves, when put in teapot, often start to look like a dragon. The world's most expensive tea is an oolong tea: it's called Tieguanyin, and its leaves cost up to $3,000 per kilo.\n");
            int iop = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), io, iop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), io, iop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Party.\n");
            int iop2 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), iop, iop2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop, iop2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // The longest body in this section; it still becomes one contiguous white range from
            // iop2 to iop3.
            builder.append("The Tea Party is the American political movement which calls for less state intervention in key areas like the economy and healthcare. Its name harks back to the Boston Tea Party, an act of protest carried out in the 1700s when Americans rebelled against the British government, destroying cases of tea which had arrived from India.\n");
            int iop3=builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), iop2, iop3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop2, iop3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Quotes.\n");
            // From this point the markers are numbered iop2, iop3 and onward; each number is
            // simply the next marker in the chain, read right after its append.
            int iop4= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), iop3, iop4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop3, iop4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // The single quotes are part of the displayed text and need no escaping.
            builder.append("'Women are like tea bags. They do not know how strong they are until they get into hot water.' - Eleanor Roosevelt.\n");
            int iop5=builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), iop4, iop5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop4, iop5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Ritz Carlton of Hong Kong.\n");
            int iop6 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), iop5, iop6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop5, iop6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("This is where the world's most expensive afternoon tea is drunk - you can spend up to $8,888 dollars here. You can taste the world's best teas, finger food, fantastic cakes and enjoy the best view of the city.\n");
            int iop7=builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), iop6, iop7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop6, iop7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Samovar.\n");
            int iop8= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), iop7, iop8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop7, iop8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("In Russia, the water for tea is boiled using a samovar. They were initially heated using coal, but these days usually run on electricity. They are traditional, common household items found in Russia, Iran and Turkey.\n");
            int iop9=builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), iop8, iop9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop8, iop9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Theanine.\n");
            int iop10= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), iop9, iop10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop9, iop10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("The stimulant found in tea leaves is theanine, an antioxidant whose equivalent in coffee is caffeine. Tea, however, contains less caffeine than coffee: around half the amount.\n");
            int iop11=builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), iop10, iop11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop10, iop11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• UK.\n");
            int iop12= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), iop11, iop12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop11, iop12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("The London Tea Auction was an institution which lasted for 300 years. Tea was sold using the 'by the candle' system: bidding for lots went on until an inch of a candle had burnt away.\n");
            int iop13=builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), iop12, iop13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop12, iop13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Vitamins.\n");
            int iop14= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), iop13, iop14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop13, iop14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("Tea is a natural antioxidant, and rich in vitamins: it contains vitamins B2, B1 and B6. Tea, however, is also rich in potassium, manganese, folic acid and calcium.\n");
            int iop15=builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), iop14, iop15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop14, iop15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• Water.\n");
            int iop16= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), iop15, iop16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop15, iop16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("Experts have always advised on the best kind of water for making tea. In early Chinese texts we can find suggestions that the best water should be taken from rivers and lakes.\n");
            int iop17=builder.length();
            // The white range iop16 to iop17 covers this body and its leading newline; the next
            // title then starts at iop17.
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), iop16, iop17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop16, iop17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("• X-rated.\n");
            int iop18 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), iop17, iop18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop17, iop18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("Amongst the many thousands of qualities that tea can boast, it has relaxing effects that can help improve your relationship with your life partner.\n");
            int iop19=builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), iop18, iop19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop18, iop19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // The last few topics follow the same pattern; iop19 starts this title's cyan range.
            builder.append("• Yin Zhen or Silver Needle.\n");
            int iop20 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), iop19, iop20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop19, iop20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append("This is the most highly prized of white teas. It comes from China, and takes its name from the leaves used to make it, which are harvested when they are young and still unfurled, and look like needles.\n");
            int iop21=builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), iop20, iop21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop20, iop21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // Z is the final topic; nothing after it is appended except the trailing newlines
            // inside its body text.
            builder.append("• Zillah.\n");
            // iop22 ends the final title and starts the final body range.
            int iop22= builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.CYAN), iop21, iop22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop21, iop22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // The final body ends with six newlines, which leave empty lines below the last
            // paragraph; they sit inside its white range, so the chain still reaches the end of
            // the text.
            builder.append("The world's oldest gas pump is still going strong, and can be found in Zillah, in Washington State. It's known as the Teapot Dome Service Station, as it happens to look like a teapot.\n\n\n\n\n\n");
           // stop is the final length of the builder, so the closing pair of spans runs to the
           // very last character.
           int stop = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), iop22, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), iop22, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        // Runs once, after every span has been set, so the view receives the text with all its
        // color and bold ranges in place. A Spanned argument keeps its styling in the displayed
        // text.
        tv.setText(builder);
       // Sets the view's default text color to white; where a ForegroundColorSpan covers a range,
       // that span's color is drawn instead, which is how the yellow heading and cyan titles keep
       // their colors.
       tv.setTextColor(Color.WHITE);
    }
    /**
     * Builds a default request with no extra parameters, asks getAdSize for a size that fits the
     * display width, and starts the load. No AdListener is attached here, so this code does not
     * react to the load finishing or failing.
     */
    private void loadBanner() {

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // The size has to be set before loadAd runs; the request is then sent asynchronously, and
        // the method returns before any ad content arrives.
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to density-independent pixels and asks for an
     * anchored adaptive banner of that width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills outMetrics in place; widthPixels reflects the current orientation, so a device
        // held sideways reports its longer side.
        display.getMetrics(outMetrics);

        // density is the scale from dp to pixels, 1.0 on a baseline screen; a density of 3.0 means
        // three pixels per dp.
        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Dividing by density gives the width in dp, the unit the adaptive size call expects.
        // Example: 1080 pixels at density 2.625 gives 411.43, which the cast truncates to 411, so
        // the requested width never exceeds the measured one.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK chooses the banner height for this width and orientation; the activity is passed
        // as the context the size is computed for.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // The banner goes with the screen, so its web content does not outlive it.
    @Override
    public void onDestroy() {
        // Tears down the banner before the activity finishes its own destruction. It depends on
        // onCreate having assigned mAdView, which happens before any text is built.
        mAdView.destroy();
        super.onDestroy();
    }
}
