package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for WaveLoadingView: a circle filled from the bottom in the wave colour in proportion to
 * its progress value (0 to 100), inside a border of the border colour. The wave does not move.
 */
public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private int progressValue;
    private int waveColor = Color.DKGRAY;
    private int borderColor = Color.DKGRAY;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
        invalidate();
    }

    public void setWaveColor(int waveColor) {
        this.waveColor = waveColor;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f, border = radius / 20;
        circle.reset();
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, radius - border, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(waveColor);
        // The fill's top lies radius·(1 − progress/50) below the centre, so 50 reaches the centre
        // and 100 reaches the top. The library draws a moving wave there, not a flat edge.
        canvas.drawRect(0, getHeight() / 2f + radius - 2 * radius * progressValue / 100f, getWidth(), getHeight(), paint);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(border);
        paint.setColor(borderColor);
        canvas.drawPath(circle, paint);
    }
}
