/*
 * Carries the metadata of one video file: display strings, path, size, dimensions, codec and an
 * optional thumbnail Bitmap. The no-argument constructor sets every field through its setter, with
 * decoded default strings, zeros and a null thumbnail and subtitle, so a new item has no Bitmap
 * and the list adapters load its thumbnail from the path through Glide. Duration is kept twice, as
 * a string in duration and as a number in durationMillis, and the adapters format only the number.
 */
package com.fenlavan.videoplayer.model;

import android.graphics.Bitmap;

import app.text.StringDecoder;

import java.io.Serializable;

public class VideoItem implements Serializable {

    private String title;
    /**
     * Shown as the row title by both video list adapters.
     */
    private String location;
    /**
     * File path handed to Glide when no thumbnail Bitmap is stored.
     */
    private String path;
    private String duration;
    /**
     * Milliseconds; FormatUtils.formatDuration turns it into the duration text.
     */
    private int durationMillis;
    private String mimeType;
    private String codec;
    private int width;
    private int resolution;
    private String subtitle;
    /**
     * Byte count, formatted by FormatUtils.formatSize; zero or less gives its fallback text.
     */
    private long size;
    private int height;
    /**
     * When null, the adapters request the image from path; when set, they show this Bitmap
     * directly.
     */
    private Bitmap thumbnail;
    private int index;

    public VideoItem(){

        this.setIndex(0);
        this.setLocation(StringDecoder.decodeString(233));
        this.setPath(StringDecoder.decodeString(234));
        this.setDuration(StringDecoder.decodeString(235));
        this.setTitle(StringDecoder.decodeString(236));
        this.setMimeType(StringDecoder.decodeString(237));
        this.setCodec(StringDecoder.decodeString(238));
        this.setHeight(0);
        this.setWidth(0);
        this.setSize(0);
        this.setDurationMillis(0);
        this.setResolution(0);
        this.setThumbnail(null);
        this.setSubtitle(null);
    }

    public int getDurationMillis() {
        return durationMillis;
    }

    public void setDurationMillis(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getResolution() {
        return this.resolution;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getLocation() {
        return this.location;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getSize() {
        return this.size;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getDuration() {
        return this.duration;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public String getTitle() {
        return this.title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Bitmap getThumbnail() {
        return this.thumbnail;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }
}
