/*
 * Turns the result of a record query into playback on the playback screen. It copies the returned
 * records into the activity, derives the time range for the seek bar and converts each record into
 * a DPSRecordFile. It then builds an ExpressPBCameraParam from the channel, the environment's
 * token and authorization, and the saved server ip and port. The resulting camera is bound to the
 * selected player window and started. Device recordings play by time range and other sources play
 * by file list; an empty result only refreshes the play state.
 */
package app.task;

import android.text.TextUtils;

import app.core.AppEnvironment;
import app.async.task.LifecycleTask;
import app.util.PreferenceUtils;

import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;
import com.android.dahua.dhplaycomponent.camera.PBCamera.ExpressPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.PBCamera.ExpressPbCamera;
import com.android.dahua.dhplaycomponent.camera.inner.DPSRecordFile;
import com.talberel.dhdemo.activity.PlayBackActivity;

import java.util.List;

import player.control.PlayManager2;

public class PlaybackRecordCallback implements LifecycleTask.ResultCallback {
    public final PlayBackActivity activity;

    public PlaybackRecordCallback(PlayBackActivity playBackActivity) {
        activity = playBackActivity;
    }

    @Override
    public void onSuccess(Object value) {
        List<RecordInfo> recordInfoList = (List<RecordInfo>) value;
        activity.dismissProgress();

        // If the selected window is already playing, its timestamp is set to 0 before the new
        // records are bound to it.
        boolean isPlaying = activity.playerController.isPlaying(activity.playerController.getSelectedWindowIndex());
        if (isPlaying) {
            activity.playerController.setTimestamp(activity.playerController.getSelectedWindowIndex(), 0);
        }

        // With no records, the previous lists and seek bar stay as they were, and only the
        // selected window's play state is refreshed.
        if (recordInfoList == null || recordInfoList.size() <= 0) {
            activity.updatePlayState(activity.playerController.getSelectedWindowIndex());
            return;
        }

        activity.recordInfos.clear();
        activity.recordInfos.addAll(recordInfoList);


        // The records are treated as time-ordered: the range runs from the first record's start to
        // the last record's end.
        activity.startTimeMillis = activity.recordInfos.get(0).getStartTime();

        activity.endTimeMillis = activity.recordInfos.get(activity.recordInfos.size() - 1).getEndTime();

        activity.recordFiles.clear();

        // 遍历原始录像文件集合，获取录像总时长
        long seconds = 0L;
        for (RecordInfo recordInfo : activity.recordInfos) {
            seconds += recordInfo.getEndTime() - recordInfo.getStartTime();
            DPSRecordFile dpsRecordFile = new DPSRecordFile();
            dpsRecordFile.setSsId(String.valueOf(recordInfo.getSsId()));
            dpsRecordFile.setFileHandler(recordInfo.getFileHandle());
            // A null disk id is replaced by an empty string.
            dpsRecordFile.setDiskId(recordInfo.getDiskId() != null ? recordInfo.getDiskId() : "");
            dpsRecordFile.setFileName(recordInfo.getFileName());
            dpsRecordFile.setRecordSource(3);
            dpsRecordFile.setBeginTime((int) recordInfo.getStartTime());
            dpsRecordFile.setEndTime((int) recordInfo.getEndTime());
            dpsRecordFile.setFileLength(recordInfo.getFileLength());
            activity.recordFiles.add(dpsRecordFile);
        }

        // The seek bar spans the whole range; for example, records from 1000 to 4600 give a
        // maximum of 3600.
        activity.seekBar.setMax((int) (activity.endTimeMillis - activity.startTimeMillis));

        if (activity.playerController != null) {
            int selectedWindowIndex = activity.playerController.getSelectedWindowIndex();
            ExpressPBCameraParam expressPBCameraParam = new ExpressPBCameraParam();
            String chnSnCode = null;
            if (activity.playerController != null) {
                chnSnCode = activity.channelInfo.getChnSncode();
                int selectedIndex = activity.playerController.getSelectedWindowIndex();
                PlayManager2 playManager = activity.playerController.manager;
                // 窗口没有记录的播放时间时从0开始
                long timeStamp = playManager != null && playManager.channels.containsKey(selectedIndex)
                        ? playManager.channels.get(selectedIndex).timestamp : 0L;
                expressPBCameraParam.setNeedBeginTime((int) timeStamp);
            }
            expressPBCameraParam.setCameraID(chnSnCode);
            expressPBCameraParam.setStreamType(1);
            // environmentInfo must already be set, because the holder creates AppEnvironment
            // without it; a null field throws here.
            expressPBCameraParam.setDpRestToken(AppEnvironment.AppEnvironmentHolder.instance.environmentInfo.getRestToken());
            expressPBCameraParam.setServerIP(PreferenceUtils.getString("ip", ""));
            // This parses the port saved at login; if no port was ever saved, the empty default
            // makes parseInt throw.
            expressPBCameraParam.setServerPort(Integer.parseInt(PreferenceUtils.getString("port", "")));

            String encryptKey = "";
            if (!TextUtils.isEmpty(encryptKey)) {
                expressPBCameraParam.setEncrypt(true);
                expressPBCameraParam.setPsk(encryptKey);
            }

            // 录像类型为设备录像
            if (activity.recordResource == RecordInfo.RecordResource.Device) {
                expressPBCameraParam.setLocation("device");
                expressPBCameraParam.setPlayBackByTime(true);
                expressPBCameraParam.setBeginTime((int) activity.startTimeMillis);
                expressPBCameraParam.setEndTime((int) activity.endTimeMillis);
            } else {
                // Sources other than the device play the converted file list instead of a time
                // range.
                expressPBCameraParam.setLocation("cloud");
                expressPBCameraParam.setPlayBackByTime(false);
                expressPBCameraParam.setDPSRecordFiles(activity.recordFiles);
            }
            expressPBCameraParam.setAuthorization(AppEnvironment.AppEnvironmentHolder.instance.environmentInfo.getAuthorization());
            expressPBCameraParam.setUri("/evo-apigw/admin/API/SS/Playback/");
            expressPBCameraParam.setUser_client(6);
            expressPBCameraParam.setReset(0);
            expressPBCameraParam.setBackPlay(false);
            expressPBCameraParam.setUseHttps(AppEnvironment.AppEnvironmentHolder.instance.environmentInfo.isHttps() ? 1 : 0);

            ExpressPbCamera expressPbCamera = new ExpressPbCamera(expressPBCameraParam);
            // The camera is bound to the window before startPlay, so the manager has a camera to
            // play in that slot.
            activity.playerController.bindCamera(selectedWindowIndex, expressPbCamera);
            int playIndex = activity.playerController.getSelectedWindowIndex();
            PlayManager2 playManager = activity.playerController.manager;
            // Without a manager, the camera stays bound but is not started.
            if (playManager != null) {
                playManager.startPlay(playIndex);
            }

        }


    }

    @Override
    public void onFailure(BusinessException exception) {
        activity.dismissProgress();
    }
}
