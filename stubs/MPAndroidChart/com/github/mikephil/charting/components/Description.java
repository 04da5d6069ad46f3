/*
 * Stand-in for MPAndroidChart (no registry serves it): only what the app calls.
 */
package com.github.mikephil.charting.components;

/**
 * The text a chart writes in its corner.
 */
public class Description {
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
