package app.melnobex;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w_2;

import app.widget3.SwitchLambda;

/**
 * kind sets both the callback used and the target's type. Kind 0 expects AddMelnoBexStep2Fragment
 * and acts when scrolling stops. Kind 1 expects a w_2 and acts on every scroll. Other kinds do
 * nothing, and a mismatched target throws ClassCastException.
 */
public final class MelnoBexScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public MelnoBexScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // newState 0 is RecyclerView's idle state, so scrollHelper runs once a scroll settles. An
        // unset helper is skipped.
        if (this.kind == 0 && newState == 0) {
            SwitchLambda switchLambda = ((AddMelnoBexStep2Fragment) this.target).scrollHelper;
            if (switchLambda != null) {
                switchLambda.invoke(Boolean.TRUE);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.kind != 1) {
            return;
        }
        // Recomputes the scroller's thumb sizes and positions and shows or hides it
        w_2 scroller = (w_2) this.target;
        int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        int computeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
        int verticalLength = scroller.r;
        scroller.t = computeVerticalScrollRange - verticalLength > 0 && verticalLength >= scroller.a;
        int computeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
        int horizontalLength = scroller.q;
        boolean needHorizontal = computeHorizontalScrollRange - horizontalLength > 0 && horizontalLength >= scroller.a;
        scroller.u = needHorizontal;
        boolean needVertical = scroller.t;
        if (!needVertical && !needHorizontal) {
            if (scroller.v != 0) {
                scroller.j(0);
                return;
            }
            return;
        }
        if (needVertical) {
            float f = verticalLength;
            // For example, length 1000, range 4000 and offset 1500 give a position of (500 + 1500)
            // * 1000 / 4000 = 500 and a size of min(1000, 1000000 / 4000) = 250.
            scroller.l = (int) (((f / 2.0f) + computeVerticalScrollOffset) * f / computeVerticalScrollRange);
            scroller.k = Math.min(verticalLength, (verticalLength * verticalLength) / computeVerticalScrollRange);
        }
        if (scroller.u) {
            float f2 = horizontalLength;
            scroller.o = (int) (((f2 / 2.0f) + computeHorizontalScrollOffset) * f2 / computeHorizontalScrollRange);
            scroller.n = Math.min(horizontalLength, (horizontalLength * horizontalLength) / computeHorizontalScrollRange);
        }
        int state = scroller.v;
        if (state == 0 || state == 1) {
            scroller.j(1);
        }
    }
}
