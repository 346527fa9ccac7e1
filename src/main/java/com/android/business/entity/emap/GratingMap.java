package com.android.business.entity.emap;

import java.util.List;

/**
 * 光栅图: a picture map placed at a position, with its child maps.
 */
public class GratingMap extends EMapPoint {
    private String id;
    private String pid;
    private String name;
    private String path;
    private List<GratingMap> childs;

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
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
}
