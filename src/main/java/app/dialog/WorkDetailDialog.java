/*
 * Shows one calendar day's work detail in a bottom sheet: a date and weekday header, the work
 * type, and start, end and rest rows that open pickers. onCreate gathers the required views into a
 * ProjectScrollBinding and fills them from calendarVo and workDetailVo. It then wires click and
 * layout actions, most of which receive the dialog itself. Edits go into one copy of the
 * work-detail entity, shared by the three time rows and the dismiss listener.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnolia.pbzs.widget.SwitchButton;
import com.melnolia.pbzs.widget.WorkTypeView;

import app.alarm.entity.WorkDetailEntity;
import app.binding.ProjectScrollBinding;
import app.layout.statusbar.OnceGlobalLayoutListener;
import app.recommend.DatePickerHelper;
import app.recommend.DeferredTask;
import app.util2.AppUtils;
import app.util4.AppUtil;
import app.vo.CalendarVo;
import app.vo.WorkDetailVo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class WorkDetailDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public final CalendarVo calendarVo;
    public final WorkDetailVo workDetailVo;
    /**
     * Kept for the actions built in onCreate, which receive this dialog; none of these three
     * fields is called in this class.
     */
    public final SwitchAction onSaveListener;
    public final DialogClickAction onDeleteListener;
    public final DeferredTask dataListener;

    public WorkDetailDialog(Context context, CalendarVo calendarVo, WorkDetailVo workDetailVo, SwitchAction switchAction, DialogClickAction dialogClickAction, DeferredTask deferredTask) {
        super(context);
        Intrinsics.checkNotNullParameter(calendarVo, "calendarVo");
        Intrinsics.checkNotNullParameter(workDetailVo, "workDetailVo");
        this.calendarVo = calendarVo;
        this.workDetailVo = workDetailVo;
        this.onSaveListener = switchAction;
        this.onDeleteListener = dialogClickAction;
        this.dataListener = deferredTask;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each required view is looked up deep in the inflated tree, and a missing one fails with
        // an exception naming its resource.
        View inflate = getLayoutInflater().inflate(2131492948, null, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        View viewFindViewByIdDeep = AppUtil.findViewByIdDeep(2131296379, linearLayout);
        if (viewFindViewByIdDeep == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296379)));
        }
        TextView textView = (TextView) viewFindViewByIdDeep;
        FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdDeep(2131296565, linearLayout);
        if (frameLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296565)));
        }
        WorkTypeView workTypeView = (WorkTypeView) AppUtil.findViewByIdDeep(2131296723, linearLayout);
        if (workTypeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296723)));
        }
        LinearLayout linearLayout2 = (LinearLayout) AppUtil.findViewByIdDeep(2131296847, linearLayout);
        if (linearLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296847)));
        }
        RelativeLayout relativeLayout = (RelativeLayout) AppUtil.findViewByIdDeep(2131297001, linearLayout);
        if (relativeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297001)));
        }
        RelativeLayout relativeLayout2 = (RelativeLayout) AppUtil.findViewByIdDeep(2131297006, linearLayout);
        if (relativeLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297006)));
        }
        RelativeLayout relativeLayout3 = (RelativeLayout) AppUtil.findViewByIdDeep(2131297009, linearLayout);
        if (relativeLayout3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297009)));
        }
        SwitchButton switchButton = (SwitchButton) AppUtil.findViewByIdDeep(2131297110, linearLayout);
        if (switchButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297110)));
        }
        TextView textView2 = (TextView) AppUtil.findViewByIdDeep(2131297315, linearLayout);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297315)));
        }
        // This view is only checked for presence and is not passed into the binding.
        if (AppUtil.findViewByIdDeep(2131297339, linearLayout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297339)));
        }
        TextView textView4 = (TextView) AppUtil.findViewByIdDeep(2131297378, linearLayout);
        if (textView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297378)));
        }
        TextView textView5 = (TextView) AppUtil.findViewByIdDeep(2131297381, linearLayout);
        if (textView5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297381)));
        }
        TextView textView6 = (TextView) AppUtil.findViewByIdDeep(2131297385, linearLayout);
        if (textView6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297385)));
        }
        TextView textView7 = (TextView) AppUtil.findViewByIdDeep(2131297386, linearLayout);
        if (textView7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297386)));
        }
        ProjectScrollBinding projectScrollBinding = new ProjectScrollBinding(linearLayout, textView, frameLayout, workTypeView, linearLayout2, relativeLayout, relativeLayout2, relativeLayout3, switchButton, textView2, textView4, textView5, textView6, textView7);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        setContentView(linearLayout);
        // The sheet opens at the screen's full height (blankj's ScreenUtils, R8-merged as T1.o_2).
        getBehavior().setPeekHeight(com.blankj.utilcode.util.ScreenUtils.getScreenHeight());
        // The header joins month-day and weekday, for example "03-07 " followed by whatever
        // formatWeek returns for the week value.
        CalendarVo calendarVo = this.calendarVo;
        String string = String.valueOf(DateFormat.format("MM-dd", calendarVo.date));
        DatePickerHelper datePickerHelper = DatePickerHelper.INSTANCE;
        textView4.setText(string + " " + DatePickerHelper.formatWeek(calendarVo.week));
        // The frame, the work-type label and the work-type view get BottomDialogClickAction codes
        // 0, 2 and 3; the top text view gets code 1 further down.
        AppUtils.setClickAction(new BottomDialogClickAction(this, 0), frameLayout);
        AppUtils.setClickAction(new BottomDialogClickAction(this, 2), textView6);
        AppUtils.setClickAction(new BottomDialogClickAction(this, 3), workTypeView);
        WorkDetailVo workDetailVo = this.workDetailVo;
        textView6.setText(workDetailVo.workTypeVo.name);
        workTypeView.setWorkType(workDetailVo.workTypeVo);
        // One mutable int is shared by the layout task below and the switch listener set later, so
        // both work on the same value. The task runs from a global layout pass of linearLayout2,
        // after that view has been measured.
        Ref.IntRef intRef = new Ref.IntRef();
        MelnoBexDateAction task = new MelnoBexDateAction(
                intRef,
                this,
                linearLayout2,
                0
        );
        ViewTreeObserver viewTreeObserver = linearLayout2.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnGlobalLayoutListener(new OnceGlobalLayoutListener(task, linearLayout2));
        }
        WorkDetailEntity workDetailEntity = workDetailVo.workDetailEntity;
        // Work type 1 adds a second layout-time task on the switch and shows placeholder hints.
        // Type 2 fills the start, range and rest texts from the entity. Every other type only
        // shows the hints.
        int i = workDetailVo.workType;
        if (i == 1) {
            DialogClickAction onGlobalLayoutTask = new DialogClickAction(projectScrollBinding, 20, this);
            ViewTreeObserver viewTreeObserver2 = switchButton.getViewTreeObserver();
            if (viewTreeObserver2 != null) {
                viewTreeObserver2.addOnGlobalLayoutListener(new OnceGlobalLayoutListener(onGlobalLayoutTask, switchButton));
            }
            textView5.setHint(2131886972);
            textView7.setHint(2131886972);
            textView2.setHint(2131886972);
        } else if (i != 2) {
            textView5.setHint(2131886972);
            textView7.setHint(2131886972);
            textView2.setHint(2131886972);
        } else {
            // In this branch a null entity fails at once at the Kotlin check.
            Intrinsics.checkNotNullParameter(workDetailEntity, "<this>");
            textView7.setText(AppUtil.formatMinutesOfDay(workDetailEntity.getWorkStartTime()));
            textView5.setText(AppUtil.formatTimeRange(workDetailEntity));
            textView2.setText(AppUtil.formatRestDuration(workDetailEntity));
        }
        // The three time listeners and the dismiss listener all get this one copy, so a value
        // chosen in one picker is seen by the others and by the dismiss handler; the end-time
        // picker, for example, compares against the start time. The entity inside workDetailVo is
        // not handed to them.
        WorkDetailEntity workDetailEntityCopy = WorkDetailEntity.copy(workDetailEntity);
        switchButton.setOnCheckedChangeListener(new SettingsSwitchListener(linearLayout2, 0, intRef));
        // relativeLayout3 opens the start-time picker, relativeLayout the end-time picker, and
        // relativeLayout2 the rest-duration picker through the three-argument constructor.
        ActionClickListener actionClickListener = new ActionClickListener(projectScrollBinding, workDetailEntityCopy, this, 0);
        AppUtils.setClickAction(actionClickListener, relativeLayout3);
        ActionClickListener actionClickListener2 = new ActionClickListener(projectScrollBinding, workDetailEntityCopy, this, 1);
        AppUtils.setClickAction(actionClickListener2, relativeLayout);
        ActionClickListener actionClickListener3 = new ActionClickListener(this, workDetailEntityCopy, projectScrollBinding);
        AppUtils.setClickAction(actionClickListener3, relativeLayout2);
        AppUtils.setClickAction(new BottomDialogClickAction(this, 1), textView);
        // The dismiss listener is set last and holds the same copy and binding, so whatever the
        // pickers changed is available to it when the sheet closes.
        setOnDismissListener(new SwitchDismissListener(this, workDetailEntityCopy, projectScrollBinding));
    }
}
