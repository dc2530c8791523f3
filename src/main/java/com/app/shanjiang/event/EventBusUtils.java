package com.app.shanjiang.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers subscribers on the default event bus. A subscriber registered twice (MainActivity
 * registers in initListener and in onCreate) stays registered once; unregistering one that is not
 * registered does nothing.
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
