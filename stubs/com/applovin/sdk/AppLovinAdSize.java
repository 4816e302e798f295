// Stand-in for the AppLovin SDK (no served version has the members this app calls): no ad
// network is reachable here, so it answers "no ad".
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();

    private AppLovinAdSize() {
    }
}
