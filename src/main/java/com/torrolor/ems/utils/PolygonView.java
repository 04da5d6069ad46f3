/*
 * Custom view that paints its whole canvas black and then fills one fixed closed shape over it, in
 * raw pixel coordinates that do not scale with the view's size.
 */
package com.torrolor.ems.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.torrolor.ems.R;

public class PolygonView extends View {
    public PolygonView(Context context) {
        super(context);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Fill the background with black, then draw the shape in translucent white
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        canvas.drawPaint(paint);
        paint.setColor(getResources().getColor(R.color.colorWhiteTrans));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);

        Point p1 = new Point(0, 0);
        Point p2 = new Point(0, 100);
        Point p3 = new Point(87, 50);

        Path path = new Path();
        // With no moveTo, the path starts at the origin, so the outline runs (0,0), (0,100),
        // (200,200), (300,300), (200,100) and back to (0,0).
        path.setFillType(Path.FillType.EVEN_ODD);
        path.lineTo(0, 100);

        path.lineTo(200, 200);
        // setLastPoint replaces the end point just added; here it is the same (200,200), so the
        // outline does not change.
        path.setLastPoint(200, 200);
        path.lineTo(300, 300);
        path.lineTo(200, 100);
        path.close();
        canvas.drawPath(path, paint);
    }
}
