/*
 * Unit tests for OrgDataStore's flattened tree. loadRoot lays out groups in pre-order from a root
 * node and a flat, unordered group list, and attachChannels adds channel nodes under an existing
 * node. The helpers build groups whose names equal their ids. They label each node as its key plus
 * "@" and its depth, and they turn channel serials into nodes through the store's own buildNodes.
 * Each assertion therefore compares a list of strings such as "001001@1".
 */
package app.demo.common.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.model.tree.TreeNode;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.GroupInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrgDataStoreTest {

    private static GroupInfo group(String id, String parentId, String... devices) {
        GroupInfo info = new GroupInfo();
        info.setGroupId(id);
        info.setGroupName(id);
        info.setGroupParentId(parentId);
        info.setDevList(new ArrayList<>(Arrays.asList(devices)));
        return info;
    }

    /**
     * Labels a node by the key of the data it holds: group id, device serial code, or otherwise
     * channel serial code. Any other data type fails the final cast.
     */
    private static String name(TreeNode node) {
        return node.data instanceof GroupInfo ? ((GroupInfo) node.data).getGroupId()
                : node.data instanceof DeviceInfo ? ((DeviceInfo) node.data).getSnCode()
                : ((ChannelInfo) node.data).getChnSncode();
    }

    private static List<String> names(List<TreeNode> nodes) {
        List<String> names = new ArrayList<>();
        for (TreeNode node : nodes) {
            names.add(name(node) + "@" + node.getDepth());
        }
        return names;
    }

    private static List<TreeNode> channels(OrgDataStore store, String... codes) {
        List<ChannelInfo> channels = new ArrayList<>();
        for (String code : codes) {
            ChannelInfo channel = new ChannelInfo();
            channel.setChnSncode(code);
            channels.add(channel);
        }
        return store.buildNodes(channels);
    }

    @Test
    public void groupsFollowTheirParentsInPreOrderWithDevicesAfterSubGroups() {
        OrgDataStore store = new OrgDataStore();
        GroupInfo root = group("001", "", "DEV0");
        // a child listed before its parent, and a group whose parent is not in the answer
        List<GroupInfo> others = new ArrayList<>(Arrays.asList(group("001002001", "001002"),
                group("001001", "001", "DEV1"), group("001002", "001"), group("009", "008")));
        store.loadRoot(new TreeNode(root, "", "001"), others);
        // Subgroups come in list order before a group's own devices, so DEV1 sits under 001001 and
        // DEV0 follows all of 001's subgroups. The parent of 009, 008, is absent, so 009 is kept
        // as another depth-0 root after the first tree.
        assertEquals(Arrays.asList("001@0", "001001@1", "DEV1@2", "001002@1", "001002001@2", "DEV0@1", "009@0"),
                names(store.nodes));
    }

    @Test
    public void attachingChannelsAgainReplacesThemAfterTheRestOfTheSubtree() {
        OrgDataStore store = new OrgDataStore();
        store.loadRoot(new TreeNode(group("001", "", "DEV0"), "", "001"),
                new ArrayList<>(Arrays.asList(group("001001", "001"), group("002", ""))));
        TreeNode root = store.nodes.get(0);
        store.attachChannels(root, channels(store, "DEV0$1$0$0", "DEV0$1$0$1"));
        // The second call drops both channels from the first call and adds only DEV0$1$0$1. It is
        // placed after 001's subgroups and devices but before the next root, 002.
        store.attachChannels(root, channels(store, "DEV0$1$0$1"));
        assertEquals(Arrays.asList("001@0", "001001@1", "DEV0@1", "DEV0$1$0$1@1", "002@0"), names(store.nodes));
        // The channel hangs off root itself, not off DEV0, so root's children are 001001, DEV0 and
        // this one channel.
        assertSame(root, store.nodes.get(3).parent);
        assertEquals(3, root.children.size());
    }
}
