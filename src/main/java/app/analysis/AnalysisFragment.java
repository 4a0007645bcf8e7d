/*
 * Shows the work and rest analysis one period at a time: a ViewPager2 backed by
 * WorkAnalysisAdapter holds the periods, and a text label above it names the period on screen. The
 * view model is built lazily through ViewModelLazy, with ViewModelFactoryLambda choosing its
 * factory, and the adapter is given that same view model. onViewCreated wires the pager, the date
 * range row and the two arrow images, then labels the starting page itself before registering a
 * PageChangeListener for later changes. updateDisplayDate picks the label format from the view
 * model's days value and a pair produced by adapter.periodOf.
 */
package app.analysis;

import androidx.activity.result.ActivityResultLauncher;
import app.home.ActivityResultHandler;
import app.home.OwnerLookup;
import app.home.ProviderLambda;
import app.binding.FragmentAnalysisBinding;
import app.ui.base.BaseBindingFragment;
import app.util2.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import app.binding.ViewBindingDelegate;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import com.blankj.utilcode.util.SPUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import timber.log.Timber;

import java.util.Date;
import kotlin.LazyKt;

// 作息分析
public final class AnalysisFragment extends BaseBindingFragment {
    /**
     * Property reference whose element 0 getBinding passes to ViewBindingDelegate.getValue to look
     * up this screen's inflated binding.
     */
    public static final KProperty[] bindingProperties = {new MutablePropertyReference1Impl(AnalysisFragment.class, "analysisViewBinding", "getAnalysisViewBinding()Lcom/melnolia/pbzs/databinding/FragmentAnalysisBinding;", 0)};
    public final ViewBindingDelegate binding8 = setBindingFactory(AnalysisBindingInflater.inflater);
    /**
     * Resolved on the first getViewModel call; the owner lookup, the factory from
     * ViewModelFactoryLambda and LazyViewModelFactory all read one shared Lazy, so they see the
     * same owner.
     */
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher activityLauncher;

    public AnalysisFragment() {
        final ProviderLambda providerLambda = new ProviderLambda(19, this);
        // LazyThreadSafetyMode.NONE does no locking, so this owner lazy is meant to be read only
        // from the main thread, where fragment callbacks run.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(20, providerLambda));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AnalysisViewModel.class), new OwnerLookup(lazy, 9), new ViewModelFactoryLambda(this, lazy), new LazyViewModelFactory(lazy));
        // Registered in the constructor because the AndroidX result API requires registration
        // before the fragment is created; results are passed to ActivityResultHandler(3, this).
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(3, this));
        this.activityLauncher = registerForActivityResult;
    }

    @Override
    public final String getScenesTitle(ScenesActivity context) {
        String string = context.getString(R.string.text_work_rest_analysis);
        return string;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with today's date; for a days value other than 30, 90 or 365, updateDisplayDate
        // leaves this text as it is.
        getBinding().dateText.setText(DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString());
        getViewModel();
        getArguments();
        Context requireContext = requireContext();
        AnalysisViewModel analysisViewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The adapter gets the view's lifecycle owner, not the fragment's, along with the shared
        // view model.
        final WorkAnalysisAdapter workAnalysisAdapter = new WorkAnalysisAdapter(requireContext, analysisViewModel, viewLifecycleOwner);
        LinearLayout linearLayout = getBinding().dateRangeLayout;
        AppUtils.setClickAction(new AnalysisActionListener(this, workAnalysisAdapter, 0), linearLayout);
        ViewPager2 viewPager2 = getBinding().viewPager;
        viewPager2.setAdapter(workAnalysisAdapter);
        // Start in the middle so the pager can move in both directions
        viewPager2.setCurrentItem(1000, false);
        // With user input disabled, swipes are ignored and the pager moves only when code sets its
        // current item.
        viewPager2.setOffscreenPageLimit(1);
        viewPager2.setUserInputEnabled(false);
        // The page change callback is registered after setCurrentItem(1000), so it never sees the
        // start page; this call labels page 1000 directly.
        updateDisplayDate(workAnalysisAdapter.periodOf(1000));
        getBinding().viewPager.registerOnPageChangeCallback(new PageChangeListener(workAnalysisAdapter, this));
        FragmentAnalysisBinding binding = getBinding();
        ImageView imageView = binding.prevArrow;
        AppUtils.setClickAction(new PageArrowListener(binding, 0), imageView);
        ImageView imageView2 = binding.nextArrow;
        AppUtils.setClickAction(new PageArrowListener(binding, 1), imageView2);
    }

    public final FragmentAnalysisBinding getBinding() {
        KProperty property = bindingProperties[0];
        return (FragmentAnalysisBinding) ViewBindingDelegate.getValue(this, property);
    }

    public final AnalysisViewModel getViewModel() {
        return (AnalysisViewModel) viewModel.getValue();
    }

    /**
     * Sets the label from the period pair: days 30 gives a month label, 90 a quarter label, 365
     * the year resource filled with the first value, and any other days value returns without
     * touching the label.
     */
    public final void updateDisplayDate(Pair pair2) {
        String string;
        int days = getViewModel().days;
        Object second = pair2.getSecond();
        Object first = pair2.getFirst();
        if (days != 30) {
            if (days != 90) {
                if (days == 365) {
                    string = getString(R.string.month_index_format2, first);
                    getBinding().dateText.setText(string);
                    return;
                } else {
                    return;
                }
            }
            // For example, second 5 gives quotient 1 and remainder 2, so quarter 2; second 6 gives
            // quotient 2, remainder 0, and again quarter 2.
            int remainder = ((Number) second).intValue() % 3;
            int quotient = ((Number) second).intValue() / 3;
            // second divided by 3, rounded up
            int quarter = quotient + (remainder == 0 ? 0 : 1);
            Object[] objArr = new Object[2];
            objArr[0] = first;
            objArr[1] = quarter;
            StringBuilder sb = new StringBuilder("--offsetAfter--q    ");
            sb.append(pair2);
            sb.append("   ");
            sb.append(remainder);
            sb.append("  ");
            sb.append(quarter);
            Timber.d(sb.toString());
            string = getString(R.string.month_index_format3, objArr);
            getBinding().dateText.setText(string);
            return;
        }
        // The stored day the month starts on. At 1, the default, the label is the first value, a
        // dot and the second value through formatTwoDigits; any other day labels the span returned
        // by monthRange as MM.dd-MM.dd.
        int anInt = SPUtils.getInstance("").getInt("calendar_day_of_month", 1);

        if (anInt == 1) {
            string = ((Number) first).intValue() + "." + AppUtils.formatTwoDigits(((Number) second).intValue());
        } else {
            // monthRange takes the first and second values and returns a start and end Date, which
            // are both cast as Date below.
            final Pair monthRange = app.share.AppUtils.monthRange(((Number) first).intValue(), ((Number) second).intValue());
            String monthDay1 = DateFormat.format("MM.dd", (Date) monthRange.getFirst()).toString();

            String monthDay2 = DateFormat.format("MM.dd", (Date) monthRange.getSecond()).toString();

            string = monthDay1 + '-' + monthDay2;
        }

        getBinding().dateText.setText(string);
    }

    /** The names the handlers of this screen read the property references by. */
    public static final KProperty[] PROPERTIES = bindingProperties;
}
