/*
 * Blocks on EventHub.events and passes each message JSON to dispatch until the thread is
 * interrupted.
 */
package demo.app.main.push;

/**
 * 消息分发：取出队列中的消息交给 messageListener，直到线程被中断
 */
public class EventDispatchRunnable implements Runnable {
    public final EventHub eventHub;

    public EventDispatchRunnable(EventHub eventHub) {
        this.eventHub = eventHub;
    }

    @Override
    public void run() {
        try {
            while (true) {
                String json = eventHub.events.take();
                // messageListener is read for each message, so a listener set later applies from
                // the next message on.
                eventHub.dispatch(json, eventHub.messageListener);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
