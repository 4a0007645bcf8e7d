package app.recommend;

import androidx.lifecycle.Observer;

/**
 * Main and About screens: kind 0 watches the update check's result (UpdateAndLoginHelper's
 * loadingLiveData, an UpgradeInfo) and hands it to showTasks, which offers the upgrade; kind 1
 * (messageLiveData) refreshes the recommendation when it is stale.
 */
public final class RecommendObserver implements Observer<Object> {
    private final RecommendViewModel viewModel;
    private final int kind;

    public RecommendObserver(RecommendViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            viewModel.showTasks.setValue(value);
            return;
        }
        viewModel.refreshIfStale();
    }
}
