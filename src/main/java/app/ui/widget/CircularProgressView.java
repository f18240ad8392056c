/*
 * Draws a circular progress indicator: a thin stroked ring around a filled pie wedge that sweeps
 * clockwise from twelve o'clock in proportion to progress over maxProgress, which defaults to 100.
 * setProgress stores the value and requests a redraw through postInvalidate, so it may be called
 * off the UI thread. draw paints the ring and then the wedge with a single shared Paint, and each
 * step resets the style, width and colour it needs. At exactly 100 percent only the base view is
 * drawn, which hides the indicator.
 */
package app.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ViewConstructor"})
public final class CircularProgressView extends View {
    public int trackColor;
    public int progressColor;
    public int trackStrokeWidth;
    public float progressStrokeWidth;
    public long progress;
    public long maxProgress;
    public Paint paint;
    public int radius;
    public int ringWidth;

    public CircularProgressView(Context c, int radius) {
        super(c);
        this.radius = radius;
        this.maxProgress = 100L;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(10.0F);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.progressColor = 0xDDDDDDDD;
        this.trackColor = 0xDDDDDDDD;
        this.progressStrokeWidth = 8.0F;
        this.ringWidth = 5;
        this.trackStrokeWidth = 2;
        this.progress = 1;
    }

    public final void drawTrack(Canvas canvas) {
        int cX = this.getWidth() >> 1;
        int cY = this.getHeight() >> 1;
        this.paint.setColor(this.trackColor);
        this.paint.setStrokeWidth(this.trackStrokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setShader(null);
        // The ring sits ringWidth outside the wedge: with radius 40 it is drawn at 45, leaving a
        // gap of about 5 pixels around the fill.
        canvas.drawCircle(cX, cY, this.radius + this.ringWidth, this.paint);
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        super.draw(canvas);
        // Nothing more to draw once progress reaches 100%
        if (((int)(((float)this.progress / (float)this.maxProgress) * 100)) == 100) return;
        this.drawTrack(canvas);
        this.drawProgress(canvas);
    }

    public final void setProgress(long progress) {
        long oldProgress = this.progress;
        this.progress = progress;
        // Zero or an unchanged value requests no redraw, so setting 0 keeps the last wedge on
        // screen until the view is invalidated by other means.
        if (progress != 0 && oldProgress != progress) this.postInvalidate();
    }

    public final void drawProgress(Canvas canvas) {
        this.paint.setStyle(Paint.Style.FILL);
        int cX = this.getWidth() >> 1;
        int cY = this.getHeight() >> 1;
        RectF oval = new RectF(cX - radius, cY - radius, cX + radius, cY + radius);
        // The sweep is a fraction of a full turn; for example, 25 of 100 gives 90 degrees.
        float percent = (float)this.progress / (float)this.maxProgress * 360;
        this.paint.setStrokeWidth(this.progressStrokeWidth);
        this.paint.setColor(this.progressColor);
        // The start angle of -90 is the top of the circle, and useCenter with FILL draws a pie
        // slice rather than an arc.
        canvas.drawArc(oval, -90.f, percent, true, this.paint);
    }
}
