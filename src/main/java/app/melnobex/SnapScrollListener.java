/*
 * Reacts when a horizontal list stops scrolling. The only constructor sets mode 0: the snap helper
 * finds the centred child, and its adapter position, one past the group index, goes to
 * AddMelnoBexStep2Fragment.selectWorkType. The other branch reads target as a MaterialButton and
 * announces its text for accessibility.
 */
package app.melnobex;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Scroll listener with two modes: 0 selects the snapped shift type, 1 follows the visible month of a date picker.
 */
public final class SnapScrollListener extends RecyclerView.OnScrollListener {

    public final int mode;
    /**
     * Untyped so one class can carry the helper, layout manager or button that a mode needs. Each
     * branch casts these values itself.
     */
    public final Object source;
    public final Object target;
    public final Fragment owner;

    public SnapScrollListener(androidx.recyclerview.widget.LinearSnapHelper snapHelper, LinearLayoutManager lm, AddMelnoBexStep2Fragment f) {
        this.mode = 0;
        this.source = snapHelper;
        this.target = lm;
        this.owner = f;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int i = mode;
        Object obj = target;
        switch (i) {
            case 0:
                // Acting only when idle ignores the many events of a drag or fling, so selection
                // and preview run once per settle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    androidx.recyclerview.widget.LinearSnapHelper saver0 = (androidx.recyclerview.widget.LinearSnapHelper) source;
                    LinearLayoutManager saver1 = (LinearLayoutManager) obj;
                    AddMelnoBexStep2Fragment f = (AddMelnoBexStep2Fragment) owner;
                    View centerView = saver0.findSnapView(saver1);
                    if (centerView != null) {
                        int centerViewPosition = recyclerView.getChildAdapterPosition(centerView);
                        // NO_POSITION means the child is no longer bound to an adapter item, so
                        // nothing is selected.
                        if (centerViewPosition != RecyclerView.NO_POSITION) {
                            // Position 1 maps to group 0.
                            f.selectWorkType(centerViewPosition - 1);
                        }
                    }
                }
                return;
            default:
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.announceForAccessibility(((MaterialButton) obj).getText());
                }
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // No branch uses the scroll deltas; only the settled state matters.
        switch (mode) {
            default:
                return;
        }
    }

}
