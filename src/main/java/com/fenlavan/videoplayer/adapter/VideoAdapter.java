/*
 * Binds a list of VideoItem objects to RecyclerView rows inflated from video_list_item. Each bind
 * sets the thumbnail either from the item's stored Bitmap or through a Glide load of its file
 * path, shows the item's location as the title text, and formats its byte size and millisecond
 * duration through FormatUtils. The list is the one the caller passed in, held by reference in the
 * public videos field, so callers that change it must notify the adapter before the next layout.
 */
package com.fenlavan.videoplayer.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenlavan.videoplayer.R;
import com.fenlavan.videoplayer.model.VideoItem;
import com.fenlavan.videoplayer.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    public List<VideoItem> videos;
    int mode;

    public VideoAdapter(Activity activity, int mode, ArrayList<VideoItem> videos) {

        this.videos = videos;
        this.context = activity;
        this.mode = mode;

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.video_list_item, parent,
                false);

        return new VideoViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        VideoViewHolder viewHolder = (VideoViewHolder) holder;

        // The position must lie within the current list, since get throws otherwise.
        final VideoItem video = videos.get(position);

        // Only items without a stored Bitmap go through Glide, loaded from the file path into the
        // row's ImageView, with the app icon resource passed to the request options. Others show
        // the stored Bitmap, after any earlier load into the recycled row is cleared.
        if (video.getThumbnail() == null) {

            Glide
                    .with(context)
                    .load(video.getPath())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(new RequestOptions().placeholder(R.drawable.app_icon_mixplayer)
                            .error(R.drawable.app_icon_mixplayer).centerCrop())
                    .into(viewHolder.thumbnailView);
        } else {
            // Without this, a Glide request started when the row showed another item could finish
            // later and replace the Bitmap set next.
            Glide.with(context).clear(viewHolder.thumbnailView);
            viewHolder.thumbnailView.setImageBitmap(video.getThumbnail());
        }

        viewHolder.titleView.setText(video.getLocation());

        // A TextView's marquee only scrolls while it is selected, so this lets long titles scroll
        // if the layout enables marquee.
        viewHolder.titleView.setSelected(true);

        // Sizes are in bytes; FormatUtils.formatSize picks the unit, and zero or negative sizes
        // get its fixed fallback text.
        viewHolder.sizeView.setText(" Size: " + FormatUtils.formatSize(video.getSize()));

        // Milliseconds, shown as h:m:s or m:s.
        viewHolder.durationView.setText(FormatUtils.formatDuration(video.getDurationMillis()));
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView sizeView;
        TextView durationView;
        /**
         * Public so code holding the view holder can reach the row's outer layout.
         */
        public RelativeLayout itemLayout;
        ImageView thumbnailView;
        int viewType;

        public VideoViewHolder(View itemView, int viewType) {
            super(itemView);

            titleView = itemView.findViewById(R.id.txtTitle);

            sizeView = itemView.findViewById(R.id.txtSize);

            durationView = itemView
                    .findViewById(R.id.txtduration);

            thumbnailView = itemView.findViewById(R.id.imgIcon);

            itemLayout = itemView
                    .findViewById(R.id.ll_list_videos);

            this.viewType = viewType;
        }
    }
}
