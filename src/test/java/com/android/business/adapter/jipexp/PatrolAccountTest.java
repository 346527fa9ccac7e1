/*
 * Runs patrol-task, NFC-tag, user-id, password and menu-right calls against the session
 * StandInSession provides. It extends StandInTest directly, so each test logs in with the account
 * it needs. The After method logs out, so the next test starts without a session. The password
 * test logs out and in again within one test to show that the new credentials replaced the old
 * ones.
 */
package com.android.business.adapter.jipexp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.business.adapter.StandInTest;
import com.android.business.adapter.StandInSession;
import com.android.business.adapter.userexp.UserAdapterImp;
import com.android.business.entity.jip.JIPClassDetailInfoCondition;
import com.android.business.entity.jip.JIPClassInfo;
import com.android.business.entity.jip.JIPClassInfoCondition;
import com.android.business.exception.BusinessException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.PlatformServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PatrolAccountTest extends StandInTest {
    private final JIPDataAdapterImpl patrol = JIPDataAdapterImpl.getInstance();

    @After
    public void logout() throws Exception {
        StandInSession.logout();
    }

    @Test
    public void listsTheUsersTasksOfAStatusAndATasksRoute() throws Exception {
        // Only one of user "2"'s tasks has status "1", so the list holds just that task.
        StandInSession.logIn("admin", "admin123");
        JIPClassInfoCondition condition = new JIPClassInfoCondition();
        condition.setPatrolStat("1");
        condition.setPageNo(1);
        condition.setPageSize(10);

        List<JIPClassInfo> tasks = patrol.getClassInfos(condition, 0, 10, "2");
        assertEquals(1, tasks.size());
        assertEquals("Night round", tasks.get(0).getClassName());

        JIPClassDetailInfoCondition detail = new JIPClassDetailInfoCondition();
        detail.setUserId("2");
        detail.setRecordId("1");
        List<String> checkpoints = new ArrayList<>();
        // The route's checkpoints are expected in the task's order, named after their channels.
        for (JIPClassInfo.RuleChannel checkpoint : patrol.getClassDetailInfo(detail).getRuleChannelList()) {
            checkpoints.add(checkpoint.getChannelName());
        }
        assertEquals(Arrays.asList("Lobby dome", "Gate"), checkpoints);
    }

    @Test
    public void readsAndChangesAnNfcTag() throws Exception {
        StandInSession.logIn("admin", "admin123");
        assertEquals("04B771C0", patrol.getNFCDetail("2").getCode());

        // Reading tag "2" again after the change shows that the new code replaced the old one.
        patrol.changeNFCTag("04FF0001", "Gate point", "2");

        assertEquals("04FF0001", patrol.getNFCDetail("2").getCode());
    }

    @Test
    public void aMockOfTheAppReplacesItsRequest() throws Exception {
        StandInSession.logIn("admin", "admin123");

        assertEquals("P001", patrol.getUserId("mock-user"));
    }

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        StandInSession.logIn("guard", "guard-pass");

        // modifyPWD takes the new password before the old one; the logout that follows makes the
        // next login start a fresh session.
        assertTrue(UserAdapterImp.getInstance().modifyPWD("guard", "2", "new-pass", "guard-pass"));
        StandInSession.logout();

        // The old password must now be refused with CODE_WRONG_PASSWORD, and the new one must log
        // in as user "2".
        try {
            StandInSession.logIn("guard", "guard-pass");
            fail();
        } catch (BusinessException e) {
            assertEquals(Integer.parseInt(PlatformServer.CODE_WRONG_PASSWORD), e.errorCode);
        }
        assertEquals("2", StandInSession.logIn("guard", "new-pass").getUserId());
    }

    @Test
    public void readsTheMenuRightsAndLogsOut() throws Exception {
        StandInSession.logIn("admin", "admin123");
        assertTrue(UserAdapterImp.getInstance().getUserGetMenuRights().getMenuRights().contains("door"));

        // Logging out through UserAdapterImp must mark the newest session on the server as closed,
        // and that session is the one this test opened.
        assertTrue(UserAdapterImp.getInstance().logout());

        PlatformServer.Session session = StandInSession.server.getSessions().get(StandInSession.server.getSessions().size() - 1);
        assertTrue(session.closed);
    }
}
