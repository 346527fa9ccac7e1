/*
 * Exercises the door, intercom and favourite adapters end to end against the platform server held
 * in StandInSession.server, as a subclass of LoggedInTest. Each test calls an adapter and then
 * checks both the returned entities and what the server recorded: door state through
 * AccessPatrolHandler, and request bodies by path.
 */
package com.android.business.adapter.doorexp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.adapter.LoggedInTest;
import com.android.business.adapter.StandInSession;
import com.android.business.adapter.favoriteexp.FavQueryAdapterImpl;
import com.android.business.adapter.videotalkexp.VideoTalkAdapterImpl;
import com.android.business.entity.AccessControlLogInfo;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.DoorDepartmentInfo;
import com.android.business.entity.DoorPersonInfo;
import com.android.business.entity.FavChannelInfo;
import com.android.business.entity.VTODevice;
import com.android.business.entity.VideoTalkInfo;
import com.android.business.exception.BusinessException;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.demo.common.store.OrgDataStore;
import app.model.tree.TreeNode;
import standin.server.AccessPatrolHandler;
import standin.server.PlatformServer;

/**
 * Robolectric runs the Android code on the JVM, and Conscrypt is switched off, so the JVM's
 * default security provider handles the connections.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DoorAccessTest extends LoggedInTest {
    private static final String MAIN_DOOR = "2000001$7$0$0";
    /**
     * Start and end of one day as second counts turned into decimal strings, the form the log and
     * call-log queries take for their time bounds.
     */
    private static final String DAY = String.valueOf(PlatformServer.seconds("2024-03-05T00:00:00"));
    private static final String DAY_END = String.valueOf(PlatformServer.seconds("2024-03-05T23:59:59"));

    /**
     * Comes from getInstance, so whatever state the adapter holds carries over from one test
     * method to the next.
     */
    private final DoorDataAdapterImpl door = DoorDataAdapterImpl.getInstance();

    @Test
    public void opensADoorAndClosesItAgain() throws Exception {
        // Command 5 opens the door and 6 closes it, as the status read back from the server shows:
        // "1" after opening and "0" after closing.
        assertTrue(door.setDoorCmd(MAIN_DOOR, 5, 0, 0));
        assertEquals("1", AccessPatrolHandler.doorStatus(StandInSession.server, MAIN_DOOR));

        door.setDoorCmd(MAIN_DOOR, 6, 0, 0);
        assertEquals("0", AccessPatrolHandler.doorStatus(StandInSession.server, MAIN_DOOR));
    }

    @Test
    public void globalControlKeepsTheRequestedStatus() throws Exception {
        // Requesting global control with status "1" for one door must make the later read report
        // "1".
        door.setGlobalOpen(Collections.singletonList(MAIN_DOOR), "1");
        assertEquals("1", door.getGloblalOpen());
    }

    @Test
    public void refusedCommandsComeBackAsBusinessExceptions() throws Exception {
        // An unknown door code makes the server refuse. The adapter turns the server's
        // CODE_NOT_FOUND string into the int errorCode of the BusinessException.
        assertErrorCode(Integer.parseInt(PlatformServer.CODE_NOT_FOUND), () -> door.setDoorCmd("9999$7$0$0", 5, 0, 0));

        // Counting bodies before and after shows that command 7 is refused with code 2 before any
        // request reaches the door control path.
        int sent = StandInSession.server.getBodies("/OBMS/accessControl/door/control").size();
        assertErrorCode(2, () -> door.setDoorCmd(MAIN_DOOR, 7, 0, 0));
        assertEquals(sent, StandInSession.server.getBodies("/OBMS/accessControl/door/control").size());
    }

    @Test
    public void listsPersonsAndAPersonsDetail() throws Exception {
        List<DoorPersonInfo> persons = door.getDoorPeopleList(1, 20);
        // Only the first two persons on page 1 (size 20) are checked, and only in this order.
        assertEquals(Arrays.asList("P001", "P002"), Arrays.asList(persons.get(0).getPersonId(), persons.get(1).getPersonId()));

        assertEquals("Anna", door.getDoorPeopleDetail("P001").getFirstName());
        // The detail lists the person's door channel ids in server order, with MAIN_DOOR first.
        assertEquals(Arrays.asList(MAIN_DOOR, "2000001$7$0$1"), door.getDoorPeopleDetail("P001").getDoorChannelIds());
    }

    @Test
    public void listsDepartmentsAndTheAccessLogOfADay() throws Exception {
        List<String> names = new ArrayList<>();
        for (DoorDepartmentInfo department : door.getDoorDepartment("001")) {
            names.add(department.getName());
        }
        assertEquals(Arrays.asList("Security", "Office"), names);

        // Nulls leave those filters unset, so only the day range applies and both of that day's
        // entries come back, with the 08:55 one first.
        List<AccessControlLogInfo> log = door.expressloggetAccessControlLog(1, 20, null, null, DAY, DAY_END,
                null, null, null, null, null, null, null);
        assertEquals(2, log.size());
        assertEquals(String.valueOf(PlatformServer.seconds("2024-03-05T08:55:00")), log.get(0).getTime());
        // Narrowing the same range to MAIN_DOOR keeps one of the two entries.
        assertEquals(1, door.expressloggetAccessControlLog(1, 20, null, Collections.singletonList(MAIN_DOOR), DAY, DAY_END,
                null, null, null, null, null, null, null).size());
    }

    @Test
    public void listsIntercomsOpensOnesDoorAndListsTheCallLog() throws Exception {
        List<VTODevice> devices = DataAdapterDaErWenImpl.getInstance().getVTODeviceList(1, 20);
        assertEquals("3000001", devices.get(0).getDeviceCode());

        // The door is opened through the intercom's device code, and the server must count exactly
        // one opening for that device.
        assertTrue(DataAdapterDaErWenImpl.getInstance().openDoor(devices.get(0).getDeviceCode()));
        assertEquals(1, AccessPatrolHandler.doorOpenings(StandInSession.server, "3000001"));

        List<VideoTalkInfo> calls = VideoTalkAdapterImpl.getInstance().getCallLogList("8001", "Gate door station", DAY, DAY_END,
                Collections.singletonList("3000001"));
        assertEquals(1, calls.size());
        assertEquals("8001", calls.get(0).getCallNumber());
    }

    @Test
    public void addsAChannelOfTheTreeToFavouritesWithItsDeviceAndFindsItThere() throws Exception {
        // Builds a device node and lets OrgDataStore fill its children from the server, so the
        // channel added below comes from the loaded tree.
        TreeNode device = new TreeNode(new DeviceInfo(), "L00102", "1000002");
        new OrgDataStore().loadChildren(device, "1000002");
        ChannelInfo channel = (ChannelInfo) device.children.get(0).data;

        assertTrue(FavQueryAdapterImpl.getInstance().addChannelListToFav("F001", Collections.singletonList(channel)));
        List<JsonObject> bodies = StandInSession.server.getBodies("/evo-apigw/admin/API/devicesManager/collection/channels");
        // Reads the last recorded body, because earlier calls in the run may also have posted to
        // this path. The added channel is the first element of its data array.
        JsonObject added = bodies.get(bodies.size() - 1).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("1000002", added.get("deviceCode").getAsString());
        assertEquals(1, added.get("unitType").getAsInt());

        // The favourite folder then lists both channels in this order, the newly added one second.
        List<String> codes = new ArrayList<>();
        for (FavChannelInfo favorite : FavQueryAdapterImpl.getInstance().getFavOrgChildChannelsDepth("F001")) {
            codes.add(favorite.getChannelCode());
        }
        assertEquals(Arrays.asList("1000001$1$0$0", "1000002$1$0$0"), codes);
    }

    /**
     * Lets a lambda that throws checked exceptions be passed to assertErrorCode.
     */
    interface Call {
        void run() throws Exception;
    }

    /**
     * fail throws AssertionError, which is not a BusinessException, so a call that returns
     * normally fails the test instead of being caught here.
     */
    static void assertErrorCode(int code, Call call) throws Exception {
        try {
            call.run();
            fail();
        } catch (BusinessException e) {
            assertEquals(code, e.errorCode);
        }
    }
}
