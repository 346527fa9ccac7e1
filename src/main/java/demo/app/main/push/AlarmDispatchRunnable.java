/*
 * Loop that blocks on EventHub.alarms and hands each alarm JSON to dispatch with the alarm
 * listener read at that moment.
 */
package demo.app.main.push;

/**
 * 告警分发：取出队列中的告警交给 alarmListener，直到线程被中断
 */
public class AlarmDispatchRunnable implements Runnable {
    public final EventHub eventHub;

    public AlarmDispatchRunnable(EventHub eventHub) {
        this.eventHub = eventHub;
    }

    @Override
    public void run() {
        try {
            while (true) {
                String json = eventHub.alarms.take();
                eventHub.dispatch(json, eventHub.alarmListener);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that take cleared, so the owner of the thread still sees
            // it; run then returns.
            Thread.currentThread().interrupt();
        }
    }
}
