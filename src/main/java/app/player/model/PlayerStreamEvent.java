package app.player.model;

/**
 * Constant names are used as they stand (eNetworkaAbort, eStatusUnknow). Renaming one changes its
 * name() and valueOf() results.
 */
public enum PlayerStreamEvent {
	/**
	 * 开始拉流
	 */
	eStreamStartRequest,
	/**
	 * 成功播放
	 */
	eStreamPlayed,
	/**
	 *     码流拉取成功，开始解码并播放
	 */
	ePlayFirstFrame,
	/**
	 *     解析结束
	 *     文件播放到结尾或者码流拉取超时退出
	 */
	ePlayEnd,
	/**
	 *     网络异常导致播放失败(码流拉取超时)
	 *     @see PlayerStreamEvent#ePlayEnd
	 */
	eNetworkaAbort,
	/**
	 *     回放失败
	 *     回放通道文件错误
	 */
	ePlayFailed,
	/**
	 *     文件格式不对
	 */
	eBadFile,
	/**
	 * seek失败
	 */
	eSeekFailed,
	/**
	 * seek成功
	 */
	eSeekSuccess,
	/**
	 * seek到不同片段
	 */
	eSeekCrossBorder,

	/**
	 * 未知状态
	 */
	eStatusUnknow,
	/**
	 * 超时
	 */
	eStatusTimeOut,
	/**
	 * 回放就绪
	 */
	eStatusPlayReady,
	eStatusPauseReady,
	/**
	 *     停止回放成功之后调用
	 */
	ePlayOver,
	ePlayNoPermission;

}
