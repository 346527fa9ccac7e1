/*
 * Handles the SDK's voice-talk events for one channel and reports them to a FileEventListener as
 * TalkState values. onTalkPlayReady starts sampling and playback on the shared PlayManager2's
 * talker and records in sampleAudioStarted whether that worked. onTalkResult later reads that
 * flag, so the ready event must come before the result for the flag to count.
 */
package app.live.window;

import app.player.model.TalkState;
import player.control.FileEventListener;
import player.control.PlayManager2;

import com.android.dahua.dhplaycomponent.camera.RTCamera.CloudBaseRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DPSRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

public class TalkerCallback extends LCOpenSDK_TalkerListener {
	/**
	 * 回调函数对应的通道下标
	 */
	public int   talkId   = -1;
	public FileEventListener callback = null;
	public PlayManager2           state      = null;
	/**音频采样是否已开启*/
	public boolean sampleAudioStarted = false;

	/**
	 * The id is the key looked up in the channel map, and it is passed back with every result
	 * report.
	 */
	public TalkerCallback(int id, FileEventListener callback, PlayManager2 state)
	{
		this.talkId = id;
		this.callback = callback;
		this.state = state;
	}



	/**
	 * 实时录音数据回调
	 */
	@Override
	public void onAudioRecord(byte[] bytes, int w, int i, int i2, int l) {

	}

	/**
	 * 服务器下发的实时音频数据回调
	 */
	@Override
	public void onAudioReceive(byte[] bytes, int w, int i, int i2, int l) {

	}

	/**
	 * 当设备端或客户端确认语音对讲准备就绪时触发此函数
	 */
	@Override
	public void onTalkPlayReady() {
		// Cleared first so that a failed start below leaves it false for the next onTalkResult.
		sampleAudioStarted = false;

		if (state == null)
			return;

		//开始语音对讲采样和播放
		int channelIndex = talkId;
		// Playback and the talking mark happen only when startSampleAudio returns 0. A channel
		// that is missing from the map still counts as started.
		if (state.talker != null && state.talker.startSampleAudio() == 0) {

			state.talker.playSound();
			if(state.channels.containsKey(channelIndex))
			{
				ChannelState ct = state.channels.get(channelIndex);
				ct.talking = true;
			}
			sampleAudioStarted = true;
		}
	}

	/**
	 * 回调语音对讲的结果
	 *
	 * @param s	错误码
	 * @param i	保留字段
	 */
	@Override
	public void onTalkResult(String s, int i) {
		TalkState resultType = TalkState.eTalkFailed;
		if (callback != null) {
			ChannelState ct = state.getChannel(talkId);
			TalkState results = TalkState.eTalkUnknow;
			// When there is no channel entry, no result is reported at all.
			if (ct != null) {
				Camera camera = ct.camera;
				// For these cameras, code 4 is success and codes 0, 1 or 3 are failure; any other
				// code gives eTalkUnknow. For example, s = "4" reports eTalkSuccess without
				// checking sampleAudioStarted.
				if ((camera instanceof RTSPRTCamera) || (camera instanceof LCRTCamera)) {
					// A code that is not a number makes Integer.valueOf throw
					// NumberFormatException out of the callback.
					int result = Integer.valueOf(s);
					switch (result) {
						case 0:
						case 1:
						case 3:
							resultType = TalkState.eTalkFailed;
							break;
						case 4:
							resultType = TalkState.eTalkSuccess;
							break;
						default:
							resultType = results;
					}
				} else if ((camera instanceof ExpressRTCamera) || (camera instanceof DPSRTCamera) || (camera instanceof CloudBaseRTCamera)) {
					int result = Integer.valueOf(s);
					switch (result) {
						case 1:
							resultType = TalkState.eTalkSuccess;
							break;
						case 2:
							resultType = TalkState.eTalkFailed;
							break;
						case 3:
							resultType = TalkState.eTalkReStart;
							break;
						case 6:
							resultType = TalkState.eTalkFailed;
							break;
						default:
							resultType = results;
					}
					// A success is reported as eSampleAudioFailed if sampling never started. The
					// flag is reset so the next session begins with it false.
					if (resultType == TalkState.eTalkSuccess) {
						if (sampleAudioStarted) {
							callback.onFileSaved(talkId, resultType, s, i);
						} else {
							callback.onFileSaved(talkId, TalkState.eSampleAudioFailed, s, i);
						}
						sampleAudioStarted = false;
						return;
					}
				} else {
					// Any other camera type reports eTalkUnknow with the raw code.
					callback.onFileSaved(talkId, results, s, i);
					return;
				}
				callback.onFileSaved(talkId, resultType, s, i);
			}
		}
	}
}
