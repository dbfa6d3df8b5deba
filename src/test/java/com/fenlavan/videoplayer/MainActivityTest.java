/*
 * Checks that the manifest's launcher intent starts MainActivity and that the activity, launched
 * through that intent, holds a FolderAdapter with no rows. The empty count holds because the test
 * environment supplies no videos, so loadVideos adds no folders.
 */
package com.fenlavan.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.fenlavan.videoplayer.adapter.FolderAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensOnAnEmptyFolderListWhenThereAreNoVideos() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenlavan.videoplayer");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup() drives the activity through onCreate, so loadVideos has already run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        assertTrue(adapter instanceof FolderAdapter);
        assertEquals(0, adapter.getItemCount());
    }
}
