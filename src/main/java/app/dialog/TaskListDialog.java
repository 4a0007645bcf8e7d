/*
 * Bottom-sheet dialog that lists one day's notes from a CalendarVo in two sections. onCreate binds
 * the layout into a ProfileCardBinding, copies the notes into items and writes the header date. It
 * then calls showNotes, which groups the notes by status and hands each non-empty group to
 * populateList. populateList builds one row per note, measures the rows, and for long groups clips
 * the list to its first rows. It then wires an ExpandToggleAction that shares the collapsed and
 * full heights and an expanded flag. Each row's icon and text report clicks through
 * ActionClickListener2 with the row's note.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.binding.ProfileCardBinding;
import app.recommend.DatePickerHelper;
import app.util2.AppUtils;
import app.util4.AppUtil;
import app.vo.CalendarVo;
import app.vo.NoteVo;
import app.ui.actions.ActionHandler;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class TaskListDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    // Unused marker, set to 0 during class initialization.
    public static final int INIT_MARKER;
    /**
     * Empty until onCreate copies dialogData.noteVos into it; showNotes reads only this list.
     */
    public final ArrayList<NoteVo> items;
    public final CalendarVo dialogData;

    public final Function3 callback;
    /**
     * Number of rows that stay visible while a section is collapsed. With 2, rows at index 0 and 1
     * set the collapsed height.
     */
    public final int visibleLimit;

    /**
     * Assigned in onCreate. showNotes throws UninitializedPropertyAccessException if it runs
     * before that.
     */
    public ProfileCardBinding dlgViewBinding;

    static {
        INIT_MARKER = 0;
    }

    public TaskListDialog(Context context, CalendarVo calendarVo, Function3 function3) {
        super(context);
        // The CalendarVo must not be null. The callback is stored without any check.
        Intrinsics.checkNotNullParameter(calendarVo, "vo");
        this.dialogData = calendarVo;
        this.callback = function3;
        this.visibleLimit = 2;
        this.items = new ArrayList();
    }

    // Adds one row per note; with more than visibleLimit notes the group is cut to the first rows and can be expanded.
    public final void populateList(List list, ViewGroup viewGroup, ViewGroup viewGroup2, TextView textView, ImageView imageView) {
        int i;
        // Clearing first makes a repeat call rebuild the list instead of appending duplicate rows.
        viewGroup.removeAllViews();
        // intRef sums the heights of the first visibleLimit rows, and intRef2 sums the heights of
        // all rows. Both are Refs so ExpandToggleAction can read the totals after this method
        // returns.
        Ref.IntRef intRef = new Ref.IntRef();
        Ref.IntRef intRef2 = new Ref.IntRef();
        int i2 = 0;
        for (Object obj : (Iterable) list) {
            int i3 = i2 + 1;
            // The index goes negative only after int overflow, and the Kotlin helper then throws.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            NoteVo noteVo = (NoteVo) obj;
            // The parent is passed only so the row gets proper layout params. It is attached at
            // the end of this iteration, after measuring.
            View inflate = getLayoutInflater().inflate(2131493049, viewGroup, false);
            // i4 always holds the id being looked up, so the error below names the view that was
            // missing.
            int i4 = 2131296549;
            FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdDeep(2131296549, inflate);
            if (frameLayout != null) {
                i4 = 2131296669;
                ImageView imageView2 = (ImageView) AppUtil.findViewByIdDeep(2131296669, inflate);
                if (imageView2 != null) {
                    i4 = 2131297344;
                    TextView textView2 = (TextView) AppUtil.findViewByIdDeep(2131297344, inflate);
                    if (textView2 != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        textView2.setText(noteVo.noteEntity.getContent());
                        // Done notes get one icon and color and struck-through text. Other notes
                        // get a second icon and color, and the strike-through is cleared because
                        // the TextPaint flag would otherwise stay set.
                        if (noteVo.isSuccess()) {
                            imageView2.setImageResource(2131230941);
                            textView2.setTextColor(getContext().getColor(2131100496));
                            textView2.getPaint().setStrikeThruText(true);
                        } else {
                            imageView2.setImageResource(2131230940);
                            textView2.setTextColor(getContext().getColor(2131100493));
                            textView2.getPaint().setStrikeThruText(false);
                        }
                        // Mode 0 handles the icon frame and mode 1 handles the text; both receive
                        // this row's note.
                        frameLayout.setOnClickListener(new ActionClickListener2(this, noteVo, 0));
                        textView2.setOnClickListener(new ActionClickListener2(this, noteVo, 1));
                        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the row reports
                        // its natural height. Its vertical margins are added below. For example, a
                        // 40 px row with 4 px top and bottom margins counts as 48.
                        linearLayout.measure(0, 0);
                        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            i = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                        } else {
                            i = 0;
                        }
                        int measuredHeight = linearLayout.getMeasuredHeight() + i;
                        // Only rows before the limit add to the collapsed height. With three 48 px
                        // rows and a limit of 2, intRef ends at 96 and intRef2 ends at 144.
                        if (i2 < this.visibleLimit) {
                            intRef.element += measuredHeight;
                        }
                        intRef2.element += measuredHeight;
                        viewGroup.addView(linearLayout);
                        i2 = i3;
                        continue;
                    }
                }
            }
            // Reached only when the icon frame, icon or text is absent from the row layout.
            String resourceName = inflate.getResources().getResourceName(i4);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // A long list gets a fixed height of the collapsed sum, a visible count and a visible
        // arrow at rotation 0. A tap on the section header then toggles the list through
        // ExpandToggleAction. Its BooleanRef starts false.
        if (list.size() > this.visibleLimit) {
            ViewGroup.LayoutParams layoutParams2 = viewGroup.getLayoutParams();
            layoutParams2.height = intRef.element;
            viewGroup.setLayoutParams(layoutParams2);
            textView.setVisibility(0);
            textView.setText(String.valueOf(list.size()));
            imageView.setVisibility(0);
            imageView.setRotation(0.0f);
            Ref.BooleanRef booleanRef = new Ref.BooleanRef();
            AppUtils.setClickAction(new ExpandToggleAction(this, booleanRef, imageView, viewGroup, intRef2, intRef), viewGroup2);
            return;
        }
        // A short list uses WRAP_CONTENT height, and its count and arrow are hidden (GONE). The
        // reset is needed because a previous call with more rows may have fixed the height and
        // shown them.
        ViewGroup.LayoutParams layoutParams3 = viewGroup.getLayoutParams();
        layoutParams3.height = -2;
        viewGroup.setLayoutParams(layoutParams3);
        textView.setVisibility(8);
        imageView.setRotation(0.0f);
        imageView.setVisibility(8);
    }

    // Splits the notes by status (0 = undone, 200 = done) and fills both sections; dismisses when both are empty.
    public final ProfileCardBinding showNotes() {
        ProfileCardBinding profileCardBinding = this.dlgViewBinding;
        if (profileCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dlgViewBinding");
            throw null;
        }
        // A LinkedHashMap groups the notes by status and keeps each group in list order. Notes
        // with a status other than 0 or 200 are grouped but never displayed.
        Map map = new LinkedHashMap();
        for (Object obj : this.items) {
            Integer status = ((NoteVo) obj).noteEntity.getStatus();
            Object group = map.get(status);
            if (group == null) {
                group = new ArrayList();
                map.put(status, group);
            }
            ((List) group).add(obj);
        }
        List list = (List) map.get(0);
        List list2 = (List) map.get(200);
        Collection collection = (Collection) list;
        // The dialog is dismissed only when both groups are missing or empty. The binding is still
        // returned.
        if (collection == null || collection.isEmpty()) {
            Collection doneCollection = (Collection) list2;
            if (doneCollection == null || doneCollection.isEmpty()) {
                dismiss();
                return profileCardBinding;
            }
        }
        // In this binding, row and secondPane are the undone list and its header, while container
        // and firstPane below are the done list and its header.
        LinearLayout llUndone = (LinearLayout) profileCardBinding.row;
        RelativeLayout rlUndone = (RelativeLayout) profileCardBinding.secondPane;
        // A non-empty undone group shows its section and fills it. Otherwise the whole section is
        // set to GONE.
        if (collection != null && !collection.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(rlUndone, "rlUndone");
            rlUndone.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(llUndone, "llUndone");
            llUndone.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(llUndone, "llUndone");
            Intrinsics.checkNotNullExpressionValue(rlUndone, "rlUndone");
            TextView tvUndoneSize = profileCardBinding.secondLabel;
            Intrinsics.checkNotNullExpressionValue(tvUndoneSize, "tvUndoneSize");
            ImageView imgUndoneNext = profileCardBinding.secondImage;
            Intrinsics.checkNotNullExpressionValue(imgUndoneNext, "imgUndoneNext");
            populateList(list, llUndone, rlUndone, tvUndoneSize, imgUndoneNext);
        } else {
            Intrinsics.checkNotNullExpressionValue(rlUndone, "rlUndone");
            rlUndone.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(llUndone, "llUndone");
            llUndone.setVisibility(8);
        }
        Collection collection2 = (Collection) list2;
        LinearLayout llDone = profileCardBinding.container;
        RelativeLayout rlDone = (RelativeLayout) profileCardBinding.firstPane;
        // The done section follows the same rule, using the first* views of the binding.
        if (collection2 != null && !collection2.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(rlDone, "rlDone");
            rlDone.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(llDone, "llDone");
            llDone.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(llDone, "llDone");
            Intrinsics.checkNotNullExpressionValue(rlDone, "rlDone");
            TextView tvDoneSize = profileCardBinding.firstLabel;
            Intrinsics.checkNotNullExpressionValue(tvDoneSize, "tvDoneSize");
            ImageView imgDoneNext = profileCardBinding.firstImage;
            Intrinsics.checkNotNullExpressionValue(imgDoneNext, "imgDoneNext");
            populateList(list2, llDone, rlDone, tvDoneSize, imgDoneNext);
            // Returns early so the hiding code below runs only for an empty done group.
            return profileCardBinding;
        }
        Intrinsics.checkNotNullExpressionValue(rlDone, "rlDone");
        rlDone.setVisibility(8);
        Intrinsics.checkNotNullExpressionValue(llDone, "llDone");
        llDone.setVisibility(8);
        return profileCardBinding;
    }

    @Override // app.dialog.BaseDialog, android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent. The content view set below supplies the layout params.
        View inflate = getLayoutInflater().inflate(2131492942, (ViewGroup) null, false);
        // i tracks the id being looked up so the error at the end names the first missing view.
        int i = 2131296532;
        FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdDeep(2131296532, inflate);
        if (frameLayout != null) {
            i = 2131296680;
            ImageView imageView = (ImageView) AppUtil.findViewByIdDeep(2131296680, inflate);
            if (imageView != null) {
                i = 2131296715;
                ImageView imageView2 = (ImageView) AppUtil.findViewByIdDeep(2131296715, inflate);
                if (imageView2 != null) {
                    i = 2131296796;
                    LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdDeep(2131296796, inflate);
                    if (linearLayout != null) {
                        i = 2131296842;
                        LinearLayout linearLayout2 = (LinearLayout) AppUtil.findViewByIdDeep(2131296842, inflate);
                        if (linearLayout2 != null) {
                            i = 2131297000;
                            RelativeLayout relativeLayout = (RelativeLayout) AppUtil.findViewByIdDeep(2131297000, inflate);
                            if (relativeLayout != null) {
                                i = 2131297012;
                                RelativeLayout relativeLayout2 = (RelativeLayout) AppUtil.findViewByIdDeep(2131297012, inflate);
                                if (relativeLayout2 != null) {
                                    i = 2131297245;
                                    TextView textView = (TextView) AppUtil.findViewByIdDeep(2131297245, inflate);
                                    if (textView != null) {
                                        i = 2131297339;
                                        TextView textView2 = (TextView) AppUtil.findViewByIdDeep(2131297339, inflate);
                                        if (textView2 != null) {
                                            i = 2131297351;
                                            TextView textView3 = (TextView) AppUtil.findViewByIdDeep(2131297351, inflate);
                                            if (textView3 != null) {
                                                LinearLayout linearLayout3 = (LinearLayout) inflate;
                                                // Every required view was found, so the binding is
                                                // built from the root and the ten children.
                                                ProfileCardBinding profileCardBinding = new ProfileCardBinding(linearLayout3, frameLayout, imageView, imageView2, linearLayout, linearLayout2, relativeLayout, relativeLayout2, textView, textView2, textView3);
                                                Intrinsics.checkNotNullExpressionValue(linearLayout3, "getRoot(...)");
                                                setContentView(linearLayout3);
                                                // Must be assigned before showNotes, which reads it.
                                                this.dlgViewBinding = profileCardBinding;
                                                // Filled before showNotes, whose grouping reads
                                                // items, not dialogData.
                                                this.items.addAll((Collection) this.dialogData.noteVos);
                                                AppUtils.setClickAction(new ActionHandler(15, this), frameLayout);
                                                StringBuilder sb = new StringBuilder();
                                                CalendarVo calendarVo = this.dialogData;
                                                // Header text is the date as month.day with two
                                                // digits each, such as "03.05", then a space and the
                                                // week text from DatePickerHelper.
                                                sb.append((Object) DateFormat.format("MM.dd", calendarVo.date));
                                                sb.append(' ');
                                                DatePickerHelper.INSTANCE.getClass();
                                                sb.append(DatePickerHelper.formatWeek(calendarVo.week));
                                                textView2.setText(sb.toString());
                                                // Runs last, once the binding, items and header are
                                                // in place.
                                                showNotes();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is absent from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
