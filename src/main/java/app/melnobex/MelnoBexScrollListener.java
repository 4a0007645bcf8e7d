package app.melnobex;

import androidx.recyclerview.widget.RecyclerView;

import app.widget3.SwitchLambda;

/**
 * kind sets both the callback used and the target's type. Kind 0 expects AddMelnoBexStep2Fragment
 * and acts when scrolling stops. Kind 1, RecyclerView's own, is in MelnoBexScrollListenerInternals. Other kinds do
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
}
