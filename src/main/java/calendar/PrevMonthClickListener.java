package calendar;

import android.view.View;

import com.talberel.dhdemo.activity.PlayBackActivity;

import java.util.Calendar;

/**
 *   ClassName: PrevMonthClickListener
 *   Description: 前一月按钮监听器
 */

public class PrevMonthClickListener implements View.OnClickListener
{
    /**
     * The dialog whose month, title and grid this listener changes.
     */
    public final CalendarDialog dialog; // 所属日历弹窗

    /**
     * 构造方法
     */
    public PrevMonthClickListener(CalendarDialog outer)
    {
        dialog = outer;
    }

    /**
     * Steps back one month, then refreshes the title, the grid and the record marks in that order.
     * The record query gets the same list the adapter now shows.
     */
    @Override
    public void onClick(View view)
    {
        // 回退一个月
        dialog.currentCalendar.add(Calendar.MONTH, -1);
        // 刷新日历标题
        dialog.monthText.setText(String.valueOf(dialog.currentCalendar.get(Calendar.YEAR))
                + "-" + String.format("%02d", (dialog.currentCalendar.get(Calendar.MONTH) + 1)));
        // 刷新日历表格
        dialog.dayList = dialog.buildDays(dialog.currentCalendar);
        // The adapter must get the new list before notifyDataSetChanged(), so the grid binds the new month's 42
        // cells.
        dialog.dayAdapter.days = dialog.dayList;
        dialog.dayAdapter.notifyDataSetChanged();

        //加载当前月有录像的天
        if (dialog.host != null) {
            // The host is cast to PlayBackActivity, so any other CalendarHost throws
            // ClassCastException here.
            int year = dialog.currentCalendar.get(Calendar.YEAR);
            int month = dialog.currentCalendar.get(Calendar.MONTH) + 1; // month计数为01-12
            ((PlayBackActivity) dialog.host).queryRecordsByDate(year, month, dialog.dayList);
        }
    }
}
