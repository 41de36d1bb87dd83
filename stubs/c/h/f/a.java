// Stand-in for the support library's permission check.
package c.h.f;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public class a {
    /** 0 when this process holds the permission, else -1. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED ? 0 : -1;
    }
}
