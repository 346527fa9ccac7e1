/*
 * Runs SDK network work on one single-thread executor per key, where the newest task wins. Each
 * added task gets a global, increasing ID, and the key remembers its latest ID. A running task
 * polls getBreakPoint with its own ID to learn whether it has been superseded. The three static
 * maps are shared by all keys and are read or written only under the RunnableRest class lock.
 */
package com.lorreno.opensdk.media;

import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.api.client.ProxyServerParameter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A task of the SDK's REST queues. Tasks added under one key run one after another on that key's
 * thread; a task added later under the same key (a new play or a stop) breaks the earlier ones,
 * which getBreakPoint tells them after each blocking step.
 *
 * The open-platform look-ups (device status, P2P/MTS/cloud addresses) belong to the open cloud
 * platform, which this client does not reach: it plays through BusinessManager.prepare. They
 * answer with mErrorCode "-1" and no result.
 */
public abstract class RunnableRest implements Runnable {
    private static final String TAG = "RunnableRest";
    private static final String ERROR_NO_OPEN_PLATFORM = "-1";
    /**
     * Shared by every key, so IDs rise across all queues; only comparisons within one key matter.
     */
    private static final AtomicLong taskCounter = new AtomicLong();
    /**
     * One executor per key, created on first use and then reused, so the tasks of a key run
     * strictly in submit order on one thread.
     */
    private static final Map<String, ExecutorService> queues = new HashMap<>();
    /**
     * Newest task ID per key. A task whose ID is below this value has been superseded.
     */
    private static final Map<String, Long> latestTask = new HashMap<>();
    /**
     * Maps a task ID to its key from addTask until run finishes.
     */
    private static final Map<Long, String> taskKeys = new HashMap<>();

    /**
     * Starts as "0". Any look-up below overwrites it and nothing resets it, so the failure code
     * stays on the task.
     */
    public String mErrorCode = "0";
    private long taskID;

    /**
     * Receives this task's ID so the body can pass it to getBreakPoint.
     */
    public abstract void run(long taskID);

    @Override
    public void run() {
        try {
            run(taskID);
        } finally {
            // The finally removes the ID even when the body throws; after that, getBreakPoint
            // reports false for it.
            synchronized (RunnableRest.class) {
                taskKeys.remove(taskID);
            }
        }
    }

    /** type 1 queues a play task, type 2 a stop task; delay is in ms. */
    public static void addTask(RunnableRest task, String key, int type, int delay) {
        ExecutorService queue;
        // The ID, the latest mark and the queue are set up in one locked step, so two adds on one
        // key get ordered IDs and share the same executor.
        synchronized (RunnableRest.class) {
            task.taskID = taskCounter.incrementAndGet();
            latestTask.put(key, task.taskID);
            taskKeys.put(task.taskID, key);
            queue = queues.get(key);
            if (queue == null) {
                queue = Executors.newSingleThreadExecutor();
                queues.put(key, queue);
            }
        }
        // type is used only in this log line.
        Logger.d(TAG, "addTask key:" + key + ", type:" + type + ", id:" + task.taskID);
        final RunnableRest runnable = task;
        final int wait = delay;
        // This runs outside the lock. The delay sleeps on the key's thread, so it also holds back
        // every later task of that key.
        queue.execute(new Runnable() {
            @Override
            public void run() {
                if (wait > 0) {
                    try {
                        Thread.sleep(wait);
                    } catch (InterruptedException e) {
                        // An interrupt during the wait drops the task without running it.
                        return;
                    }
                }
                runnable.run();
            }
        });
    }

    /**
     * Example: tasks A and B added under "dev1" get IDs 5 and 6, so the latest is 6. A asks with 5
     * and gets true; B asks with 6 and gets false. An ID no longer in taskKeys (finished, or never
     * added) gives false. This method holds the same class lock as addTask.
     */
    public static synchronized boolean getBreakPoint(long taskID) {
        String key = taskKeys.get(taskID);
        if (key == null) {
            return false;
        }
        Long latest = latestTask.get(key);
        return latest != null && latest > taskID;
    }

    /**
     * Every look-up below calls this, makes no network call and returns an empty answer: null, 0
     * from getNetsdk, or -1 from getEncrtptDetail.
     */
    private void noOpenPlatform(String what) {
        Logger.e(TAG, what + ": no open platform service");
        mErrorCode = ERROR_NO_OPEN_PLATFORM;
    }

    public Device getDeviceStatus(String token, String deviceId, String appendUrl) {
        noOpenPlatform("getDeviceStatus");
        return null;
    }

    public String getPlayAddress(String appendUrl, String token, String deviceId, boolean isAh, int streamType, boolean isTls) {
        noOpenPlatform("getPlayAddress");
        return null;
    }

    public String getRtspUrl(Device.StreamInfo streamInfo, String token, String deviceId, ProxyServerParameter proxy, String streamType, boolean isTls) {
        noOpenPlatform("getRtspUrl");
        return null;
    }

    public String getTalkRtspUrl(String token, String deviceId, String channelId, String business, int timeout, boolean isTls, String mode) {
        noOpenPlatform("getTalkRtspUrl");
        return null;
    }

    public long getNetsdk(String token, String deviceId, int port) {
        noOpenPlatform("getNetsdk");
        return 0;
    }

    public int getEncrtptDetail(String token, String deviceId, String channelId) {
        noOpenPlatform("getEncrtptDetail");
        return -1;
    }

    public String getEasy4ipP2PPlayAddress(String token, String deviceId, Device device) {
        noOpenPlatform("getEasy4ipP2PPlayAddress");
        return null;
    }

    public String getEasy4ipP2PPlayAddress(String token, String deviceId, int channelId, int bateMode, Device device) {
        noOpenPlatform("getEasy4ipP2PPlayAddress");
        return null;
    }

    public String getEasy4ipP2pPlayAddress(String token, String deviceId, int channelId, long startTime, long endTime, Device device) {
        noOpenPlatform("getEasy4ipP2pPlayAddress");
        return null;
    }

    public String getP2PPlayAddress(String token, String deviceId, int channelId, int encryptType, int bateMode, int mode, Device device) {
        noOpenPlatform("getP2PPlayAddress");
        return null;
    }

    public String getP2PPlayAddress(String token, String deviceId, int channelId, int encryptType, long startTime, long endTime, int mode, Device device) {
        noOpenPlatform("getP2PPlayAddress");
        return null;
    }

    public String getP2PPlayAddress(String token, String deviceId, int encryptType, String fileId, int mode, Device device) {
        noOpenPlatform("getP2PPlayAddress");
        return null;
    }

    public String getCloudPlayAddress(String token, String deviceId, String channelId, String recordId, int recordType) {
        noOpenPlatform("getCloudPlayAddress");
        return null;
    }

    public String getCloudPlayAddress(String token, String deviceId, String channelId, String recordId, int recordType, int startTime, int endTime) {
        noOpenPlatform("getCloudPlayAddress");
        return null;
    }

    public String getCloudRecordDomain(String token) {
        noOpenPlatform("getCloudRecordDomain");
        return null;
    }

    public String getCloudRecordEncryptDomain(String token) {
        noOpenPlatform("getCloudRecordEncryptDomain");
        return null;
    }
}
