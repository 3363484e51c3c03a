/*
 * Maps a subscription id to its SIM slot index. From SDK 29 it calls the public API, and below
 * that a reflected SubscriptionManager method. -1 means no slot or a failed lookup.
 */
package app.telephony.compat;

import android.os.Build;
import android.telephony.SubscriptionManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RequiresApi(22)
public class SubscriptionCompat {
    /**
     * Cached after the first successful lookup, so later calls skip getDeclaredMethod.
     */
    public static Method getSlotIndexMethod;

    public static int getSlotIndexCompat(int subscriptionId) {
        // -1 is returned as is, with no platform call.
        if (subscriptionId == -1) {
            return -1;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            return Api29Impl.getSlotIndex(subscriptionId);
        }
        try {
            if (getSlotIndexMethod == null) {
                Class<?>[] parameterTypes = {Integer.TYPE};
                // SDK 26 to 28 look up getSlotIndex and older levels getSlotId; both take one int.
                Method declaredMethod = SubscriptionManager.class.getDeclaredMethod(Build.VERSION.SDK_INT >= 26 ? "getSlotIndex" : "getSlotId", parameterTypes);
                getSlotIndexMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            }
            // Invoked with a null receiver, as a static method; a null result becomes -1.
            Integer num = (Integer) getSlotIndexMethod.invoke(null, Integer.valueOf(subscriptionId));
            if (num != null) {
                return num.intValue();
            }
            return -1;
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            return -1;
        }
    }

    @RequiresApi(29)
    public static class Api29Impl {
        @DoNotInline
        public static int getSlotIndex(int subscriptionId) {
            return SubscriptionManager.getSlotIndex(subscriptionId);
        }
    }
}
