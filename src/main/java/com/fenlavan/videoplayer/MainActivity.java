/*
 * Queries the media store once in onCreate for each video's path, size, duration and dimensions,
 * and groups the results into two parallel lists: folders, and the videos of each folder. The
 * folders are then shown in a RecyclerView. One touch listener sends taps and long presses to this
 * activity, which uses openFolder to decide whether a position means a folder or a video in the
 * open folder. A tap on a folder swaps in a VideoAdapter over that folder's list, and Back swaps
 * the kept folderAdapter back instead of closing the activity. loadVideos must run before the
 * FolderAdapter is built, because the adapter is handed these same lists.
 */
package com.fenlavan.videoplayer;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlavan.videoplayer.adapter.FolderAdapter;
import com.fenlavan.videoplayer.adapter.VideoAdapter;
import com.fenlavan.videoplayer.dialog.FilePropertiesDialog;
import com.fenlavan.videoplayer.dialog.FolderPropertiesDialog;
import com.fenlavan.videoplayer.model.FileInfo;
import com.fenlavan.videoplayer.model.FolderItem;
import com.fenlavan.videoplayer.model.VideoItem;
import com.fenlavan.videoplayer.touch.RecyclerItemClickListener;
import com.fenlavan.videoplayer.util.FormatUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the device's video folders; a tap opens a folder's videos and a long press shows the
 * properties of a folder or a video.
 */
public class MainActivity extends Activity implements RecyclerItemClickListener.OnItemClickListener {

    RecyclerView recyclerView;
    FolderAdapter folderAdapter;

    ArrayList<FolderItem> folders = new ArrayList<>();
    /**
     * The videos of each folder, at the same index as the folder in folders.
     */
    ArrayList<ArrayList<VideoItem>> videoLists = new ArrayList<>();

    /**
     * Index of the folder whose videos are shown, or -1 while the folders are shown.
     */
    int openFolder = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The listener is added once and outlives every adapter swap, so positions come through
        // the same callbacks whichever list is shown.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, this));

        loadVideos();

        folderAdapter = new FolderAdapter(this, 0, folders, "video", videoLists);
        recyclerView.setAdapter(folderAdapter);
    }

    /**
     * Reads every video from the media store and groups the videos by folder.
     */
    void loadVideos() {

        // The order of these columns fixes the cursor indices read below: 0 path, 1 size, 2
        // duration, 3 width, 4 height.
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT};

        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, null);

        // ContentResolver.query can return null; the lists then stay empty and the folder list
        // shows no rows.
        if (cursor == null) {
            return;
        }

        while (cursor.moveToNext()) {

            File file = new File(cursor.getString(0));

            VideoItem video = new VideoItem();
            video.setPath(file.getPath());
            // The video's location holds only the file name; onItemLongClick reads it back as the
            // file's name and takes the folder path from the FolderItem instead.
            video.setLocation(file.getName());
            video.setSize(cursor.getLong(1));
            video.setDurationMillis(cursor.getInt(2));
            video.setWidth(cursor.getInt(3));
            video.setHeight(cursor.getInt(4));

            File folder = file.getParentFile();
            // Linear search by parent path, so index equals folders.size() exactly when the folder
            // is new. For example, /a/x.mp4 finds nothing and creates folder 0, /b/y.mp4 creates
            // folder 1, and /a/z.mp4 stops at index 0 and adds to that folder's count.
            int index = 0;
            while (index < folders.size() && !folders.get(index).getLocation().equals(folder.getPath())) {
                index++;
            }

            FolderItem folderItem;
            if (index == folders.size()) {
                // A new FolderItem already counts this first video.
                folderItem = new FolderItem();
                folderItem.setName(folder.getName());
                folderItem.setLocation(folder.getPath());
                folders.add(folderItem);
                // Adding a list here keeps videoLists the same length as folders, so
                // videoLists.get(index) below is valid in both branches.
                videoLists.add(new ArrayList<>());
            } else {
                folderItem = folders.get(index);
                folderItem.setFileCount(folderItem.getFileCount() + 1);
            }

            // Size and duration are added in both branches, so a new folder's totals start from
            // its first video.
            folderItem.setSize(folderItem.getSize() + video.getSize());
            folderItem.setDuration(folderItem.getDuration() + video.getDurationMillis());
            videoLists.get(index).add(video);
        }

        cursor.close();
    }

    @Override
    public void onItemClick(View view, int position) {

        // A video row does nothing on a tap.
        if (openFolder < 0) {
            // openFolder records which list later video positions refer to, for long presses and
            // for Back.
            openFolder = position;
            recyclerView.setAdapter(new VideoAdapter(this, 0, videoLists.get(position)));
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

        if (openFolder < 0) {
            new FolderPropertiesDialog(this, folders.get(position));
            return;
        }

        // Here position indexes the open folder's list, the same list given to the VideoAdapter in
        // onItemClick.
        VideoItem video = videoLists.get(openFolder).get(position);

        FileInfo fileInfo = new FileInfo();
        fileInfo.setName(video.getLocation());
        fileInfo.setLocation(folders.get(openFolder).getLocation());
        fileInfo.setSize(FormatUtils.formatSize(video.getSize()));
        fileInfo.setDuration(FormatUtils.formatDuration(video.getDurationMillis()));
        // For example, width 1920 and height 1080 give "1920x1080".
        fileInfo.setResolution(video.getWidth() + "x" + video.getHeight());

        new FilePropertiesDialog(this, fileInfo);
    }

    @Override
    public void onBackPressed() {

        if (openFolder < 0) {
            super.onBackPressed();
            return;
        }

        // Resetting openFolder makes later taps and long presses index folders again; the kept
        // folderAdapter is reused, so nothing is reloaded.
        openFolder = -1;
        recyclerView.setAdapter(folderAdapter);
    }
}
