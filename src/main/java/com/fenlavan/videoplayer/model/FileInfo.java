package com.fenlavan.videoplayer.model;

/**
 * Display-ready file properties: every field is text that FilePropertiesDialog shows unchanged.
 */
public class FileInfo {

    /**
     * The dialog title is the part before the last occurrence of a decoded separator, or the whole
     * name if it has none.
     */
    private String name;
    private String location;
    private String size;
    private String duration;
    private String resolution;

    public String getName(){
        return this.name;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSize(){
        return this.size;
    }

    public void setSize(String fileSize) {
        this.size = fileSize;
    }

    public String getDuration(){
        return  this.duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getResolution(){
        return this.resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
