/*
 * Fills a ListView with VideoItem rows built from video_list_item, showing the same thumbnail,
 * title, size and duration as the RecyclerView adapter. Count, items and ids come straight from
 * the list passed to the constructor, which is also handed to ArrayAdapter, and each getView call
 * fills a fresh ListViewHolder.
 */
package com.fenlavan.videoplayer.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.text.StringDecoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenlavan.videoplayer.R;
import com.fenlavan.videoplayer.model.VideoItem;
import com.fenlavan.videoplayer.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoArrayAdapter extends ArrayAdapter {

    Context context;

    List<VideoItem> videos;

    public VideoArrayAdapter(Activity activity, int layout, ArrayList<VideoItem> videos){

        super(activity, layout, videos);

        this.videos = videos;
        this.context = activity;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it moves with the item if the list shifts.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on each call and convertView is not reused, with the lint
        // ViewHolder check suppressed on this method; since no row is recycled, no earlier Glide
        // load needs clearing here.
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.video_list_item,
                parent, false);

        ListViewHolder holder = new ListViewHolder(rootView, position);

        VideoItem video = (VideoItem) this.getItem(position);

        // Only items without a stored Bitmap go through Glide, loaded from the file path, with the
        // app icon resource passed to the request options; others show the stored Bitmap.
        if (video.getThumbnail() == null) {

            Glide
                    .with(this.context)
                    .load(video.getPath())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(new RequestOptions().placeholder(R.drawable.app_icon_mixplayer)
                            .error(R.drawable.app_icon_mixplayer).centerCrop())
                    .into(holder.thumbnailView);
        } else {
            holder.thumbnailView.setImageBitmap(video.getThumbnail());
        }

        holder.titleView.setText(video.getLocation());

        // Selecting the title lets a marquee set in the layout scroll.
        holder.titleView.setSelected(true);

        // The size text is the string from StringDecoder.decodeString(134) followed by the
        // formatted byte count.
        holder.sizeView.setText(StringDecoder.decodeString(134) + FormatUtils.formatSize(video.getSize()));

        // Milliseconds, shown as h:m:s or m:s.
        holder.durationView.setText(FormatUtils.formatDuration(video.getDurationMillis()));

        return rootView;
    }
}
