package app.player.model;

/**
 * eTalkUnknow is used as it stands, and valueOf() needs that exact name.
 */
public enum  TalkState {
	/**
	 * 对讲失败
	 */
	eTalkFailed,
	/**
	 * 对讲成功
	 */
	eTalkSuccess,
	/**
	 * 对讲流开始
	 */
	eTalkReStart,
	/**
	 * 音频初始化失败
	 */
	eSampleAudioFailed,
	/**
	 * 未知状态
	 */
	eTalkUnknow;
}
