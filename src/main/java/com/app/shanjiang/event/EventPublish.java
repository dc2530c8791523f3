package com.app.shanjiang.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts events to the app's subscribers.
 */
public class EventPublish {

    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }
}
