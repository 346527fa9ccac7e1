/*
 * Opens the system App Info settings page for this app when a dialog button is clicked, then tells
 * the owning requester's callback whether the page could be opened.
 */
package app.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import app.util.text.StringHelper2;

import com.talberel.darwin.R;

public class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final PermissionRequester.Request owner;

    public OpenSettingsClickListener(PermissionRequester.Request request) {
        this.owner = request;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        //Open the specific App Info page:
        Context context =  this.owner.requestContext;
        boolean flag = false;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The data URI "package:" plus the package name picks this app's own details page.
        intent.setData(Uri.parse(StringHelper2.newStringBuilder("package:").append(context.getPackageName()).toString()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // Any exception from startActivity, such as no activity handling the intent, leaves flag
        // false. That shows a toast and reports false.
        try {
            context.startActivity(intent);
            flag = true;
        } catch (Exception e) {}

        //some rom didn't support this, toast it.
        if (!flag) {
            Toast.makeText(this.owner.requestContext, R.string.permission_failed_by_rom, Toast.LENGTH_LONG).show();
        }
        this.owner.requester.callback.onSettingsReturned(flag);
    }
}
