/*
 * Dialog button handler that restarts the permission flow. It hands the stored permission names
 * and the request's Activity context back to requestPermissions, which builds a fresh Request.
 */
package app.permission;

import android.content.DialogInterface;

public class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final String[] permissions;
    public final PermissionRequester.Request owner;

    public PermissionRequestListener(PermissionRequester.Request request, String[] strArr) {
        this.owner = request;
        this.permissions = strArr;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.requester.requestPermissions(this.owner.requestContext, this.permissions);
    }
}
