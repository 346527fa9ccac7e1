/*
 * Describes one favourites folder: name, code, parent code, whether it has children and its sort
 * position, each written by its own setter.
 */
package com.android.business.entity;

/**
 * A favourites folder.
 */
public class FavOrgInfo {
    private String name;
    private String orgCode;
    private String parentCode;
    /**
     * Stored as given, not computed from any children; sort defaults to 0.
     */
    private boolean hasChild;
    private int sort;

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
