/*
 * Resizes a ViewPager2 to fit one of its pages when run after being posted. The page is measured
 * at its current width with no height limit, and the pager's layout params change only when the
 * heights differ.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;

/** Posted for a pager page (kind 6): fits the pager's height to the page's measured height. */
public final class PostScrollRunnable implements Runnable {
    public final View page;
    public final int kind;
    public final ViewPager2 pager;

    public PostScrollRunnable(View page, int kind, ViewPager2 pager) {
        this.page = page;
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public final void run() {
        page.measure(View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        // An equal height skips setLayoutParams, which would otherwise request another layout pass
        // for nothing.
        if (params.height != page.getMeasuredHeight()) {
            params.height = page.getMeasuredHeight();
            pager.setLayoutParams(params);
        }
    }
}
