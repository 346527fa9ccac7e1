/*
 * Tests that the data adapter's PTZ, preset and record calls send the expected request fields and
 * parse the answers, against the local PlatformServer while logged in as admin. The server records
 * every request body per path, and lastData pulls out the "data" object of the latest one. Each
 * test therefore calls the adapter and then inspects exactly what was sent. The record tests
 * convert times with PlatformServer.seconds, the second-based unit the adapter takes and returns.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;

import standin.server.PlatformServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PtzRecordTest extends LoggedInTest {
    private static final String DOME = "1000001$1$0$0";
    private final DataAdapterInterface adapter = DataAdapterImpl.getInstance();

    /**
     * Returns the "data" object of the latest body sent to path. It throws if nothing was sent
     * there, since index -1 is then out of range.
     */
    private static JsonObject lastData(String path) {
        List<JsonObject> bodies = StandInSession.server.getBodies(path);
        return bodies.get(bodies.size() - 1).getAsJsonObject("data");
    }

    @Test
    public void directionPressAndReleaseStartAndStopTheMove() throws Exception {
        String path = "/evo-apigw/admin/API/DMS/Ptz/OperateDirect";

        // The last argument is the stop flag, where false presses and true releases. 4 is sent as
        // stepX, and a return of 0 means the request succeeded.
        assertEquals(0, adapter.operatePTZ(ChannelInfo.PtzOperation.leftDown, DOME, 4, false));
        JsonObject press = lastData(path);
        adapter.operatePTZ(ChannelInfo.PtzOperation.leftDown, DOME, 4, true);
        JsonObject release = lastData(path);

        assertEquals(DOME, press.get("channelId").getAsString());
        // leftDown is sent as direct "7", and press and release differ only in command, 1 then 0.
        assertEquals("7", press.get("direct").getAsString());
        assertEquals("1", press.get("command").getAsString());
        assertEquals("4", press.get("stepX").getAsString());
        assertEquals("0", release.get("command").getAsString());
    }

    @Test
    public void lensOperationsGoToTheCameraCall() throws Exception {
        String path = "/evo-apigw/admin/API/DMS/Ptz/OperateCamera";

        // Zoom and iris go to the camera path, not the direction path. Zoom in is operateType 1
        // with direct 1, and iris close is operateType 3 with direct 2.
        adapter.operatePTZ(ChannelInfo.PtzOperation.zoomAdd, DOME, 4, false);
        JsonObject zoomIn = lastData(path);
        adapter.operatePTZ(ChannelInfo.PtzOperation.apertureReduce, DOME, 4, false);
        JsonObject irisClose = lastData(path);

        assertEquals("1", zoomIn.get("operateType").getAsString());
        assertEquals("1", zoomIn.get("direct").getAsString());
        assertEquals("3", irisClose.get("operateType").getAsString());
        assertEquals("2", irisClose.get("direct").getAsString());
    }

    @Test
    public void stopIsNoPtzRequest() throws Exception {
        // The request count is taken first to prove that stop sends nothing.
        int before = StandInSession.server.getRequests().size();

        // stop returns 1 without any request, so the count is unchanged.
        assertEquals(1, adapter.operatePTZ(ChannelInfo.PtzOperation.stop, DOME, 4, true));
        assertEquals(before, StandInSession.server.getRequests().size());
    }

    @Test
    public void presetsOfTheChannelAndLocatingOne() throws Exception {
        List<PtzPrePointInfo> presets = adapter.queryPtzPrePoints(DOME);

        assertEquals(2, presets.size());
        // Preset codes are ints, and the second preset is code 2, named Desk.
        assertEquals(2, presets.get(1).getCode());
        assertEquals("Desk", presets.get(1).getName());
        assertEquals(0, adapter.operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation.locate, DOME, 2, "Desk", ""));
        // Locating sends the preset's code, as the string "2", in presetPointCode.
        JsonObject locate = lastData("/evo-apigw/admin/API/DMS/Ptz/OperatePresetPoint");
        assertEquals("2", locate.get("presetPointCode").getAsString());
        try {
            // Code 7 is not among the channel's presets, so the server's 1008 comes back as a
            // BusinessException.
            adapter.operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation.locate, DOME, 7, "Gone", "");
            fail("the channel has no preset 7");
        } catch (BusinessException e) {
            assertEquals(1008, e.errorCode);
        }
    }

    @Test(expected = BusinessException.class)
    public void ptzOnAnUnknownChannelFails() throws Exception {
        // 9999999 is no known device, so the request fails and surfaces as a BusinessException.
        adapter.operatePTZ(ChannelInfo.PtzOperation.up, "9999999$1$0$0", 4, false);
    }

    @Test
    public void monthStatusMarksTheDaysWithRecords() throws Exception {
        // This is the start of the month, in the seconds the adapter takes.
        long march2024 = PlatformServer.seconds("2024-03-01T00:00:00");

        // 31 is the number of days to mark, and the answer holds one comma-separated flag per day.
        String days = adapter.queryRecordDate(DOME, RecordInfo.RecordResource.Platform, RecordInfo.RecordEventType.All, march2024, 31);

        String[] marks = days.split(",");
        assertEquals(31, marks.length);
        // Index 0 is the first day, so marks[4] is the 5th and marks[17] the 18th, both with
        // records, while marks[5], the 6th, has none.
        assertEquals("1", marks[4]);
        assertEquals("1", marks[17]);
        assertEquals("0", marks[5]);
    }

    @Test
    public void dayRecordsComeSortedByStartTime() throws Exception {
        long start = PlatformServer.seconds("2024-03-05T00:00:00");

        // start + 86399 is the day's last second (86400 seconds per day minus one), so the query
        // covers exactly that one day.
        List<RecordInfo> records = adapter.queryRecord(DOME, RecordInfo.RecordResource.Platform, RecordInfo.RecordEventType.All, start, start + 86399, RecordInfo.StreamType.All_Type);

        assertEquals(2, records.size());
        assertEquals("lobby-0800", records.get(0).getFileName());
        assertEquals(PlatformServer.seconds("2024-03-05T08:30:00"), records.get(0).getEndTime());
        // 3221225472 is 3 × 1024³, more than Integer.MAX_VALUE (2147483647), so the length must
        // survive as a long.
        assertEquals(3221225472L, records.get(0).getFileLength());
        assertEquals("lobby-0900", records.get(1).getFileName());
        // 104857600 is 100 × 1024 × 1024.
        assertEquals(104857600L, records.get(1).getFileLength());
    }
}
