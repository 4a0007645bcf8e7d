/*
 * A vertical, non-reversed linear layout manager whose vertical scrolling stays off until the
 * fragment it holds sets its initialized flag.
 */
package com.melnolia.pbzs.ui.other.notes;

import app.notes.MonthNotesFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class MonthNotesFragment$initViews$1$3 extends LinearLayoutManager {
    public final MonthNotesFragment fragment;

    public MonthNotesFragment$initViews$1$3(MonthNotesFragment monthNotesFragment) {
        super(monthNotesFragment.requireContext(), 1, false);
        this.fragment = monthNotesFragment;
    }

    @Override
    public final boolean canScrollVertically() {
        return this.fragment.initialized;
    }
}
