package app.widget.shape;

public interface StrokeColorTarget {
    void setStrokeColor(int color);
}
