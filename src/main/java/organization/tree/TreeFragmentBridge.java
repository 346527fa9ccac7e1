/*
 * Callback for organization tree items that keeps the fragment it was created for; it is set on
 * the adapter in onActivityCreated.
 */
package organization.tree;

import app.ui.tree.OrganizationTreeAdapter;

/**
 * 组织树条目回调
 */
public class TreeFragmentBridge implements OrganizationTreeAdapter.TreeItemCallback {
    /**
     * 构造方法
     */
    public TreeFragmentBridge(OrganizationTreeFragment outer) {
        fragment = outer;
    }

    public final OrganizationTreeFragment fragment;
}
