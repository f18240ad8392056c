package app.activity2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import app.startup.StringDecoder;
import app.core.util.DensityUtils;
import app.log.ui.ColorIds;

import java.text.DecimalFormat;

public class SegmentedGaugeView extends View {
    public Paint segment1Paint;
    public Paint segment2Paint;
    public Paint segment3Paint;
    public Paint segment4Paint;
    public Paint strokePaint;
    public Paint knobPaint;
    public Paint scalePaint;
    public Paint accentTextPaint; //标签
    public Paint indicatorTextPaint;
    public Paint firstLabelPaint;
    public Paint secondLabelPaint;
    public Paint thirdLabelPaint;
    public Paint segmentTextPaint;
    public OnRefreshValueListener refreshListener;
    public int top;
    public int bottom;
    public int right;
    public int left;
    public int width;
    public int barWidth;
    public float firstValue;
    public float secondValue;
    public float thirdValue;
    public float currentValue;
    public float lowerBound = 0; //指示器最小值
    public float upperBound = 135; //指示器最大值
    public DecimalFormat decimalFormat;

    // 设置数据的监听器
    public interface OnRefreshValueListener {
        void onRefreshValue(String text);
    }

    public SegmentedGaugeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制3个数字
        canvas.drawText(decimalFormat.format(firstValue), left + barWidth - 20, top + DensityUtils.dpToPx(getContext(), 44), firstLabelPaint);
        canvas.drawText(decimalFormat.format(secondValue), left + barWidth * 2 - 20, top + DensityUtils.dpToPx(getContext(), 44), secondLabelPaint);
        canvas.drawText(decimalFormat.format(thirdValue), left + barWidth * 3 - 20, top + DensityUtils.dpToPx(getContext(), 44), thirdLabelPaint);

        // 绘制第一段带圆角矩形区域（左）
        RectF rectSegment1 = new RectF(left, top + DensityUtils.dpToPx(getContext(), 25), left + barWidth, top + DensityUtils.dpToPx(getContext(), 31));
        canvas.drawRoundRect(rectSegment1, 10, 10, segment1Paint);

        // 绘制第二段矩形区域（中）
        canvas.drawRect((left + barWidth - 5), (top + DensityUtils.dpToPx(getContext(), 25)), (float) (left + barWidth * 2), (top + DensityUtils.dpToPx(getContext(), 31)), segment2Paint);

        // 绘制第四段带圆角矩形区域（右）
        RectF rectSegment4 = new RectF(left + barWidth * 3, top + DensityUtils.dpToPx(getContext(), 25), right - 5, top + DensityUtils.dpToPx(getContext(), 31));
        canvas.drawRoundRect(rectSegment4, 10, 10, segment4Paint);

        // 绘制第三段矩形区域
        canvas.drawRect((left + barWidth * 2), (top + DensityUtils.dpToPx(getContext(), 25)), (float) (left + barWidth * 3 + 5), (top + DensityUtils.dpToPx(getContext(), 31)), segment3Paint);

        // 文字
        float textWidth = scalePaint.measureText(StringDecoder.decode(""));
        canvas.drawText(StringDecoder.decode(""), ((left + barWidth - textWidth) / 2), top + DensityUtils.dpToPx(getContext(), 15), scalePaint);
        canvas.drawText(StringDecoder.decode(""), ((left + barWidth - 5 + (left + barWidth - textWidth) / 2)), top + DensityUtils.dpToPx(getContext(), 15), scalePaint);
        canvas.drawText(StringDecoder.decode(""), ((left + barWidth * 2) + (left + barWidth - textWidth) / 2), top + DensityUtils.dpToPx(getContext(), 15), scalePaint);
        canvas.drawText(StringDecoder.decode(""), ((left + barWidth * 3) + (left + barWidth - textWidth) / 2), top + DensityUtils.dpToPx(getContext(), 15), scalePaint);

