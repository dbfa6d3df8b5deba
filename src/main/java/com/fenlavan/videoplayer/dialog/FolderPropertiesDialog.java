/*
 * Shows a FolderItem's name, trimmed location, total duration, total size and file count in a
 * centered, title-less dialog that is 92% of the screen wide. As with the file dialog, the
 * constructor sets the activity and folder before calling show(), whose onCreate binds the fields
 * and then widens the window. Duration and size are stored as raw numbers and are formatted
 * through FormatUtils while binding.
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
import com.fenlavan.videoplayer.model.FolderItem;
import com.fenlavan.videoplayer.util.FormatUtils;

public class FolderPropertiesDialog extends Dialog implements View.OnClickListener {

    public Activity activity;

    FolderItem folderInfo;

    public FolderPropertiesDialog(Activity activity, FolderItem folderInfo) {
        super(activity);

        this.activity = activity;
        this.folderInfo = folderInfo;

        show();
    }

    public void adjustWidth(){

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = activity.getResources().getDisplayMetrics().widthPixels -
                ((activity.getResources().getDisplayMetrics().widthPixels) * 8) / 100;

        window.setAttributes(lp);
    }

    /**
     * The location text is the stored location cut before the last occurrence of the string from
     * StringDecoder.decodeString(176); the location must contain it, since a -1 index makes
     * substring throw. The file count is shown after the label from
     * StringDecoder.decodeString(177).
     */
    public void bindFolderInfo(FolderItem folderInfo){

        ((TextView) this.findViewById(R.id.dialog_title)).setText(folderInfo.getName());
        ((TextView) this.findViewById(R.id.file_location)).setText(folderInfo.getLocation().substring(0,
                folderInfo.getLocation().lastIndexOf(StringDecoder.decodeString(176))));
        ((TextView) this.findViewById(R.id.file_duration)).setText(FormatUtils.formatDuration(folderInfo.getDuration()));
        ((TextView) this.findViewById(R.id.file_size)).setText(FormatUtils.formatSize(folderInfo.getSize()));
        ((TextView) this.findViewById(R.id.no_of_files)).setText( StringDecoder.decodeString(177) + folderInfo.getFileCount());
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

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.media_folder_properties_dialog);

        findViewById(R.id.ok_button).setOnClickListener(this);

        this.bindFolderInfo(this.folderInfo);
        this.adjustWidth();

        this.setCancelable(true);
    }
}
