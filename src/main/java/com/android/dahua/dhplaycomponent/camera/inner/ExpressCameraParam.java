/*
 * Stores the connection and stream settings as private fields written only through setters.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

/**
 * Parameters shared by the Express real-time and playback cameras. Field names are the JSON keys.
 */
public class ExpressCameraParam {
    private String cameraID;
    private int streamType;
    private String dpRestToken;
    /**
     * Setter names differ from keys here: setServerIP and setServerPort fill server_ip and
     * server_port, and setUser_client fills user_client.
     */
    private String server_ip;
    private int server_port;
    /**
     * setEncrypt writes isEncrypt as a boolean, whereas setUseHttps writes isUseHttps as an int,
     * so the two appear in JSON as true/false and as a number.
     */
    private boolean isEncrypt;
    private String psk;
    private String authorization;
    /**
     * uri and location are stored as given; nothing here checks their form.
     */
    private String uri;
    private String location;
    private int user_client;
    private int isUseHttps;

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setDpRestToken(String dpRestToken) {
        this.dpRestToken = dpRestToken;
    }

    public void setServerIP(String serverIP) {
        this.server_ip = serverIP;
    }

    public void setServerPort(int serverPort) {
        this.server_port = serverPort;
    }

    public void setEncrypt(boolean encrypt) {
        this.isEncrypt = encrypt;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setUser_client(int userClient) {
        this.user_client = userClient;
    }

    public void setUseHttps(int useHttps) {
        this.isUseHttps = useHttps;
    }
}
