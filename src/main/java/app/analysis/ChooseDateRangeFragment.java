/*
 * Screen for picking a start and an end date. It reads any preset dates from its arguments and
 * shows them, then hands each date row to a DateRangeClickHandler, which opens a date picker and
 * writes the picked time back into this fragment's startDate or endDate. The confirm button is
 * handled by ActionHandler(27, this), which receives this fragment and so can read both dates.
 */
package app.analysis;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import app.binding.ViewBindingDelegate;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import app.binding.FragmentChooseDateRangeBinding;
import app.ui.actions.ActionHandler;
import app.ui.base.BaseBindingFragment;
import app.util2.AppUtils;
import timber.log.Timber;

public final class ChooseDateRangeFragment extends BaseBindingFragment {
    /**
     * Property reference under which ViewBindingDelegate.getValue finds this screen's binding.
     */
    public static final KProperty[] bindingProperties;

    static {
        KProperty[] arrKProperty = new KProperty[1];
        arrKProperty[0] = new MutablePropertyReference1Impl(ChooseDateRangeFragment.class, "chooseDateRangeBinding", "getChooseDateRangeBinding()Lcom/melnolia/pbzs/databinding/FragmentChooseDateRangeBinding;", 0);
        bindingProperties = arrKProperty;
    }

    /**
     * Set up with ChooseDateRangeBindingInflater.INSTANCE, so every required view of the layout
     * must be present.
     */
    public final ViewBindingDelegate binding9;
    /**
     * Times in milliseconds; 0 means no date chosen, which DateRangeClickHandler treats as a cue
     * to use its default picker bounds.
     */
    public long startDate;
    public long endDate;

    public ChooseDateRangeFragment() {
        this.startDate = 0;
        this.endDate = 0;
        this.binding9 = setBindingFactory(ChooseDateRangeBindingInflater.INSTANCE);
    }

    @Override
    public final String getScenesTitle(ScenesActivity context) {
        return context.getString(R.string.text_choose_date_range);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments;

        super.onViewCreated(view, savedInstanceState);
        // With no arguments, or no matching key, the date stays 0.
        arguments = getArguments();
        long l = 0;
        if (arguments != null) {
            l = arguments.getLong("startDate", l);
        } else {
            l = 0;
        }
        this.startDate = l;
        long l2 = 0;
        arguments = getArguments();
        if (arguments != null) {
            l2 = arguments.getLong("endDate", l2);
        } else {
            l2 = 0;
        }
        this.endDate = l2;
        StringBuilder sb = new StringBuilder("---startDate--- ");
        sb.append(this.startDate);
        sb.append("   endDate: ");
        sb.append(this.endDate);
        Timber.d(sb.toString());
        FragmentChooseDateRangeBinding fragmentChooseDateRangeBinding = (FragmentChooseDateRangeBinding) ViewBindingDelegate.getValue(this, ChooseDateRangeFragment.bindingProperties[0]);
        l = this.startDate;
        // Only positive times are shown, so a 0 date leaves the text view as the layout defines
        // it.
        if (l > 0) {
            fragmentChooseDateRangeBinding.startDateText.setText(app.share.AppUtils.formatDate(l));
        }

        if (this.endDate > 0) {
            fragmentChooseDateRangeBinding.endDateText.setText(app.share.AppUtils.formatDate(this.endDate));
        }

        // Mode 0 opens the start picker and mode 1 the end picker; both handlers share this
        // fragment, so each reads the date the other one set.
        LinearLayout linearLayout = fragmentChooseDateRangeBinding.startDateRow;
        DateRangeClickHandler callback = new DateRangeClickHandler(this, fragmentChooseDateRangeBinding, 0);
        AppUtils.setClickAction(callback, linearLayout);
        linearLayout = fragmentChooseDateRangeBinding.endDateRow;
        callback = new DateRangeClickHandler(this, fragmentChooseDateRangeBinding, 1);
        AppUtils.setClickAction(callback, linearLayout);
        Button button = fragmentChooseDateRangeBinding.confirmButton;
        AppUtils.setClickAction(new ActionHandler(27, this), button);
    }
}
