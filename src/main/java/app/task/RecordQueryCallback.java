/*
 * Marks which days in the playback calendar have recordings, using the comma-separated day flags
 * returned by the date query.
 */
package app.task;

import android.text.TextUtils;

import app.async.task.LifecycleTask;
import calendar.CalendarDay;

import com.android.business.exception.BusinessException;
import com.talberel.dhdemo.activity.PlayBackActivity;

import java.util.List;

public class RecordQueryCallback implements LifecycleTask.ResultCallback {
    public final PlayBackActivity activity;
    public final List recordDateList;

    public RecordQueryCallback(PlayBackActivity playBackActivity, List recordDateList) {
        activity = playBackActivity;
        this.recordDateList = recordDateList;
    }

    @Override
    public void onSuccess(Object value) {
        String daysStr = (String) value;

        activity.dismissProgress();

        // An entry of "1" marks a day with records, and anything else counts as false; for
        // example, "0,1,1" gives false, true, true.
        String[] daysStrArr = daysStr.split(",");
        boolean data[] = new boolean[daysStrArr.length];

        for (int i = 0; i < daysStrArr.length; i++) {
            data[i] = daysStrArr[i].equals("1");
        }
        int index = 0;

        // Calendar cells with empty text, such as padding before the 1st, are skipped without
        // using up a flag, so each flag lands on the next dated cell; dated cells beyond the last
        // flag get false.
        for (int i = 0; i < recordDateList.size(); i++) {
            String date = ((CalendarDay) recordDateList.get(i)).text;
            if (TextUtils.isEmpty(date) || index >= data.length) {
                ((CalendarDay) recordDateList.get(i)).hasRecord = false;
                continue;
            }

            ((CalendarDay) recordDateList.get(i)).hasRecord = data[index];
            index++;
        }

        // The adapter must be notified so that the calendar redraws with the new marks.
        activity.calendarFragment.dayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(BusinessException exception) {
        activity.dismissProgress();
    }
}
