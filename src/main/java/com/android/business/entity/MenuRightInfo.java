/*
 * The user's menu right names, kept in a list that starts empty.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户菜单权限
 */
public class MenuRightInfo {
    private ArrayList<String> menuRights = new ArrayList<>();

    /**
     * Returns the stored list itself, so edits by the caller change these rights.
     */
    public List<String> getMenuRights() {
        return menuRights;
    }

    public void setMenuRights(ArrayList<String> menuRights) {
        this.menuRights = menuRights;
    }
}
