/*
 * Drives the runtime permission flow. requestPermissions keeps only the permissions not yet
 * granted. If none remain it calls onAllGranted right away; otherwise it registers a Request with
 * the Session singleton and starts PermissionActivity. The dialog listeners reach the callback
 * through that Request. buildPermissionMessage turns permission names into a readable group list,
 * using the context saved by an earlier requestPermissions call.
 */
package app.permission;

import app.session.PermissionHandler;
import app.session.Session;

import compat.support.lib.content.ColorResourceSentinel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.velvara.permission.core.PermissionActivity;
import com.talberel.darwin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class PermissionRequester {
    /**
     * Application context saved by requestPermissions. It stays null until that first call, and
     * buildPermissionMessage needs it to load strings.
     */
    public Context context;
    public PermissionCallback callback;

    public PermissionRequester(PermissionCallback callback) {
        this.callback = callback;
    }

    public interface PermissionCallback {

        /**
         * all Permissions granted
         */
        void onAllGranted();

        /**
         * denied when user not granted the permissions
         */
        void onDenied();


        /**
         * @param success return true when open success, return false when failed.
         *                If failed, user must manually set all necessary permissions in Settings to make this app fully functional.
         */
        void onSettingsReturned(boolean success);
    }

    /**
     * Handler registered with the session for a pending request.
     */
    public class Request implements PermissionHandler {
        /**
         * Ties each request to its requester, so listeners reach the callback through the request.
         * requestContext is the Activity, not the application context.
         */
        public final PermissionRequester requester = PermissionRequester.this;
        public final Context requestContext;

        Request(Context requestContext) {
            this.requestContext = requestContext;
        }
    }

    /**
     * Requests the permissions that are not granted yet.
     * Must be invoked on the main thread with an Activity.
     */
    public void requestPermissions(final Context requestContext, final String[] permissions) {
        // Saved before the thread and Activity checks, so it is set even when those checks throw.
        this.context = requestContext.getApplicationContext();

        final Session session = Session.SessionHolder.instance;
        Request request = new Request(requestContext);

        // Called from a background thread, this throws before the session is touched.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("you must invoke this method on main thread");
        }

        if (!(requestContext instanceof Activity)) {
            throw new RuntimeException("Context must be an Activity");
        }
        // The session holds only one pending request: a new call overwrites both the request code,
        // fixed at 6, and the handler.
        session.requestCode = 6;
        session.config = request;

        List<String> permissions2 = new ArrayList<>();
        for (String s : permissions) {
            // read only for its side effect of loading the class
            Object sentinel = ColorResourceSentinel.sentinel;
            if (s == null) {
                throw new IllegalArgumentException("permission is null");
            }
            // A result other than 0 (PERMISSION_GRANTED) marks the permission as still needed. A
            // null entry throws, but only after the session has already been updated.
            if (requestContext.checkPermission(s, android.os.Process.myPid(), android.os.Process.myUid()) != 0) {
                permissions2.add(s);
            }
        }
        // An empty input array also takes this branch and reports all granted without starting any
        // activity.
        if (permissions2.isEmpty()) {
            callback.onAllGranted();
        } else {
            String[] permissions3 = new String[permissions2.size()];
            permissions2.toArray(permissions3);
            // Only the missing permissions are sent, together with the same request code 6 stored
            // in the session.
            Intent intent = new Intent(requestContext, PermissionActivity.class);
            intent.putExtra("permissions", permissions3);
            intent.putExtra("requestCode", 6);
            requestContext.startActivity(intent);
        }
    }

    /**
     * Each group is added at most once, in a fixed order, when any of its permissions appears. A
     * null requester throws NullPointerException.
     */
    public static String buildPermissionMessage(PermissionRequester requester, String[] permissions) {
        Objects.requireNonNull(requester);
        List asList = Arrays.asList(permissions);
        StringBuilder sb = new StringBuilder();
        if (asList.contains("android.permission.READ_CALENDAR") || asList.contains("android.permission.WRITE_CALENDAR")) {
            sb.append(requester.context.getString(R.string.permission_calendar));


        }
        if (asList.contains("android.permission.CAMERA")) {
            sb.append(requester.context.getString(R.string.permission_camera));
        }
        if (asList.contains("android.permission.READ_CONTACTS") || asList.contains("android.permission.WRITE_CONTACTS") || asList.contains("android.permission.GET_ACCOUNTS")) {
            sb.append(requester.context.getString(R.string.permission_contacts));
        }
        if (asList.contains("android.permission.ACCESS_FINE_LOCATION") || asList.contains("android.permission.ACCESS_COARSE_LOCATION")) {
            sb.append(requester.context.getString(R.string.permission_location));
        }
        if (asList.contains("android.permission.RECORD_AUDIO")) {
            sb.append(requester.context.getString(R.string.permission_microphone));

        }
        if (asList.contains("android.permission.READ_PHONE_STATE") || asList.contains("android.permission.CALL_PHONE") || asList.contains("android.permission.READ_CALL_LOG") || asList.contains("android.permission.WRITE_CALL_LOG") || asList.contains("android.permission.USE_SIP") || asList.contains("android.permission.PROCESS_OUTGOING_CALLS")) {
            sb.append(requester.context.getString(R.string.permission_phone));
        }
        if (asList.contains("android.permission.BODY_SENSORS")) {
            sb.append(requester.context.getString(R.string.permission_sensors));
        }
        if (asList.contains("android.permission.SEND_SMS") || asList.contains("android.permission.RECEIVE_SMS") || asList.contains("android.permission.READ_SMS") || asList.contains("android.permission.RECEIVE_WAP_PUSH") || asList.contains("android.permission.RECEIVE_MMS")) {
            sb.append(requester.context.getString(R.string.permission_sms));
        }
        if (asList.contains("android.permission.READ_EXTERNAL_STORAGE") || asList.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
            sb.append(requester.context.getString(R.string.permission_storage));
        }
        // drop the trailing separator, if any
        int separatorIndex = sb.lastIndexOf("、");
        // Only the last "、" is removed, wherever it sits. For example, "A、B、" becomes "A、B"; text
        // with no "、" is returned as it is.
        if (separatorIndex >= 0) {
            sb.deleteCharAt(separatorIndex);
        }
        return sb.toString();
    }

}
