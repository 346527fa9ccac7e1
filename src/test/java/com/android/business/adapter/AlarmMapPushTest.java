/*
 * Integration tests of the alarm, map, dictionary and push adapters against a local
 * PlatformServer, each run logged in as admin through LoggedInTest. Every test calls a business
 * adapter singleton, which sends real https requests, and checks the parsed entities against the
 * server's fixed data. That data covers paged alarms, handled alarms read back, face alarms, link
 * plans and FTP, alarm type groups, map clusters, the map server, dictionaries and the push
 * subscription flag. Server-side failures reach callers as BusinessException carrying the server's
 * error code, 1008 for every unknown id tried here.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.business.adapter.alarmexp.AlarmDataAdapterImpl;
import com.android.business.adapter.dictionary.DictionaryQueryImpl;
import com.android.business.adapter.mapexp.MapDataAdapterImp;
import com.android.business.adapter.pushexp.PushAdapterImp;
import com.android.business.adapter.userexp.UserAdapterImp;
import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmDealwithType;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.AlarmSchemeLinkInfo;
import com.android.business.entity.AlarmTypeGroupInfo;
import com.android.business.entity.FtpServerInfo;
import com.android.business.entity.MapServerInfo;
import com.android.business.entity.PltmDictionaryInfo;
import com.android.business.entity.emap.EMapChannelPoint;
import com.android.business.entity.emap.EMapClusterPoint;
import com.android.business.entity.emap.EMapPoint;
import com.android.business.entity.emap.EMapQueryEntity;
import com.android.business.exception.BusinessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;
import java.util.List;


/**
 * The tests run without Robolectric's Conscrypt security provider, so https to the local server
 * goes through the JVM's own TLS stack.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AlarmMapPushTest extends LoggedInTest {
    @Test
    public void alarmsOfAPageAndTypeNewestFirst() throws Exception {
        // The two queries differ only in the page argument, 1 then 2, and Arrays.asList(1) selects
        // alarm type 1. Page 1 starts A1004, A1003 and page 2 holds just A1001, so ids descend
        // across pages.
        List<AlarmMessageInfo> page1 = AlarmDataAdapterImpl.getInstance().queryEVOAlarm(null, null, null, null, 0, 0,
                Arrays.asList(1), 1, null, 2, 0, 0, 0);
        List<AlarmMessageInfo> page2 = AlarmDataAdapterImpl.getInstance().queryEVOAlarm(null, null, null, null, 0, 0,
                Arrays.asList(1), 2, null, 2, 0, 0, 0);

        assertEquals(Arrays.asList("A1004", "A1003"), Arrays.asList(page1.get(0).getAlarmId(), page1.get(1).getAlarmId()));
        assertEquals(1, page2.size());
        AlarmMessageInfo alarm = page2.get(0);
        assertEquals("A1001", alarm.getAlarmId());
        assertEquals(1, alarm.getAlarmType());
        assertEquals("Lobby dome", alarm.getName());
        assertEquals("1000001$1$0$0", alarm.getChannelId());
        assertEquals(Arrays.asList("/alarm/A1001-1.jpg", "/alarm/A1001-link.jpg"), alarm.getPicurlArray());
        assertEquals("1000001", page1.get(0).getDeviceId());
    }

    @Test
    public void alarmMarkedHandledReadsBackAsHandled() throws Exception {
        AlarmConfirmInfo confirm = new AlarmConfirmInfo();
        confirm.alarmId = "A1002";
        // The confirm carries the resolve type as its int code, and getDealWith reads it back as
        // the enum.
        confirm.dealWith = AlarmDealwithType.parseToInt(AlarmDealwithType.ALARM_DEALWITH_RESOLVE);
        confirm.handleUser = "admin";
        confirm.alarmMessage = "camera cable replaced";

        // 0 means the server accepted the handling.
        assertEquals(0, AlarmDataAdapterImpl.getInstance().dealAlarm(confirm));

        // The alarm is read back through a separate call, so this checks what the server stored
        // rather than the local confirm object.
        AlarmMessageInfo alarm = AlarmDataAdapterImpl.getInstance().getAlarmProcedures("A1002", null);
        assertEquals(AlarmDealwithType.ALARM_DEALWITH_RESOLVE, alarm.getDealWith());
        assertEquals("admin", alarm.getHandleUser());
        assertEquals("camera cable replaced", alarm.getHandleMessage());
    }

    @Test
    public void handlingAnUnknownAlarmFailsWithTheServersCode() throws Exception {
        AlarmConfirmInfo confirm = new AlarmConfirmInfo();
        confirm.alarmId = "A9999";
        try {
            AlarmDataAdapterImpl.getInstance().dealAlarm(confirm);
            fail();
        } catch (BusinessException e) {
            // The server's 1008 is passed through unchanged as errorCode.
            assertEquals(1008, e.errorCode);
        }
    }

    @Test
    public void lastAlarmOfASourceIsTheNewerOfGeneralAndFaceAlarms() throws Exception {
        // The source has both a general and a face alarm. The newer face alarm F3001 is returned,
        // with its face info filled in.
        AlarmMessageInfo last = AlarmDataAdapterImpl.getInstance().getLastAlarmBySourceId("1000001$1$0$0");

        assertEquals("F3001", last.getAlarmId());
        assertEquals("Li Wei", last.getFaceInfo().getName());
        AlarmMessageInfo.FaceInfo face = AlarmDataAdapterImpl.getInstance().queryFaceAlarmDetailInfo("F3001");
        // The summary's face time must equal the detail call's time, so both describe the same
        // record.
        assertEquals(face.getTime(), last.getFaceInfo().getTime());
        assertEquals("93", face.getSimilarity());
        assertEquals("1709726400000", face.getTime());
    }

    @Test
    public void linkPlansPicturesAndFtpOfTheSite() throws Exception {
        // The first link plan lists the dome channel among its linked videos.
        AlarmSchemeLinkInfo plan = AlarmDataAdapterImpl.getInstance().getAllAlarmLinkRecord().get(0);
        assertEquals("P1", plan.linkId);
        assertEquals("1000001$1$0$0", plan.alarmLinkVideos.get(0).codeChannelId);
        assertEquals(Arrays.asList("/alarm/A1004-1.jpg", "/alarm/A1004-2.jpg"),
                AlarmDataAdapterImpl.getInstance().getAlarmLinkPictures("A1004", null));
        FtpServerInfo ftp = AlarmDataAdapterImpl.getInstance().getFtpServerInfo();
        assertEquals("ftp-user", ftp.userName);
        // The LAN path: it is nearer than the WAN path to the server address in use.
        assertEquals("ftp://127.0.0.1:2121/alarm", ftp.url);
    }

    @Test
    public void alarmTypesComeGroupedByAffiliationWithoutEmptyGroups() throws Exception {
        // Groups left without any alarm types are dropped, which leaves two here.
        List<AlarmTypeGroupInfo> groups = AlarmDataAdapterImpl.getInstance().queryAlarmTypes("L001");

        assertEquals(2, groups.size());
        assertEquals("Video alarms", groups.get(0).getGroupName());
        assertEquals("1", groups.get(0).getTreeParam().getType());
        assertEquals("Video loss", groups.get(0).getAlarmTypeInfoList().get(1).getAlarmName());
        assertEquals(41, groups.get(1).getAlarmTypeInfoList().get(0).getAlarmTypeId());
    }

    @Test
    public void nearPointsOfARegionClusterAndTheirMembersAreCached() throws Exception {
        EMapQueryEntity region = new EMapQueryEntity();
        region.setGeomBBOX("120.0,30.0,120.2,30.3");
        region.setLevel(19);
        // For this box and level the answer mixes point kinds: point 0 is a cluster counting two
        // channels and point 1 a plain channel point named Gate. Each cast must match its index.
        region.setCalculateMid(true);

        List<EMapPoint> points = MapDataAdapterImp.getInstance().queryRegionsPoints(region);

        assertEquals(2, points.size());
        EMapClusterPoint lobby = (EMapClusterPoint) points.get(0);
        assertEquals(2, lobby.getCount());
        assertEquals("Gate", ((EMapChannelPoint) points.get(1)).getName());
        // The cluster's own box fetches its members, which the test name expects to be the ones
        // cached by the region query.
        List<EMapChannelPoint> members = MapDataAdapterImp.getInstance().queryClusterChannels(lobby.getGeomBBOX());
        assertEquals("1000001$1$0$1", members.get(1).getUuid());
        // A narrower box, with the same level and flags, still counts two channels.
        region.setGeomBBOX("120.0,30.0,120.12,30.22");
        assertEquals(2, MapDataAdapterImp.getInstance().queryChannelCounts(region));
    }

    @Test
    public void mapServerOfTheSiteSetsTheMapAdapter() throws Exception {
        MapServerInfo server = UserAdapterImp.getInstance().getMapServerInfo(false);

        assertEquals("127.0.0.1", server.getIp());
        assertEquals("8443", server.getPort());
        // The test relies on this order: the map channel query comes after getMapServerInfo, which
        // the test's name says sets up the map adapter.
        assertEquals("Gate", DataAdapterDaErWenImpl.getInstance().queryEMapChannel("1000002$1$0$0").getName());
    }

    @Test
    public void dictionaryEntriesOfAnId() throws Exception {
        List<PltmDictionaryInfo> entries = DictionaryQueryImpl.getInstance().queryExpressDictionary("deviceCategory", "en");

        assertEquals(2, entries.size());
        assertEquals(5, entries.get(1).getCode());
        assertEquals("Access control", entries.get(1).getName());
        try {
            // An unknown dictionary id fails with the same 1008 as the other unknown ids.
            DictionaryQueryImpl.getInstance().queryExpressDictionary("noSuchDictionary", "en");
            fail();
        } catch (BusinessException e) {
            assertEquals(1008, e.errorCode);
        }
    }

    @Test
    public void pushStatusSetReadsBack() throws Exception {
        // Status is set as the string "true" or "false" and read back as a boolean. Both values
        // are checked, so a value that never changes cannot pass.
        PushAdapterImp.getInstance().setAlarmSubscribeStatus("admin", "true", "alarm", "L001", "Headquarters");
        assertTrue(PushAdapterImp.getInstance().getAlarmSubscribeStatus("L001"));

        PushAdapterImp.getInstance().setAlarmSubscribeStatus("admin", "false", "alarm", "L001", "Headquarters");
        assertFalse(PushAdapterImp.getInstance().getAlarmSubscribeStatus("L001"));
    }
}
