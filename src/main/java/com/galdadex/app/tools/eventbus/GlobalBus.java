/*
 * Provides one shared greenrobot EventBus, fetching the library's default bus on first call and
 * reusing it after.
 */
package com.galdadex.app.tools.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus.
 */
public class GlobalBus {
    private static EventBus sBus;

    public static EventBus getBus() {
        if (sBus == null) {
            sBus = EventBus.getDefault();
        }
        return sBus;
    }
}
