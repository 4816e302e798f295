// Stand-in for the AppLovin SDK (no served version has the members this app calls): no ad
// network is reachable here, so it answers "no ad".
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    /** The error code reported when no ad is served. */
    private static final int NO_FILL = 204;

    /** Reports the failure later on the main thread, as a real network load would. */
    public void loadNextAd(AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always fails; AppLovin's service would request an ad from its servers.
                listener.failedToReceiveAd(NO_FILL);
            }
        });
    }
}
