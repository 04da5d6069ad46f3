/*
 * Stand-in for MPAndroidChart (no registry serves it): only what the app calls.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * An axis of a chart: whether it shows, its grid lines and labels, the step between labels and
 * how a value becomes a label.
 */
public class AxisBase {
    boolean enabled = true;
    boolean drawGridLines = true;
    boolean drawLabels = true;
    boolean granularityEnabled = false;
    float granularity = 1f;
    IAxisValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public void setGranularityEnabled(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
    }

    /**
     * The smallest step between two labels; setting it turns the step on.
     */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    /**
     * null gives plain numbers.
     */
    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    /**
     * The label values from min to max: a step of the granularity when it is on, else four steps.
     */
    public float step(float min, float max) {
        float step = max > min ? (max - min) / 4 : 1f;
        return granularityEnabled ? Math.max(granularity, (float) Math.ceil(step / granularity) * granularity) : step;
    }

    public String label(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : new DecimalFormat("#.#").format(value);
    }
}
