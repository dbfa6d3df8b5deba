/*
 * Holds one folder's display name, location, file count and totals for duration and size. A new
 * instance starts with decoded default name and location, a file count of one and zero totals, so
 * an unfilled item reads as holding a single file.
 */
package com.fenlavan.videoplayer.model;

import app.text.StringDecoder;

public class FolderItem {

    private String name;
    /**
     * Total duration in milliseconds, as FormatUtils.formatDuration reads it.
     */
    private int duration;
    private long size;
    private int fileCount;
    private String location;

    public FolderItem(){

        this.setName(StringDecoder.decodeString(231));
        this.setFileCount(1);
        this.setLocation( StringDecoder.decodeString(232));
        this.setSize(0);
        this.setDuration(0);
    }

    public String getName(){
        return this.name;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setFileCount(int count) {
        this.fileCount = count;
    }

    public void setLocation(String loc) {
        this.location = loc;
    }

    public long getSize() {
        return this.size;
    }

    public int getFileCount(){

        return this.fileCount;
    }

    public String getLocation(){
        return this.location;
    }
}
