/*
 * Builds the JSON configuration string for one camera stream. Each constructor overload picks one
 * CameraUrl subclass and stores it in url, and toJson then delegates to that object. Every
 * subclass writes common header fields (className, token, context and fixed flags), followed by an
 * object named after its className that holds its own fields. URLs, psk and credentials pass
 * through the shared jsonEscape helper. The subclasses are inner classes, so they are created
 * through the enclosing CameraRequest instance.
 */
package app.video;

import com.lorreno.opensdk.LCOpenSDK_Utils;

public class CameraRequest {

    /**
     * Selects DirectRealtimeUrl, whose JSON carries only the login handle, channel, stream type,
     * device serial and credentials, with no media URL.
     */
    public CameraRequest(String token, int channel, int streamIndex, long loginHandle, String deviceId,
            String userName, String pwd) {
        this.url = new DirectRealtimeUrl(token, channel, streamIndex, loginHandle, deviceId, userName, pwd);
    }

    /**
     * Takes the same login-based data as the real-time overload plus a start time, end time and
     * record type, and selects DirectPlaybackUrl.
     */
    public CameraRequest(String token, int channel, int streamIndex, long loginHandle, String deviceId,
            String userName, String pwd, long startTime, long endTime, int recordType) {
        this.url = new DirectPlaybackUrl(token, channel, streamIndex, loginHandle, deviceId, userName, pwd,
                startTime, endTime, recordType);
    }

    /**
     * Selects M3uPlaybackUrl; mediaUrl is written as the m3u address and sliceprefix as the slice
     * prefix.
     */
    public CameraRequest(String token, String mediaUrl, String sliceprefix, int encryptType, String psk,
            int startTime, int timeout, int iProtoType, int speed, String deviceId, int channelId, String recordId,
            int recordType, String pwd) {
        this.url = new M3uPlaybackUrl(token, mediaUrl, sliceprefix, encryptType, psk, startTime, timeout,
                iProtoType, speed, deviceId, channelId, recordId, recordType, pwd);
    }

    /**
     * Selects RtspRealtimeUrl; startTime is a double and is written in Java's default double form,
     * so 0 becomes 0.0.
     */
    public CameraRequest(String token, String mediaUrl, String username, String pwd, int encryptType, String psk,
            double startTime, String deviceId, int channel, int streamIndex, boolean isForceMts, boolean isTls) {
        this.url = new RtspRealtimeUrl(token, mediaUrl, username, pwd, encryptType, psk, startTime, deviceId,
                channel, streamIndex, isForceMts, isTls);
    }

    /**
     * Selects CloudPlaybackUrl; the fileId argument is stored in the recordId field and written
     * back out under the key fileId.
     */
    public CameraRequest(String token, String mediaUrl, String username, String pwd, int encryptType, String psk,
            double starTime, boolean isReverse, int scale, String deviceId, int channelId, int streamIndex,
            boolean isForceMts, long beginTime, long endTime, String fileId, boolean isTls) {
        this.url = new CloudPlaybackUrl(token, mediaUrl, username, pwd, encryptType, psk, starTime, isReverse,
                scale, deviceId, channelId, streamIndex, isForceMts, beginTime, endTime, fileId, isTls);
    }

    /**
     * Selects HttpCameraUrl, where isPlayback decides between the HttpPBCamera and HttpRTCamera
     * class names.
     */
    public CameraRequest(String token, boolean isPlayback, String mediaUrl, String username, String pwd,
            int encryptType, String psk, double offsetTime, String deviceId, String value, int sharedLinkMode,
            String key, boolean isTls) {
        this.url = new HttpCameraUrl(token, isPlayback, mediaUrl, username, pwd, encryptType, psk, offsetTime,
                deviceId, value, sharedLinkMode, key, isTls);
    }

    /**
     * Set by exactly one constructor and final, so the stream kind of a request is fixed when it
     * is created.
     */
    public final CameraUrl url;

