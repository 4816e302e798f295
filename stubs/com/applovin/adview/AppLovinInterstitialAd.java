// Stand-in for the AppLovin SDK (no served version has the members this app calls): no ad
// network is reachable here, so it answers "no ad".
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    /**
     * Ignores sdk and context, which AppLovin's create binds the dialog to.
     */
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog();
    }
}
