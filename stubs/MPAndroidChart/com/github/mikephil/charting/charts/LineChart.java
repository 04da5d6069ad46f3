/*
 * Stand-in for MPAndroidChart (no registry serves it): only what the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Draws each data set of its LineData as a line through its points, over a left and a right
 * axis and an x axis, each labelled through its value formatter.
 */
public class LineChart extends View {
    private final AxisBase axisLeft = new AxisBase();
    private final AxisBase axisRight = new AxisBase();
    private final XAxis xAxis = new XAxis();
    private Description description = new Description();
    private LineData data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AxisBase getAxisLeft() {
        return axisLeft;
    }

    public AxisBase getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    /**
     * The chart has no touch zoom, so there is no scaling to turn on or off.
     */
    public void setScaleEnabled(boolean scaleEnabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * dp);
        // With no data this stub draws nothing, while MPAndroidChart's chart draws its no-data
        // message.
        if (data == null) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        float left = 32 * dp, right = getWidth() - 32 * dp, top = 16 * dp, bottom = getHeight() - 20 * dp;
        float xStep = xAxis.step(xMin, xMax), yStep = axisLeft.step(yMin, yMax);
        float xSpan = Math.max(xMax - xMin, xStep), ySpan = Math.max(yMax - yMin, yStep);
        paint.setStrokeWidth(dp);
        for (float y = yMin; y <= yMax + yStep / 2; y += yStep) {
            float py = bottom - (y - yMin) / ySpan * (bottom - top);
            paint.setColor(Color.LTGRAY);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLines()) canvas.drawLine(left, py, right, py, paint);
            paint.setColor(Color.DKGRAY);
            if (axisLeft.isEnabled() && axisLeft.isDrawLabels()) canvas.drawText(axisLeft.label(y), 2 * dp, py, paint);
            if (axisRight.isEnabled() && axisRight.isDrawLabels()) canvas.drawText(axisRight.label(y), right + 2 * dp, py, paint);
        }
        float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? getHeight() - 4 * dp : 12 * dp;
        for (float x = xMin; x <= xMax + xStep / 2; x += xStep) {
            float px = left + (x - xMin) / xSpan * (right - left);
            paint.setColor(Color.LTGRAY);
            if (xAxis.isEnabled() && xAxis.isDrawGridLines()) canvas.drawLine(px, top, px, bottom, paint);
            paint.setColor(Color.DKGRAY);
            if (xAxis.isEnabled() && xAxis.isDrawLabels()) canvas.drawText(xAxis.label(x), px, labelY, paint);
        }
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (Entry e : set.getEntries()) {
                float px = left + (e.getX() - xMin) / xSpan * (right - left);
                float py = bottom - (e.getY() - yMin) / ySpan * (bottom - top);
                if (path.isEmpty()) path.moveTo(px, py);
                else path.lineTo(px, py);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.color);
            paint.setStrokeWidth(set.lineWidth * dp);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : set.getEntries()) {
                float px = left + (e.getX() - xMin) / xSpan * (right - left);
                float py = bottom - (e.getY() - yMin) / ySpan * (bottom - top);
                paint.setColor(set.circleColor);
                canvas.drawCircle(px, py, set.circleRadius * dp, paint);
                paint.setColor(set.circleColorHole);
                canvas.drawCircle(px, py, set.circleRadius * dp / 2, paint);
                if (set.drawValues) {
                    paint.setColor(set.valueTextColor);
                    paint.setTextSize(set.valueTextSize * dp);
                    // Value labels use the left axis formatter in this stub; MPAndroidChart
                    // formats them with the data set's value formatter.
                    canvas.drawText(axisLeft.label(e.getY()), px, py - set.circleRadius * dp - 2 * dp, paint);
                    paint.setTextSize(10 * dp);
                }
            }
        }
        paint.setColor(Color.DKGRAY);
        canvas.drawText(description.getText(), right - paint.measureText(description.getText()), bottom - 2 * dp, paint);
    }
}
