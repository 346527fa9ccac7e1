/*
 * Keeps one Player per handle in a shared static map: the constructor adds it, every static call
 * looks it up, and destroyObject removes it. createPlayer parses the request into a URL, a result
 * type and a playback range. play or playAsync marks the player playing and sends the began and
 * first-frame events on a daemon thread, or a failure when no URL was found. When the range has an
 * end, tick adds 250 ms times speed on each tick, capped at the end, and skips paused ticks. Each
 * play and stop bumps run, so an older ticker exits.
 */
package com.lorreno.common.play;

import android.view.Surface;

import com.lorreno.opensdk.LCOpenSDK_ConvertOsdInfo;
import com.lorreno.opensdk.listener.PlayerListenerAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the native media engine's player (a host, not the engine): it keeps each player's
 * state under a non-zero handle, "plays" the stream URL the prepared JSON names and reports the
 * began / first-frame / failure events to the listener adapter; snapshots and recordings write
 * the files asked for. A playback stream (its JSON carries begin/end times) reports its play time
 * on a steady tick from its start until it ends, is stopped or paused; a seek moves that time.
 */
public class PlayManager {
    /** Result codes of onPlayerResult: 1 first frame, 4 play failed. */
    private static final String RESULT_FIRST_FRAME = "1";
    private static final String RESULT_FAILED = "4";
    /** Player status: 0 stopped, 1 playing, 2 paused. */
    private static final int STATUS_STOPPED = 0;
    private static final int STATUS_PLAYING = 1;
    private static final int STATUS_PAUSED = 2;
    /** Wall-clock milliseconds between two play time reports. */
    private static final long TICK_MS = 250;

    private static final Map<Long, Player> players = new HashMap<>();
    private static long nextHandle = 1;

    public long nativePlayCore;

    private static class Player {
        PlayerListenerAdapter listener;
        Surface surface;
        String context = "";
        String broContext = "";
        String url = "";
        int resultType = 0;
        volatile int status = STATUS_STOPPED;
        boolean broPlaying;
        boolean audio;
        FileOutputStream record;
        float scale = 1f;
        float translateX;
        float translateY;
        float speed = 1f;
        int width;
        int height;
        /** Playback range and the stream time now, in seconds / milliseconds; end 0 for live. */
        long begin;
        long end;
        volatile long timeMs;
        /** Bumped on every play and stop, so only the latest play's ticker reports. */
        int run;
    }

    public PlayManager() {
        synchronized (players) {
            nativePlayCore = nextHandle++;
            players.put(nativePlayCore, new Player());
        }
    }

    private static Player get(long h) {
        synchronized (players) {
            return players.get(h);
        }
    }

    /** 0 for RTSP streams, 5 for HTTP ones, 2 for the platform (MTS/Express) streams. */
    private static int resultTypeOf(String className) {
        if (className.startsWith("RTSP")) {
            return 0;
        }
        if (className.startsWith("Http")) {
            return 5;
        }
        return 2;
    }

    /** The stream URL the prepared request carries, at top level or in its className object. */
    private static String urlOf(JSONObject json, String className) {
        String url = json.optString("url", "");
        JSONObject inner = json.optJSONObject(className);
        if (url.isEmpty() && inner != null) {
            url = inner.optString("url", inner.optString("rtspURL", inner.optString("httpURL", "")));
        }
        return url;
    }

    /** Begin/end of a playback stream: by time, or from its first to its last record file. */
    private static void rangeOf(Player p, JSONObject inner) {
        p.begin = 0;
        p.end = 0;
        if (inner == null) {
            return;
        }
        p.begin = inner.optLong("beginTime");
        p.end = inner.optLong("endTime");
        JSONArray files = inner.optJSONArray("DPSRecordFiles");
        if (p.end == 0 && files != null && files.length() > 0) {
            p.begin = files.optJSONObject(0).optLong("beginTime");
            p.end = files.optJSONObject(files.length() - 1).optLong("endTime");
        }
        long need = inner.optLong("needBeginTime");
        p.timeMs = (need > p.begin && need < p.end ? need : p.begin) * 1000;
    }

