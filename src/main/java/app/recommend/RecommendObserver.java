package app.recommend;

import androidx.lifecycle.Observer;

/** About screen: a login (0) or user info (1) change refreshes the recommendation when it is stale. */
public final class RecommendObserver implements Observer<Object> {
    private final RecommendViewModel viewModel;
    private final int kind;

    public RecommendObserver(RecommendViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        viewModel.refreshIfStale();
    }
}
