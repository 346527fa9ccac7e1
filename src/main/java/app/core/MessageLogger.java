/*
 * Message callback that writes every received string to the Android info log; one shared instance
 * lives in the nested holder class.
 */
package app.core;

import android.util.Log;

import com.android.business.callback.IMessageCallback;

public class MessageLogger implements IMessageCallback {

    @Override
    public void callback(String s) {
        Log.i("120281",s);
    }

    public static class MessageLoggerHolder{
        public static MessageLogger instance = new MessageLogger();
    }
}
