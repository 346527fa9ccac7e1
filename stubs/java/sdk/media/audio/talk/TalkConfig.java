package sdk.media.audio.talk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the talk engine's configuration (a host, not the engine): the talk's address
 * (a URL, or a device login handle) and audio format, as the JSON its AudioTalker reads.
 */
public class TalkConfig {
    public int sampleDepth;
    public int packType;
    public int encodeType;
    private final JSONObject json = new JSONObject();

    public TalkConfig(String token, long loginHandle, String deviceId, String devUser, String devPwd, boolean hasChannel, int channelId, boolean isTls) {
        try {
            json.put("className", "NetSDKTalk").put("token", token).put("loginHandle", loginHandle).put("deviceId", deviceId)
                    .put("username", devUser).put("pwd", devPwd).put("isChannel", hasChannel).put("channel", channelId).put("isTls", isTls);
        } catch (JSONException ignored) {
        }
    }

    public TalkConfig(String token, String url, String deviceId, int audioMode, String key, String devUser, String devPwd, int channelId, boolean isTls) {
        try {
            json.put("className", "RTSPTalk").put("token", token).put("url", url).put("deviceId", deviceId).put("audioMode", audioMode)
                    .put("psk", key).put("username", devUser).put("pwd", devPwd).put("channel", channelId).put("isTls", isTls);
        } catch (JSONException ignored) {
        }
    }

    public String toJson() {
        try {
            return new JSONObject(json.toString()).put("sampleDepth", sampleDepth).put("packType", packType)
                    .put("encodeType", encodeType).toString();
        } catch (JSONException e) {
            return json.toString();
        }
    }
}
