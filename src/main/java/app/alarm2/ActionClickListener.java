/*
 * Handles view clicks for EditAlarmListFragment, with the behaviour chosen by the type given at
 * construction: type 0 closes the fragment, and any other value gathers the alarms whose ids are
 * checked in the fragment's adapter and asks for confirmation in a MessageDialog2. The dialog
 * carries a SwitchAction built from the selected alarms and the fragment, so the follow-up work
 * runs there once the user answers. For a non-zero type, the fragment's adapter must be
 * initialised before invoke runs.
 */
package app.alarm2;

import android.content.Context;
import android.view.View;

import app.adapter.ItemListAdapter;
import app.dialog.MessageDialog2;
import app.dialog.SwitchAction;
import app.share.ToastUtils;
import app.vo.AlarmClockVo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ActionClickListener implements Function1 {
    /**
     * Selects the branch in invoke: 0 finishes the fragment, and every other value runs the
     * select-and-confirm path.
     */
    public final int type;
    public final EditAlarmListFragment fragment;

    public ActionClickListener(EditAlarmListFragment editAlarmListFragment, int switchId) {
        this.type = switchId;
        this.fragment = editAlarmListFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        EditAlarmListFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                View it = (View) p0;
                KProperty[] properties = EditAlarmListFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.finish();
                return unit;
            default:
                View target = (View) p0;
                KProperty[] fragmentProperties = EditAlarmListFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(target, "it");
                WallpaperAdapter adapter = fragment.adapter;
                // An uninitialised adapter makes the helper throw, so the throw null after it is
                // never reached.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                HashSet checkedIds = adapter.checkedIds;

                // Checked ids with no entry in the adapter's id-to-alarm map are skipped, so this
                // list can be shorter than checkedIds; for example, checked ids {3, 7} with only 3
                // mapped yield one alarm.
                ArrayList selectedItems = new ArrayList<>();
                for (Number number : (HashSet<Number>) checkedIds) {
                    long longValue = number.longValue();
                    AlarmClockVo vo = (AlarmClockVo) ((Map) adapter.layoutLazy.getValue()).get(longValue);
                    if (vo != null) {
                        selectedItems.add(vo);
                    }
                }

                // Nothing resolvable is selected, so a toast is shown and no dialog opens.
                if (selectedItems.isEmpty()) {
                    ToastUtils.showToast(2131886703);
                    return unit;
                }

                int size = selectedItems.size();
                String message;
                // The text is picked by count: exactly one item uses one string, a count equal to
                // the adapter's whole item list uses another, and anything else formats the count
                // into a third string (for example, 3 of 10 passes 3).
                if (size == 1) {
                    message = fragment.getString(2131886701);
                } else {
                    ItemListAdapter adapter1 = fragment.adapter;
                    if (adapter1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    if (size == adapter1.items.size()) {
                        message = fragment.getString(2131886700);
                    } else {
                        message = fragment.getString(2131886702, Integer.valueOf(size));
                    }
                }
                Intrinsics.checkNotNull(message);
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The SwitchAction receives the list built above together with the fragment, so
                // the dialog's action works on this selection.
                SwitchAction action = new SwitchAction(selectedItems, 6, fragment);
                MessageDialog2 dialog = new MessageDialog2(
                        context,
                        null,
                        message,
                        null,
                        null,
                        null,
                        action,
                        122
                );
                dialog.show();
                return unit;
        }
    }
}
