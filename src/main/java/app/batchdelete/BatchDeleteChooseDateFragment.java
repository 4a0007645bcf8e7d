/*
 * Screen where the user picks a start and end date for batch deletion and then opens the result
 * screen. The two date rows open pickers through DateRangePickHandler, which writes the chosen
 * epoch-millisecond values into startDate and endDate. The confirm button hands those fields to
 * DeleteDateClickHandler, which launches the result screen through resultLauncher. This page
 * finishes when that screen reports success.
 */
package app.batchdelete;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melnolia.pbzs.ui.ScenesActivity;

import app.binding.BatchDeleteChooseDateBinding;

import app.binding.ViewBindingDelegate;

import app.result.ResultLauncherFactory;

import app.ui.base.BaseBindingFragment;

import app.util2.CommonUtils;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class BatchDeleteChooseDateFragment extends BaseBindingFragment {
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Epoch millis of the chosen end date. 0 means not yet chosen, and the confirm handler refuses
     * to continue in that case.
     */
    public long endDate;
    /**
     * Epoch millis of the chosen start date, with 0 meaning unset. When it is set, the end-date
     * picker uses it to compute its earliest allowed day.
     */
    public long startDate;
    public final ViewBindingDelegate viewBindingDelegate = setBindingFactory(BatchDeleteBindingInflater.INSTANCE);
    /**
     * Registered during construction, because AndroidX requires result launchers to be registered
     * before the fragment is created. Results are delivered to DeleteDateClickHandler in mode 0.
     */
    public final androidx.activity.result.ActivityResultLauncher resultLauncher = ResultLauncherFactory.register(this, new DeleteDateClickHandler(this, 0));

    static {
        PropertyReference1Impl viewBindingProperty = new PropertyReference1Impl(BatchDeleteChooseDateFragment.class, "viewBinding", "getViewBinding()Lcom/melnolia/pbzs/databinding/FragmentBatchDeleteChooseDateBinding;", 0);
        Reflection.property1(viewBindingProperty);
        $$delegatedProperties = new KProperty[]{viewBindingProperty};
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        KProperty<Object> kProperty = $$delegatedProperties[0];
        ViewBindingDelegate viewBindingDelegate = this.viewBindingDelegate;
        // The getClass() call only serves as a null check on the delegate before the binding is
        // read.
        viewBindingDelegate.getClass();
        BatchDeleteChooseDateBinding viewBinding = (BatchDeleteChooseDateBinding) ViewBindingDelegate.getValue(this, kProperty);
        LinearLayout linearLayout = viewBinding.$startDateRow;
        // Mode 0 opens the start-date picker and mode 1 the end-date picker. The confirm button
        // uses DeleteDateClickHandler mode 1, which is its click branch.
        CommonUtils.setClickAction(new DateRangePickHandler(this, viewBinding, 0), linearLayout);
        LinearLayout linearLayout2 = viewBinding.$endDateRow;
        CommonUtils.setClickAction(new DateRangePickHandler(this, viewBinding, 1), linearLayout2);
        Button button = viewBinding.$confirmButton;
        CommonUtils.setClickAction(new DeleteDateClickHandler(this, 1), button);
    }

    @Override
    public String getScenesTitle(ScenesActivity activity) {
        String string = activity.getString(2131886359);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
