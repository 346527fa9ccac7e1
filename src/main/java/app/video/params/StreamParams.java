/*
 * Holder for stream parameters with two constructor overloads: one for playback with an offset,
 * speed, reverse flag and begin and end times, the other with forced TCP, an auth code, a protocol
 * type and a timeout.
 */
package app.video.params;

public class StreamParams {
    public StreamParams(String token, String deviceId, double offsetTime, float speed, String username, String pwd,
                        String psk, int encryptType, int channel, boolean isReverse, long beginTime, long endTime,
                        String fileId, int streamType, boolean isTls) {

    }

    public StreamParams(String token, String deviceId, String username, boolean isForceTcp, String pwd,
                        int channel, int streamType, String psk, int encryptType, String authCode, int iProtoType,
                        String fileId, int timeout) {

    }
}
