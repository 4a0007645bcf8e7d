package app.view;

/** Told when a range moves from oldStart..oldEnd to start..end. */
public interface RangeListener {
    void onRangeChanged(int start, int end, int oldStart, int oldEnd);
}
