/*
 * start puts the talker in the shared map only when setConfigJson has given it a URL, so find
 * returns null before that and after remove. setListener must come first, because the ready and
 * result callbacks run on a new thread.
 */
package sdk.media.audio.talk;

import com.lorreno.opensdk.LCOpenSDK_Talk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the talk engine's talker (a host, not the engine): start opens the talk to the
 * URL its configuration names under a non-zero handle, then reports ready and the result to the
 * listener; NativeAudioTalker drives the sampling and sound of the handle.
 */
public class AudioTalker {
    private static final Map<Long, AudioTalker> talkers = new HashMap<>();
    private static long nextHandle = 1;

    public long handle;
    private String className = "";
    private String url = "";
    private LCOpenSDK_Talk.TalkerListener listener;
    public boolean sampling;
    public boolean sound;

    /** The talker of a handle, or null once it is destroyed. */
    public static AudioTalker find(long handle) {
        synchronized (talkers) {
            return talkers.get(handle);
        }
    }

    public static void remove(long handle) {
        synchronized (talkers) {
            talkers.remove(handle);
        }
    }

    public void setConfigJson(String config) throws JSONException {
        JSONObject json = new JSONObject(config);
        className = json.optString("className");
        JSONObject inner = json.optJSONObject(className);
        url = json.optString("url", inner != null ? inner.optString("url") : "");
    }

    public void setListener(LCOpenSDK_Talk.TalkerListener listener) {
        this.listener = listener;
    }

    public LCOpenSDK_Talk.TalkerListener getListener() {
        return listener;
    }

    /** 0 once the talk is opening; -1 without an address. RTSP talks report success as "4", others as "1". */
    public int start() {
        if (url.isEmpty()) {
            return -1;
        }
        synchronized (talkers) {
            handle = nextHandle++;
            talkers.put(handle, this);
        }
        final boolean rtsp = className.startsWith("RTSP");
        final LCOpenSDK_Talk.TalkerListener l = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                l.onTalkPlayReady();
                l.onTalkResult(rtsp ? "4" : "1", rtsp ? 0 : 2);
            }
        }, "AudioTalker-" + handle).start();
        return 0;
    }
}
