/*
 * Scrolls a PreWorksContainer all the way down when run, and PreWorksAction posts it to the UI
 * thread. Both values of switchIndex give the same full scroll.
 */
package app.melnobex.ui;

import android.widget.ScrollView;

import com.melnolia.pbzs.widget.melnobex.PreWorksContainer;

public final class ScrollToBottomTask implements Runnable {
    public final PreWorksContainer container;
    public final int switchIndex;

    public ScrollToBottomTask(PreWorksContainer container, int switchIndex) {
        this.switchIndex = switchIndex;
        this.container = container;
    }

    @Override
    public final void run() {
        // The container is itself a ScrollView.
        ScrollView scrollView = this.container;
        switch (this.switchIndex) {
            case 0:
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                return;
            default:
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                return;
        }
    }
}
