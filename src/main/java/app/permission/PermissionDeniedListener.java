/*
 * Dialog button handler that reports the request as denied through the owning requester's
 * callback, whatever the button index.
 */
package app.permission;

import android.content.DialogInterface;

public class PermissionDeniedListener implements DialogInterface.OnClickListener {
    public final PermissionRequester.Request owner;

    public PermissionDeniedListener(PermissionRequester.Request request) {
        this.owner = request;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.requester.callback.onDenied();
    }
}
