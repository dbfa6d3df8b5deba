/*
 * Shows a FileInfo's already formatted name, location, duration, size and resolution strings in a
 * centered dialog without a title bar, sized to 92% of the screen width. The constructor stores
 * the activity and file data and then calls show(), which runs onCreate on first show; onCreate
 * inflates the layout, wires the OK button, binds the data and then widens the window. Any click
 * reaching onClick dismisses the dialog, and it can also be cancelled.
 */
package com.fenlavan.videoplayer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.text.StringDecoder;

import com.fenlavan.videoplayer.R;
import com.fenlavan.videoplayer.model.FileInfo;

public class FilePropertiesDialog extends Dialog implements View.OnClickListener {

    public Activity activity;

    FileInfo fileInfo;

    public FilePropertiesDialog(Activity activity, FileInfo fileInfo) {
        super(activity);

        // Both fields must be set before show(), because the onCreate it triggers reads them.
        this.activity = activity;
        this.fileInfo = fileInfo;

        show();
    }

    public void adjustWidth(){

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Integer math keeps 92% of the screen width: for 1080 px, 1080 * 8 / 100 = 86, so the
        // dialog is 994 px wide.
        lp.width = activity.getResources().getDisplayMetrics().widthPixels -
                ((activity.getResources().getDisplayMetrics().widthPixels) * 8) / 100;

        window.setAttributes(lp);
    }

    /**
     * The title is the name up to its last separator, or the whole name if it has none.
     */
    public void bindFileInfo(FileInfo fileInfo){

        int separatorIndex = fileInfo.getName().lastIndexOf(StringDecoder.decodeString(178));
        ((TextView) this.findViewById(R.id.dialog_title)).setText(separatorIndex < 0 ? fileInfo.getName() : fileInfo.getName().substring(0, separatorIndex));
        ((TextView) this.findViewById(R.id.file_name)).setText(fileInfo.getName());
        ((TextView) this.findViewById(R.id.file_location)).setText(fileInfo.getLocation());
        ((TextView) this.findViewById(R.id.file_duration)).setText(fileInfo.getDuration());
        ((TextView) this.findViewById(R.id.file_size)).setText(fileInfo.getSize());
        ((TextView) this.findViewById(R.id.file_resolution)).setText(fileInfo.getResolution());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.media_file_properties_dialog);

        findViewById(R.id.ok_button).setOnClickListener(this);

        this.bindFileInfo(this.fileInfo);

        this.adjustWidth();

        this.setCancelable(true);
    }
}
