/*
 * Keeps the organization tree flattened in pre-order in one shared list. loadRoot links groups and
 * their devices through TreeNode parent and children, then appends them in that order.
 * loadChildren later fetches a device's channels and splices them in right after the device's
 * subtree. The two methods that change the list are synchronized on the store, while the network
 * fetch in loadChildren runs outside that lock.
 */
package app.demo.common.store;

import app.model.tree.TreeNode;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.adapter.DeviceWithChannelListBean;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.GroupInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 组织树数据：所有节点按先序排成一个列表，每个节点排在父节点之后、父节点的下一个兄弟之前。
 * Tasks write it off the UI thread while the fragment reads it, so the list copies on write.
 */
public class OrgDataStore {
    public static class Holder {
        public static OrgDataStore instance = new OrgDataStore();
    }

    public final List<TreeNode> nodes = new CopyOnWriteArrayList<>();

    /**
     * Puts each other group under the group whose id is its parent id (top level when there is
     * none), and under each group its devices after its sub-groups.
     */
    public synchronized void loadRoot(TreeNode root, List<GroupInfo> others) {
        // The root goes first and is never looked up by parent id, so it is always a top node even
        // if its own parent id matches a group.
        List<TreeNode> groups = new ArrayList<>();
        groups.add(root);
        for (GroupInfo groupInfo : others) {
            groups.add(new TreeNode(groupInfo, groupInfo.getGroupParentId(), groupInfo.getGroupId()));
        }
        Map<String, TreeNode> byId = new HashMap<>();
        for (TreeNode group : groups) {
            // If two groups share an id, the later one wins in the map, so every group with that
            // parent id attaches to it.
            byId.put(((GroupInfo) group.data).getGroupId(), group);
        }
        List<TreeNode> tops = new ArrayList<>();
        for (TreeNode group : groups) {
            TreeNode parent = group == root ? null : byId.get(((GroupInfo) group.data).getGroupParentId());
            if (parent == null) {
                tops.add(group);
            } else {
                group.parent = parent;
                parent.children.add(group);
            }
        }
        // Devices are added in a pass after all group links exist, so under each group its
        // sub-groups come before its devices. Example: root R holds group A and device d1, and A
        // holds device d2; the order is R, A, d2, d1.
        for (TreeNode group : groups) {
            for (String snCode : ((GroupInfo) group.data).getDevList()) {
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.setSnCode(snCode);
                TreeNode device = new TreeNode(deviceInfo, ((GroupInfo) group.data).getGroupId(), snCode);
                device.parent = group;
                group.children.add(device);
            }
        }
        List<TreeNode> ordered = new ArrayList<>();
        for (TreeNode top : tops) {
            addSubtree(top, ordered);
        }
        // The nodes are built in a local list and added in one call, so the copy-on-write list is
        // copied once and readers never see half a tree; nodes is not cleared first, so a second
        // call appends after the earlier entries.
        nodes.addAll(ordered);
    }

    /**
     * 加载设备的通道，作为设备节点的子节点；加载期间 node.loading 为 true
     */
    public void loadChildren(TreeNode node, String snCode) throws Exception {
        // The flag is reset in finally, so it goes back to false even when the query or the attach
        // throws; the exception still reaches the caller.
        node.loading = true;
        try {
            DeviceWithChannelList deviceList = DataAdapterImpl.getInstance()
                    .getDeviceList(Collections.singletonList(snCode));
            List<ChannelInfo> channels = new ArrayList<>();
            for (DeviceWithChannelListBean bean : deviceList.getDevWithChannelList()) {
                for (ChannelInfo channelInfo : bean.getChannelList()) {
                    channelInfo.setSn(bean.getDeviceInfo().getSnCode());
                    channels.add(channelInfo);
                }
            }
            attachChannels(node, buildNodes(channels));
        } finally {
            node.loading = false;
        }
    }

    public List<TreeNode> buildNodes(List<ChannelInfo> channels) {
        List<TreeNode> result = new ArrayList<>();
        for (ChannelInfo channelInfo : channels) {
            result.add(new TreeNode(channelInfo, null, channelInfo.getChnSncode()));
        }
        return result;
    }

    /**
     * Replaces parent's channel children with these, placed after the rest of its subtree.
     */
    public synchronized void attachChannels(TreeNode parent, List<TreeNode> channels) {
        // Loops over a copy so children can be removed during the loop; only direct ChannelInfo
        // children go, from both the tree and the list.
        for (TreeNode old : new ArrayList<>(parent.children)) {
            if (old.data instanceof ChannelInfo) {
                parent.children.remove(old);
                nodes.remove(old);
            }
        }
        for (TreeNode channel : channels) {
            channel.parent = parent;
        }
        // Computed after the old channels are gone and before the new ones are linked, so it
        // points just past the parent's remaining subtree. Example: a parent at index 4 with two
        // sub-groups of one device each has 4 descendants, so the channels go in at index 9.
        int index = nodes.indexOf(parent) + 1 + countDescendants(parent);
        parent.children.addAll(channels);
        nodes.addAll(index, channels);
    }

    private void addSubtree(TreeNode node, List<TreeNode> ordered) {
        ordered.add(node);
        for (TreeNode child : node.children) {
            addSubtree(child, ordered);
        }
    }

    private int countDescendants(TreeNode node) {
        int count = 0;
        for (TreeNode child : node.children) {
            count += 1 + countDescendants(child);
        }
        return count;
    }
}
