package app.loader;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing of a list: [space] pixels before the first item and after every item, along the
 * list's orientation (0 horizontal, 1 vertical).
 */
public final class ProjectScrollHolder extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;
    public final int orientation;
    public final int space;

    public ProjectScrollHolder(RecyclerView recyclerView, int orientation, int space) {
        this.recyclerView = recyclerView;
        this.orientation = orientation;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int first = parent.getChildAdapterPosition(view) == 0 ? space : 0;
        if (orientation == 0) {
            outRect.set(first, 0, space, 0);
        } else {
            outRect.set(0, first, 0, space);
        }
    }
}
