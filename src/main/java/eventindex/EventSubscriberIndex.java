/*
 * Gives EventBus a fixed table of subscriber handler methods so it does not have to scan classes
 * for them. A static block fills one shared map, keyed by subscriber class, before any lookup can
 * run, and getSubscriberInfo answers EventBus by reading that map. Each entry pairs a handler
 * method name with its event type, and every handler listed is delivered on the main thread.
 */
package eventindex;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import com.peldebex.bebocam.module_common.bean.GuideStepEnum;
import com.peldebex.bebocam.module_common.bean.OpenDrawerEvent;
import com.peldebex.bebocam.module_common.enums.EditPicResultEnum;
import com.peldebex.bebocam.module_common.enums.LogoutType;
import com.peldebex.bebocam.module_common.enums.VipStateEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/** Maps each subscriber class to the event handler methods it declares. */
public class EventSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Shared by every instance and holds at most one entry per subscriber class.
     */
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag tells EventBus to also check this class's superclasses for handlers. Each
        // handler is matched on the class by name and event type, so renaming a handler means
        // updating its string here.
        putIndex(new SimpleSubscriberInfo(com.peldebex.bebocam.module_home.customview.DrawerContentView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("vipStateCallBack", VipStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("openDrawer", OpenDrawerEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.peldebex.bebocam.module_home.ui.di.fragment.MainCameraFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("localPicChangeStateEvent", EditPicResultEnum.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.peldebex.bebocam.module_home.ui.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("changAccount", LogoutType.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("guideStepEvent", GuideStepEnum.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("openDrawer", OpenDrawerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("vipStateCallBack", VipStateEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keys the entry by the info's own subscriber class, so a second entry for the same class
     * replaces the first.
     */
    public static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // For MainActivity.class this returns the four handlers listed above. For any class not
        // added in the static block it returns null, which tells EventBus the class has no entry
        // in the index.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
