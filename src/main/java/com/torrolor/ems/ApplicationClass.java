package com.torrolor.ems;

import android.app.Application;

import java.io.File;

/**
 * The application, reachable from anywhere through getInstance.
 */
public class ApplicationClass extends Application {
    private static ApplicationClass instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static ApplicationClass getInstance() {
        return instance;
    }

    /**
     * Deletes everything in the app's data folder (databases, preferences, files, cache) except
     * the installed lib folder.
     */
    public void clearApplicationData() {
        File[] children = getCacheDir().getParentFile().listFiles();
        if (children != null) {
            for (File child : children) {
                if (!child.getName().equals("lib")) {
                    deleteDir(child);
                }
            }
        }
    }

    private static void deleteDir(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }
}
