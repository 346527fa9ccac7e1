/*
 * Binds a 42-cell month grid, one CalendarDay per cell, into RecyclerView item views. The dialog
 * fills the public days list and calls notifyDataSetChanged() whenever it replaces that list. Each
 * in-month cell gets a today, weekend or weekday style, its text, a record mark and a
 * DayClickListener, while padding cells are blanked and made unclickable. Selection is kept in the
 * CalendarDay objects themselves, so DayClickListener flips their flags and asks this adapter to
 * rebind.
 */
package calendar;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talberel.darwin.R;

import java.util.Calendar;
import java.util.List;

/**
 *   ClassName: CalendarAdapter
 *   Description: 日历适配器
 */

public class CalendarAdapter extends RecyclerView.Adapter
{
    public Context context;
    /**
     * Holds the moment the adapter was built; onBindViewHolder compares each day's year, month and
     * day with it to pick the today style.
     */
    public Calendar calendar;
    /**
     * Set from outside after construction; while it is null the grid reports zero items.
     */
    public List<CalendarDay> days;
    public DaySelectionListener selectionListener;

    public static class DayViewHolder extends RecyclerView.ViewHolder
    {
        public RelativeLayout dayBackground;
        public TextView dayText;
        public ImageView recordMark; // 日历日期是否有录像标志，有录像时显示

        public DayViewHolder(View itemView) {
            super(itemView);
            dayBackground = (RelativeLayout) itemView.findViewById(R.id.rly_item_calendar_date);
            dayText = (TextView) itemView.findViewById(R.id.tv_item_calendar_date);
            recordMark = (ImageView) itemView.findViewById(R.id.iv_item_calendar_date_had_record);
        }
    }

    /**
     * Declares no methods; DayClickListener casts the stored listener to DialogSelectionBridge, so
     * any other implementation fails that cast.
     */
    public interface DaySelectionListener
    {}

    /**
     * 构造方法
     */
    public CalendarAdapter(Context context)
    {
        this.context = context;
        this.calendar = (Calendar) Calendar.getInstance().clone();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_calendar_dialog_item, parent, false);
        return new DayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        DayViewHolder dayHolder = (DayViewHolder) holder;
        CalendarDay day = days != null ? days.get(position) : null;
        if (day != null && day.inMonth)
        {
            // 日期的绑定，主要是更改日期item的样式
            if (day.year == calendar.get(Calendar.YEAR)
                    && day.month == calendar.get(Calendar.MONTH)
                    && day.dayOfMonth == calendar.get(Calendar.DAY_OF_MONTH)) // 今天日期
            {
                // Today takes priority over weekend, so a Saturday that is today gets the today
                // background; in every branch a selected day uses color C0.
                dayHolder.dayBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.calendar_dialog_item_bg_selector_today));
                dayHolder.dayText.setTextColor(ContextCompat.getColor(context, day.selected ? R.color.C0 : R.color.C9));
            }
            else if (day.weekday == Calendar.SATURDAY || day.weekday == Calendar.SUNDAY) // 周末日期
            {
                dayHolder.dayBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.calendar_dialog_item_bg_selector_weekend));
                dayHolder.dayText.setTextColor(ContextCompat.getColor(context, day.selected ? R.color.C0 : R.color.C3));
            }
            else // 其他日期
            {
                dayHolder.dayBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.calendar_dialog_item_bg_selector_normal));
                dayHolder.dayText.setTextColor(ContextCompat.getColor(context, day.selected ? R.color.C0 : R.color.C1));
            }

            dayHolder.dayText.setText(day.text);

            // INVISIBLE rather than GONE keeps the mark's space, so dates stay aligned whether or
            // not they have records.
            dayHolder.recordMark.setVisibility(day.hasRecord ? View.VISIBLE : View.INVISIBLE);

            dayHolder.itemView.setSelected(day.selected);

            // 设置item点击事件
            dayHolder.itemView.setOnClickListener(new DayClickListener(CalendarAdapter.this, day, dayHolder));
        }
        else
        {
            // 不在当月，不需要做选择
            dayHolder.itemView.setSelected(false);
            // Holders are recycled, so every property set in the in-month branch is reset here;
            // otherwise a padding cell could show a stale date, mark, background or click handler.
            dayHolder.dayText.setText("");
            dayHolder.recordMark.setVisibility(View.INVISIBLE);
            dayHolder.dayBackground.setBackground(null);
            dayHolder.itemView.setOnClickListener(null);
            dayHolder.itemView.setClickable(false);
        }

    }

    @Override
    public int getItemCount()
    {
        return days == null ? 0 : days.size();
    }
}
