package app.widget.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import app.ui.toast.IntConstants;

import java.util.ArrayList;

public class RoundedOutline {
    public RectF bounds;
    public Paint paint;
    public Path path;
    public Region region;
    public float[] radii = new float[8];
    public boolean circle = false;

    //描边相关
    public int strokeColor;
    public int fallbackColor;
    public int strokeWidth;
    public ColorStateList strokeColors;

    //其他参数
    public boolean clipToBounds;
    public boolean clipEnabled;
    public CheckListener listener;

    public void setBounds(View target, int w, int h) {
        bounds.set(0, 0, w, h);

        updatePath(target);
    }

    public void updatePath(View target) {
        int w = (int) bounds.width();
        int h = (int) bounds.height();

        final float pl = target.getPaddingLeft();
        final float pt = target.getPaddingTop();
        final float pr = target.getPaddingRight();
        final float pb = target.getPaddingBottom();

        RectF rectF = new RectF();
        rectF.left = pl;
        rectF.top = pt;
        rectF.right = w - pr;
        rectF.bottom = h - pb;

        path.reset();

        if (circle) {
            float center_x = w / 2;
            float center_y = h / 2;
            float radius = (rectF.width() >= rectF.height() ? rectF.height() : rectF.width()) / 2;
            PointF circleCenter = new PointF(center_x, center_y);

            if (Build.VERSION.SDK_INT <= 27) {
                path.addCircle(circleCenter.x, circleCenter.y, radius, Path.Direction.CW);
                path.moveTo(0, 0);
                path.moveTo(w, h);
            } else {
                path.moveTo(rectF.left, circleCenter.y - radius);
                path.addCircle(circleCenter.x, circleCenter.y - radius + radius, radius, Path.Direction.CW);
            }
        } else {
            path.addRoundRect(rectF, radii, Path.Direction.CW);
        }

        Region clip = new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        region.setPath(path, clip);
    }

    public void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, IntConstants.emptyIntArray);

        circle = a.getBoolean(IntConstants.one, false);

        strokeColors = a.getColorStateList(IntConstants.seven);
        if (strokeColors != null) {
            strokeColor = strokeColors.getDefaultColor();
            fallbackColor = strokeColors.getDefaultColor();
        } else {
            strokeColor = Color.WHITE;
            fallbackColor = Color.WHITE;
        }

        strokeWidth = a.getDimensionPixelSize(IntConstants.eight, 0);

        clipToBounds = a.getBoolean(IntConstants.zero, false);

        int defRadius = a.getDimensionPixelSize(IntConstants.two, 0);
        int corner_top_left_radius = a.getDimensionPixelSize(IntConstants.five, defRadius);
        int corner_top_right_radius = a.getDimensionPixelSize(IntConstants.six, defRadius);
        int corner_bottom_left_radius = a.getDimensionPixelSize(IntConstants.three, defRadius);
        int corner_bottom_right_radius = a.getDimensionPixelSize(IntConstants.four, defRadius);

        a.recycle();

        radii[0] = corner_top_left_radius;
        radii[1] = corner_top_left_radius;

        radii[2] = corner_top_right_radius;
        radii[3] = corner_top_right_radius;

        radii[4] = corner_bottom_right_radius;
        radii[5] = corner_bottom_right_radius;

        radii[6] = corner_bottom_left_radius;
        radii[7] = corner_bottom_left_radius;

        bounds = new RectF();
        path = new Path();
        region = new Region();

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    public void draw(Canvas canvas) {
        if (strokeWidth > 0) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(strokeWidth * 2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }

        //绘制填充
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        Path temp = null;
        if (Build.VERSION.SDK_INT <= 27) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            temp = path;
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            temp = new Path();
            int w = (int) bounds.width();
            int h = (int) bounds.height();

            temp.addRect(0, 0, w, h, Path.Direction.CW);
            temp.op(path, Path.Op.DIFFERENCE);
        }

        canvas.drawPath(temp, paint);
    }

    public void updateState(View target) {
        if (target instanceof StrokeColorTarget) {
            ArrayList<Integer> states = new ArrayList<>();
            if (target instanceof Checkable) {
                states.add(android.R.attr.state_checkable);

                if (((Checkable) target).isChecked()) {
                    states.add(android.R.attr.state_checked);
                }
            }

            if (target.isEnabled()) {
                states.add(android.R.attr.state_enabled);
            }
            if (target.isFocused()) {
                states.add(android.R.attr.state_focused);
            }
            if (target.isPressed()) {
                states.add(android.R.attr.state_pressed);
            }
            if (target.isHovered()) {
                states.add(android.R.attr.state_hovered);
            }
            if (target.isSelected()) {
                states.add(android.R.attr.state_selected);
            }
            if (target.isActivated()) {
                states.add(android.R.attr.state_activated);
            }
            if (target.hasWindowFocus()) {
                states.add(android.R.attr.state_window_focused);
            }

            if (strokeColors != null && strokeColors.isStateful()) {
                int[] temp = new int[states.size()];

                for (int i = 0; i < states.size(); i++) {
                    temp[i] = states.get(i);
                }

                int color = strokeColors.getColorForState(temp, fallbackColor);
                ((StrokeColorTarget) target).setStrokeColor(color);
            }
        }
    }

    public interface CheckListener {
        void onCheckedChanged(View target, boolean isChecked);
    }
}
