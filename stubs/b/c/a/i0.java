/*
 * f checks a permission with ContextCompat; p requests it with code 0.
 */
package b.c.a;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for the permission helper that the wallpaper screen calls (obfuscated outside code):
 * f tells whether a permission is granted, p asks the user for it.
 */
public class i0 {

    public static boolean f(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void p(Context context, String permission) {
        ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 0);
    }
}
