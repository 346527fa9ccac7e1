/*
 * Keeps one MQTT push channel for the logged-in user and hands each pushed message to registered
 * callbacks. setEvnPara must supply the environment, magicId and author id first;
 * setSubscribeAlarm then registers three topics with the event service over HTTP and, on the first
 * start only, sends a keepalive, fetches the MQ config and connects the MQTT client. Each payload
 * arrives on a Paho thread, is posted to a private "Message" HandlerThread, formatted, split and
 * routed to the alarm or general callback. unSubscribe undoes the registration and drops the
 * connection, and the shared mIsStart flag decides whether the next start connects again.
 */
package com.android.business.adapter.messageexp;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import core.client.base.session.SessionInfo;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.callback.IMessageCallback;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.common.PushMessageCode;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetMQConfigParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetMQConfigResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMHeartbeatParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMSubscribMQInfoParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMSubscribMQInfoResp;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter {

    private static final String TAG = "MessageAdapter";  //调试用

    /**
     * The holder class Instance creates the single adapter, and with it the "Message" thread, on
     * first access.
     */
    public static MessageAdapter getInstance() {
        return Instance.instance;
    }

    private static final int SUBSCRIBE_ALL = 1;         //订阅域中所有信息
    private static final int SUBSCRIBE_DOMAIN = 2;      //订阅域中指定信息
    private static final int UNSUBSCRIBE = 0;           //不订阅

    private static final int SUB_SYSTEM_TYPE = 3;       //子系统类型

    private static final String monitorType = "mq.mqtt";

    private final static String MQTT_MESSAGE_TOPIC = "mqtt/alarm/%s/%s";    // mqtt订阅主题
    private final static String MQTT_EVENT_TOPIC = "mqtt/state/%s/%s";    // mqtt订阅主题
    private final static String MQTT_COMMON_TOPIC = "mqtt/business/%s/%s";   // mqtt订阅主题

    private final static String URI_GET_CONFIG = "/evo-apigw/evo-event/%s/subscribe/mq-config";                     // 获取mqtt集群
    private final static String URI_SUBSCRIBE_MQ = "/evo-apigw/evo-event/%s/subscribe/mqinfo";                     // 订阅mqtt信息
    private final static String URI_GET_CONFIG_CERT = "/evo-apigw/evo-event/%s/subscribe/mq-config/cert";                     // 获取mqtt证书

    /**
     * Matched by index to the topic array built in startMessageService, so its order state,
     * business, alarm must follow that array's order.
     */
    private final static String[] SUBSCRIBE_CATEGORY = {"state","business","alarm"};

    /**
     * Together with mAuthorId this builds both the topic paths and the subsystem name
     * "magicId.authorId" sent to the event service.
     */
    private String magicId;
    private String mAuthorId;
    private IMessageCallback mCallback = null;
    private IMessageCallback mAlarmCallback = null;

    private Handler messageHandler;

    private HandlerThread handlerThread;
    private static final int MESSAGE_WHAT = 1;

    /**
     * Set after a successful connect and cleared by connectionLost or unSubscribe; only while it
     * is false does a start connect again.
     */
    private boolean mIsStart = false;

    private MqttClient mqttClient;

    private EnvironmentInfo mEvnInfo = null;

    public static class Instance {
        public static MessageAdapter instance = new MessageAdapter();
    }


    private MessageAdapter() {
        initMessageHandler();
    }

    /**
     * All handler work runs in order on this one background thread, so callbacks are never called
     * on the MQTT client thread and never on the caller's thread.
     */
    private void initMessageHandler() {
        handlerThread = new HandlerThread("Message");
        handlerThread.start();
        messageHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == MESSAGE_WHAT && msg.obj!= null) {
                    String message = (String)msg.obj;
                    dealMessage(message);
                }
            }
        };
    }

    /**
     * Nothing is delivered while mCallback is null, even when an alarm callback is set.
     */
    private void dealMessage(String message) {
        if (mCallback != null) {
            String fMsg = MessageFormat.format(message);
            if (!TextUtils.isEmpty(fMsg)) {
                // 多条消息以 |***| 分隔
                String[] messages = fMsg.split("\\|\\*\\*\\*\\|");
                for (String m: messages) {
                    // Alarm notices go to the alarm callback once one is set.
                    (isAlarm(m) && mAlarmCallback != null ? mAlarmCallback : mCallback).callback(m);
                }
            }
        }

    }

    /**
     * A payload that is not a JSON object counts as non-alarm, and a missing "cmd" reads as 0.
     */
    private static boolean isAlarm(String message) {
        try {
            return new JSONObject(message).optInt("cmd") == PushMessageCode.DPSDK_CMD_REPORT_ALARM.getValue();
        } catch (JSONException e) {
            return false;
        }
    }

    public void setMessageCallback(IMessageCallback callback) {
        mCallback = callback;
    }

    public void setAlarmCallback(IMessageCallback callback) {
        mAlarmCallback = callback;
    }

    public void setEvnPara(EnvironmentInfo evnInfo, String userMagicId, String authorId) {
        mEvnInfo = evnInfo;
        magicId = userMagicId;
        mAuthorId = authorId;
    }

    public void setMagicId(String magicId) {
        this.magicId = magicId;
    }

    /**
     * Returns without doing anything if either id is null or empty; mEvnInfo must already be set
     * or getSubVersion fails. With magicId "m1" and author "a2" the first topic is
     * "mqtt/state/m1/a2".
     */
    private void startMessageService(boolean subscribeAlarm) throws BusinessException {
        if (TextUtils.isEmpty(magicId) || TextUtils.isEmpty(mAuthorId)) { return; }

        String[] topics = {String.format(MQTT_EVENT_TOPIC, magicId, mAuthorId),String.format(MQTT_COMMON_TOPIC, magicId, mAuthorId),String.format(MQTT_MESSAGE_TOPIC, magicId, mAuthorId)};
        // The subscription request is sent on every call, so changing the alarm flag reaches the
        // server even when already connected.
        subscribe(topics,subscribeAlarm);
        if (!mIsStart) {
            String version = mEvnInfo.getSubVersion("evo-event");
            EVOBRMHeartbeatParam param = new EVOBRMHeartbeatParam(magicId, 3);
            RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMHeartbeat(String.format("/evo-apigw/evo-brm/%s/user/keepalive", version),param));
            EVOBRMGetMQConfigParam param1 = new EVOBRMGetMQConfigParam("");
            EVOBRMGetMQConfigResp.DataBean response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMGetMQConfig(String.format(URI_GET_CONFIG, version),param1)).data;
            // A missing data block or server list ends the start with BusinessException(12),
            // leaving mIsStart false so a later call retries.
            if (response == null) {
                throw new BusinessException(12);
            } else {
                if (response == null || response.serverURIs == null) {
                    throw new BusinessException(12);
                }
                String clientId = SessionInfo.ServerConfig.config.clientId;
                String url = String.format(URI_GET_CONFIG_CERT, version);
                connect(response, clientId, topics);
            }

            mIsStart = true;
        }
    }

    /**
     * Connects to the MQ servers of the config and listens on the topics; each message that
     * arrives goes to the "Message" thread, which formats it for the callback.
     */
    private void connect(EVOBRMGetMQConfigResp.DataBean config, String clientId, String[] topics) throws BusinessException {
        // A value such as "x,y" gives two URIs: the client is built with "x", and the options
        // carry both so Paho can try them in turn.
        String[] serverURIs = config.serverURIs.split(",");
        try {
            mqttClient = new MqttClient(serverURIs[0], clientId, new MemoryPersistence());
            mqttClient.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    // The next start (a new login) connects again.
                    mIsStart = false;
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    // The payload bytes are decoded with the platform default charset before being
                    // queued for the handler thread.
                    messageHandler.obtainMessage(MESSAGE_WHAT, new String(message.getPayload())).sendToTarget();
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setServerURIs(serverURIs);
            options.setUserName(config.user);
            mqttClient.connect(options);
            mqttClient.subscribe(topics);
        } catch (MqttException e) {
            // Any connect or subscribe failure surfaces as the same code 12 used for bad config,
            // with the MQTT cause attached.
            throw new BusinessException(12, e);
        }
    }

    /**
     * Builds one monitor per topic, each with a single event entry whose category is taken by the
     * same index, so at most three topics are allowed.
     */
    private void subscribe(String[] topics, boolean subscribeAlarm) throws BusinessException {
        String version = mEvnInfo.getSubVersion("evo-event");

        EVOECMSubscribMQInfoParam.SubsystemBean bean = new EVOECMSubscribMQInfoParam.SubsystemBean();
        bean.magic = magicId+"."+ mAuthorId;
        bean.name = magicId+"."+ mAuthorId;  //subsystem.magic
        bean.subsystemType = SUB_SYSTEM_TYPE;

        List<EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean> monitorsBeans = new ArrayList<>();

        EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean[] monitorsBean = new EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean[topics.length];
        EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean.EventsBean[] eventsBeans = new EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean.EventsBean[topics.length];
        for (int i = 0; i < topics.length; i++) {
            monitorsBean[i] = new EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean();
            eventsBeans[i] = new EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean.EventsBean();
            monitorsBean[i].monitor = topics[i];
            monitorsBean[i].monitorType = monitorType;

            eventsBeans[i].category = SUBSCRIBE_CATEGORY[i];
            eventsBeans[i].domainSubscribe = SUBSCRIBE_DOMAIN;
            // Index 2 is the alarm topic; only it gets eventType 2 and only it can be switched
            // off.
            if (i == 2) {
                eventsBeans[i].eventType = 2;
            }
            // With subscribeAlarm false, state and business send SUBSCRIBE_ALL while alarm sends
            // UNSUBSCRIBE.
            if (i == 2 && !subscribeAlarm) {
                eventsBeans[i].subscribeAll = UNSUBSCRIBE;
            } else {
                eventsBeans[i].subscribeAll = SUBSCRIBE_ALL;
            }

            monitorsBeans.add(monitorsBean[i]);
            monitorsBean[i].events = new ArrayList<>();
            monitorsBean[i].events.add(eventsBeans[i]);
        }

        EVOECMSubscribMQInfoParam.ParamBean paramBean = new EVOECMSubscribMQInfoParam.ParamBean(monitorsBeans,bean);
        EVOECMSubscribMQInfoParam param = new EVOECMSubscribMQInfoParam(paramBean);
        EVOECMSubscribMQInfoResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOECMSubscribMQInfo(String.format(URI_SUBSCRIBE_MQ, version),param));
        if (response == null) {
            throw new BusinessException(12);
        }

    }

    public void unSubscribe() {
        // Only null is checked here, unlike the empty-string check on start, and mEvnInfo must be
        // set.
        if (magicId == null || mAuthorId == null) { return; }
        String version = mEvnInfo.getSubVersion("evo-event");
        // A failed unsubscribe request is printed and ignored so the MQTT client is still shut
        // down below.
        try {
            String sut = magicId+"."+ mAuthorId;
            RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOECMUnSubscribMQInfo(String.format(URI_SUBSCRIBE_MQ, version),sut));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing the flag first lets the next start connect again even if disconnect throws.
        if (mIsStart) {
            mIsStart = false;
            try {
                mqttClient.disconnect();
                mqttClient.close();
            } catch (MqttException e) {
                e.printStackTrace();
            }
                try {
                    // The caller's thread is blocked for one second after the client closes.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * The flag is handed to MessageFormat before the service call, so formatting sees the new
     * setting even if the start throws.
     */
    public void setSubscribeAlarm(boolean enable) throws BusinessException {
        MessageFormat.setSubscribeAlarm(enable);
        startMessageService(enable);
    }

}
