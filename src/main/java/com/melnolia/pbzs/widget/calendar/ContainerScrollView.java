/*
 * A ScrollView with two public flags: one drops layout requests and one drops programmatic
 * scrolling.
 */
package com.melnolia.pbzs.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public final class ContainerScrollView extends ScrollView {
    public boolean suppressLayout;
    public boolean intercept;

    public ContainerScrollView(Context ctx, AttributeSet set) {
        super(ctx, set, 0);
    }

    public final boolean getSuppressLayout() {
        return this.suppressLayout;
    }

    /**
     * While intercept is set, the view reports itself as laid out even if it has not been.
     */
    @Override
    public final boolean isLaidOut() {
        if (this.intercept) {
            return true;
        }
        return super.isLaidOut();
    }

    @Override
    public final void requestLayout() {
        // Requests made while suppressLayout is true are discarded, not queued, so clearing the
        // flag does not replay them.
        if (!this.suppressLayout) {
            super.requestLayout();
        }
    }

    @Override
    public final void scrollTo(int x, int y) {
        if (!this.intercept) {
            super.scrollTo(x, y);
        }
    }

    public final void setIntercept(boolean value) {
        this.intercept = value;
    }

    public final void setSuppressLayout(boolean value) {
        this.suppressLayout = value;
    }
}