    private static int load(Player p, String json, boolean bro) {
        try {
            JSONObject obj = new JSONObject(json);
            String className = obj.optString("className", "");
            if (bro) {
                p.broContext = obj.optString("context", "");
            } else {
                p.context = obj.optString("context", "");
                p.url = urlOf(obj, className);
                p.resultType = resultTypeOf(className);
                rangeOf(p, obj.optJSONObject(className));
            }
            return 0;
        } catch (JSONException e) {
            p.url = "";
            return -1;
        }
    }

    private static void start(final Player p, final boolean bro) {
        final String ctx = bro ? p.broContext : p.context;
        final PlayerListenerAdapter listener = p.listener;
        final boolean ok = !p.url.isEmpty();
        final int run;
        synchronized (p) {
            run = ++p.run;
        }
        if (ok) {
            if (bro) {
                p.broPlaying = true;
            } else {
                p.status = STATUS_PLAYING;
            }
        }
        if (listener == null) {
            return;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onStreamUrl(ctx, p.url, p.resultType);
                    listener.onPlayBegan(ctx);
                    listener.onPlayerResult(ctx, RESULT_FIRST_FRAME, p.resultType);
                    if (!bro && p.end > 0) {
                        tick(p, listener, ctx, run);
                    }
                } else {
                    listener.onPlayerResult(ctx, RESULT_FAILED, p.resultType);
                }
            }
        }, "PlayManager-" + ctx);
        thread.setDaemon(true);
        thread.start();
    }

    /** Reports the play time now and on every tick while playing; ends with the stream or a newer play/stop. */
    private static void tick(Player p, PlayerListenerAdapter listener, String ctx, int run) {
        report(p, listener, ctx);
        while (true) {
            try {
                Thread.sleep(TICK_MS);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (p) {
                if (p.run != run || p.status == STATUS_STOPPED) {
                    return;
                }
                if (p.status == STATUS_PAUSED) {
                    continue;
                }
                p.timeMs = Math.min(p.end * 1000, p.timeMs + (long) (TICK_MS * p.speed));
            }
            report(p, listener, ctx);
            if (p.timeMs >= p.end * 1000) {
                p.status = STATUS_STOPPED;
                listener.onPlayFinished(ctx);
                return;
            }
        }
    }

    private static void report(Player p, PlayerListenerAdapter listener, String ctx) {
        long ms = p.timeMs;
        listener.onPlayerTimeAndStamp(ctx, ms / 1000, ms);
    }

    private static int stopPlayer(Player p) {
        if (p == null) {
            return -1;
        }
        synchronized (p) {
            p.run++;
        }
        closeRecord(p);
        p.status = STATUS_STOPPED;
        p.audio = false;
        return 0;
    }

    private static boolean closeRecord(Player p) {
        if (p.record == null) {
            return false;
        }
        try {
            p.record.close();
        } catch (IOException ignored) {
        }
        p.record = null;
        return true;
    }

    public static void setPlayerListener(PlayerListenerAdapter listener, long h) {
        get(h).listener = listener;
    }

    public static void preparePlay(long h) {
        Player p = get(h);
        p.status = STATUS_STOPPED;
    }

    public static int createPlayer(String json, long h) {
        return load(get(h), json, false);
    }

    public static int createBroPlayer(String json, long h) {
        return load(get(h), json, true);
    }

    public static void playAsync(long h) {
        start(get(h), false);
    }

    public static void playBroAsync(long h) {
        start(get(h), true);
    }

    public int play(long h) {
        Player p = get(h);
        start(p, false);
        return p.status == STATUS_PLAYING ? 0 : -1;
    }

    public int stop(long h) {
        return stopPlayer(get(h));
    }

    public static void stopAsync(long h) {
        stopPlayer(get(h));
    }

    public static void stopAsyncEx(boolean isStopStream, long h) {
        stopPlayer(get(h));
    }

    public static void stopBroAsync(long h) {
        get(h).broPlaying = false;
    }

    public static void destroyObject(long h) {
        Player p;
        synchronized (players) {
            p = players.remove(h);
        }
        stopPlayer(p);
    }

    public static boolean isStreamPlayed(long h) {
        return get(h).status != STATUS_STOPPED;
    }

    public static int getPlayerStatus(long h) {
        return get(h).status;
    }

    public static void pause(long h) {
        Player p = get(h);
        if (p.status == STATUS_PLAYING) {
            p.status = STATUS_PAUSED;
        }
    }

    public static void pauseAsync(long h) {
        pause(h);
    }

    public static void resume(long h) {
        Player p = get(h);
        if (p.status == STATUS_PAUSED) {
            p.status = STATUS_PLAYING;
        }
    }

    public static void resumeAsync(long h) {
        resume(h);
    }

    /** Moves a playing playback stream to the given time (seconds, inside its range) and reports it. */
    public static void seek(long seconds, long h) {
        Player p = get(h);
        if (p.end == 0 || p.status == STATUS_STOPPED) {
            return;
        }
        synchronized (p) {
            p.timeMs = Math.max(p.begin, Math.min(p.end, seconds)) * 1000;
        }
        if (p.listener != null) {
            report(p, p.listener, p.context);
        }
    }

    public static void seekAsync(final long seconds, final long h) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                seek(seconds, h);
            }
        }, "PlayManager-seek").start();
    }

    public static float getPlaySpeed(long h) {
        return get(h).speed;
    }

    public static void setPlaySpeed(float speed, long h) {
        get(h).speed = speed;
    }

    public static void playNextFrame(long h) {
        pause(h);
    }

    public static void playContinuousFrame(long h) {
        resume(h);
    }

    public static int rewake(long h) {
        return get(h).status == STATUS_STOPPED ? -1 : 0;
    }

    /** Writes a small grey PNG of the current picture; -1 while nothing plays. */
    public static int snapPic(String path, long h) {
        if (get(h).status == STATUS_STOPPED) {
            return -1;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(greyPng(4, 4));
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public static int startRecord(String path, int recordType, long spaceRemain, long h) {
        Player p = get(h);
        if (p.status == STATUS_STOPPED || p.record != null) {
            return -1;
        }
        try {
            p.record = new FileOutputStream(path);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public static int startRecordVideoOnly(String path, int recordType, long spaceRemain, long h) {
        return startRecord(path, recordType, spaceRemain, h);
    }

    public static int stopRecord(long h) {
        return closeRecord(get(h)) ? 0 : -1;
    }

    public boolean isRecording() {
        Player p = get(nativePlayCore);
        return p != null && p.record != null;
    }

    public static int playAudio(long h) {
        Player p = get(h);
        if (p.status == STATUS_STOPPED) {
            return -1;
        }
        p.audio = true;
        return 0;
    }

    public static int stopAudio(long h) {
        Player p = get(h);
        if (!p.audio) {
            return -1;
        }
        p.audio = false;
        return 0;
    }

    public static boolean chooseAudio(int channelId, boolean flag, long h) {
        return channelId == 0;
    }

    public static int getAudioChannelNum(long h) {
        return 1;
    }

    /** Sets the render surface. */
    public void b(Surface surface) {
        get(nativePlayCore).surface = surface;
    }

    public void onViewSizeChange(int width, int height, long h) {
        Player p = get(h);
        p.width = width;
        p.height = height;
    }

    public static void doEZoomBegin(long h) {
    }

    public static void doEZooming(float scale, long h) {
        Player p = get(h);
        p.scale = Math.max(1f, p.scale * scale);
    }

    public static void doEZoomEnd(long h) {
    }

    public static void setIdentity(long h) {
        Player p = get(h);
        p.scale = 1f;
        p.translateX = 0f;
        p.translateY = 0f;
    }

    public static float getScale(long h) {
        return get(h).scale;
    }

    public static float getTranslateX(long h) {
        return get(h).translateX;
    }

    public static float getTranslateY(long h) {
        return get(h).translateY;
    }

    public static boolean doTranslateBegin(long h) {
        return get(h).scale > 1f;
    }

    public static void doTranslating(float x, float y, long h) {
        Player p = get(h);
        float limit = p.scale - 1f;
        p.translateX = Math.max(-limit, Math.min(limit, p.translateX + x));
        p.translateY = Math.max(-limit, Math.min(limit, p.translateY + y));
    }

    public static boolean doTranslateEnd(long h) {
        return true;
    }

    public static boolean switchPlayer(boolean isSurfaceView, boolean isHardDec, long h) {
        return true;
    }

    public static int addFileList(String fileListJson, long h) {
        return 0;
    }

    public static void changePlayParams(String json, long h) {
    }

    public static boolean getPlayAndLoginHandle(long[] playHandle, long[] loginHandle, long h) {
        playHandle[0] = h;
        loginHandle[0] = 0;
        return true;
    }

    public static boolean isOptHandleOK(String handleKey, long h) {
        return get(h).status != STATUS_STOPPED;
    }

    public static int renderPrivateData(int type, long h) {
        return 0;
    }

    public static void setCleanScreenColor(int bgColor, int alpha, int imBaColor, int alphaIm, long h) {
    }

    public static void setDecodeEngine(int engineType, long h) {
    }

    public static int setIvsEnable(int ivsType, int state, long h) {
        return 0;
    }

    public static void setKey(String key, long h) {
    }

    public static void setNetWaitTime(int seconds, long h) {
    }

    public static int setOSDInfo(LCOpenSDK_ConvertOsdInfo info, long h) {
        return 0;
    }

    public static void setPlayMethod(int startCount, int slowSpeed, int fastSpeed, int failedCount, long h) {
    }

    public static void setPlaySDKLog(int level, long h) {
    }

    public static int setRealPlayPolicy(int policy, int videoCache, int audioCache, long h) {
        return 0;
    }

    public static boolean setSEnhanceMode(int mode, long h) {
        return true;
    }

    public static void setStreamCallback(int enable, long h) {
    }

    public static boolean setViewProportion(int width, int height, long h) {
        return true;
    }

    /** The stand-in plays no fisheye streams. */
    public static boolean isFishEyeStream(long h) {
        return false;
    }

    public static boolean enableFishEye(long h) {
        return false;
    }

    public static void disableFishEye(long h) {
    }

    public static boolean startFishEye(float x, float y, long h) {
        return false;
    }

    public static void doingFishEye(float x, float y, long h) {
    }

    public static boolean endFisEye(long h) {
        return false;
    }

    public static boolean fishEyeCheckPointPosition(int x, int y, int contentModel, long h) {
        return false;
    }

    public static boolean fishEyeDragPic(int x, int y, int width, int height, int[][] zoomFormerPoint, long h) {
        return false;
    }

    public static boolean fishEyeExtend(int width, int height, int radius, int[][] zoomFormerPoint, long h) {
        return false;
    }

    public static boolean fishEyeGetOptInfo(int width, int height, int ptIndex, int contentModel, int[][] zoomFormerPoint, int[][] param, long h) {
        return false;
    }

    public static boolean fishEyeMove(int x, int y, int ptIndex, int[][] point, long h) {
        return false;
    }

    public static boolean fishEyeRotate(int contentModel, int angle, int[][] point, long h) {
        return false;
    }

    public static boolean fishEyeSetOptInfo(int width, int height, long h) {
        return false;
    }

    private static byte[] greyPng(int width, int height) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(0x80);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buf = new byte[1024];
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream ih = new DataOutputStream(ihdr);
        ih.writeInt(width);
        ih.writeInt(height);
        ih.write(new byte[]{8, 0, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        out.writeInt(data.length);
        byte[] t = type.getBytes("US-ASCII");
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
