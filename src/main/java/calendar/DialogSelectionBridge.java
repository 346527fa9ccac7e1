/*
 * Selection listener with no methods that only carries its dialog, which DayClickListener reads to
 * reach the dialog's host.
 */
package calendar;

/**
 *   ClassName: DialogSelectionBridge
 *   Description: 日历选择监听器实现类
 */

public class DialogSelectionBridge implements CalendarAdapter.DaySelectionListener
{
    public final CalendarDialog dialog;

    public DialogSelectionBridge(CalendarDialog outer)
    {
        dialog = outer;
    }
}
