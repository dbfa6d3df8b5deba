/*
 * Provides static helpers that turn millisecond durations and byte counts into display text, plus
 * instance helpers that build a rename AlertDialog around a caller-supplied EditText and a
 * three-entry sort popup anchored to a view. All format patterns, labels and menu texts come from
 * StringDecoder.
 */
package com.fenlavan.videoplayer.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.SimpleAdapter;

import app.text.StringDecoder;

import com.fenlavan.videoplayer.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FormatUtils {

    public static String formatDuration(int duration) {

        // Integer division splits the time: 3725000 ms gives hr 1, min 125000 / 60000 = 2 and sec
        // 5000 / 1000 = 5. Under an hour only minutes and seconds are formatted.
        int hr = duration / 3600000;
        int min = duration % 3600000 / 60000;
        int sec = duration % 60000 / 1000;

        if (hr > 0) {
            return String.format( StringDecoder.decodeString(57),
                    hr, min, sec);
        } else {
            return String.format(
                    StringDecoder.decodeString(58), min, sec);
        }
    }

    public static String formatSize(long bytes) {

        if(bytes <= 0){
            return  StringDecoder.decodeString(49);
        }

        String[] suffixes = new String[]{StringDecoder.decodeString(50), StringDecoder.decodeString(51), StringDecoder.decodeString(52),
                StringDecoder.decodeString(53), StringDecoder.decodeString(54) };
        // i counts whole powers of 1024 in bytes: 1536 gives about 1.06, so i = 1 and 1.5 is
        // formatted with suffixes[1]; 1023 gives i = 0 and suffixes[0].
        int i = (int)(Math.log10(bytes) / Math.log10(1024D));
        DecimalFormat df = new DecimalFormat( StringDecoder.decodeString(55));
        return df.format(bytes / Math.pow(1024D, i)) + StringDecoder.decodeString(56) + suffixes[i];
    }

    public AlertDialog createRenameDialog(Context c, String name, EditText dialogEditText) {

        // Build the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle(StringDecoder.decodeString(66));

        // The caller keeps the EditText and can read the edited name from it; both buttons have no
        // listener and just dismiss the dialog.
        dialogEditText.setText(name);

        builder.setView(dialogEditText);
        builder.setPositiveButton(StringDecoder.decodeString(67), null);
        builder.setNegativeButton(StringDecoder.decodeString(68), null);

        return builder.create();
    }

    public ListPopupWindow createSortMenu(Context c, View view) {

        // Create the list popup window
        ListPopupWindow window = new ListPopupWindow(c);

        // Set the menu items

        List<HashMap<String ,String>> map = new ArrayList<>();

        if(map.isEmpty()) {

            map.clear();
            HashMap<String, String> infoMap = new HashMap<>();
            infoMap.put(StringDecoder.decodeString(59), StringDecoder.decodeString(60));
            map.add(infoMap);

            infoMap = new HashMap<>();
            infoMap.put(StringDecoder.decodeString(61), StringDecoder.decodeString(62));
            map.add(infoMap);

            infoMap = new HashMap<>();
            infoMap.put(StringDecoder.decodeString(63), StringDecoder.decodeString(64));
            map.add(infoMap);
        }

        // SimpleAdapter puts the value under the key from StringDecoder.decodeString(65) in each
        // map into the row's item_text view.
        SimpleAdapter adapter = new SimpleAdapter(c, map, R.layout.media_menu_item,
                new String[] { StringDecoder.decodeString(65) }, new int[] { R.id.item_text });

        // Set the anchor view and properties for the list popup window
        window.setAnchorView(view);
        window.setAdapter(adapter);
        float dpWidth = 130;

        Context appContext = c.getApplicationContext();

        // 130 dp converted to pixels and rounded: at density 2.0, 130 * 2 + 0.5 = 260.5, so 260
        // px.
        window.setWidth((int) (dpWidth * appContext.getResources().getDisplayMetrics().density + 0.5f));
        // Lines the popup's right edge up with the anchor's: a 300 px anchor and a 260 px popup
        // give 40 px.
        window.setHorizontalOffset(view.getWidth() - window.getWidth());

        return window;
    }
}
