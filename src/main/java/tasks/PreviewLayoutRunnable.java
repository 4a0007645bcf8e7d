package tasks;

import android.view.View;
import app.calendar.CalendarStyleFragment;
import com.melnolia.pbzs.widget.calendar.WeekView;
import java.util.List;

/** Posted after the style preview got its height (kind 1): draws the sample week with the fragment's config. */
public final class PreviewLayoutRunnable implements Runnable {
    public final View previewView;
    public final List days;
    public final CalendarStyleFragment fragment;
    public final int kind;

    public PreviewLayoutRunnable(View previewView, List days, CalendarStyleFragment fragment, int kind) {
        this.previewView = previewView;
        this.days = days;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((WeekView) previewView).setWeekData(0, days, true, fragment.renderer);
    }
}
