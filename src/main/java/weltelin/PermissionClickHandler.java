/*
 * Handles clicks on the microphone permission screen, with the action chosen by mode. Mode 0 asks
 * for RECORD_AUDIO when it is not granted. While the activity's micRequestCount is below 2 it
 * shows the system prompt, and after that it opens the app's details settings page. Both requests
 * use the activity's requestCode so the result comes back to it. Any other mode closes the
 * activity. The argument is ignored and Unit is returned.
 */
package weltelin;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.example.keyboardcute.ui.keyboard.PermissionMicroActivity;

public final class PermissionClickHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final PermissionMicroActivity activity;

    public PermissionClickHandler(PermissionMicroActivity permissionMicroActivity, int i) {
        this.mode = i;
        this.activity = permissionMicroActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object unit = kotlin.Unit.INSTANCE;
        int i = this.mode;
        PermissionMicroActivity permissionMicroActivity = this.activity;
        switch (i) {
            case 0: {
                // Any value other than PERMISSION_GRANTED means access is not granted. When it
                // is already granted, nothing happens.
                if (androidx.core.content.ContextCompat.checkSelfPermission(permissionMicroActivity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                    int micRequestCount = permissionMicroActivity.micRequestCount;
                    int requestCode = permissionMicroActivity.requestCode;
                    // Counts 0 and 1 use the runtime prompt, and 2 or more go to settings. This
                    // handler only reads the count, so the activity must raise it.
                    if (micRequestCount < 2) {
                        androidx.core.app.ActivityCompat.requestPermissions(permissionMicroActivity, new String[]{"android.permission.RECORD_AUDIO"}, requestCode);
                    } else {
                        // Ask the user to grant the permission from the app's system settings page
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The package URI selects this app's own details page.
                        intent.setData(Uri.fromParts("package", permissionMicroActivity.getPackageName(), null));
                        permissionMicroActivity.startActivityForResult(intent, requestCode);
                    }
                }
                return unit;
            }
            default: {
                // Closes the screen without requesting anything.
                permissionMicroActivity.finish();
                return unit;
            }
        }
    }
}
