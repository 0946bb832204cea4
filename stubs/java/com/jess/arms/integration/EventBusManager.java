// Stand-in for MVPArms (me.jessyan:arms): registers a subscriber on EventBus only when its class
// declares @Subscribe methods, as the base classes register every instance by default.
package com.jess.arms.integration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // Only greenrobot EventBus is used here; the library also works with AndroidEventBus when
        // that is on the classpath.
        if (haveAnnotation(subscriber) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    private boolean haveAnnotation(Object subscriber) {
        for (Class<?> clazz = subscriber.getClass(); clazz != null && !clazz.getName().startsWith("android."); clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
