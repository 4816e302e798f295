// Stand-in for the AppLovin SDK (no served version has the members this app calls): no ad
// network is reachable here, so it answers "no ad".
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {
    /** Shows nothing: there is no ad to render. */
    public void showAndRender(AppLovinAd ad) {
    }
}
