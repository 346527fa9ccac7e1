/*
 * Request body holding only the subscribeStatus text, the same field name that the get response
 * reads back.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class ExpressvtalkPhonesetUserSubscribeStatusParam {
    public String subscribeStatus;

    public ExpressvtalkPhonesetUserSubscribeStatusParam() {
    }

    public ExpressvtalkPhonesetUserSubscribeStatusParam(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }
}
