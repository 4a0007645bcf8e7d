/*
 * Backs the edit-list selection bar with two behaviours chosen by constructor argument order. Id 0
 * is the select-all click: it rewrites the adapter's checkedIds, reports the new count to the
 * adapter's owner callback and ticks or unticks every row's check_box. Id 1 receives a count and
 * updates the count text and the select-all label.
 */
package app.alarm2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.melnolia.pbzs.R;

import java.util.ArrayList;
import java.util.HashSet;

import app.adapter.ItemListAdapter;
import com.melnolia.pbzs.databinding.FragmentEditListAlarmClockBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import app.vo.AlarmClockVo;

public final class SelectAllLambda implements Function1 {
    public final int classId;
    public final EditAlarmListFragment fragment;
    public final FragmentEditListAlarmClockBinding binding;

    /**
     * Fragment first gives id 0, the select-all click handler.
     */
    public SelectAllLambda(EditAlarmListFragment alarmListFragment, FragmentEditListAlarmClockBinding selectionBinding) {
        this.classId = 0;
        this.fragment = alarmListFragment;
        this.binding = selectionBinding;
    }

    /**
     * Binding first gives id 1, the count listener.
     */
    public SelectAllLambda(FragmentEditListAlarmClockBinding selectionBinding, EditAlarmListFragment alarmListFragment) {
        this.classId = 1;
        this.binding = selectionBinding;
        this.fragment = alarmListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean selectAll;
        Unit unit = Unit.INSTANCE;
        EditAlarmListFragment alarmListFragment = this.fragment;
        FragmentEditListAlarmClockBinding selectionBinding = this.binding;
        switch (this.classId) {
            case 0:
                View view = (View) obj;
                KProperty[] kPropertyArr = EditAlarmListFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                WallpaperAdapter alarmListAdapter = alarmListFragment.adapter;
                if (alarmListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Toggle between selecting every item and clearing the selection
                HashSet hashSet = alarmListAdapter.checkedIds;
                // A size mismatch means only some items are checked, so the click selects all; a
                // full set is cleared instead. For example, 3 of 5 checked becomes 5, and 5 of 5
                // becomes 0.
                if (hashSet.size() != alarmListAdapter.items.size()) {
                    hashSet.clear();
                    ArrayList datas = alarmListAdapter.items;
                    Intrinsics.checkNotNullExpressionValue(datas, "getDatas(...)");
                    for (AlarmClockVo alarmClockVo : (ArrayList<AlarmClockVo>) datas) {
                        // Ids come from each item's entity; HashSet keeps one copy of any repeated
                        // id.
                        hashSet.add(alarmClockVo.entity.getId());
                    }
                    selectAll = true;
                } else {
                    hashSet.clear();
                    selectAll = false;
                }
                // The owner callback hears the new count before any check box is updated.
                alarmListAdapter.owner.invoke(Integer.valueOf(hashSet.size()));
                ViewGroup viewGroup = selectionBinding.container;
                if (selectAll) {
                    int i = 0;
                    // Only rows currently attached to the container are ticked; a null child
                    // raises IndexOutOfBoundsException, and rows without a check_box view are
                    // skipped.
                    while (i < viewGroup.getChildCount()) {
                        int i2 = i + 1;
                        View childAt = viewGroup.getChildAt(i);
                        if (childAt != null) {
                            CheckBox checkBox = (CheckBox) childAt.findViewById(R.id.check_box);
                            if (checkBox != null) {
                                checkBox.setChecked(true);
                            }
                            i = i2;
                        } else {
                            throw new IndexOutOfBoundsException();
                        }
                    }
                } else {
                    // The clearing loop walks the same children and unticks them with the same
                    // null handling.
                    for (int i3 = 0; i3 < viewGroup.getChildCount(); i3++) {
                        View childAt2 = viewGroup.getChildAt(i3);
                        if (childAt2 != null) {
                            CheckBox checkBox2 = (CheckBox) childAt2.findViewById(R.id.check_box);
                            if (checkBox2 != null) {
                                checkBox2.setChecked(false);
                            }
                        } else {
                            throw new IndexOutOfBoundsException();
                        }
                    }
                }
                return unit;
            default:
                Integer num = (Integer) obj;
                // Unboxing here means a null count throws before any text changes.
                int count = num;
                KProperty[] kPropertyArr2 = EditAlarmListFragment.delegatedProperties;
                selectionBinding.countText.setText(alarmListFragment.getString(R.string.bind_defalte_selected_count, num));
                ItemListAdapter itemListAdapter = alarmListFragment.adapter;
                if (itemListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The label switches to deselect only when every item is counted; for example 5 of
                // 5 shows deselect all and 4 of 5 shows select all.
                if (count == itemListAdapter.items.size()) {
                    selectionBinding.selectAllText.setText(alarmListFragment.getString(R.string.bind_defalte_deselect_all));
                } else {
                    selectionBinding.selectAllText.setText(alarmListFragment.getString(R.string.bind_defalte_select_all));
                }
                return unit;
        }
    }
}
