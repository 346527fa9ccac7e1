/*
 * Tests of login, token refresh and server-side session close against the local PlatformServer.
 * Each test logs in through StandInSession or directly through the adapter, and @After logs out.
 * The server's Session records, found by user name, let the tests watch keepalives and tokens from
 * the server side. Background heartbeat work is awaited with waitFor. interruptSleep wakes the
 * heartbeat so a changed server state is noticed without waiting out its sleep.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.android.business.adapter.userexp.HeartBeatImp;
import com.android.business.callback.IMessageCallback;
import com.android.business.common.PushMessageCode;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import core.client.base.session.SessionInfo;
import standin.server.PlatformServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LoginTest extends StandInTest {

    @After
    public void logout() throws Exception {
        StandInSession.logout();
    }

    @Test
    public void loginWithTheRightPasswordGivesTheUser() throws Exception {
        UserInfo user = StandInSession.logIn("admin", "admin123");

        assertEquals("1", user.getUserId());
        // The token the client now holds must be the access token the server issued to this
        // session.
        assertEquals(sessionOf("admin").accessToken, SessionInfo.ServerConfig.config.token);
    }

    @Test
    public void wrongPasswordFailsWithTheServersCode() throws Exception {
        try {
            StandInSession.logIn("admin", "wrong");
            fail();
        } catch (BusinessException e) {
            // The server's code string arrives as the exception's int errorCode.
            assertEquals(Integer.parseInt(PlatformServer.CODE_WRONG_PASSWORD), e.errorCode);
        }
    }

    @Test
    public void heartbeatKeepsTheSessionAliveAndRefreshesAnExpiredToken() throws Exception {
        StandInSession.logIn("guard", "guard-pass");
        PlatformServer.Session session = sessionOf("guard");
        // The first keepalive proves the heartbeat is running before the token is expired.
        waitFor(() -> session.keepalives >= 1);
        String oldToken = session.accessToken;

        // The tokens are expired first and the heartbeat woken second, so its next round sees the
        // expired token and refreshes it.
        StandInSession.server.expireTokens();
        HeartBeatImp.getInstance().interruptSleep();
        // Both conditions are needed: a new token shows the refresh happened, and a second
        // keepalive shows the session is still alive.
        waitFor(() -> !session.accessToken.equals(oldToken) && session.keepalives >= 2);

        assertNotEquals(oldToken, SessionInfo.ServerConfig.config.token);
        assertEquals(session.accessToken, SessionInfo.ServerConfig.config.token);
    }

    @Test
    public void sessionClosedByTheServerReachesTheMessageCallback() throws Exception {
        final BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        // The adapter connects without logging in, so the callback is registered before the
        // session that will deliver messages exists.
        DataAdapterInterface adapter = StandInSession.connect();
        adapter.registerMessageCallback(new IMessageCallback() {
            @Override
            public void callback(String message) {
                messages.offer(message);
            }
        });
        adapter.login("admin", "admin123", "1", "uuid-1", 2, 0);
        PlatformServer.Session session = sessionOf("admin");
        waitFor(() -> session.keepalives >= 1);

        // The close shows only once the heartbeat next talks to the server, and waking it gets the
        // close message out well within the poll timeout.
        StandInSession.server.closeSessions();
        HeartBeatImp.getInstance().interruptSleep();

        // poll returns null after 25 seconds with no message, which fails the assertion below.
        String message = messages.poll(25, TimeUnit.SECONDS);
        assertEquals("{\"cmd\":" + PushMessageCode.DPSDK_CMD_CMS_CLOSE.getValue() + "}", message);
    }

    /**
     * Keeps the last match in getSessions order, so with several sessions of one user the last one
     * listed is returned. It returns null if the user has no session.
     */
    private static PlatformServer.Session sessionOf(String user) {
        PlatformServer.Session last = null;
        for (PlatformServer.Session session : StandInSession.server.getSessions()) {
            if (user.equals(session.userName)) {
                last = session;
            }
        }
        return last;
    }
}
