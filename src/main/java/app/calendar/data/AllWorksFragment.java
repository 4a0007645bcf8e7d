/*
 * Sets up the all-works calendar screen once its view exists. onViewCreated works out the anchor
 * date of the current period from the stored start day and builds the CalendarPagerAdapter from
 * it. It then adds a style-dependent toolbar icon, wires the month buttons and hands the adapter
 * to the ViewPager2. The adapter field is shared with AdapterPageChangeListener, which reads it on
 * every page change, so it must be assigned before that listener is registered. The binding is
 * always fetched through the delegate, keyed by the KProperty built in the static block.
 */
package app.calendar.data;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Calendar;
import java.util.Date;

import app.ui.base.BaseBindingFragment;
import app.binding.AllWorksBinding;
import common.AppUtils;
import app.binding.ViewBindingDelegate;
import display.ScreenUtil;
import com.blankj.utilcode.util.SPUtils;
import app.backup.ui.ViewActionHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AllWorksFragment extends BaseBindingFragment {
    /**
     * Holds one property reference, which is the key for every ViewBindingDelegate.getValue call
     * on this fragment, including the one in AdapterPageChangeListener.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Null until onViewCreated runs; readers check it and throw the uninitialized-property
     * exception if it is still unset.
     */
    public CalendarPagerAdapter adapter;
    public final ViewBindingDelegate viewBindingDelegate = setBindingFactory(AllWorksBindingInflater.INSTANCE);

    static {
        PropertyReference1Impl mutablePropertyReference1 = new PropertyReference1Impl(AllWorksFragment.class, "allWorksBinding", "getAllWorksBinding()Lcom/melnolia/pbzs/databinding/FragmentAllWorksBinding;", 0);
        Reflection.property1(mutablePropertyReference1);
        delegatedProperties = new KProperty[]{mutablePropertyReference1};
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setTitle(getString(2131886263));
        Calendar instance = Calendar.getInstance();
        int startDay = SPUtils.getInstance("").getInt("calendar_day_of_month", 1);
        // A custom period start day that is still ahead this month means the period began last month
        if (2 <= startDay && startDay < 30 && startDay > instance.get(5)) {
            // Fields 5 and 2 are DAY_OF_MONTH and MONTH. The day is moved to the 1st before stepping
            // back, then set to the start day capped at that month's length. On the 10th of March with
            // start day 29, this gives the 1st of February and then the 28th of February in a non-leap
            // year, with no rollover into March.
            instance.set(5, 1);
            instance.add(2, -1);
            instance.set(5, Math.min(startDay, instance.getActualMaximum(5)));
        }
        // Only date fields are changed above, so the anchor keeps the current time of day. When no
        // adjustment applies (start day 1, 30 or more, or not ahead of today), the anchor is
        // simply now.
        Date time = instance.getTime();
        Intrinsics.checkNotNull(time);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        this.adapter = new CalendarPagerAdapter(time, viewLifecycleOwner, 0);
        Context context = requireContext();
        FrameLayout frameLayout = new FrameLayout(context);
        Context context2 = requireContext();
        ImageView imageView = new ImageView(context2);
        // Only styles 0 and 1 set an icon; any other stored value leaves the ImageView empty but
        // still clickable through the frame.
        int style = SPUtils.getInstance("").getInt("all_works_style", 0);
        if (style == 0) {
            imageView.setImageResource(2131230924);
        } else if (style == 1) {
            imageView.setImageResource(2131230925);
        }
        int width = ScreenUtil.dpToPx(24);
        int height = ScreenUtil.dpToPx(24);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        // 16 is Gravity.CENTER_VERTICAL, which centres the 24dp icon in the full-height frame.
        params.gravity = 16;
        params.leftMargin = ScreenUtil.dpToPx(16);
        params.rightMargin = ScreenUtil.dpToPx(16);
        frameLayout.addView(imageView, params);
        AppUtils.setClickAction(new ViewActionHandler(imageView, 11, this), frameLayout);
        // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height, so the frame fills the
        // toolbar's height.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        invalidateMenu(frameLayout);
        KProperty kProperty = delegatedProperties[0];
        this.viewBindingDelegate.getClass();
        AllWorksBinding allWorksBinding = (AllWorksBinding) ViewBindingDelegate.getValue(this, kProperty);
        ImageView imageView2 = allWorksBinding.btnLeftMonth;
        // The left button gets CalendarNavClick mode 0 and the right button mode 1, both bound to
        // the same binding.
        AppUtils.setClickAction(new CalendarNavClick(allWorksBinding, 0), imageView2);
        ImageView imageView3 = allWorksBinding.btnRightMonth;
        AppUtils.setClickAction(new CalendarNavClick(allWorksBinding, 1), imageView3);
        CalendarPagerAdapter calendarPagerAdapter = this.adapter;
        if (calendarPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ViewPager2 viewPager2 = allWorksBinding.viewPager;
        viewPager2.setAdapter(calendarPagerAdapter);
        // Swiping is off, so the page changes only through code such as setCurrentItem.
        viewPager2.setUserInputEnabled(false);
        // Registered before the jump below, so the move to page 1000 reaches
        // AdapterPageChangeListener and fills the header text for the starting page.
        viewPager2.registerOnPageChangeCallback(new AdapterPageChangeListener(this));
        // smoothScroll false jumps straight to page 1000 without animating through the pages in
        // between.
        viewPager2.setCurrentItem(1000, false);
    }
}
