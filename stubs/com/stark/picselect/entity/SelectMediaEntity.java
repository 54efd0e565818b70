// Stand-in for the maker's picker framework SelectMediaEntity: a picked or listed media file (path, content
// uri, name, size in bytes, duration in ms, checked flag, private copy path).
package com.stark.picselect.entity;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String path;
    private String uri;
    private String mediaName;
    private long size;
    private long duration;
    private boolean checked;
    private String androidQPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getAndroidQPath() {
        return androidQPath;
    }

    public void setAndroidQPath(String androidQPath) {
        this.androidQPath = androidQPath;
    }
}
