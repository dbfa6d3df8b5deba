/*
 * Robolectric tests of the application class, the folder and video adapters, the row touch
 * listener and PreferenceUtils, each built outside MainActivity. The folder test fills a
 * RecyclerView from mocked FolderItems and lays it out by idling the main looper. It then sends
 * synthetic touches through touch, so that RecyclerItemClickListener reports positions to a
 * recording callback. The thumbnail test binds one row directly and tolerates an exception partway
 * through binding. The preference test stores a mocked video's value under its path and reads it
 * back.
 */
package com.fenlavan.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlavan.videoplayer.adapter.FolderAdapter;
import com.fenlavan.videoplayer.adapter.VideoAdapter;
import com.fenlavan.videoplayer.model.FolderItem;
import com.fenlavan.videoplayer.model.VideoItem;
import com.fenlavan.videoplayer.touch.RecyclerItemClickListener;
import com.fenlavan.videoplayer.utils.MyApplication;
import com.fenlavan.videoplayer.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * FolderItem() and VideoItem() stop at a hidden string, so these tests use Mockito mocks of the
 * two model classes to reach the code behind them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void hostCreatesTheApplicationFromTheManifest() {
        // Passes only if the manifest that Robolectric loads names MyApplication as the
        // application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
    }

    /**
     * Only the name and the file count are stubbed; any other getter on the mock returns Mockito's
     * default, such as null or 0.
     */
    static FolderItem folder(String name, int fileCount) {
        FolderItem folder = mock(FolderItem.class);
        when(folder.getName()).thenReturn(name);
        when(folder.getFileCount()).thenReturn(fileCount);
        return folder;
    }

    @Test
    public void folderRowsReportTapsAndLongPressesByPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The videos list is empty; the assertions below read only the name and count texts from
        // the two mocks.
        recyclerView.setAdapter(new FolderAdapter(activity, 0,
                new ArrayList<>(Arrays.asList(folder("Movies", 3), folder("Clips", 1))),
                "video", new ArrayList<>()));
        ArrayList<String> reported = new ArrayList<>();
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(activity, recyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        reported.add("click " + position);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                        reported.add("long " + position);
                    }
                }));
        activity.setContentView(recyclerView);
        // Idling runs the pending layout pass, so getChildAt(0) and getChildAt(1) return bound
        // rows afterwards.
        shadowOf(Looper.getMainLooper()).idle();

        View firstRow = recyclerView.getChildAt(0);
        View secondRow = recyclerView.getChildAt(1);
        assertEquals("Movies", ((TextView) firstRow.findViewById(R.id.folder_name)).getText().toString());
        // Together with the next line this checks the plural: a count of 3 gives "3 videos" and a
        // count of 1 gives "1 video".
        assertEquals("3 videos", ((TextView) firstRow.findViewById(R.id.no_of_videos)).getText().toString());
        assertEquals("1 video", ((TextView) secondRow.findViewById(R.id.no_of_videos)).getText().toString());

        // One target is the vertical middle of the second row; the other is 50 pixels below the
        // last row, where no child exists.
        float rowY = secondRow.getTop() + secondRow.getHeight() / 2f;
        float belowRows = secondRow.getBottom() + 50;
        // A short tap and a held press on row 1, then the same two on empty space; the expected
        // list shows that only the row touches are reported, both with position 1.
        touch(recyclerView, rowY, 0);
        // Holding 200 ms past the long-press timeout makes this press count as a long press.
        touch(recyclerView, rowY, ViewConfiguration.getLongPressTimeout() + 200);
        touch(recyclerView, belowRows, 0);
        touch(recyclerView, belowRows, ViewConfiguration.getLongPressTimeout() + 200);

        assertEquals(Arrays.asList("click 1", "long 1"), reported);
    }

    /** A finger down at y, held for holdMillis, then lifted. */
    private static void touch(RecyclerView recyclerView, float y, long holdMillis) {
        // Both events share downTime so that they form one gesture; x stays at 10 and the meta
        // state at 0.
        long downTime = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, 10, y, 0));
        // idleFor advances the paused main-looper clock by holdMillis, so callbacks delayed by
        // less than the hold run while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        long upTime = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(downTime, upTime, MotionEvent.ACTION_UP, 10, y, 0));
        // The final idle runs any work posted in response to the lift before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void videoRowShowsTheStoredThumbnail() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap thumbnail = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        VideoItem video = mock(VideoItem.class);
        when(video.getThumbnail()).thenReturn(thumbnail);
        VideoAdapter adapter = new VideoAdapter(activity, 0, new ArrayList<>(Arrays.asList(video)));
        // The holder is created with view type 0 against a bare FrameLayout parent, with no
        // RecyclerView involved.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        try {
            adapter.onBindViewHolder(holder, 0);
        } catch (RuntimeException stopsAtTheHiddenSizeText) {
            // The thumbnail is bound before the size, whose text is hidden.
        }

        ImageView thumbnailView = holder.itemView.findViewById(R.id.imgIcon);
        // assertSame requires the very Bitmap returned by the mock to reach the ImageView.
        assertSame(thumbnail, ((BitmapDrawable) thumbnailView.getDrawable()).getBitmap());
    }

    @Test
    public void preferenceStoredForAVideoPathIsReadBack() {
        VideoItem video = mock(VideoItem.class);
        when(video.getPath()).thenReturn("/sdcard/Movies/a.mp4");
        // putPreference is expected to store this 720 under the string from getPath().
        when(video.getResolution()).thenReturn(720);
        PreferenceUtils.putPreference(RuntimeEnvironment.getApplication(), video);

        assertEquals(720, PreferenceUtils.getIntPreference(RuntimeEnvironment.getApplication(), "/sdcard/Movies/a.mp4"));
        // A path that was never stored reads back as 0.
        assertEquals(0, PreferenceUtils.getIntPreference(RuntimeEnvironment.getApplication(), "/sdcard/Movies/b.mp4"));
    }
}
