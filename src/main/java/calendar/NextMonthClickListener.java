package calendar;

import android.view.View;

import com.talberel.dhdemo.activity.PlayBackActivity;

import java.util.Calendar;

/**
 *   ClassName: NextMonthClickListener
 *   Description: 下一月按钮监听器
 */

public class NextMonthClickListener implements View.OnClickListener
{
    /**
     * The dialog whose month, title and grid this listener changes.
     */
    public final CalendarDialog dialog;

    /**
     * 构造方法
     */
    public NextMonthClickListener(CalendarDialog outer)
    {
        this.dialog = outer;
    }

    /**
     * Moves forward one month; add() carries into the year, so December 2023 becomes January 2024.
     * The title, grid and record query then follow in that order.
     */
    @Override
    public void onClick(View view)
    {
        // 加一个月
        dialog.currentCalendar.add(Calendar.MONTH, 1);
        // 刷新日历标题
        dialog.monthText.setText(String.valueOf(dialog.currentCalendar.get(Calendar.YEAR))
                + "-" + String.format("%02d", (dialog.currentCalendar.get(Calendar.MONTH) + 1)));
        // 刷新日历表格
        dialog.dayList = dialog.buildDays(dialog.currentCalendar);
        dialog.dayAdapter.days = dialog.dayList;
        // The adapter must get the new list before notifyDataSetChanged(), so the grid binds the new month's
        // cells.
        dialog.dayAdapter.notifyDataSetChanged();

        //加载当前月有录像的天
        if (dialog.host != null) {
            int year = dialog.currentCalendar.get(Calendar.YEAR);
            int month = dialog.currentCalendar.get(Calendar.MONTH) + 1; // month计数为01-12
            ((PlayBackActivity) dialog.host).queryRecordsByDate(year, month, dialog.dayList);
        }
    }
}
