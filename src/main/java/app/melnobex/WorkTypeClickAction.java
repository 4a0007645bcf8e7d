/*
 * Handles clicks on the step-1 screen using that screen's binding and fragment. One path turns the
 * selected groups into parcels of ids and launches step 2 through the fragment's launcher. The
 * other path clears the selection and refreshes the summary.
 */
package app.melnobex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.binding.AddMelnoBexStep1Binding;
import app.share.ToastUtils;
import app.sync.CalendarUtils;
import app.vo.WorkTypeVo;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for two views of AddMelnoBexStep1Fragment: actionId 0 moves on to step 2, and any
 * other value clears the selected groups.
 */
public final class WorkTypeClickAction implements Function1 {
    public final int actionId;
    public final AddMelnoBexStep1Binding binding;
    public final AddMelnoBexStep1Fragment fragment;

    public WorkTypeClickAction(AddMelnoBexStep1Binding binding, AddMelnoBexStep1Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        switch (this.actionId) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                // The outer list holds the groups, and each inner list holds the work types in
                // that group.
                final List<List<WorkTypeVo>> workTypes = this.binding.container.getPreWorksLayout().getWorkTypes();
                if (workTypes.isEmpty()) {
                    // With no groups a toast is shown and nothing is launched.
                    ToastUtils.showToast(2131886228);
                } else {
                    ArrayList collection = new ArrayList<>();
                    for (List<WorkTypeVo> list : workTypes) {
                        // The capacity is the group's size, or 10 when the size cannot be read
                        // from the iterable.
                        ArrayList<Long> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (WorkTypeVo workTypeVo : list) {
                            arrayList2.add(Long.valueOf(workTypeVo.workTypeEntity.getId()));
                        }
                        // Each group becomes one LongArrayParcel of work type ids in group order.
                        // For example, groups [[A id 3, B id 5], [C id 9]] become parcels {3, 5}
                        // and {9}.
                        collection.add(new LongArrayParcel(CollectionsKt.toLongArray(arrayList2)));
                    }
                    Bundle bundle = new Bundle();
                    // The parcels keep the group order and are stored under the "extra.data" key
                    // of the scene intent's bundle.
                    bundle.putParcelableArrayList("extra.data", collection);
                    Intent intent = CalendarUtils.createSceneIntent(AddMelnoBexStep2Fragment.class, bundle);
                    // The result comes back to the ActivityResultHandler registered in the
                    // fragment's constructor.
                    this.fragment.launcher.launch(intent);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                this.binding.container.getPreWorksLayout().clear();
                // Re-reads the selection after it is cleared, so the count text, the next button
                // and the clear row follow it.
                this.fragment.updateSummary();
                return Unit.INSTANCE;
            }
        }
    }
}
