/*
 * Links maps in both directions: pid points up to a parent id, and childs holds the sub-maps
 * below.
 */
package com.android.business.entity.emap;

import java.util.List;

/**
 * 光栅图: a raster (picture) map, placed at GPSX, GPSY on its parent; pid "0" or empty is a
 * top-level map, childs its sub-maps.
 */
public class GratingMap extends EMapPoint {
    private String id;
    /**
     * A top-level map has "0" or an empty pid, so callers must test for both; null is neither.
     */
    private String pid;
    private String name;
    private String path;
    /**
     * Null until set, not an empty list; the setter keeps the caller's list itself.
     */
    private List<GratingMap> childs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<GratingMap> getChilds() {
        return childs;
    }

    public void setChilds(List<GratingMap> childs) {
        this.childs = childs;
    }
}
