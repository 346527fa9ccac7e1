/*
 * Tree node for the organization list, holding a DataInfo payload, a parent link used to compute
 * depth, and an expanded flag.
 */
package app.model.tree;

import com.android.business.entity.DataInfo;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    public List<TreeNode> children;
    public TreeNode parent;
    public boolean expanded; //节点是否展开
    public boolean loading;
    public String title;
    public DataInfo data; //当前节点持有的组织信息、设备信息、视频通道信息

    public TreeNode(DataInfo data, String id, String title) {
        this.children = new ArrayList();
        this.expanded = false;
        this.loading = false;
        this.data = data;
        this.title = title;
    }

    public int getDepth() {
        // Counts parent links: a top-level node is 0, its child is 1, and a grandchild is 2.
        return this.parent == null ? 0 : parent.getDepth() + 1;
    }

    //展开或收起节点，收起时同时收起所有子节点
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Expanding touches only this node, while collapsing recurses so every descendant is also
        // collapsed.
        if (expanded) {
            return;
        }
        for (TreeNode child : children) {
            child.setExpanded(this.expanded);
        }
    }
}
