/*
 * Maps stream kinds to fixed int codes, with lookup in both directions.
 */
package com.android.business.entity;

/**
 * 码流类型
 */
public enum StreamType {
	STREAM_ALL(0),
	STREAM_MAIN(1),
	STREAM_SUB(2),
	STREAM_THIRD(3),
	
	STREAM_SIGNAL(5);
	
	private int value = 0;
	
	private StreamType(int value) {
		this.value = value;
		// Each constructor leaves Counter.nextValue one past its own value, so it ends at 6 after
		// STREAM_SIGNAL.
		Counter.nextValue = value + 1;
	}
	
	public static class Counter {
        public static int nextValue = 0;                                            //用于自增
    }
	
	private StreamType() {
		this(Counter.nextValue);
	}
	
	public static StreamType getValue(int value){
		for(StreamType typeEnum:StreamType.values()){
			// Linear scan; a code with no constant, such as 4, returns null.
			if(typeEnum.value == value){
				return typeEnum;
			}
		}
		return null;
	}
	
	public static int parseToInt(StreamType typeEnum){
		return typeEnum.value;
	}
	
	
}
