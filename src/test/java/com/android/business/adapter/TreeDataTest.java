/*
 * Checks the organisation-tree queries of the DataAdapterImpl singleton, as a subclass of
 * LoggedInTest, against the data StandInSession serves. Each test calls one adapter method and
 * compares the mapped entities: group names with their parent ids, device and channel code lists,
 * channel state and camera type, and the media key of a device.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.VictoryKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TreeDataTest extends LoggedInTest {
    private final DataAdapterInterface adapter = DataAdapterImpl.getInstance();

    @Test
    public void queryGroupGivesTheSitesOrganizationsWithTheirChannels() throws Exception {
        // With null, the result holds the root and both buildings, so the call returns every level
        // of the tree rather than the children of one node.
        List<GroupInfo> groups = adapter.queryGroup(null);

        List<String> names = new ArrayList<>();
        for (GroupInfo group : groups) {
            // Joining name and parent id with "<" lets one list comparison check both fields and
            // their order; the root has nothing after the separator.
            names.add(group.getGroupName() + "<" + group.getGroupParentId());
        }
        assertEquals(Arrays.asList("Headquarters<", "Building A<L001", "Building B<L001"), names);
        // Index 1 is Building A, so these are that building's lists, not the root's.
        assertEquals(Arrays.asList("1000001"), groups.get(1).getDevList());
        assertEquals(Arrays.asList("1000001$1$0$0", "1000001$1$0$1"), groups.get(1).getChannelList());
    }

    @Test
    public void queryGroupOfAnOrganizationGivesItAndItsSubOrganizations() throws Exception {
        // Asking for one organisation returns just that node, because it has no sub-organisations
        // in the served data; its single channel belongs to device 1000002.
        List<GroupInfo> groups = adapter.queryGroup("L00102");

        assertEquals(1, groups.size());
        assertEquals("Building B", groups.get(0).getGroupName());
        assertEquals(Arrays.asList("1000002$1$0$0"), groups.get(0).getChannelList());
    }

    @Test
    public void channelsOfTheCodesComeWithStateAndCameraType() throws Exception {
        // Both codes belong to one device, so the test expects one bean, with the channels in the
        // order the codes were requested.
        DeviceWithChannelList list = adapter.getDeviceListByChannelList(Arrays.asList("1000001$1$0$0", "1000001$1$0$1"));

        DeviceWithChannelListBean bean = list.getDevWithChannelList().get(0);
        assertEquals("1000001", bean.getDeviceInfo().getSnCode());
        ChannelInfo dome = bean.getChannelList().get(0);
        ChannelInfo side = bean.getChannelList().get(1);
        assertEquals("Lobby dome", dome.getName());
        assertEquals(ChannelInfo.ChannelState.Online, dome.getState());
        assertEquals(ChannelInfo.ChannelState.Offline, side.getState());
        assertEquals(ChannelInfo.CameraType.CameraPtz, dome.getCameraInputInfo().getCameraType());
        assertEquals(ChannelInfo.CameraType.Normal, side.getCameraInputInfo().getCameraType());
    }

    @Test
    public void mediaKeyOfADeviceWithOneAndWithNone() throws Exception {
        // A device with a key returns two text fields, which are compared verbatim; a device
        // without a key gives null rather than an exception.
        VictoryKey key = adapter.getCurrentMediaVK("1000001");

        assertEquals("AAECAw==", key.getVkId());
        assertEquals("BAUGBwgJCgsMDQ4PEBESEw==", key.getVkValue());
        assertNull(adapter.getCurrentMediaVK("1000002"));
    }
}
