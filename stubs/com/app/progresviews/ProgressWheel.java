package com.app.progresviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the circular progress view library: a ring whose arc covers the given degrees
 * (0 to 360) over a pale track, with a short text in the middle.
 */
public class ProgressWheel extends View {
    public int percentage;
    public String stepCountText = "";
    private final Paint track = stroke(Color.parseColor("#CFD8DC"));
    private final Paint arc = stroke(Color.parseColor("#3949AB"));
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        text.setColor(Color.BLACK);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
        invalidate();
    }

    public void setStepCountText(String stepCountText) {
        this.stepCountText = stepCountText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float width = size / 10;
        float left = (getWidth() - size) / 2 + width / 2;
        float top = (getHeight() - size) / 2 + width / 2;
        ring.set(left, top, left + size - width, top + size - width);
        track.setStrokeWidth(width);
        arc.setStrokeWidth(width);
        canvas.drawArc(ring, 0, 360, false, track);
        canvas.drawArc(ring, -90, percentage, false, arc);
        text.setTextSize(size / 3);
        canvas.drawText(stepCountText, getWidth() / 2f, getHeight() / 2f - (text.descent() + text.ascent()) / 2, text);
    }

    private static Paint stroke(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }
}
