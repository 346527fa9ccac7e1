/*
 * Runs one record query for the activity's current channel and day when LifecycleTask calls get().
 * It reads the activity's fields at that moment and returns the adapter's list as an Object.
 */
package app.task;

import app.async.task.LifecycleTask;

import com.android.business.entity.RecordInfo;
import com.android.business.utils.TimeDataHelper;
import com.talberel.dhdemo.activity.PlayBackActivity;

import java.util.Calendar;

/**
 * Queries the records of the picked day (activity.calendar), from 00:00:00 to 23:59:59 local time.
 */
public class RecordQueryTask implements LifecycleTask.ResultSupplier {
    public final PlayBackActivity activity;

    public RecordQueryTask(PlayBackActivity playBackActivity) {
        activity = playBackActivity;
    }

    @Override
    public Object get() throws Exception {
        // Cloned so the helper calls work on a copy and activity.calendar stays as it was.
        Calendar day = (Calendar) activity.calendar.clone();

        // The helpers' day bounds are divided by 1000 before the query, for example
        // 1,700,000,000,000 becomes 1,700,000,000.
        return activity.dataAdapter.queryRecord(
                activity.channelInfo.getChnSncode(),
                activity.recordResource,
                RecordInfo.RecordEventType.All,
                TimeDataHelper.getStartTimeByDay(day) / 1000,
                TimeDataHelper.getEndTimeByDay(day) / 1000,
                RecordInfo.StreamType.All_Type);
    }
}
