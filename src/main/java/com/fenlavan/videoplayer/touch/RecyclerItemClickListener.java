/*
 * Turns touches on a RecyclerView into item tap and long-press callbacks by passing intercepted
 * events to a GestureDetector. A tap is reported from onInterceptTouchEvent when the detector
 * accepts the event, while a long press is reported from the detector's own callback; both report
 * the child under the touch point and its adapter position.
 */
package com.fenlavan.videoplayer.touch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/*
Class which provides tap and LongPress usage for Android RecyclerView.
*/

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private OnItemClickListener listener;

    GestureDetector gestureDetector;

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

    }

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {

                // Returning true makes the detector accept the lifting event of a tap, which is
                // what triggers onItemClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {

                View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                if (childView != null && RecyclerItemClickListener.this.listener != null) {
                    RecyclerItemClickListener.this.listener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {

        View childView = view.findChildViewUnder(e.getX(), e.getY());

        // Short-circuiting means the detector only sees events over a child while a listener is
        // set. The adapter position can be RecyclerView.NO_POSITION for a child that is leaving
        // the adapter.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(childView, view.getChildAdapterPosition(childView));
            return true;
        }

        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
