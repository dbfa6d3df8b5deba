/*
 * Feeds a RecyclerView with one row per FolderItem, each inflated from folder_list_item and
 * showing the folder's name and a count line built from its file count and the unit string given
 * at construction. The list passed in is kept by reference, so later changes to it show up only
 * after the owner notifies the adapter. Rows are bound by position, and the position doubles as
 * the item id.
 */
package com.fenlavan.videoplayer.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlavan.videoplayer.R;
import com.fenlavan.videoplayer.model.FolderItem;
import com.fenlavan.videoplayer.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FolderItem> folders;
    private Activity activity;
    private ArrayList<ArrayList<VideoItem>> videoLists;

    int mode;

    private String unit;

    public FolderAdapter(
            Activity activity,
            int mode,
            ArrayList<FolderItem> folders,
            String unit, ArrayList<ArrayList<VideoItem>> videoLists) {

        this.unit = unit;
        this.activity = activity;
        this.videoLists = videoLists;
        this.folders = folders;
        this.mode = mode;

    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                        int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.folder_list_item, parent, false);

        return new FolderViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FolderViewHolder viewHolder = (FolderViewHolder) holder;

        final FolderItem folderItem = folders.get(position);

        viewHolder.folderNameView.setText(folderItem.getName());

        // The count line is the file count, a space and the unit, with "s" added only for counts
        // above one; with unit "video", 3 gives "3 videos", 1 gives "1 video" and 0 gives "0
        // video".
        String message = " ";
        message += this.unit;

        if(folderItem.getFileCount() > 1) {

            message += "s";
        }

        message = folderItem.getFileCount() + message;
        viewHolder.videoCountView.setText(message);
    }

    @Override
    public long getItemId(int position) {

        // Ids follow positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {

        TextView folderNameView;
        TextView videoCountView;

        public FolderViewHolder(View itemView, int viewType) {
            super(itemView);

            folderNameView = itemView.findViewById(R.id.folder_name);
            videoCountView = itemView.findViewById(R.id.no_of_videos);

        }
    }
}
