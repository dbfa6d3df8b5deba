/*
 * Launches other activities from a caller's Context using Intents whose actions, types, extras and
 * URIs all come from StringDecoder.decodeString at fixed indices. The methods are static and share
 * no state, and each handles a failed launch differently: a fallback Intent, a toast, or none.
 */
package com.fenlavan.videoplayer.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.text.StringDecoder;

public class AppActions {

    public static void shareApp(Context context) {
        final String appPackageName = context.getPackageName();
        Intent sendIntent = new Intent(StringDecoder.decodeString(82));
        sendIntent.setType(StringDecoder.decodeString(83));
        sendIntent.putExtra(
                StringDecoder.decodeString(84),
                StringDecoder.decodeString(85) + appPackageName);
        sendIntent.putExtra(StringDecoder.decodeString(86),StringDecoder.decodeString(87));
        // No catch here, so a failed launch throws to the caller.
        context.startActivity(Intent.createChooser(sendIntent, StringDecoder.decodeString(88)));
    }

    public static void rateApp(Context context) {
        try {
            context.startActivity(new Intent(
                    StringDecoder.decodeString(89),
                    Uri.parse(StringDecoder.decodeString(90))));
        } catch (Exception e) {
            // Fallback after any exception from the first launch; this call is itself unguarded.
            context.startActivity(new Intent(
                    StringDecoder.decodeString(91),
                    Uri.parse(StringDecoder.decodeString(92))));
        }
    }

    public static void openWebPage(Context context){
        try {
            context.startActivity(new Intent(
                    StringDecoder.decodeString(93),
                    Uri.parse(StringDecoder.decodeString(94))));
        }catch (Exception e){
            // A failure only shows a short toast instead of throwing.
            Toast.makeText(context,StringDecoder.decodeString(95),Toast.LENGTH_SHORT).show();
        }
    }
}
