/*
 * Background supplier that asks the data adapter on which days of a given month the playback
 * screen's channel has recordings.
 */
package app.task;

import app.async.task.LifecycleTask;

import com.android.business.entity.RecordInfo;
import com.talberel.dhdemo.activity.PlayBackActivity;

import java.util.Calendar;
import java.util.Date;

public class DateQueryTask implements LifecycleTask.ResultSupplier {
    public final PlayBackActivity activity;
    public final int year;
    public final int month;

    public DateQueryTask(PlayBackActivity playBackActivity, int i, int i1) {
        activity = playBackActivity;
        year = i;
        month = i1;
    }

    @Override
    public Object get() throws Exception {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so month 3 (March) becomes 2, and the day is pinned to
        // the 1st.
        calendar.set(this.year, this.month - 1, 1);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // Fields 11 to 14 are hour-of-day, minute, second and millisecond, so the start is local
        // midnight; field 5 is day-of-month, and its actual maximum gives the month's length, for
        // example 29 for February 2024.
        int length = calendar.getActualMaximum(5);
        Date date = calendar.getTime();

        // The month start is passed in seconds, along with the number of days to cover.
        return activity.dataAdapter.queryRecordDate(
                activity.channelInfo.getChnSncode(),
                activity.recordResource,
                RecordInfo.RecordEventType.All,
                (date.getTime() / 1000),
                length);
    }
}
