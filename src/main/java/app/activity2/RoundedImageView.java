package app.activity2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.common.ResourceTypes;

public final class RoundedImageView extends AppCompatImageView {
    public final Path path = new Path();
    public RectF rect = new RectF();
    // Corner radii pairs (x, y): left top, right top, right bottom, left bottom
    public final float[] outerRadii = new float[8];
    public float radius;
    public float leftTopRadius;
    public float rightTopRadius;
    public float rightBottomRadius;
    public float leftBottomRadius;

    static {
        new Companion();
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        path.reset();
        // A uniform radius wins over the per-corner radii
        if (radius != 0.0F) {
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, outerRadii, Path.Direction.CW);
        }
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect = new RectF(0.0F, 0.0F, w, h);
    }

    public final void setLeftTopRadius(float leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
        outerRadii[0] = leftTopRadius;
        outerRadii[1] = leftTopRadius;
    }

    public final void setRightTopRadius(float rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
        outerRadii[2] = rightTopRadius;
        outerRadii[3] = rightTopRadius;
    }

    public final void setLeftBottomRadius(float leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
        outerRadii[6] = leftBottomRadius;
        outerRadii[7] = leftBottomRadius;
    }

    public final void setRightBottomRadius(float rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
        outerRadii[4] = rightBottomRadius;
        outerRadii[5] = rightBottomRadius;
    }

    public final void setRadius(float radius) {
        this.radius = radius;
    }

    public final void loadAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, ResourceTypes.RoundedImageView);
        radius = array.getDimension(ResourceTypes.RoundedImageView_radius, 0.0F);
        leftTopRadius = array.getDimension(ResourceTypes.RoundedImageView_leftTopRadius, 0.0F);
        rightTopRadius = array.getDimension(ResourceTypes.RoundedImageView_rightTopRadius, 0.0F);
        leftBottomRadius = array.getDimension(ResourceTypes.RoundedImageView_leftBottomRadius, 0.0F);
        rightBottomRadius = array.getDimension(ResourceTypes.RoundedImageView_rightBottomRadius, 0.0F);
        outerRadii[0] = leftTopRadius;
        outerRadii[1] = leftTopRadius;
        outerRadii[2] = rightTopRadius;
        outerRadii[3] = rightTopRadius;
        outerRadii[4] = rightBottomRadius;
        outerRadii[5] = rightBottomRadius;
        outerRadii[6] = leftBottomRadius;
        outerRadii[7] = leftBottomRadius;
        array.recycle();
    }

    public static final class Companion {

        public Companion() {
        }
    }
}
