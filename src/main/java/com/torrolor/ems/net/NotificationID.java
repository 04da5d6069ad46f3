package com.torrolor.ems.net;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out a new number for each notification.
 */
public class NotificationID {
    private static final AtomicInteger id = new AtomicInteger(0);

    public static int getID() {
        return id.incrementAndGet();
    }
}
