/*
 * Stores and reads one int per video in the default SharedPreferences, keyed by the video's path;
 * unknown paths read as 0.
 */
package com.fenlavan.videoplayer.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.fenlavan.videoplayer.model.VideoItem;

public class PreferenceUtils {

    public static int getIntPreference(Context context,String path){
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(path,0);
    }

    public static void putPreference(Context context, VideoItem videoItem){
       // commit writes synchronously, blocking the caller until saved.
       PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(videoItem.getPath(),videoItem
       .getResolution()).commit();
    }
}
