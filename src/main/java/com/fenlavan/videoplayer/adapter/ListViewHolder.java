/*
 * Holds the title, size, duration and thumbnail views of one video_list_item row, found by id once
 * when built, together with the list position it was created for; VideoArrayAdapter fills these
 * views.
 */
package com.fenlavan.videoplayer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlavan.videoplayer.R;

public class ListViewHolder {

    TextView titleView;
    TextView sizeView;
    TextView durationView;
    ImageView thumbnailView;
    int position;

    ListViewHolder(View itemView, int position) {

        titleView = itemView.findViewById(R.id.txtTitle);

        sizeView = itemView.findViewById(R.id.txtSize);

        durationView = itemView
                .findViewById(R.id.txtduration);

        thumbnailView = itemView.findViewById(R.id.imgIcon);

        this.position = position;
    }

}
