/*
 * Callback for one push message, handing over its command code, the raw message JSON and the
 * alias.
 */
package demo.app.main.push;

import android.content.Context;
import android.content.Intent;

/**
 * 推送消息监听：action 为消息 JSON 中的 "cmd"
 */
public interface PushMessageListener {
    void onPushMessage(Context context, Intent intent, int action, String json, String alias);
}
