package calendar;

/**
 *   ClassName: CalendarDay
 *   Description: 日历天对象
 */

public class CalendarDay
{
    public int dayOfMonth; // 一个月中的某天
    /**
     * month is 0-based like Calendar.MONTH; weekday 1 is Sunday.
     */
    public int month; // 月
    public int year; // 年
    public boolean hasRecord; //用于标记日期是否有录像
    public String text; // 打印的日期
    public int weekday; // 星期几
    public boolean inMonth; // 这是不是当月
    public boolean selected; // 是否选中
}
