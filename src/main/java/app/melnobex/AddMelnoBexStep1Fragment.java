/*
 * First step of creating a shift work. Template schedules appear as tappable text rows, the
 * current project's work types appear as badges in a flex layout, and the user builds groups in a
 * PreWorksContainer. refreshWorkTypes rebuilds the badges and then calls updateSummary, which
 * reads the current group count to drive the summary text, the next button and the clear row. The
 * next button sends the selection to step 2 through launcher. A "change_ui" bus event is observed
 * through ObserverAction for as long as the view lives.
 */
package app.melnobex;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.flexbox.FlexboxLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.melnolia.pbzs.ui.ScenesActivity;
import com.melnolia.pbzs.widget.WorkTypeTextView;
import com.melnolia.pbzs.widget.melnobex.PreWorksContainer;

import java.util.List;

import app.backup.ui.ViewActionHandler;
import app.binding.AddMelnoBexStep1Binding;
import app.binding.ViewBindingDelegate;
import app.dialog.ObserverAction;
import app.event.ChangeUiEvent;
import app.home.ActivityResultHandler;
import app.model.ScheduleTemplate;
import app.model.ShiftDefaults;
import app.notes.DispatchLambda;
import app.recommend.ViewClickListener;
import app.melnobex.ui.WorkTypeBadgeLayout;
import app.sync.SessionManager;
import app.ui.base.BaseBindingFragment;
import app.util2.AppUtils;
import timber.log.Timber;
import app.vo.WorkTypeVo;
import flexlayout.FlexLayoutParams;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class AddMelnoBexStep1Fragment extends BaseBindingFragment {
    /**
     * Holds the property reference that the binding delegate is read through; getBinding always
     * passes element 0.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(AddMelnoBexStep1Fragment.class, "addShiftWorkStep1Binding", "getAddMelnoBexStep1Binding()Lcom/melnolia/pbzs/databinding/FragmentAddMelnoBexStep1Binding;", 0)};
    public final ViewBindingDelegate bindingDelegate = setBindingFactory(AddMelnoBexStep1BindingInflater.INSTANCE);
    public final ActivityResultLauncher launcher;

    public AddMelnoBexStep1Fragment() {
        // Registration happens in the constructor because it has to be done before the fragment is
        // created. WorkTypeClickAction later launches step 2 through this launcher, and results go
        // to ActivityResultHandler.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(6, this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.launcher = registerForActivityResult;
    }

    @Override
    public final String getScenesTitle(ScenesActivity scenesActivity) {
        return scenesActivity.getString(2131886736);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(AppUtils.getFragmentColor(this, 2131100499));
        AddMelnoBexStep1Binding addMelnoBexStep1Binding = getBinding();
        // Action 0 on the button moves on to step 2, and action 1 on cleanLayout clears the
        // selection. Both capture this same binding instance.
        AppUtils.setClickAction(new WorkTypeClickAction(addMelnoBexStep1Binding, this, 0), addMelnoBexStep1Binding.button);
        AppUtils.setClickAction(new WorkTypeClickAction(addMelnoBexStep1Binding, this, 1), addMelnoBexStep1Binding.cleanLayout);
        // 8 dp is converted to pixels once and used for all four paddings of every template row.
        int dpToPx = app.util.AppUtils.dpToPx(8);

        List<ScheduleTemplate> shiftWorks = ShiftDefaults.schedules;
        for (ScheduleTemplate scheduleTemplate : shiftWorks) {
            TextView textView = new TextView(requireContext());
            textView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);

            textView.setTextColor(AppUtils.getViewColor(2131099717, textView));
            textView.setTextSize(12.0f);
            textView.setText(scheduleTemplate.title);
            // The template is kept as the row's tag and is also captured by the click handler.
            textView.setTag(scheduleTemplate);
            AppUtils.setClickAction(new ViewActionHandler(this, 17, scheduleTemplate), textView);
            // Rows are appended in the order of ShiftDefaults.schedules.
            addMelnoBexStep1Binding.menuLayout.addView(textView);
        }
        Observable<ChangeUiEvent> observable = LiveEventBus.get("change_ui", ChangeUiEvent.class);
        Intrinsics.checkNotNullExpressionValue(observable, "get(...)");
        // Tied to the view lifecycle owner, so the observer stops when the view is destroyed
        // rather than when the fragment is.
        observable.observe(getViewLifecycleOwner(), new ObserverAction(6, this));
        // Runs last, after the click actions and template rows are in place, so the badges and
        // summary reflect the current project.
        refreshWorkTypes();
    }

    public final AddMelnoBexStep1Binding getBinding() {
        return (AddMelnoBexStep1Binding) ViewBindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void updateSummary() {
        // Counts groups, that is the outer list, and not individual work types. For example, two
        // groups of three types each give size 2.
        int size = getBinding().container.getPreWorksLayout().getWorkTypes().size();
        // Flag 63 is Html.FROM_HTML_MODE_COMPACT, so the formatted string may carry HTML markup.
        getBinding().summaryText.setText(Html.fromHtml(getString(2131886442, Integer.valueOf(size)), 63));
        getBinding().button.setEnabled(size > 0);
        LinearLayout llClean = getBinding().cleanLayout;
        Intrinsics.checkNotNullExpressionValue(llClean, "llClean");
        // 0 is VISIBLE and 4 is INVISIBLE. With no groups the clear row is hidden but keeps its
        // space in the layout.
        llClean.setVisibility(size > 0 ? 0 : 4);
    }

    public final void refreshWorkTypes() {
        FlexboxLayout flexboxLayout = getBinding().flexboxLayout;
        // removeAllViewsInLayout skips the layout request that removeAllViews makes; the addView
        // calls below request a layout anyway.
        flexboxLayout.removeAllViewsInLayout();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // One listener instance is shared by every badge.
        View.OnClickListener viewClickListener = new ViewClickListener(9, this);
        SessionManager sessionManager = SessionManager.INSTANCE;
        List<WorkTypeVo> queryWorkTypes = SessionManager.currentProject().resolveAlarms(null);
        // The selection callback is set again on every refresh and is handed the badge layout.
        getBinding().container.getPreWorksLayout().setOnSelectedWorks(new DispatchLambda(12, flexboxLayout));
        for (WorkTypeVo workTypeVo : queryWorkTypes) {
            WorkTypeBadgeLayout workTypeBadgeLayout = new WorkTypeBadgeLayout(requireContext);
            workTypeBadgeLayout.bindWorkType(workTypeVo, false);
            workTypeBadgeLayout.setOnClickListener(viewClickListener);
            // -2 is WRAP_CONTENT for both width and height.
            FlexLayoutParams flexLayoutParams = new FlexLayoutParams(-2, -2);
            ((ViewGroup.MarginLayoutParams) flexLayoutParams).rightMargin = app.util.AppUtils.dpToPx(2);
            ((ViewGroup.MarginLayoutParams) flexLayoutParams).bottomMargin = app.util.AppUtils.dpToPx(6);
            flexboxLayout.addView(workTypeBadgeLayout, flexLayoutParams);
        }

        // The add button is shown only while the work type limit (7 for non-VIP users) is not reached
        if (flexboxLayout.getChildCount() < (!SessionManager.userModel.isVip() && 0L <= System.currentTimeMillis() ? 7 : 500)) {
            // The limit check counted only the badges, because this tile is added afterwards. With
            // a limit of 7, six badges get the add tile and seven do not.
            WorkTypeTextView workTypeTextView = new WorkTypeTextView(requireContext, null);
            workTypeTextView.setPadding(app.util.AppUtils.dpToPx(12), app.util.AppUtils.dpToPx(4), app.util.AppUtils.dpToPx(12), app.util.AppUtils.dpToPx(4));
            workTypeTextView.setIconMode();
            // Clicking the tile opens the add-work-type scene in this context.
            AppUtils.setClickAction(new AddWorkTypeClickAction(requireContext, 0), workTypeTextView);
            FlexLayoutParams flexLayoutParams2 = new FlexLayoutParams(-2, -2);
            ((ViewGroup.MarginLayoutParams) flexLayoutParams2).topMargin = app.util.AppUtils.dpToPx(6);
            ((ViewGroup.MarginLayoutParams) flexLayoutParams2).bottomMargin = app.util.AppUtils.dpToPx(8);
            ((ViewGroup.MarginLayoutParams) flexLayoutParams2).leftMargin = app.util.AppUtils.dpToPx(6);
            flexboxLayout.addView(workTypeTextView, flexLayoutParams2);
        }
        // Runs after the rebuild so the summary matches the selection state.
        updateSummary();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Any failure here, including an uninitialized contentLayout, is logged and swallowed, so
        // this step cannot crash onResume.
        try {
            // The preset works view is removed for VIP users only
            if (!SessionManager.userModel.isVip() && 0L <= System.currentTimeMillis()) {
                return;
            }
            final PreWorksContainer container = getBinding().container;
            ViewGroup contentLayout = container.contentLayout;
            if (contentLayout == null) {
                // This call always throws, so the throw on the next line is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("contentLayout");
                throw null;
            }
            // removeView does nothing if preWorksView is no longer a child, so later resumes just
            // repeat the check.
            contentLayout.removeView(container.preWorksView);
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    /** The names the handlers of this screen read the property references by. */
    public static final KProperty[] bindingProperties = $$delegatedProperties;
    /**
     * Both names refer to the same array object as $$delegatedProperties, so all three see the
     * same element.
     */
    public static final KProperty[] delegatedProperties = $$delegatedProperties;
}
