/*
 * Initializes the Audience Network ads SDK when the application process starts, after base setup.
 */
package com.fenlavan.videoplayer.utils;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
