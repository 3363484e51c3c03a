/*
 * Builds, once when the class loads, a map from three subscriber classes to descriptions of their
 * EventBus handler methods, and hands these to EventBus through getSubscriberInfo. Every listed
 * handler is delivered in MAIN thread mode, and each entry passes true so EventBus also checks the
 * subscriber's superclasses.
 */
package com.peldebex.bebocam.module_setting;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import com.peldebex.bebocam.module_common.enums.VipStateEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/** Index of this module's event subscribers, keyed by subscriber class. */
public class MainEventIndex implements SubscriberInfoIndex {
    /**
     * Filled only by the static block below and only read afterwards.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<>();

        // Handlers are named by string and event type, so a wrong name or parameter type is not
        // caught at compile time; it fails when EventBus looks the method up at registration.
        putIndex(new SimpleSubscriberInfo(com.peldebex.bebocam.module_setting.ui.fragment.SettingMainFragment.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("changAccount", com.peldebex.bebocam.module_common.enums.LogoutType.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("discountsIsShow", com.peldebex.bebocam.module_common.ui.DiscountEventBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.peldebex.bebocam.module_setting.ui.fragment.SettingFramesFragment.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("vipStateCallBack", VipStateEvent.class, ThreadMode.MAIN),
        }));

        // Shares the handler name and event type with SettingFramesFragment, so one VipStateEvent
        // post reaches both.
        putIndex(new SimpleSubscriberInfo(com.peldebex.bebocam.module_setting.ui.activity.CameraStyleActivity.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("vipStateCallBack", VipStateEvent.class, ThreadMode.MAIN),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        // Keyed by subscriber class, so a second entry for the same class would replace the first.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Null for any class not registered above, leaving that class to EventBus's other lookup
        // paths.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
