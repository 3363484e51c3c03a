/*
 * Gives version-dependent access to a TelephonyManager's device identifier and subscription id.
 * Each public method calls the platform API through a nested per-level class on new enough SDKs.
 * On older ones it falls back to an older call or to reflection, caching the reflected method in a
 * static field.
 */
package app.telephony.compat;

import android.annotation.SuppressLint;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TelephonyManagerCompat {
    public static Method getImeiMethod;
    /**
     * Filled on the first reflective lookup of getSubId and reused by later calls.
     */
    public static Method getSubIdMethod;

    @Nullable
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    @SuppressLint({"MissingPermission"})
    public static String getImeiCompat(@NonNull TelephonyManager telephonyManager) {
        // From SDK 26 getImei is used and earlier levels use getDeviceId; both require
        // READ_PHONE_STATE and either may return null.
        if (Build.VERSION.SDK_INT >= 26) {
            return Api26Impl.getImei(telephonyManager);
        }
        return telephonyManager.getDeviceId();
    }

    @SuppressLint({"SoonBlockedPrivateApi"})
    public static int getSubscriptionIdCompat(@NonNull TelephonyManager telephonyManager) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Api30Impl.getSubscriptionId(telephonyManager);
        }
        try {
            if (getSubIdMethod == null) {
                Method declaredMethod = TelephonyManager.class.getDeclaredMethod("getSubId", new Class[0]);
                getSubIdMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            }
            Integer num = (Integer) getSubIdMethod.invoke(telephonyManager, new Object[0]);
            // Below SDK 30, a null result, -1 and a failed reflective call are all reported as
            // Integer.MAX_VALUE, so callers get a single value meaning no id.
            return (num == null || num.intValue() == -1) ? Integer.MAX_VALUE : num.intValue();
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            return Integer.MAX_VALUE;
        }
    }

    @RequiresApi(23)
    public static class Api23Impl {
        @DoNotInline
        @RequiresPermission("android.permission.READ_PHONE_STATE")
        @Nullable
        @SuppressLint({"MissingPermission"})
        public static String getDeviceId(TelephonyManager telephonyManager, int slotIndex) {
            return telephonyManager.getDeviceId(slotIndex);
        }
    }

    @RequiresApi(26)
    public static class Api26Impl {
        @DoNotInline
        @RequiresPermission("android.permission.READ_PHONE_STATE")
        @Nullable
        @SuppressLint({"MissingPermission"})
        public static String getImei(TelephonyManager telephonyManager) {
            return telephonyManager.getImei();
        }
    }

    @RequiresApi(30)
    public static class Api30Impl {
        @DoNotInline
        public static int getSubscriptionId(TelephonyManager telephonyManager) {
            return telephonyManager.getSubscriptionId();
        }
    }
}
