package app.player.model;

/**
 * deFault is used as it stands. name() and valueOf() depend on the exact spelling.
 */
public enum PtzDirection {
	/**
	 * 上
	 */
	up, 
	/**
	 * 下
	 */
	down, 
	/**
	 * 左
	 */
	left, 
	/**
	 * 右
	 */
	right, 
	/**
	 * 左上
	 */
	leftUp, 
	/**
	 * 右上
	 */
	rightUp, 
	/**
	 * 左下
	 */
	leftDown, 
	/**
	 * 右下
	 */
	rightDown, 
	/**
	 * 放大
	 */
	zoomin, 
	/**
	 * 缩小
	 */
	zoomout, 
	/**
	 * 停止
	 */
	stop, 
	deFault;
}
