package app.ui.common.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.startup.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        public int horizontalSpacing;
        public int verticalSpacing;
        public final int headerCount;
        public boolean includeEdge;
        public Paint dividerPaint;

        public final boolean isLastColumn(RecyclerView recyclerView, int i, int i2, int i3) {
            int i4;
            int lastIndex;
            if (this.includeEdge) {
                lastIndex = i3 - 1;
            } else {
                lastIndex = i3;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                if (this.includeEdge && i == i3 - 1) {
                    return true;
                }
                if (lastIndex % i2 == 0) {
                    i4 = lastIndex / i2;
                } else {
                    int rows = lastIndex / i2;
                    i4 = rows + 1;
                }
                if (i4 == (i / i2) + 1) {
                    return true;
                }
                return false;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == 1) {
                    int remainder = i3 % i2;
                    if (i >= i3) {
                        return true;
                    }
                    return false;
                } else if ((i + 1) % i2 == 0) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            int left;
            Intrinsics.checkNotNullParameter(rect, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
            super.getItemOffsets(rect, view, recyclerView, state);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            int viewLayoutPosition = ((RecyclerView.LayoutParams) layoutParams).getViewLayoutPosition();
            if (viewLayoutPosition == this.headerCount - 1) {
                return;
            }
            int position = viewLayoutPosition - this.headerCount;
            int spanCount = getSpanCount(recyclerView);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            Intrinsics.checkNotNull(adapter);
            int itemCount = adapter.getItemCount();
            isLastColumn(recyclerView, position, spanCount, itemCount);
            int i = this.horizontalSpacing;
            int i2 = ((spanCount - 1) * i) / spanCount;
            int column = position % spanCount;
            if (column != 0) {
                left = (i - i2) * column;
            } else {
                left = 0;
            }
            int right = (i2 - left);
            int i3 = this.verticalSpacing;
            if (this.includeEdge && itemCount - 1 == position) {
                i3 = 0;
            }
            rect.left = left;
            rect.top = 0;
            rect.right = right;
            rect.bottom = i3;
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(canvas, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
            super.onDraw(canvas, recyclerView, state);
            drawDividers(canvas, recyclerView);
        }

        public final int getSpanCount(RecyclerView recyclerView) {
            int i;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                i = ((GridLayoutManager) layoutManager).getSpanCount();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                i = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            } else {
                i = -1;
            }
            return i;
        }

        public final void drawDividers(Canvas canvas, RecyclerView recyclerView) {
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                if (layoutParams == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) layoutParams;
                boolean isLastColumn = isLastColumn(recyclerView, i, getSpanCount(recyclerView), childCount);
                int left = childAt.getLeft();
                int right = childAt.getRight();
                int bottom = childAt.getBottom() + layoutParams2.bottomMargin;
                int i2 = this.verticalSpacing + bottom;
                if (isLastColumn) {
                    i2 = bottom;
                }
                Paint paint = this.dividerPaint;
                if (paint != null) {
                    Intrinsics.checkNotNull(paint);
                    canvas.drawRect((float) left, (float) bottom, (float) right, (float) i2, paint);
                }
                int top = childAt.getTop();
                int bottom2 = childAt.getBottom() + this.verticalSpacing;
                int right2 = childAt.getRight() + layoutParams2.rightMargin;
                int i3 = this.horizontalSpacing + right2;
                if (isLastColumn) {
                    bottom2 = childAt.getBottom();
                }
                Paint paint2 = this.dividerPaint;
                if (paint2 != null) {
                    Intrinsics.checkNotNull(paint2);
                    canvas.drawRect((float) right2, (float) top, (float) i3, (float) bottom2, paint2);
                }
            }
        }

        public GridSpacingItemDecoration(int i, int i2, int i3, boolean z) {
            this.headerCount = i3;
            this.includeEdge = z;
            this.horizontalSpacing = i;
            this.verticalSpacing = i2;
        }

        public GridSpacingItemDecoration(int i, int i2, int i3, boolean z, int i4, DefaultConstructorMarker constructorMarker) {
            this(i, i2, (i4 & 4) != 0 ? 0 : i3, (i4 & 8) != 0 ? true : z);
        }

        public final boolean isIncludeEdge() {
            return this.includeEdge;
        }
    }
