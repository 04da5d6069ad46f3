/*
 * Callback with one no-argument method; it passes no result or error, only the signal.
 */
package com.torrolor.ems.net;

public interface OnTaskCompleted {
    void onTaskCompleted();
}
