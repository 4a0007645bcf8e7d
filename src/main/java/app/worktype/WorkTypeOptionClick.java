/*
 * Handles taps on the three buttons of the work type settings screen, chosen by actionId. The add
 * button opens the add scene and clears the mode. Each type button toggles itself, sets the
 * adapter mode to 1 or 2 or back to 0, and deselects the other button, so at most one stays
 * selected.
 */
package app.worktype;

import android.content.Context;
import android.view.View;

import app.binding.WorkTypeSettingsBinding;
import app.sync.CalendarUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WorkTypeOptionClick implements Function1 {
    /**
     * 0 is the add button and 1 the first type button; any other value runs the second type
     * button's branch.
     */
    public final int actionId;
    public final WorkTypeAdapter adapter;
    public final WorkTypeSettingsBinding binding;

    public WorkTypeOptionClick(WorkTypeAdapter workTypeAdapter, WorkTypeSettingsBinding workTypeSettingsBinding, int i) {
        this.actionId = i;
        this.adapter = workTypeAdapter;
        this.binding = workTypeSettingsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        WorkTypeSettingsBinding workTypeSettingsBinding = this.binding;
        WorkTypeAdapter workTypeAdapter = this.adapter;
        switch (this.actionId) {
            case 0:
                View view = (View) obj;
                KProperty[] properties = WorkTypeSettingsFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter(view, "it");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Resetting after opening the scene returns the list to the default icon with both
                // type buttons cleared.
                CalendarUtils.openScene(context, "add_work_type", null);
                workTypeAdapter.selectedType = 0;
                workTypeAdapter.refresh();
                workTypeSettingsBinding.typeOneButton.setSelected(false);
                workTypeSettingsBinding.typeTwoButton.setSelected(false);
                return unit;
            case 1:
                View view2 = (View) obj;
                KProperty[] properties2 = WorkTypeSettingsFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter(view2, "it");
                // The toggle comes first and the new state is read after it, so tapping a selected
                // button clears it and returns the mode to 0.
                view2.setSelected(!view2.isSelected());
                if (view2.isSelected()) {
                    workTypeAdapter.selectedType = 1;
                    workTypeAdapter.refresh();
                } else {
                    workTypeAdapter.selectedType = 0;
                    workTypeAdapter.refresh();
                }
                // For example, with type two selected and mode 2, tapping type one sets mode 1 and
                // clears type two.
                workTypeSettingsBinding.typeTwoButton.setSelected(false);
                return unit;
            default:
                View view3 = (View) obj;
                KProperty[] properties3 = WorkTypeSettingsFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter(view3, "it");
                view3.setSelected(!view3.isSelected());
                if (view3.isSelected()) {
                    workTypeAdapter.selectedType = 2;
                    workTypeAdapter.refresh();
                } else {
                    workTypeAdapter.selectedType = 0;
                    workTypeAdapter.refresh();
                }
                // Mirrors the type one branch: the mode becomes 2 or 0 and type one is cleared.
                workTypeSettingsBinding.typeOneButton.setSelected(false);
                return unit;
        }
    }
}
