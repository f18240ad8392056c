package app.activity2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import lib.overlay.ui.res.OverlayDrawables;

public class BitmapOverlayView extends View {
   public float backgroundHalfWidth;
   public Paint paint;
   public Bitmap backgroundBitmap;
   public Bitmap markerBitmap;
   public PointF offset;
   public PointF markerPosition;
   public float markerHalfWidth;

   public BitmapOverlayView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public BitmapOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.backgroundHalfWidth = 0.0F;
      this.paint = new Paint();
      this.offset = new PointF();
      this.init(context);
   }

   // Centres the marker on the background.
   public final void init(Context context) {
      this.backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), OverlayDrawables.overlay_background);
      this.markerBitmap = BitmapFactory.decodeResource(context.getResources(), OverlayDrawables.overlay_marker);
      this.backgroundHalfWidth = (float)(this.backgroundBitmap.getWidth() / 2);
      this.markerHalfWidth = (float)(this.markerBitmap.getWidth() / 2);
      this.offset.set(this.backgroundHalfWidth - this.markerHalfWidth, this.backgroundHalfWidth - this.markerHalfWidth);
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      canvas.drawBitmap(this.backgroundBitmap, 0.0F, 0.0F, this.paint);
      if (this.markerPosition != null) {
         canvas.save();
         canvas.translate(this.markerPosition.x, this.markerPosition.y);
         canvas.drawBitmap(this.markerBitmap, 0.0F, 0.0F, this.paint);
         canvas.restore();
      }

   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      int widthSize = MeasureSpec.getSize(widthMeasureSpec);
      int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);
      int width = widthMode == 1073741824 ? widthSize : this.getPaddingLeft() + this.backgroundBitmap.getWidth() + this.getPaddingRight();
      int height = heightMode == 1073741824 ? heightSize : this.getPaddingBottom() + this.backgroundBitmap.getHeight() + this.getPaddingTop();
      this.setMeasuredDimension(width, height);
   }
}
