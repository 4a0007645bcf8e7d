/*
 * Callbacks for the batch-delete result screen, selected by mode. Mode 0 receives a BatchDeleteVo
 * and fills the screen: both dates, the total, the list visibility and delete-button state, and
 * the adapter's items with every one selected. Mode 1 receives a NotifyMessage and, on success,
 * reports RESULT_OK to the activity and closes the page, which in turn lets the choose-date screen
 * close. Any other mode handles the delete button by asking for confirmation in a MessageDialog2.
 */
package app.batchdelete;

import app.binding.ViewBindingDelegate;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import app.ads.NotifyMessage;

import app.binding.ResultBinding;

import app.deferred.SwitchLambda;

import app.dialog.MessageDialog2;

import app.share.AppUtils;

import app.share.ToastUtils;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class ScenesItemHandler implements Function1 {
    /**
     * 0 is the result data, 1 the delete outcome, and any other value a delete-button click.
     */
    public final int mode;
    public final BatchDeleteResultFragment fragment;

    public ScenesItemHandler(BatchDeleteResultFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int currentMode = this.mode;
        BatchDeleteResultFragment batchDeleteResultFragment = this.fragment;
        switch (currentMode) {
            case 0:
                BatchDeleteVo batchDeleteVo = (BatchDeleteVo) obj;
                KProperty<Object>[] kPropertyArr = BatchDeleteResultFragment.$$delegates;
                // Throws if the delivered value is null, so a null BatchDeleteVo never reaches the
                // binding code.
                Intrinsics.checkNotNull(batchDeleteVo);
                KProperty<Object> kProperty = BatchDeleteResultFragment.$$delegates[0];
                batchDeleteResultFragment.viewBindingDelegate.getClass();
                ResultBinding viewBinding = (ResultBinding) ViewBindingDelegate.getValue(batchDeleteResultFragment, kProperty);
                app.random.ThreadLocalHolder dateFormatHolder = AppUtils.dateFormatHolder;
                String strFormatDate = AppUtils.formatDate(batchDeleteVo.startDate);
                TextView textView = viewBinding.$startDateText;
                textView.setText(strFormatDate);
                String strFormatDate2 = AppUtils.formatDate(batchDeleteVo.endDate);
                TextView textView2 = viewBinding.$endDateText;
                textView2.setText(strFormatDate2);
                List list = batchDeleteVo.items;
                View deleteButton = viewBinding.$deleteButton;
                View listLayout = viewBinding.$listLayout;
                // 8 is View.GONE and 0 is View.VISIBLE. With null or empty items the list is
                // hidden, the delete button is disabled and a toast is shown; otherwise the list
                // is shown and the button enabled.
                if (list == null || list.isEmpty()) {
                    listLayout.setVisibility(8);
                    deleteButton.setEnabled(false);
                    ToastUtils.showToast(2131886482);
                } else {
                    listLayout.setVisibility(0);
                    deleteButton.setEnabled(true);
                }
                // The count text shows total, which is taken as given and not computed from the
                // size of items.
                String string = batchDeleteResultFragment.getString(2131886358, Integer.valueOf(batchDeleteVo.total));
                TextView textView3 = viewBinding.$countText;
                textView3.setText(string);
                BatchDeleteAdapter batchDeleteAdapter = batchDeleteResultFragment.adapter;
                // adapter is a lateinit property, so reading it before it is assigned throws
                // UninitializedPropertyAccessException.
                if (batchDeleteAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ArrayList newItems = batchDeleteAdapter.items;
                // Both items and selections are cleared first, so nothing from an earlier call
                // lingers. With null items the adapter ends up empty and nothing is selected.
                newItems.clear();
                HashSet selectedPositions = batchDeleteAdapter.selectedPositions;
                selectedPositions.clear();
                if (list != null) {
                    Collection collection = list;
                    newItems.addAll(collection);
                    if (!collection.isEmpty()) {
                        Object rangeCompanion = IntRange.Companion;
                        // For example, three items give lastIndex 2, so positions 0, 1 and 2 end
                        // up in selectedPositions.
                        int lastIndex = list.size() - 1;
                        // Selects every position from 0 to the last item.
                        CollectionsKt.addAll(selectedPositions, new IntRange(0, lastIndex));
                    }
                }
                // Called once after both collections are rebuilt, so the adapter refreshes from
                // their final state.
                batchDeleteAdapter.notifySelectionChanged();
                break;
            case 1:
                NotifyMessage it = (NotifyMessage) obj;
                KProperty<Object>[] kPropertyArr2 = BatchDeleteResultFragment.$$delegates;
                // An unsuccessful message leaves the screen as it is.
                if (it.success) {
                    ToastUtils.showToast(2131886120);
                    Activity activity = batchDeleteResultFragment.getActivity();
                    if (activity != null) {
                        // RESULT_OK is what the choose-date screen's launcher checks before
                        // finishing itself. It is set before finishPage so the result is in place
                        // when this page closes.
                        activity.setResult(-1);
                    }
                    batchDeleteResultFragment.finishPage();
                }
                break;
            default:
                View it2 = (View) obj;
                KProperty<Object>[] kPropertyArr3 = BatchDeleteResultFragment.$$delegates;
                Intrinsics.checkNotNullParameter(it2, "it");
                Context contextRequireContext = batchDeleteResultFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                String string2 = batchDeleteResultFragment.getString(2131886248);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The dialog receives the confirmation message and a SwitchLambda bound to this
                // fragment as a callback. The other slots are left null.
                new MessageDialog2(contextRequireContext, null, string2, null, null, null, new SwitchLambda(18, batchDeleteResultFragment), 122).show();
                break;
        }
        return unit;
    }
}
