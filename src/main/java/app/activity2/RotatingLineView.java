package app.activity2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import widget.res.attr.styleable.RotatingLineAttrs;

public class RotatingLineView extends View {

    /**
     * 三个值依次代表 线条颜色、坐标轴原点X坐标、坐标轴原点Y坐标
     */
    public int color = Color.BLUE;
    public int originX;
    public int originY;
    /**
     * 记录自定义布局的宽和高
     */
    public int width;
    public int height;
    public float degree;
    public Paint dashedPaint;  //绘制虚线的画笔
    public Paint axisPaint;    //绘制坐标轴的画笔

    public RotatingLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotatingLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
        initPaints();
    }

    //方法用于读取自定义属性
    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, RotatingLineAttrs.ATTRS, defStyleAttr, defStyleRes);

        //将 16 进制颜色字符串转化为Color值
        int dashedLineColor = Color.parseColor("#333333");

        originX = typedArray.getDimensionPixelSize(RotatingLineAttrs.ATTR_ORIGIN_X, 0);
        originY = typedArray.getDimensionPixelSize(RotatingLineAttrs.ATTR_ORIGIN_Y, 0);
        color = typedArray.getColor(RotatingLineAttrs.ATTR_COLOR, dashedLineColor);
        typedArray.recycle();
    }

    /**
     * 自定义绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(originX, originY);

        //绘制坐标轴
        canvas.drawLine(-originX, 0, width, 0, axisPaint);
        canvas.drawLine(0, -originY, 0, height, axisPaint);

        int side = (int) Math.sqrt(width * width + height * height);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap);

        //将画布的原点移动到 Bitmap 的中央
        canvas1.translate(side / 2, side / 2);
        // 旋转用于绘制虚线的 Bitmap
        canvas1.rotate(degree);

        // 绘制虚线
        canvas1.drawLine(-(side / 2), 0, side / 2, 0, dashedPaint);

        // 将绘制好的 Bitmap 绘制到原画布上
        canvas.drawBitmap(bitmap, -(side / 2), -(side / 2), null);
    }

    /**
     * 测量控件的宽和高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode != MeasureSpec.EXACTLY) {
            int desiredWidth = Math.max(getPaddingLeft() + width + getPaddingRight(), widthSize);
            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize = Math.min(desiredWidth, widthSize);
            } else {
                widthSize = desiredWidth;
            }
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            int desiredHeight = Math.max(getPaddingTop() + height + getPaddingBottom(), heightSize);
            if (heightMode == MeasureSpec.AT_MOST) {
                heightSize = Math.min(desiredHeight, heightSize);
            } else {
                heightSize = desiredHeight;
            }
        }
        setMeasuredDimension(widthSize, heightSize);

        width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }

    //通过 invalidate() 方法是间接触发 onDraw() 重绘自定义视图
    public void setColor(int color) {
        this.color = color;
        dashedPaint.setColor(color);
        axisPaint.setColor(color);
        invalidate();
    }

    public void setDegree(float degree) {
        this.degree = degree;
        invalidate();
    }

    /**
     * 方法用于初始化画笔
     */
    public final void initPaints() {
        dashedPaint = new Paint();
        dashedPaint.setAntiAlias(true);
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setStrokeWidth(5f);
        dashedPaint.setPathEffect(new DashPathEffect(new float[]{45f, 20f}, 0)); //绘制虚线

        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(5f);

        dashedPaint.setColor(color);
        axisPaint.setColor(color);
    }
}
