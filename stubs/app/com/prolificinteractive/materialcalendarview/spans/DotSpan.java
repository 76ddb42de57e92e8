// Stands in for Material CalendarView 2.x's DotSpan (only 1.4.3 is served, which does not fit).
package com.prolificinteractive.materialcalendarview.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/** Draws a dot of the given radius and colour under the text. */
public class DotSpan implements LineBackgroundSpan {
    private final float mRadius;
    private final int mColor;

    public DotSpan(float radius, int color) {
        mRadius = radius;
        mColor = color;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lineNumber) {
        int color = paint.getColor();
        paint.setColor(mColor);
        canvas.drawCircle((left + right) / 2f, bottom + mRadius, mRadius, paint);
        paint.setColor(color);
    }
}
