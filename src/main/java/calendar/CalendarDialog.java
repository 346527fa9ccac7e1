/*
 * Bottom-anchored, full-width dialog that shows one month as a 7-column grid of 42 day cells. On
 * first use, onCreateView fills currentCalendar and todayCalendar, builds the day list with
 * buildDays and hands it to a CalendarAdapter. The previous and next month listeners later move
 * currentCalendar, rebuild the list, swap it into the adapter and pass it to the host's
 * queryRecordsByDate. DayClickListener reaches the host through the DialogSelectionBridge stored
 * as the adapter's selection listener.
 */
package calendar;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talberel.darwin.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * ClassName: CalendarDialog
 * Description: 日历弹窗
 */

public class CalendarDialog extends DialogFragment
{
    /**
     * currentCalendar is the month on screen, and the month buttons change it. todayCalendar stays
     * fixed and marks the host's picked day (today at first) as selected.
     */
    public Calendar currentCalendar, todayCalendar; // 当月日历Calendar, 今天的Calendar
    /**
     * Not assigned in this class; while it stays null, day clicks only change the selection and
     * month changes skip the record query.
     */
    public CalendarHost host;
    /**
     * The same list object the adapter holds; the month listeners replace both references
     * together.
     */
    public List<CalendarDay> dayList;

    public View rootView;

    public CalendarAdapter dayAdapter;
    public CalendarAdapter.DaySelectionListener daySelectionListener;
    public LinearLayout titleLayout;
    public ImageView lastMonthButton;
    public ImageView nextMonthButton;
    public TextView monthText;
    public RecyclerView daysRecycler;
    public GridLayoutManager layoutManager;


    /**
     * 日历所属页面的接口
     */
    public interface CalendarHost
    {}

    @Override
    public void onStart()
    {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.show();
        }
        // Sizing runs after show(), so it applies to the window already on screen.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        DisplayMetrics metric = new DisplayMetrics();
        if (getActivity() != null && getActivity().getWindowManager() != null)
        {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Window features must be requested before content is added, and the content is added only
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            // A transparent background, together with bottom gravity, leaves only the inflated
            // layout visible at the foot of the screen.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }

        rootView = inflater.inflate(R.layout.layout_calendar_dialog, null);

        titleLayout = (LinearLayout) rootView.findViewById(R.id.lly_calendar_title);
        lastMonthButton = (ImageView) rootView.findViewById(R.id.iv_calendar_last_month);
        nextMonthButton = (ImageView) rootView.findViewById(R.id.iv_calendar_next_month);
        monthText = (TextView) rootView.findViewById(R.id.tv_calendar_month);
        daysRecycler = (RecyclerView) rootView.findViewById(R.id.rv_calendar_days);

        // Only the first call initializes these fields; later calls keep the month already on
        // screen. buildDays reads todayCalendar, so any code that presets currentCalendar must
        // also set todayCalendar.
        if (currentCalendar == null) {
            currentCalendar = (Calendar) Calendar.getInstance().clone();
            todayCalendar = (Calendar) currentCalendar.clone();
        }
        dayList = buildDays(currentCalendar); // 重新构建数据

        // Seven columns give one week per row, so the 42 cells form six rows.
        layoutManager = new GridLayoutManager(getContext(), 7);
        dayAdapter = new CalendarAdapter(getContext());
        dayAdapter.days = dayList;
        daysRecycler.setLayoutManager(layoutManager);
        daysRecycler.setAdapter(dayAdapter);

        // 显示月份标题
        monthText.setText(String.valueOf(currentCalendar.get(Calendar.YEAR))
                + "-" + String.format("%02d", (currentCalendar.get(Calendar.MONTH) + 1)));

        // 监听日历Header上切换前一月按钮
        lastMonthButton.setOnClickListener(new PrevMonthClickListener(this));

        // 监听日历Header上下一月按钮
        nextMonthButton.setOnClickListener(new NextMonthClickListener(this));

        // 监听日期选中监听器
        daySelectionListener = new DialogSelectionBridge(this);
        // Assigned after the adapter is attached; DayClickListener reads it only when a cell is
        // clicked.
        dayAdapter.selectionListener = daySelectionListener;
        return rootView;
    }

    /**
     * 根据指定月份的日历Calendar，构建日历上每一天的数据
     */
    public final List<CalendarDay> buildDays(Calendar calendar)
    {
        // The loop always adds 42 entries, whatever the month's length, so the grid size stays the
        // same.
        List<CalendarDay> days = new ArrayList<>();

        // 复制一个新的Calendar出来，确保为每一个新月的真实Calendar
        Calendar currentCalendar = (Calendar) calendar.clone();
        // 给当前的日历设置为当前月的第一天
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // 第一天所对应的星期
        int initWeek = currentCalendar.get(Calendar.DAY_OF_WEEK);
        // 以星期天作为一个星期的开始时，第一天前空出的格数
        int startWeek = (initWeek - Calendar.SUNDAY) % 7;
        // 这个月的天数
        int days_num = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // 以一个月最长的天数6X7=42格来创建和初始化日历列表的项目
        for (int i = 0; i < 42; i++)
        {
            CalendarDay day = new CalendarDay();
            // Example: if the 1st falls on a Wednesday, DAY_OF_WEEK is 4 and startWeek is 3; for a
            // 30-day month, cells 3 to 32 hold days 1 to 30, and cells 0 to 2 and 33 to 41 are
            // padding.
            if (i >= startWeek && i < startWeek + days_num)
            {
                // 面板日期
                day.year = calendar.get(Calendar.YEAR);
                // Year and month come from the caller's calendar; only the day number comes from
                // the cell index.
                day.month = calendar.get(Calendar.MONTH);
                // 真正日期
                int dayOfMonth = i - startWeek + 1;
                day.text = String.valueOf(dayOfMonth);
                // The weekday is taken from the column: column 0 gives 1 (Calendar.SUNDAY) and
                // column 6 gives 7 (Calendar.SATURDAY), which matches the Sunday-first layout.
                day.dayOfMonth = dayOfMonth;
                // 星期几
                day.weekday = (i % 7) + 1;
                // 此刻月的日期
                day.inMonth = true;
                // 设置"今日"是否被选择
                if (day.year == todayCalendar.get(Calendar.YEAR)
                        && day.month == todayCalendar.get(Calendar.MONTH)
                        && day.dayOfMonth == todayCalendar.get(Calendar.DATE))
                {
                    // Only the cell matching todayCalendar starts selected, so a month that
                    // doesn't contain that day opens with no selection.
                    day.selected = true;
                }
                else
                {
                    day.selected = false;
                }
            }
            else
            {
                // Padding cells keep their default fields: null text, a zero date, not selected
                // and no record.
                day.inMonth = false;
            }

            days.add(day);
        }
        return days;
    }
}
