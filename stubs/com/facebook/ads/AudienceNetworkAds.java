// Stand-in for the Audience Network ads SDK, which is not rebuilt here: only the call the app
// makes, and it does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * The real SDK call starts Audience Network initialization; this stub ignores context.
     */
    public static void initialize(Context context) {
    }
}
