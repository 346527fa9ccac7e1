package com.talberel.dhdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.business.adapter.LoggedInTest;
import com.android.business.adapter.StandInSession;
import com.android.business.entity.ChannelInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talberel.darwin.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.List;

import app.live.window.ChannelState;
import app.player.model.PlayerStreamEvent;
import app.permission2.Permissions;
import calendar.CalendarDay;
import calendar.CalendarDialog;
import standin.server.PlatformServer;

/**
 * Playback by date against the platform stand-in, whose site holds records of the lobby dome this
 * month (day 3: 08:00-09:00 and 14:00-15:00) and last month (day 10).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PlayBackActivityTest extends LoggedInTest {
    /**
     * Channel code the added records belong to; it is also set on the ChannelInfo that opens the
     * screen.
     */
    private static final String DOME = "1000001$1$0$0";
    private static final String MONTH_PATH = "/evo-apigw/admin/API/SS/Record/GetChannelMonthRecordStatus";
    private static final String DAY_PATH = "/evo-apigw/admin/API/SS/Record/QueryRecords";
    /**
     * Day 3 and day 10 exist in every month, so withDayOfMonth never fails on either date.
     */
    private static final LocalDate THIS_MONTH = LocalDate.now().withDayOfMonth(3);
    private static final LocalDate LAST_MONTH = THIS_MONTH.minusMonths(1).withDayOfMonth(10);

    private ActivityController<PlayBackActivity> screen;
    private PlayBackActivity activity;

    /** In place of StandInTest's: the stand-in serves the site file with these records added. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Reads the stock site file from the working directory; three records are then appended to
        // its records array.
        JsonObject site = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/server/site.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray records = site.getAsJsonArray("records");
        records.add(record("dome-0800", THIS_MONTH.atTime(8, 0), THIS_MONTH.atTime(9, 0)));
        records.add(record("dome-1400", THIS_MONTH.atTime(14, 0), THIS_MONTH.atTime(15, 0)));
        records.add(record("dome-last", LAST_MONTH.atTime(10, 0), LAST_MONTH.atTime(10, 30)));
        // A temporary copy leaves the stock file unchanged; deleteOnExit removes it when the JVM
        // ends.
        File file = File.createTempFile("site", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), site.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("standin.site", file.getPath());
        StandInSession.start();
    }

    private static JsonObject record(String name, LocalDateTime start, LocalDateTime end) {
        JsonObject record = new JsonObject();
        record.addProperty("channelId", DOME);
        record.addProperty("recordName", name);
        // LocalDateTime.toString gives ISO text, with seconds left out when they are zero. The
        // seconds helper below feeds the same form to PlatformServer.seconds.
        record.addProperty("startTime", start.toString());
        record.addProperty("endTime", end.toString());
        // 1048576 bytes is 1 MiB, sent as text like the other fields.
        record.addProperty("fileLength", "1048576");
        record.addProperty("recordType", "6");
        return record;
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared after stopping, so other test classes get the stock site.
        StandInSession.stop();
        System.clearProperty("standin.site");
    }

    /** Opens playback the way the live view does, from its playback button. */
    private void openFromLiveView() {
        ChannelInfo channel = new ChannelInfo();
        // Only the channel code is set, the same DOME the added records are keyed by.
        channel.setChnSncode(DOME);
        Intent live = new Intent(RuntimeEnvironment.getApplication(), PlayOnlineActivity.class).putExtra("channelInfo", channel);
        PlayOnlineActivity online = Robolectric.buildActivity(PlayOnlineActivity.class, live).setup().get();
        online.findViewById(R.id.tv_playback).performClick();
        // The live view must ask for the playback screen. That same intent then starts it, so its
        // extras are whatever the live view passed.
        Intent started = shadowOf(online).getNextStartedActivity();
        assertEquals(PlayBackActivity.class.getName(), started.getComponent().getClassName());
        screen = Robolectric.buildActivity(PlayBackActivity.class, started).setup();
        activity = screen.get();
    }

    private int requests(String path) {
        return StandInSession.server.getBodies(path).size();
    }

    private JsonObject lastData(String path) {
        List<JsonObject> bodies = StandInSession.server.getBodies(path);
        // The newest body is last; the get fails if the path was never requested.
        return bodies.get(bodies.size() - 1).getAsJsonObject("data");
    }

    /** Clicks and waits for the month query it starts to be answered and marked. */
    private void clickAndAwaitMonth(View view) throws Exception {
        // Counted before the click, so an earlier query's reply is not taken for this one.
        int before = requests(MONTH_PATH);
        view.performClick();
        // Waits for both a new recorded request and a closed progress dialog, so the answer has
        // been applied to the calendar.
        waitFor(() -> requests(MONTH_PATH) > before && !activity.progressDialog.isShowing());
    }

    private CalendarDialog openCalendar() throws Exception {
        clickAndAwaitMonth(activity.findViewById(R.id.tv_date));
        return activity.calendarFragment;
    }

    /** The days of the month on screen that show the record mark. */
    private String markedDays(CalendarDialog dialog) {
        RecyclerView grid = dialog.daysRecycler;
        // The width is exactly 700 and the height at most 2000, so the whole month grid is laid
        // out and every day cell exists.
        grid.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 700, grid.getMeasuredHeight());
        StringBuilder marked = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // A cell counts as marked when its record icon is visible; its text is the day number,
            // e.g. "3".
            if (cell.findViewById(R.id.iv_item_calendar_date_had_record).getVisibility() == View.VISIBLE) {
                marked.append(((TextView) cell.findViewById(R.id.tv_item_calendar_date)).getText()).append(' ');
            }
        }
        // Day numbers separated by single spaces, or empty when nothing is marked.
        return marked.toString().trim();
    }

    private View cellOf(CalendarDialog dialog, int dayOfMonth) {
        // Called only for its measure and layout, so the cells exist before the search.
        markedDays(dialog);
        for (int i = 0; i < dialog.daysRecycler.getChildCount(); i++) {
            View cell = dialog.daysRecycler.getChildAt(i);
            if (String.valueOf(dayOfMonth).equals(((TextView) cell.findViewById(R.id.tv_item_calendar_date)).getText().toString())) {
                return cell;
            }
        }
        throw new AssertionError("no cell for day " + dayOfMonth);
    }

    private static long seconds(LocalDateTime time) {
        return PlatformServer.seconds(time.toString());
    }

    private ChannelState selectedChannel() {
        // The ChannelState in the selected player window; null until something is put there.
        return activity.playerController.manager.channels.get(activity.playerController.getSelectedWindowIndex());
    }

    /** Picks day 3 and waits until its records play in the window. */
    private void playDayThree(CalendarDialog dialog) throws Exception {
        cellOf(dialog, 3).performClick();
        // Waits until the progress dialog is gone and the selected window holds a channel with
        // stopPending set.
        waitFor(() -> !activity.progressDialog.isShowing() && selectedChannel() != null && selectedChannel().stopPending);
    }

    @Test
    public void calendarMarksTheMonthsRecordDaysAndFollowsTheMonthButtons() throws Exception {
        openFromLiveView();
        // The date field starts at today.
        assertEquals(LocalDate.now().toString(), ((TextView) activity.findViewById(R.id.tv_date)).getText().toString());

        CalendarDialog dialog = openCalendar();

        assertTrue(dialog.getDialog().isShowing());
        // The month shows as yyyy-MM and is sent as yyyyMM, the same text with the dash removed.
        String month = String.format("%d-%02d", THIS_MONTH.getYear(), THIS_MONTH.getMonthValue());
        assertEquals(month, dialog.monthText.getText().toString());
        assertEquals(DOME, lastData(MONTH_PATH).get("channelId").getAsString());
        assertEquals(month.replace("-", ""), lastData(MONTH_PATH).get("month").getAsString());
        // Only day 3 carries records this month.
        assertEquals("3", markedDays(dialog));

        clickAndAwaitMonth(dialog.nextMonthButton);
        // The month after has no records, so nothing is marked.
        assertEquals("", markedDays(dialog));

        clickAndAwaitMonth(dialog.lastMonthButton);
        // Two presses: back to this month, then on to the month before.
        clickAndAwaitMonth(dialog.lastMonthButton);
        assertEquals(String.format("%d%02d", LAST_MONTH.getYear(), LAST_MONTH.getMonthValue()), lastData(MONTH_PATH).get("month").getAsString());
        assertEquals("10", markedDays(dialog));

        // A day cell that the grid reuses for the last padding cell shows nothing and takes no tap.
        RecyclerView.ViewHolder reused = dialog.daysRecycler.getChildViewHolder(cellOf(dialog, 10));
        // Rebinds a holder that showed day 10, so the check sees the adapter clear text and
        // clickability rather than keep them.
        dialog.dayAdapter.onBindViewHolder(reused, 41);
        assertEquals("", ((TextView) reused.itemView.findViewById(R.id.tv_item_calendar_date)).getText().toString());
        assertFalse(reused.itemView.isClickable());
    }

    @Test
    public void browsingMonthsLeavesThePickedDateAlone() throws Exception {
        openFromLiveView();
        CalendarDialog dialog = openCalendar();
        clickAndAwaitMonth(dialog.lastMonthButton);
        dialog.dismiss();

        openCalendar();

        // Calendar.MONTH counts from 0, so LocalDate month value 3 reads as 2 here. The reopened
        // dialog is back on the current month.
        assertEquals(THIS_MONTH.getMonthValue() - 1, activity.calendarFragment.currentCalendar.get(Calendar.MONTH));
        int selected = 0;
        // Exactly one day is selected, and it is today: browsing to the month before did not move
        // the selection.
        for (CalendarDay day : activity.calendarFragment.dayList) {
            selected += day.selected ? 1 : 0;
            assertTrue(!day.selected || day.dayOfMonth == LocalDate.now().getDayOfMonth());
        }
        assertEquals(1, selected);
    }

    @Test
    public void pickingARecordDayPlaysItsRecordsFromTheStartAndTheSeekBarFollows() throws Exception {
        openFromLiveView();
        CalendarDialog dialog = openCalendar();

        playDayThree(dialog);

        // The day query runs from midnight to dayStart + 86399, the last second of the day (24 ×
        // 3600 − 1).
        long dayStart = seconds(THIS_MONTH.atStartOfDay());
        assertEquals(String.valueOf(dayStart), lastData(DAY_PATH).get("startTime").getAsString());
        assertEquals(String.valueOf(dayStart + 86399), lastData(DAY_PATH).get("endTime").getAsString());
        assertEquals(String.format("%d-%02d-03", THIS_MONTH.getYear(), THIS_MONTH.getMonthValue()),
                ((TextView) activity.findViewById(R.id.tv_date)).getText().toString());
        // The camera span runs from the first record's start, 08:00, to the last record's end,
        // 15:00, with the 09:00–14:00 gap inside.
        long start = seconds(THIS_MONTH.atTime(8, 0));
        long end = seconds(THIS_MONTH.atTime(15, 0));
        JsonObject camera = JsonParser.parseString(selectedChannel().camera.toJsonString()).getAsJsonObject().getAsJsonObject("ExpressPBCamera");
        assertEquals(start, camera.get("beginTime").getAsLong());
        assertEquals(end, camera.get("endTime").getAsLong());
        assertTrue(activity.playerController.isPlaying(activity.playerController.getSelectedWindowIndex()));

        // The engine reports the play time from 08:00 on, and the bar follows it.
        SeekBar seekBar = activity.seekBar;
        // The bar's max is the span in seconds: 15:00 − 08:00 = 7 h = 25200.
        assertEquals(end - start, seekBar.getMax());
        waitFor(() -> seekBar.getProgress() > 0);

        // The user drags the thumb to 14:30, inside the second record, after the gap: the engine
        // goes on from there.
        long chosen = seconds(THIS_MONTH.atTime(14, 30));
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress((int) (chosen - start));
        listener.onStopTrackingTouch(seekBar);

        // Progress must pass 23400 and stay below 23410, so playing went on from the dragged
        // point, within 10 s of it.
        waitFor(() -> seekBar.getProgress() > chosen - start);
        assertTrue(seekBar.getProgress() < chosen - start + 10);
    }

    @Test
    public void snapshotAndRecordingWhilePlayingWriteTheirFiles() throws Exception {
        // Storage and audio grants let snapshot and recording run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.storagePermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.audioPermissions);
        openFromLiveView();
        playDayThree(openCalendar());

        activity.findViewById(R.id.tv_screenshots).performClick();
        // The toast is the success text followed by the file path. Cutting off the prefix gives
        // the path, and that file must be non-empty.
        String toast = ShadowToast.getTextOfLatestToast().toString();
        assertTrue(toast, toast.startsWith(activity.getString(R.string.screenshots_success)));
        assertTrue(new File(toast.substring(activity.getString(R.string.screenshots_success).length())).length() > 0);

        activity.findViewById(R.id.tv_videotape).performClick();
        assertEquals(activity.getString(R.string.recording_start), ShadowToast.getTextOfLatestToast());
        // The first recording path ends in .mp4 and the file exists as soon as recording starts;
        // the button stays selected while recording.
        assertTrue(activity.videoPaths[0].endsWith(".mp4") && new File(activity.videoPaths[0]).exists());
        assertTrue(activity.findViewById(R.id.tv_videotape).isSelected());
        // A second click stops the recording and clears the selection.
        activity.findViewById(R.id.tv_videotape).performClick();
        assertEquals(activity.getString(R.string.recording_end), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.tv_videotape).isSelected());
    }

    @Test
    public void fullScreenHidesTheTitleAndBackLeavesItFirst() throws Exception {
        openFromLiveView();

        activity.findViewById(R.id.iv_full_screen).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.cl_title).getVisibility());
        // In full screen the play window's width becomes the screen height.
        assertEquals(activity.screenHeight, activity.playWindow.getLayoutParams().width);

        // Back in full screen only leaves full screen: the width returns to the screen width and
        // the activity keeps running.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_title).getVisibility());
        assertEquals(activity.screenWidth, activity.playWindow.getLayoutParams().width);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aDayWithoutRecordsSaysSoAndQueriesNothing() throws Exception {
        openFromLiveView();
        CalendarDialog dialog = openCalendar();
        int before = requests(DAY_PATH);

        // Day 4 holds no records in the month the calendar shows.
        cellOf(dialog, 4).performClick();
        // Nothing waits on the server here, so idling the main looper is enough.
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.play_back_seek_cross_border), ShadowToast.getTextOfLatestToast());
        // The day query count is unchanged and no window received a channel.
        assertEquals(before, requests(DAY_PATH));
        assertNull(selectedChannel());
    }

    @Test
    public void backLeaves() throws Exception {
        openFromLiveView();

        activity.findViewById(R.id.iv_back).performClick();

        assertTrue(activity.isFinishing());
        // A stream event still queued when the screen closes is dropped.
        activity.streamCallback.onStreamError(0, PlayerStreamEvent.eNetworkaAbort, 0);
        screen.pause().stop().destroy();
        // Runs whatever the error or the destroy posted to the main thread, so a late failure
        // would surface here.
        ShadowLooper.idleMainLooper();
    }
}
