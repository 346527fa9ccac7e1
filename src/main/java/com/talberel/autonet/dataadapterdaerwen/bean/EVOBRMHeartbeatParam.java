/*
 * Carries the two inputs of a heartbeat call, a login identifier and a numeric client type, and
 * renders them either as key=value lines or as a brace-delimited string.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOBRMHeartbeatParam {
    /**
     * 登录标识
     */
    public String magicId;
    /**
     * 客户端类型
     */
    public int clientType;

    public EVOBRMHeartbeatParam(){

    }

    public EVOBRMHeartbeatParam(String magicId, int clientType) {
        this.magicId = magicId;
        this.clientType = clientType;
    }

    public int getClientType() {
        return clientType;
    }

    public String getMagicId() {
        return magicId;
    }

    /**
     * Values go in unescaped, one per line, each ending in "\n": "abc" and 1 give
     * "magicId=abc\nclientType=1\n".
     */
    public String getUrlEncodedParam(){
        return "magicId="+magicId+"\n"+
                "clientType="+clientType+"\n";
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setMagicId(String magicId) {
        this.magicId = magicId;
    }

    @Override
    public String toString() {
        return "{magicId:"+magicId+",clientType:"+clientType+"}";
    }
}