        //指示器
        if (0 == currentValue || 0 == secondValue) {
            strokePaint.setColor(getResources().getColor(ColorIds.COLOR_SEGMENT_1));
            RectF knobRect = new RectF(left + DensityUtils.dpToPx(getContext(), 1), top + DensityUtils.dpToPx(getContext(), 21), left + DensityUtils.dpToPx(getContext(), 15), top + DensityUtils.dpToPx(getContext(), 35));
            canvas.drawOval(knobRect, knobPaint);
            canvas.drawOval(knobRect, strokePaint);
        } else {
            if (currentValue < firstValue) {
                strokePaint.setColor(getResources().getColor(ColorIds.COLOR_SEGMENT_1));
                if (refreshListener != null) {
                    refreshListener.onRefreshValue(StringDecoder.decode(""));
                }
            } else if (currentValue >= firstValue && currentValue <= secondValue) {
                strokePaint.setColor(getResources().getColor(ColorIds.COLOR_SEGMENT_2));
                if (refreshListener != null) {
                    refreshListener.onRefreshValue(StringDecoder.decode(""));
                }
            } else if (currentValue > secondValue && currentValue <= thirdValue) {
                strokePaint.setColor(getResources().getColor(ColorIds.COLOR_SEGMENT_3));
                if (refreshListener != null) {
                    refreshListener.onRefreshValue(StringDecoder.decode(""));
                }
            } else if (currentValue > thirdValue) {
                strokePaint.setColor(getResources().getColor(ColorIds.COLOR_SEGMENT_4));
                if (refreshListener != null) {
                    refreshListener.onRefreshValue(StringDecoder.decode(""));
                }
            }

            if (currentValue < lowerBound) {
                RectF knobRect = new RectF(left + DensityUtils.dpToPx(getContext(), 1), top + DensityUtils.dpToPx(getContext(), 21), left + DensityUtils.dpToPx(getContext(), 15), top + DensityUtils.dpToPx(getContext(), 35));
                canvas.drawOval(knobRect, knobPaint);
                canvas.drawOval(knobRect, strokePaint);
            } else if (currentValue > upperBound) {
                RectF knobRect = new RectF(left + (barWidth * 4) - DensityUtils.dpToPx(getContext(), 14), top + DensityUtils.dpToPx(getContext(), 21), left + (barWidth * 4), top + DensityUtils.dpToPx(getContext(), 35));

                canvas.drawOval(knobRect, knobPaint);
                canvas.drawOval(knobRect, strokePaint);

            } else {
                float knobCenterX = ((left + barWidth * 4) * ((currentValue - lowerBound) / (upperBound - lowerBound)));
                RectF knobRect = new RectF((knobCenterX - DensityUtils.dpToPx(getContext(), 7)), top + DensityUtils.dpToPx(getContext(), 21), (knobCenterX + DensityUtils.dpToPx(getContext(), 7)),
                        top + DensityUtils.dpToPx(getContext(), 35));

                canvas.drawOval(knobRect, knobPaint);
                canvas.drawOval(knobRect, strokePaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        float heightTarget = DensityUtils.dpToPx(getContext(), 50);

        if (heightMode == MeasureSpec.EXACTLY) {
            if (heightSize < heightTarget) {
                heightSize = (int) heightTarget;
            }
        }

        if (heightMode == MeasureSpec.UNSPECIFIED) {
            if (heightSize < heightTarget) {
                heightSize = (int) heightTarget;
            }
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            if (heightSize < heightTarget) {
                heightSize = (int) heightTarget;
            }
        }
        setMeasuredDimension(getMeasuredWidth(), heightSize);
    }

    public void setOnRefreshValueListener(OnRefreshValueListener listener) {
        this.refreshListener = listener;
    }

    public final void initPaints() {
        decimalFormat = new DecimalFormat(StringDecoder.decode(""));
        segment1Paint = new Paint();
        segment1Paint.setColor(getResources().getColor(ColorIds.COLOR_SEGMENT_1));
        segment1Paint.setStyle(Paint.Style.FILL_AND_STROKE);
        segment1Paint.setAntiAlias(true);

        segment2Paint = new Paint();
        segment2Paint.setColor(getResources().getColor(ColorIds.COLOR_SEGMENT_2));
        segment2Paint.setStyle(Paint.Style.FILL_AND_STROKE);
        segment2Paint.setAntiAlias(true);

        segment3Paint = new Paint();
        segment3Paint.setColor(getResources().getColor(ColorIds.COLOR_SEGMENT_3));
        segment3Paint.setStyle(Paint.Style.FILL_AND_STROKE);
        segment3Paint.setAntiAlias(true);

        segment4Paint = new Paint();
        segment4Paint.setColor(getResources().getColor(ColorIds.COLOR_SEGMENT_4));
        segment4Paint.setStyle(Paint.Style.FILL_AND_STROKE);
        segment4Paint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 2));
        strokePaint.setAntiAlias(true);

        knobPaint = new Paint();
        knobPaint.setColor(getResources().getColor(ColorIds.COLOR_KNOB));
        knobPaint.setStyle(Paint.Style.FILL);
        knobPaint.setAntiAlias(true);

        indicatorTextPaint = new Paint();
        indicatorTextPaint.setTextSize(DensityUtils.spToPx(getContext(), 14));
        indicatorTextPaint.setColor(getResources().getColor(ColorIds.COLOR_SEGMENT_2));
        indicatorTextPaint.setAntiAlias(true);

        scalePaint = new Paint();
        scalePaint.setTextSize(DensityUtils.spToPx(getContext(), 14));
        scalePaint.setColor(getResources().getColor(ColorIds.COLOR_SCALE_TEXT));
        scalePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        scalePaint.setAntiAlias(true);

        segmentTextPaint = new Paint();
        segmentTextPaint.setTextSize(DensityUtils.spToPx(getContext(), 14));
        segmentTextPaint.setColor(getResources().getColor(ColorIds.COLOR_SEGMENT_3));
        segmentTextPaint.setAntiAlias(true);

        //标签文字
        accentTextPaint = new Paint();
        accentTextPaint.setTextSize(DensityUtils.spToPx(getContext(), 14));
        accentTextPaint.setColor(getResources().getColor(ColorIds.COLOR_LABEL));
        accentTextPaint.setAntiAlias(true);

        secondLabelPaint = new Paint();
        secondLabelPaint.setTextSize(DensityUtils.spToPx(getContext(), 10));
        secondLabelPaint.setColor(getResources().getColor(ColorIds.COLOR_LABEL));
        secondLabelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        secondLabelPaint.setAntiAlias(true);

        firstLabelPaint = new Paint();
        firstLabelPaint.setTextSize(DensityUtils.spToPx(getContext(), 10));
        firstLabelPaint.setColor(getResources().getColor(ColorIds.COLOR_LABEL));
        firstLabelPaint.setAntiAlias(true);

        thirdLabelPaint = new Paint();
        thirdLabelPaint.setTextSize(DensityUtils.spToPx(getContext(), 10));
        thirdLabelPaint.setColor(getResources().getColor(ColorIds.COLOR_LABEL));
        thirdLabelPaint.setAntiAlias(true);

        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                top = 0;
                bottom = getHeight();
                right = getWidth();
                left = 0;
                width = right - left;
                barWidth = width / 4;
            }
        });
    }

    /**
     * 设置显示数值
     * isBloodGlucose 为 0 时指示器范围为 16~36，否则为 14.5~34
     */
    public void setValues(float secondValue, float firstValue, float thirdValue, float currentValue, int isBloodGlucose) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.currentValue = currentValue;

        if (isBloodGlucose == 0) {
            this.lowerBound = 16;
            this.upperBound = 36;
        } else {
            this.lowerBound = 14.5f;
            this.upperBound = 34;
        }

        invalidate(); // 请求重绘视图
    }
}
