/*
 * Drives PlayWindow inside a Robolectric activity through PlayControllerFacade and checks split
 * layouts, taps, swipes, maximizing and the stream events of playing a camera. initWith wires the
 * window to a LiveWindowListener and then swaps in listeners that turn each callback into a string
 * in events, so tests assert on that list. Layout and main-looper posts run only when idle drains
 * the looper, so tests call it after actions. Stream events can come from other threads, which is
 * why events is locked and awaitEvent polls.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCameraParam;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.talberel.darwin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.live.window.LiveWindowListener;
import app.player.model.PlayerStreamEvent;
import player.control.PlayControllerFacade;
import player.control.PlayEventHandler;
import player.control.PlayManager2;
import player.control.WindowControlListener;

@RunWith(RobolectricTestRunner.class)
public class PlayWindowTest {
    /**
     * Written under its own lock by add and read under it by awaitEvent.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private PlayWindow window;
    private PlayControllerFacade facade;
    /**
     * One down time shared by all events of the current gesture, so they form a single touch
     * sequence.
     */
    private long downTime;

    @Before
    public void setUp() {
        // setup moves the activity through create, start and resume so its views can be laid out.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.play_window);
        window = activity.findViewById(R.id.playWindow);
        facade = new PlayControllerFacade();
    }

    /** Wires the window like PlayControllerFacade.init, with the given split, and records events. */
    private LiveWindowListener initWith(int split) {
        // Other splits build the PlayManager2 by hand. The handler must be set on both the manager
        // and the window so that window callbacks reach the recording listeners set below.
        if (split == 1) {
            facade.init(activity, window);
        } else {
            facade.manager = new PlayManager2();
            facade.manager.window = window;
            window.init(split, 1, 0);
            facade.manager.handler = new LiveWindowListener(facade.manager);
            window.setWindowListener(facade.manager.handler);
        }
        LiveWindowListener listener = facade.manager.handler;
        // Replaces the manager's listeners after wiring, so every later callback lands in events
        // as text such as "select 1 from 0".
        listener.windowListener = new WindowControlListener() {
            @Override
            public void onWindowResize(int newIndex, int oldIndex) {
                add("select " + newIndex + " from " + oldIndex);
            }

            @Override
            public void onPageChanged(int winIndex, int clickTimes) {
                add("double click " + winIndex + " " + clickTimes);
            }

            @Override
            public void onSplit(int page, int prePage, int type) {
                add("page " + page + " from " + prePage + " type " + type);
            }
        };
        listener.statusListener = new PlayEventHandler() {
            @Override
            public void onStreamError(int winIndex, PlayerStreamEvent event, int code) {
                add(event + " " + winIndex);
            }
        };
        // Drains the posts made during wiring, so each test starts from a laid-out window.
        idle();
        return listener;
    }

    private void add(String event) {
        synchronized (events) {
            events.add(event);
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to 5000 ms, idling the looper on each pass so posted callbacks can fire and
     * sleeping 10 ms between checks. Returns false on timeout instead of throwing.
     */
    private boolean awaitEvent(String event) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            idle();
            synchronized (events) {
                if (events.contains(event)) {
                    return true;
                }
            }
            Thread.sleep(10);
        }
        return false;
    }

    private static ExpressRTCamera camera(String id) {
        return camera(id, "127.0.0.1");
    }

    /**
     * Builds a camera with stream type 1 on port 9100. The failure test passes an empty serverIp
     * to make playing fail.
     */
    public static ExpressRTCamera camera(String id, String serverIp) {
        ExpressRTCameraParam param = new ExpressRTCameraParam();
        param.setCameraID(id);
        param.setStreamType(1);
        param.setServerIP(serverIp);
        param.setServerPort(9100);
        param.setUri("/evo-apigw/admin/API/MTS/Video/");
        param.setUser_client(6);
        return new ExpressRTCamera(param);
    }

    /**
     * Counts only the visible CellWindow children of the page window, so cells hidden by
     * maximizing or paging are excluded.
     */
    private List<View> visibleCells() {
        List<View> cells = new ArrayList<>();
        PageWindow page = window.getPageWin();
        for (int i = 0; i < page.getChildCount(); i++) {
            View child = page.getChildAt(i);
            if (child instanceof CellWindow && child.getVisibility() == View.VISIBLE) {
                cells.add(child);
            }
        }
        return cells;
    }

    /**
     * at is the offset in ms from downTime and becomes the event time.
     */
    private void touch(int action, float x, float y, long at) {
        MotionEvent event = MotionEvent.obtain(downTime, downTime + at, action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A press and release 50 ms apart at one point, with no move in between.
     */
    private void tap(float x, float y) {
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x, y, 0);
        touch(MotionEvent.ACTION_UP, x, y, 50);
    }

    @Test
    public void splitOfOneShowsOneCellFillingTheWindow() {
        initWith(1);

        List<View> cells = visibleCells();
        assertEquals(1, cells.size());
        assertTrue(window.getWidth() > 0);
        // With split 1 the single cell takes the window's full width and height.
        assertEquals(window.getWidth(), cells.get(0).getWidth());
        assertEquals(window.getHeight(), cells.get(0).getHeight());
        assertEquals(1, window.getPageCellNumber());
    }

    @Test
    public void splitOfFourShowsAGridAndATapSelectsTheCell() {
        initWith(4);

        List<View> cells = visibleCells();
        assertEquals(4, cells.size());
        // With split 4 each cell is half the window in each direction. Example: a 1000-pixel-wide
        // window gives 500-pixel-wide cells.
        assertEquals(window.getWidth() / 2, cells.get(0).getWidth());
        assertEquals(window.getHeight() / 2, cells.get(0).getHeight());

        View topRight = window.getPageWin().getCellWin().get(1);
        // Taps 10 px inside the top-left corner of cell 1, moving the selection from cell 0 to 1.
        tap(topRight.getLeft() + 10, topRight.getTop() + 10);
        idle();

        assertEquals(1, window.getSelectedWindowIndex());
        assertEquals("[select 1 from 0]", events.toString());
    }

    @Test
    public void maximizeThenDoubleTapRestoresTheGrid() {
        initWith(4);
        View cell = window.getPageWin().getCellWin().get(2);

        // Maximizing cell 2 also selects it and hides the other three cells.
        window.maximizeWindow(2);
        idle();

        assertTrue(window.isWindowMaximized());
        assertEquals(2, window.getSelectedWindowIndex());
        assertEquals(1, visibleCells().size());
        assertEquals(window.getWidth(), cell.getWidth());

        // Two taps at one point inside the maximized cell form a double tap, which restores the
        // grid and reports onPageChanged(2, 1).
        tap(100, 100);
        tap(100, 100);
        idle();

        assertFalse(window.isWindowMaximized());
        assertEquals(4, visibleCells().size());
        assertEquals(window.getWidth() / 2, cell.getWidth());
        assertTrue(events.contains("double click 2 1"));
    }

    @Test
    public void swipeLeftTurnsToTheNextCameraWhenCamerasOutnumberCells() {
        initWith(1);
        // Binding two cameras to a one-cell window gives it a second page.
        facade.bindCamera(window.getWinIndex(0), camera("1000021$1$0$0"));
        facade.bindCamera(window.getWinIndex(1), camera("1000021$1$0$1"));
        assertEquals(2, window.getPageCount());

        // Moves 200 px left in 50 px steps over 40 ms, which turns to page 1. That page's cell
        // becomes selected and gets a stream start request.
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, 250, 200, 0);
        touch(MotionEvent.ACTION_MOVE, 200, 200, 10);
        touch(MotionEvent.ACTION_MOVE, 150, 200, 20);
        touch(MotionEvent.ACTION_MOVE, 100, 200, 30);
        touch(MotionEvent.ACTION_UP, 50, 200, 40);
        idle();

        assertEquals(1, window.getCurrentPage());
        assertEquals(1, window.getSelectedWindowIndex());
        List<View> cells = visibleCells();
        assertEquals(1, cells.size());
        assertTrue(cells.get(0) == window.getPageWin().getCellWin().get(1));
        assertTrue(events.contains("page 1 from 0 type 0"));
        assertTrue(events.contains("eStreamStartRequest 1"));
    }

    @Test
    public void newFishEyeCoordinatesRedrawTheCellAtTheSameSize() {
        initWith(1);
        CellWindow cell = (CellWindow) window.getWindow(0);
        // The first call with null leaves the coordinate view as the last child. Clearing its
        // invalidated flag then makes the check below see only the second call.
        window.getPageWin().setCoordinateData(cell, null);
        idle();
        View coordinates = cell.getChildAt(cell.getChildCount() - 1);
        shadowOf(coordinates).clearWasInvalidated();

        window.getPageWin().setCoordinateData(cell, new WinCoordinateInfo());
        assertTrue(shadowOf(coordinates).wasInvalidated());
    }

    @Test
    public void playedStreamOpensTheGateUntilTheWindowStops() throws Exception {
        initWith(1);
        facade.bindCamera(0, camera("1000021$1$0$0"));
        assertFalse(facade.isStopPending(0));

        // Playing proceeds off the main thread, so the test waits for the played and first-frame
        // events instead of asserting at once.
        facade.manager.startPlay(0);

        assertTrue(awaitEvent("eStreamPlayed 0"));
        assertTrue(awaitEvent("ePlayFirstFrame 0"));
        // After the first frame a stop is pending and the cell's open view is no longer visible.
        assertTrue(facade.isStopPending(0));
        CellPlayWindow cell = ((CellWindow) window.getWindow(0)).getCellPlayWin();
        assertFalse(cell.getOpenView().getVisibility() == View.VISIBLE);

        // Stopping the window clears the pending stop and shows the refresh view.
        facade.manager.stopWindow(0);
        assertFalse(facade.isStopPending(0));
        assertEquals(View.VISIBLE, cell.getRefrshView().getVisibility());
    }

    @Test
    public void failedPlayShowsTheRefreshButtonOnTheCell() throws Exception {
        initWith(1);
        // The empty server IP is what makes this play attempt fail.
        facade.bindCamera(0, camera("1000021$1$0$0", ""));

        facade.manager.startPlay(0);

        assertTrue(awaitEvent("ePlayFailed 0"));
        // Drains any view change posted after the failure event before the visibility checks run.
        idle();
        CellPlayWindow cell = ((CellWindow) window.getWindow(0)).getCellPlayWin();
        assertEquals(View.VISIBLE, cell.getRefrshView().getVisibility());
        // The layout's Reflash_Image attribute gave the button its picture.
        assertTrue(cell.getRefrshView().getBackground() != null);
        assertFalse(facade.isStopPending(0));
    }
}
