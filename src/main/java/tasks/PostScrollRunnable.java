package tasks;

import app.analysis.AnalysisFragment;
import app.analysis.PageChangeListener;
import app.analysis.WorkAnalysisAdapter;

/** Posted when the statistics pager comes to rest: shows the period of the page it stopped on. */
public final class PostScrollRunnable implements Runnable {
    public final PageChangeListener listener;
    public final WorkAnalysisAdapter adapter;
    public final AnalysisFragment fragment;

    public PostScrollRunnable(PageChangeListener listener, WorkAnalysisAdapter adapter, AnalysisFragment fragment) {
        this.listener = listener;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.updateDisplayDate(adapter.periodOf(fragment.getBinding().pager.getCurrentItem()));
    }
}
