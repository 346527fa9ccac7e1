/*
 * Two queues separate the callback threads from the dispatch threads. callback and AlarmCallback
 * only offer JSON, and the dispatch runnables take each message and parse it. Listeners are plain
 * fields read at dispatch time, so setting one affects only later messages.
 */
package demo.app.main.push;

import com.android.business.callback.IMessageCallback;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queues the data adapter's messages (this callback) and alarms (AlarmCallback) for the dispatch
 * threads, which hand each one to the listener set at that time.
 */
public class EventHub implements IMessageCallback {
    public PushMessageListener messageListener;
    public PushMessageListener alarmListener;
    /**
     * No capacity is given, so offer does not block the callback thread.
     */
    public final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    public final BlockingQueue<String> alarms = new LinkedBlockingQueue<>();

    @Override
    public void callback(String json) {
        events.offer(json);
    }

    /**
     * Passes the message's "cmd" as the action. Messages without one, or with no listener yet,
     * are dropped.
     */
    public void dispatch(String json, PushMessageListener listener) {
        // Example: {"cmd":5} passes 5 as the action. Parsing throws for JSON that is not an object
        // or for a cmd that is not a number.
        JsonElement cmd = new JsonParser().parse(json).getAsJsonObject().get("cmd");
        if (cmd != null && listener != null) {
            listener.onPushMessage(null, null, cmd.getAsInt(), json, null);
        }
    }

    /**
     * 告警消息回调
     */
    public class AlarmCallback implements IMessageCallback {
        @Override
        public void callback(String json) {
            alarms.offer(json);
        }
    }
}
