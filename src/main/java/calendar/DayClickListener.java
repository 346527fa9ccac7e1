/*
 * Handles a tap on an in-month calendar cell. It moves the selection to that day across the whole
 * list and rebinds the grid. When the dialog has a host, it then sets the host activity's calendar
 * and date label to that day, and either starts a record query or sends a message to the
 * activity's handler. The host is reached by casting the adapter's listener to
 * DialogSelectionBridge and the host to PlayBackActivity, so both casts must hold.
 */
package calendar;

import android.text.TextUtils;
import android.view.View;

import app.task.PlaybackRecordCallback;
import app.task.RecordQueryTask;
import app.async.task.LifecycleTask;

import com.talberel.darwin.R;
import com.talberel.dhdemo.activity.PlayBackActivity;

import java.util.Calendar;

/**
 *   ClassName: DayClickListener
 *   Description: 日历项点击监听器类
 */

public class DayClickListener implements View.OnClickListener
{
    public final CalendarDay day;
    public final CalendarAdapter.DayViewHolder listener;
    public final CalendarAdapter adapter;

    public DayClickListener(CalendarAdapter outer,
                            CalendarDay calendarDay,
                            CalendarAdapter.DayViewHolder dayViewHolder) {
        adapter = outer;
        day = calendarDay;
        listener = dayViewHolder;
    }

    @Override
    public void onClick(View view)
    {
        // 选中状态更新
        for (CalendarDay d : adapter.days)
        {
            d.selected = false;
        }
        day.selected = true;
        // Every cell is rebound because the previously selected cell may be anywhere in the grid.
        adapter.notifyDataSetChanged();

        // 处理选中的日期
        CalendarAdapter.DaySelectionListener listener1 = adapter.selectionListener;
        if (listener1 != null)
        {
            listener.getAdapterPosition();
            CalendarDay selectedDay = day;
            DialogSelectionBridge bridge = (DialogSelectionBridge) listener1;
            if (bridge.dialog.host != null && selectedDay != null && !TextUtils.isEmpty(selectedDay.text))
            {
                // The new Calendar keeps the current time of day; only the year, month and day are
                // replaced.
                PlayBackActivity activity = (PlayBackActivity) bridge.dialog.host;
                (activity.calendar = (Calendar) Calendar.getInstance().clone())
                        .set(selectedDay.year, selectedDay.month, selectedDay.dayOfMonth);
                // Calendar months are zero-based, so 1 is added for display: a CalendarDay month
                // of 0 prints as 1.
                activity.dateText.setText(String.format(activity.getString(R.string.calendar_date_day),
                        Integer.valueOf(selectedDay.year), Integer.valueOf(selectedDay.month + 1),
                        Integer.valueOf(selectedDay.dayOfMonth)));
                if (selectedDay.hasRecord)
                {
                    // 有录像时查询该日的录像
                    activity.showProgress();
                    RecordQueryTask queryTask = new RecordQueryTask(activity);
                    new LifecycleTask<>(queryTask).startWithResult(activity, new PlaybackRecordCallback(activity));
                }
                else
                {
                    // Days without a record mark skip the query and only send message 8 to
                    // playHandler.
                    activity.playHandler.sendEmptyMessage(8);
                }
            }
        }
    }
}