    /**
     * Builds a fresh string on each call from the subclass fields as they are at that moment, so
     * public fields such as context that were changed after construction are reflected.
     */
    public String toJson() {
        return url.toJson();
    }

    /**
     * Prepares a value for use inside a JSON string literal. A double quote or a backslash gets a
     * backslash in front of it, a character below 0x20 becomes a six-character escape (backslash,
     * the letter u, then four hex digits), and everything else, including non-ASCII, is copied as
     * is. A null input returns null, which the calling StringBuilder then appends as the text
     * null.
     */
    private static String jsonEscape(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Only these two printable characters need escaping; the forward slash is left alone,
            // which JSON allows.
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                // The %04x format pads to four lowercase hex digits; for example, a tab (0x09)
                // gives the digits 0009 and a newline (0x0A) gives 000a.
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Base type for all stream kinds, with toJson as the only behaviour the subclasses supply.
     * Every subclass writes token and context, but only the RTSP and m3u kinds write mediaUrl.
     */
    public abstract class CameraUrl {

        public String token;
        public String mediaUrl;
        /**
         * No constructor in this file assigns context. It is public, and whatever it holds when
         * toJson runs is written between quotes without escaping, with null appearing as the text
         * null.
         */
        public String context;

        public abstract String toJson();
    }

    /**
     * Live RTSP stream: mediaUrl is written as rtspURL, and the device serial, channel, stream
     * index and MTS flag go into a nested rtspExtInfo object.
     */
    public class RtspRealtimeUrl extends CameraUrl {
        /**
         * These empty-string defaults are always overwritten by the constructor, so a null
         * argument is still stored as null.
         */
        public String username = "";
        public String pwd = "";
        public String deviceId = "";
        public int encryptType;
        public String psk;
        public double startTime;
        public int channel;
        public int streamIndex;
        public boolean isForceMts;
        public boolean isTls;


        public RtspRealtimeUrl(String token, String mediaUrl, String username, String pwd, int encryptType,
                String psk, double starTime, String deviceId, int channel, int streamIndex, boolean isForceMts,
                boolean isTls) {
            this.token = token;
            this.mediaUrl = mediaUrl;
            this.username = username;
            this.pwd = pwd;
            this.encryptType = encryptType;
            this.psk = psk;
            this.startTime = starTime;
            this.deviceId = deviceId;
            this.channel = channel;
            this.streamIndex = streamIndex;
            this.isForceMts = isForceMts;
            this.isTls = isTls;

        }

        @Override
        public String toJson() {
            // The output nests three objects (the header, RTSPRTCamera and rtspExtInfo), which is
            // why the last append closes three braces.
            StringBuilder json = new StringBuilder("{\"className\":\"RTSPRTCamera\",");
            json.append(new StringBuilder("\"token\":\"").append(token).append("\",").toString());
            json.append("\"useMiniMemory\":false,");
            json.append("\"isEnableLargePicAdjustment\":false,");
            json.append(new StringBuilder("\"context\":\"").append(context).append("\",").toString());
            // The directory is read from LCOpenSDK_Utils on every call, so the value in effect
            // when toJson runs is used, not the one at construction.
            json.append(new StringBuilder("\"streamSaveDirectory\":\"").append(LCOpenSDK_Utils.getStreamSaveDirectory()).append("\",").toString());
            json.append("\"useAVSyncByAudioTimeStamp\":false,");

            // The URL, psk and credentials go through jsonEscape, while token, context and
            // deviceId are appended as they are.
            json.append(new StringBuilder("\"RTSPRTCamera\":{\"rtspURL\":\"").append(jsonEscape(mediaUrl)).append("\",").toString());
            json.append("\"encryptType\":"+encryptType+",");
            json.append("\"psk\":\"" + jsonEscape(psk) + "\",");
            json.append(new StringBuilder("\"username\":\"").append(jsonEscape(username)).append("\",").toString());
            json.append(new StringBuilder("\"pwd\":\"").append(jsonEscape(pwd)).append("\",").toString());
            // A double concatenated this way prints as 3.0 for 3, and in scientific form such as
            // 1.5E7 from ten million upward, which JSON still reads as a number.
            json.append("\"startTime\":"+startTime+",");
            json.append("\"isTls\":"+isTls+",");

            json.append(new StringBuilder("\"rtspExtInfo\":{\"deviceSN\":\"").append(deviceId).append("\",").toString());
            json.append("\"channelId\":"+channel+",");
            json.append("\"streamType\":"+streamIndex+",");
            json.append("\"isForceMts\":"+isForceMts+"}}}");
            return json.toString();
        }
    }

    /**
     * HTTP stream for either live or playback use; it keeps its address in httpUrl rather than the
     * inherited mediaUrl, which stays null.
     */
    public class HttpCameraUrl extends CameraUrl {
        public boolean isPlayback;
        public String httpUrl;
        public int encryptType;
        public String psk;
        public double offsetTime;
        public String username;
        public String pwd;
        public String deviceId;
        public int sharedLinkMode;
        public String key;
        public boolean isTls = false;

        public HttpCameraUrl(String token, boolean isPlayback, String httpUrl, String username, String pwd,
                int encryptType, String psk, double offsetTime, String deviceId, String value, int sharedLinkMode,
                String key, boolean isTls) {
            this.token = token;
            this.isPlayback = isPlayback;
            this.httpUrl = httpUrl;
            this.encryptType = encryptType;
            this.psk = psk;
            this.offsetTime = offsetTime;
            this.username = username;
            this.pwd = pwd;
            this.deviceId = deviceId;
            this.sharedLinkMode = sharedLinkMode;
            this.key = key;
            this.isTls = isTls;
        }

        @Override
        public String toJson() {
            StringBuilder json = new StringBuilder();
            String className;
            // The chosen name is used twice: as the className value and as the key of the nested
            // object that holds the HTTP fields.
            if (isPlayback) {
                className = "HttpPBCamera";
            } else {
                className = "HttpRTCamera";
            }
            json.append("{\"className\":\"" + className + "\",");
            json.append("\"token\":\"" + token + "\",");
            json.append("\"useMiniMemory\":false,");
            json.append("\"isEnableLargePicAdjustment\":false,");
            json.append(new StringBuilder("\"context\":\"").append(context).append("\",").toString());
            json.append(new StringBuilder("\"streamSaveDirectory\":\"").append(LCOpenSDK_Utils.getStreamSaveDirectory()).append("\",").toString());
            json.append("\"useAVSyncByAudioTimeStamp\":false,");

            json.append(new StringBuilder("\"").append(className).append("\":{\"httpURL\":\"").append(jsonEscape(httpUrl)).append("\",").toString());
            json.append("\"encryptType\":"+encryptType+",");
            json.append("\"psk\":\"" + jsonEscape(psk) + "\",");
            json.append(new StringBuilder("\"username\":\"").append(jsonEscape(username)).append("\",").toString());
            json.append(new StringBuilder("\"pwd\":\"").append(jsonEscape(pwd)).append("\",").toString());
            json.append("\"offsetTime\":" + offsetTime + ",");
            json.append("\"sharedLinkMode\":" + sharedLinkMode + ",");
            json.append("\"isTls\":" + isTls + ",");
            // isAuth is always written as 1, and handleKey comes from key without escaping.
            json.append("\"isAuth\":1,");
            json.append(new StringBuilder("\"handleKey\":\"").append(this.key).append("\",").toString());
            // deviceSN is the only entry in httpExtInfo, and this append closes httpExtInfo, the
            // className object and the outer object together.
            json.append(new StringBuilder("\"httpExtInfo\":{\"deviceSN\":\"").append(deviceId).append("\"}}}").toString());
            return json.toString();
        }
    }

    /**
     * RTSP playback over a time range, written with the className RTSPPBCamera; several fields go
     * out under JSON keys that differ from their Java names.
     */
    public class CloudPlaybackUrl extends CameraUrl {
        public String username = "";
        public String pwd = "";
        public String deviceId = "";
        public int encryptType;
        public String psk;
        public double startTime;
        public boolean isReverse;
        public int scale;
        public int channelId;
        public int streamIndex;
        public boolean isForceMts;
        public long beginTime;
        public long endTime;
        /**
         * Receives the constructor's recordid argument, which CameraRequest fills from its fileId
         * parameter.
         */
        public String recordId;
        public boolean isTls;

        public CloudPlaybackUrl(String token, String mediaUrl, String username, String pwd, int encryptType,
                String psk, double starTime, boolean isReverse, int scale, String deviceId, int channelId,
                int streamIndex, boolean isForceMts, long beginTime, long endTime, String recordid, boolean isTls) {
            this.token = token;
            this.mediaUrl = mediaUrl;
            this.username = username;
            this.pwd = pwd;
            this.encryptType = encryptType;
            this.psk = psk;
            this.startTime = starTime;
            this.isReverse = isReverse;
            this.scale = scale;
            this.deviceId = deviceId;
            this.channelId = channelId;
            this.streamIndex = streamIndex;
            this.isForceMts = isForceMts;
            this.beginTime = beginTime;
            this.endTime = endTime;
            this.recordId = recordid;
            this.isTls = isTls;
        }

        @Override
        public String toJson() {
            StringBuilder json = new StringBuilder("{\"className\":\"RTSPPBCamera\",");
            json.append(new StringBuilder("\"token\":\"").append(token).append("\",").toString());
            json.append("\"useMiniMemory\":false,");
            json.append("\"isEnableLargePicAdjustment\":false,");
            json.append(new StringBuilder("\"context\":\"").append(context).append("\",").toString());
            json.append(new StringBuilder("\"streamSaveDirectory\":\"").append(LCOpenSDK_Utils.getStreamSaveDirectory()).append("\",").toString());
            json.append("\"useAVSyncByAudioTimeStamp\":false,");

            json.append(new StringBuilder("\"RTSPPBCamera\":{\"rtspURL\":\"").append(jsonEscape(mediaUrl)).append("\",").toString());
            json.append("\"encryptType\":"+encryptType+",");
            json.append("\"psk\":\"" + jsonEscape(psk) + "\",");
            json.append(new StringBuilder("\"username\":\"").append(jsonEscape(username)).append("\",").toString());
            json.append(new StringBuilder("\"pwd\":\"").append(jsonEscape(pwd)).append("\",").toString());
            // Key mapping in this object: startTime is written as offsetTime, scale as speed, and
            // recordId further down as fileId.
            json.append("\"offsetTime\":"+startTime+",");
            json.append("\"isReverse\":"+isReverse+",");
            json.append("\"speed\":"+scale+",");
            json.append("\"isTls\":" + isTls + ",");

            json.append(new StringBuilder("\"rtspExtInfo\":{\"deviceSN\":\"").append(deviceId).append("\",").toString());
            json.append("\"channelId\":"+channelId+",");
            json.append("\"streamType\":"+streamIndex+",");
            json.append("\"isForceMts\":"+isForceMts+",");
            // beginTime and endTime are longs and are written as plain integers, with no
            // conversion applied here.
            json.append("\"beginTime\":"+beginTime+",");
            json.append("\"endTime\":"+endTime+",");
            // recordId is quoted but not escaped, and a null value becomes the quoted text null.
            json.append("\"fileId\":\""+recordId+"\"}}}");
            return json.toString();
        }
    }

    /**
     * Playback from an m3u playlist, written with the className CloudPBCamera; mediaUrl becomes
     * m3uUrl and the record details go into m3uExtInfo.
     */
    public class M3uPlaybackUrl extends CameraUrl {
        public String sliceprefix;
        public int encryptType;
        public String psk;
        /**
         * Unlike in the RTSP kinds, startTime is an int here, so it is written without a decimal
         * part.
         */
        public int startTime;
        public int timeout;
        public int iProtoType;
        public int speed;
        public String deviceId;
        public int channelId;
        public String recordId;
        public int recordType;
        public String pwd;

        public M3uPlaybackUrl(String token, String mediaUrl, String sliceprefix, int encryptType, String psk,
                int startTime, int timeout, int iProtoType, int speed, String deviceId, int channelId,
                String recordId, int recordType, String pwd) {
            this.token = token;
            this.mediaUrl = mediaUrl;
            this.sliceprefix = sliceprefix;
            this.encryptType = encryptType;
            this.psk = psk;
            this.startTime = startTime;
            this.timeout = timeout;
            this.iProtoType = iProtoType;
            this.speed = speed;
            this.deviceId = deviceId;
            this.channelId = channelId;
            this.recordId = recordId;
            this.recordType = recordType;
            this.pwd = pwd;
        }

        @Override
        public String toJson() {
            StringBuilder json = new StringBuilder("{\"className\":\"CloudPBCamera\",");
            json.append(new StringBuilder("\"token\":\"").append(token).append("\",").toString());
            json.append("\"useMiniMemory\":false,");
            json.append("\"isEnableLargePicAdjustment\":false,");
            json.append(new StringBuilder("\"context\":\"").append(context).append("\",").toString());
            json.append(new StringBuilder("\"streamSaveDirectory\":\"").append(LCOpenSDK_Utils.getStreamSaveDirectory()).append("\",").toString());
            json.append("\"useAVSyncByAudioTimeStamp\":false,");

            json.append(new StringBuilder("\"CloudPBCamera\":{\"m3uUrl\":\"").append(jsonEscape(mediaUrl)).append("\",").toString());
            // sliceprefix is appended without jsonEscape, unlike the m3u URL before it.
            json.append(new StringBuilder("\"slicePrefix\":\"").append(sliceprefix).append("\",").toString());
            json.append("\"encryptType\":"+encryptType+",");
            json.append("\"psk\":\"" + jsonEscape(psk) + "\",");
            json.append("\"startTime\":"+startTime+",");
            json.append("\"timeout\":"+timeout+",");
            json.append("\"iProtoType\":"+iProtoType+",");
            json.append("\"speed\":"+speed+",");
            // pwd is the only credential this kind carries; it has no username field.
            json.append(new StringBuilder("\"pwd\":\"").append(jsonEscape(pwd)).append("\",").toString());

            json.append(new StringBuilder("\"m3uExtInfo\":{\"deviceSN\":\"").append(deviceId).append("\",").toString());
            json.append("\"channelId\":"+channelId+",");
            json.append("\"recordId\":\""+recordId+"\",");
            // recordType closes m3uExtInfo, the CloudPBCamera object and the outer object.
            json.append("\"recordType\":"+recordType+"}}}");
            return json.toString();
        }
    }


    /**
     * Live stream over an existing device login, identified by loginHandle, channel and stream
     * index; its JSON has no media URL, stream save directory or audio-sync flag.
     */
    public class DirectRealtimeUrl extends CameraUrl {
        public int channel;
        public int streamIndex;
        /**
         * Written to JSON as a quoted decimal string, so 123456789 becomes "123456789".
         */
        public long loginHandle;
        public String deviceId;
        public String userName;
        public String pwd;


        public DirectRealtimeUrl(String token, int channel, int streamIndex, long loginHandle, String deviceId,
                String userName, String pwd) {
            this.token = token;
            this.channel = channel;
            this.streamIndex = streamIndex;
            this.loginHandle = loginHandle;
            this.deviceId = deviceId;
            this.userName = userName;
            this.pwd = pwd;
        }

        @Override
        public String toJson() {
            StringBuilder json = new StringBuilder("{\"className\":\"DirectRTCamera\",");
            json.append(new StringBuilder("\"token\":\"").append(token).append("\",").toString());
            json.append("\"useMiniMemory\":false,");
            json.append("\"isEnableLargePicAdjustment\":false,");
            json.append(new StringBuilder("\"context\":\"").append(context).append("\",").toString());
            // The DirectRTCamera object starts right after context, because this kind skips the
            // stream-directory and audio-sync fields.
            json.append(new StringBuilder("\"DirectRTCamera\":{\"channel\":").append(channel).append(",").toString());
            json.append(new StringBuilder("\"streamType\":").append(streamIndex).append(",").toString());
            json.append(new StringBuilder("\"loginHandle\":\"").append(loginHandle).append("\",").toString());
            // loginExtInfo holds deviceSN, userName and pwd; deviceSN is written raw while the two
            // credentials are escaped.
            json.append(new StringBuilder("\"loginExtInfo\":{\"deviceSN\":\"").append(deviceId).append("\",").toString());
            json.append(new StringBuilder("\"userName\":\"").append(jsonEscape(userName)).append("\",").toString());
            // Closes loginExtInfo, DirectRTCamera and the outer object.
            json.append(new StringBuilder("\"pwd\":\"").append(jsonEscape(pwd)).append("\"}}}").toString());
            return json.toString();
        }

    }


    /**
     * Playback over an existing device login: the real-time fields plus startTime, endTime and
     * recordType, all written as plain numbers.
     */
    public class DirectPlaybackUrl extends CameraUrl {
        public int channel;
        public int streamIndex;
        public long loginHandle;
        public String deviceId;
        public String userName;
        public String pwd;
        public long startTime;
        public long endTime;
        public int recordType;

        public DirectPlaybackUrl(String token, int channel, int streamIndex, long loginHandle, String deviceId,
                String userName, String pwd, long startTime, long endTime, int recordType) {
            this.token = token;
            this.channel = channel;
            this.streamIndex = streamIndex;
            this.loginHandle = loginHandle;
            this.deviceId = deviceId;
            this.userName = userName;
            this.pwd = pwd;
            this.startTime = startTime;
            this.endTime = endTime;
            this.recordType = recordType;
        }

        @Override
        public String toJson() {
            StringBuilder json = new StringBuilder("{\"className\":\"DirectPBCamera\",");
            json.append(new StringBuilder("\"token\":\"").append(token).append("\",").toString());
            // Appending the boolean false produces the same text false as the literal strings used
            // by the other kinds, so this header matches theirs.
            json.append("\"useMiniMemory\":");
            json.append(false);
            json.append(",\"isEnableLargePicAdjustment\":");
            json.append(false);
            json.append(",");
            json.append(new StringBuilder("\"context\":\"").append(context).append("\",").toString());
            json.append(new StringBuilder("\"DirectPBCamera\":{\"channel\":").append(channel).append(",").toString());
            json.append(new StringBuilder("\"streamType\":").append(streamIndex).append(",").toString());
            json.append(new StringBuilder("\"loginHandle\":\"").append(loginHandle).append("\",").toString());
            json.append(new StringBuilder("\"loginExtInfo\":{\"deviceSN\":\"").append(deviceId).append("\",").toString());
            json.append(new StringBuilder("\"userName\":\"").append(jsonEscape(userName)).append("\",").toString());
            // Unlike in the real-time kind, pwd is followed by a comma and loginExtInfo stays
            // open, so the time range and record type are written inside loginExtInfo.
            json.append(new StringBuilder("\"pwd\":\"").append(jsonEscape(pwd)).append("\",").toString());
            json.append("\"startTime\":"+startTime+",");
            json.append("\"endTime\":"+endTime+",");
            json.append("\"recordType\":"+recordType+"}}}");
            return json.toString();
        }

    }
}
