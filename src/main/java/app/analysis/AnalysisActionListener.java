/*
 * Handles two steps of choosing the analysis period, picked by kind. Kind 0 reacts to a view click
 * by opening a ChoiceDialog seeded with the view model's current days, passing a new kind-1
 * instance of this class as the dialog's result callback. Kind 1, or any non-zero kind, receives
 * the chosen DateRangeTemplate. It either launches the custom date-range screen or applies a
 * preset day count to the view model and resets the pager. Both steps share the fragment and
 * WorkAnalysisAdapter given at construction.
 */
package app.analysis;

import app.dialog.ChoiceDialog;
import app.sync.CalendarUtils;
import app.binding.FragmentAnalysisBinding;
import app.vo.DateRangeTemplate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 操作监听器
 */
public final class AnalysisActionListener implements Function1 {
    /**
     * 0 selects the click handler; any other value selects the template handler.
     */
    public final int kind;
    public final AnalysisFragment fragment;
    public final WorkAnalysisAdapter tabs;

    public AnalysisActionListener(AnalysisFragment fragment, WorkAnalysisAdapter tabs, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.tabs = tabs;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 0: {
                View it =
                        (View) item;
                KProperty[] properties =
                        AnalysisFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(it, "it");
                Context requireContext =
                        fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(
                        requireContext, "requireContext(...)");
                int days = fragment.getViewModel().days;
                AnalysisActionListener layoutChangeListener =
                        new AnalysisActionListener(fragment, tabs, 1);
                new ChoiceDialog(requireContext, days, layoutChangeListener, 0)
                        .show();
                return Unit.INSTANCE;
            }
            default: {
                DateRangeTemplate template = (DateRangeTemplate) item;
                KProperty[] properties =
                        AnalysisFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(template, "it");
                int id = template.id;
                // Template id 0 means a custom range: the current start and end dates go into a
                // Bundle so the range screen opens on them, and the view model is left unchanged
                // here.
                if (id == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("startDate", fragment.getViewModel().startDate);
                    bundle.putLong("endDate", fragment.getViewModel().endDate);
                    Intent intent = CalendarUtils.createSceneIntent(ChooseDateRangeFragment.class, bundle);
                    fragment.activityLauncher.launch(intent);
                } else {
                    AnalysisViewModel viewModel = fragment.getViewModel();
                    // A preset stores its id as the day count and zeroes both dates; the pager
                    // then jumps to position 1000 without animation, and periodOf(1000) supplies
                    // the header date for that same page.
                    viewModel.days = id;
                    if (id != 0) {
                        viewModel.startDate = 0L;
                        viewModel.endDate = 0L;
                    }
                    FragmentAnalysisBinding binding = fragment.getBinding();
                    binding.arrowPrev.setVisibility(View.VISIBLE);
                    binding.arrowNext.setVisibility(View.VISIBLE);
                    binding.titleView.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.pager.setCurrentItem(1000, false);
                    tabs.refresh();
                    fragment.updateDisplayDate(tabs.periodOf(1000));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
