/*
 * Same effect as the denied handler: any click calls onDenied on the owning requester's callback,
 * whichever button fired.
 */
package app.permission;

import android.content.DialogInterface;

public class PermissionDismissListener implements DialogInterface.OnClickListener {
    public final PermissionRequester.Request owner;

    public PermissionDismissListener(PermissionRequester.Request request) {
        this.owner = request;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.requester.callback.onDenied();
    }
}
