/*
 * Binds one row of the home calendar list: a calendar grid and a week index, plus a details panel
 * below them for the selected day. The constructor looks up the required child views and hands the
 * add-work and work-item listeners straight to the calendar layout. bindDetail then fills the
 * panel from a CalendarVo: a date line, a lunar/weekday line, one row per work entry and one row
 * per note. Empty lists get a single placeholder row instead. The panel is inflated on the first
 * non-null bind and kept for reuse. A null CalendarVo only detaches the panel again.
 */
package app.home;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.widget.WorkTypeTextView;
import com.melnolia.pbzs.widget.calendar.CalenderLayout;
import com.melnolia.pbzs.widget.calendar.ContainerScrollView;
import com.melnolia.pbzs.widget.calendar.WeekIndexView;

import app.binding.LinearRowBinding;
import app.binding.NoteBinding;
import app.compat.DispatchRunnable;
import app.dialog.MelnoBexDateAction;
import app.random.ThreadLocalHolder;
import app.util.AppUtils;
import app.util4.AppUtil;
import app.vo.CalendarVo;
import app.vo.NoteVo;
import app.vo.WorkDetailVo;
import clicks.ClickUtils;
import display.DisplayUtils;
import keepalive.ProjectSortKey;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.Date;
import java.util.List;

public final class CalendarViewHolder extends RecyclerView.ViewHolder {

    /**
     * bindDetail reads secondView as the LinearLayout that hosts the details panel and firstView
     * as the ContainerScrollView whose layout is paused while rows are rebuilt.
     */
    public final LinearRowBinding containerBinding;

    /**
     * Stays null until the first bindDetail with a non-null CalendarVo. After that it is reused,
     * even while detached from the container.
     */
    public NoteBinding bottomWorksBinding;

    public NoteBinding monthNoteViewBinding;

    public final CalenderLayout calendarLayout;

    public final WeekIndexView weekIndexView;

    /**
     * The same instance is passed to the calendar layout in the constructor, so clicks there reach
     * it directly.
     */
    public final DispatchingLambda addWorkListener;

    public final DispatchingCallback workItemListener;

    public final MonthNoteClickHandler monthNoteClickHandler;

    /**
     * Throws NullPointerException naming the resource when any of the four required child views is
     * absent from the item view.
     */
    public CalendarViewHolder(final View view, final StateRecord stateRecord,
                              final DispatchingLambda addWorkListener,
                              final DispatchingCallback itemClickListener) {
        super(view);
        // Only stateRecord is checked here; the two listeners are stored and forwarded as given,
        // nulls included.
        Intrinsics.checkNotNullParameter(stateRecord, "stateRecord");
        this.addWorkListener = addWorkListener;
        this.workItemListener = itemClickListener;

        // i always holds the ID currently being looked up. If a lookup returns null, the code
        // falls through to the throw below, and the message names that view.
        int i = 2131296412;
        final CalenderLayout calendarLayoutNullableView = (CalenderLayout) AppUtil.findViewByIdDeep(2131296412, view);
        if (calendarLayoutNullableView != null) {
            i = 2131296802;
            final LinearLayout containerNullableView = (LinearLayout) AppUtil.findViewByIdDeep(2131296802, view);
            if (containerNullableView != null) {
                i = 2131297104;
                final ContainerScrollView containerScrollViewNullableView = (ContainerScrollView) AppUtil.findViewByIdDeep(2131297104, view);
                if (containerScrollViewNullableView != null) {
                    i = 2131297428;
                    final WeekIndexView weekIndexViewNullableView = (WeekIndexView) AppUtil.findViewByIdDeep(2131297428, view);
                    if (weekIndexViewNullableView != null) {
                        // Reached only after all four deep lookups succeed, so every view the
                        // binding holds is known to exist.
                        this.containerBinding = new LinearRowBinding((LinearLayout) view, containerNullableView, containerScrollViewNullableView, 7);
                        // The calendar layout and week index were already found by the deep search
                        // above, so these direct lookups are expected to succeed; the not-null
                        // checks would throw otherwise.
                        View viewById3 = view.findViewById(2131296412);
                        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
                        this.calendarLayout = (CalenderLayout) viewById3;
                        View viewById4 = view.findViewById(2131297428);
                        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(...)");
                        this.weekIndexView = (WeekIndexView) viewById4;

                        // The point-click callback receives this holder and the shared
                        // StateRecord, so a tap on the grid can update selection state kept
                        // outside the holder.
                        this.calendarLayout.setOnPointClick(new HomeTripleCallback(0, this, stateRecord));

                        this.calendarLayout.setOnAddWorkClickListener(addWorkListener);
                        this.calendarLayout.setOnWorkItemClickListener(itemClickListener);
                        this.monthNoteClickHandler = new MonthNoteClickHandler();
                        return;
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        final String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * z set to true pauses layout of the scroll view while the panel's rows are removed and
     * re-added. Layout is resumed, intercepting is turned on and a runnable is posted at the end.
     * Rows are rebuilt from scratch on every call.
     */
    public final void bindDetail(final CalendarVo vo, final boolean z) {
        final LinearRowBinding linearRowBinding = this.containerBinding;
        // With no day selected, the panel is only removed from the container. Its binding is kept,
        // so the next non-null bind re-attaches it without inflating again.
        if (vo == null) {
            final NoteBinding bottomWorksViewBinding = this.bottomWorksBinding;
            if (bottomWorksViewBinding != null) {
                ((LinearLayout) linearRowBinding.secondView).removeView((LinearLayout) bottomWorksViewBinding.root);
            }
        } else {
            final View view = this.itemView;
            final NoteBinding bottomWorksViewBinding2 = this.bottomWorksBinding;
            // The bottom works view is inflated once and reused on later binds.
            bindingReady:
            if (bottomWorksViewBinding2 == null) {
                // The parent is passed so the root gets proper layout params, but attachToRoot is
                // false; attaching happens further down, only if the root has no parent.
                final View inflate = LayoutInflater.from(view.getContext()).inflate(2131493032, (ViewGroup) linearRowBinding.secondView, false);
                // missingId tracks the lookup in progress, as in the constructor. Four of the
                // eleven IDs are checked for presence only and are not stored in the binding.
                int missingId = 2131296387;
                final LinearLayout rowLayout = (LinearLayout) AppUtil.findViewByIdDeep(2131296387, inflate);
                if (rowLayout != null) {
                    missingId = 2131296599;
                    final FrameLayout viewByIdDeep = (FrameLayout) AppUtil.findViewByIdDeep(2131296599, inflate);
                    if (viewByIdDeep != null) {
                        missingId = 2131296605;
                        final FrameLayout viewByIdDeep2 = (FrameLayout) AppUtil.findViewByIdDeep(2131296605, inflate);
                        if (viewByIdDeep2 != null) {
                            missingId = 2131296713;
                            if (AppUtil.findViewByIdDeep(2131296713, inflate) != null) {
                                missingId = 2131296720;
                                if (AppUtil.findViewByIdDeep(2131296720, inflate) != null) {
                                    missingId = 2131296839;
                                    final LinearLayout firstListLayout = (LinearLayout) AppUtil.findViewByIdDeep(2131296839, inflate);
                                    if (firstListLayout != null) {
                                        missingId = 2131296848;
                                        final LinearLayout secondListLayout = (LinearLayout) AppUtil.findViewByIdDeep(2131296848, inflate);
                                        if (secondListLayout != null) {
                                            missingId = 2131297237;
                                            final TextView textView = (TextView) AppUtil.findViewByIdDeep(2131297237, inflate);
                                            if (textView != null) {
                                                missingId = 2131297349;
                                                if (AppUtil.findViewByIdDeep(2131297349, inflate) != null) {
                                                    missingId = 2131297375;
                                                    final TextView textView2 = (TextView) AppUtil.findViewByIdDeep(2131297375, inflate);
                                                    if (textView2 != null) {
                                                        missingId = 2131297393;
                                                        if (AppUtil.findViewByIdDeep(2131297393, inflate) != null) {
                                                            // The labeled break skips the throw below. Falling
                                                            // out of the if-chain any other way means a lookup
                                                            // failed.
                                                            this.bottomWorksBinding = new NoteBinding((LinearLayout) inflate, rowLayout, viewByIdDeep, viewByIdDeep2, firstListLayout, secondListLayout, textView, textView2);
                                                            break bindingReady;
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
                }
                // Reached only when some lookup in the chain returned null; missingId names the
                // first absent view.
                final String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final NoteBinding bottomWorksViewBinding4 = this.bottomWorksBinding;
            // Repeated before each use of the field; if it is null, this throws with the name
            // "bottomWorksViewBinding".
            if (bottomWorksViewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomWorksViewBinding");
                throw null;
            }
            // The panel is added only while it has no parent, so re-binding an attached panel does
            // not add it twice. Android throws when a view that already has a parent is added
            // again. Index 0 puts it above the container's other children.
            if (((LinearLayout) bottomWorksViewBinding4.root).getParent() == null) {
                final LinearLayout linearLayout2 = (LinearLayout) linearRowBinding.secondView;
                final NoteBinding bottomWorksViewBinding5 = this.bottomWorksBinding;
                if (bottomWorksViewBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomWorksViewBinding");
                    throw null;
                }
                final LinearLayout root = (LinearLayout) bottomWorksViewBinding5.root;
                linearLayout2.addView(root, 0);
            }
            ((LinearLayout) linearRowBinding.secondView).setVisibility(0);
            // The same scroll view is checked again after the rows are built.
            final ContainerScrollView containerScrollView = (ContainerScrollView) linearRowBinding.firstView;
            // With z false, suppression is not turned on here. The resume step at the end still
            // runs if suppression is already on.
            if (z) {
                containerScrollView.setSuppressLayout(true);
            }
            final NoteBinding bottomWorksViewBinding6 = this.bottomWorksBinding;
            if (bottomWorksViewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomWorksViewBinding");
                throw null;
            }
            final ThreadLocalHolder dateFormatHolder = AppUtils.dateFormatHolder;
            final Date date = vo.date;
            final StringBuilder sb = new StringBuilder();
            final String formatRelativeDay = AppUtils.formatRelativeDay(date);
            final Context application = AppContext.application;
            Intrinsics.checkNotNull(application);
            // Date text is the relative-day label, a space, then the date formatted with a pattern
            // taken from a string resource, giving "<relative day> <formatted date>".
            final CharSequence format = DateFormat.format(application.getString(2131886450), date);
            sb.append(formatRelativeDay);
            sb.append(" ");
            sb.append((Object) format);
            bottomWorksViewBinding6.dateText.setText(sb.toString());
            final Context application2 = AppContext.application;
            Intrinsics.checkNotNull(application2);
            // AppContext.application is used rather than the item view's context; the not-null
            // checks throw if it is not set.
            final String[] stringArray = application2.getResources().getStringArray(2130903056);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            final Context application3 = AppContext.application;
            Intrinsics.checkNotNull(application3);
            // vo.week is 1-based: week 3 reads stringArray[2]. A week of 0, or one above the array
            // length, throws ArrayIndexOutOfBoundsException.
            final String taskLocation = application3.getString(2131886530, new Object[] { stringArray[vo.week - 1], vo.monthLunarText });
            bottomWorksViewBinding6.lunarText.setText(taskLocation);
            // Both actions get HomeViewClickListener with this holder and the day, and differ only
            // in the code passed (1 and 2); the empty-work placeholder uses 0 and the empty-note
            // placeholder 3.
            final FrameLayout primaryAction = (FrameLayout) bottomWorksViewBinding6.primaryAction;
            ClickUtils.setClickAction(new HomeViewClickListener(this, vo, 1), primaryAction);
            final FrameLayout secondaryAction = (FrameLayout) bottomWorksViewBinding6.secondaryAction;
            ClickUtils.setClickAction(new HomeViewClickListener(this, vo, 2), secondaryAction);
            final LinearLayout panelLayout = (LinearLayout) bottomWorksViewBinding6.panelLayout;
            ClickUtils.setClickAction(new ProjectSortKey(2), panelLayout);
            final NoteBinding bottomWorksViewBinding7 = this.bottomWorksBinding;
            if (bottomWorksViewBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomWorksViewBinding");
                throw null;
            }
            final LinearLayout workLayout = (LinearLayout) bottomWorksViewBinding7.workList;
            // Old work rows from the previous bind are dropped before new ones are added, so rows
            // never accumulate across binds.
            workLayout.removeAllViewsInLayout();
            final List<WorkDetailVo> workVos = vo.workVos;

            // A day with no work still shows one tappable row: padding 6/4/6/4 dp, no label, width
            // match_parent (-1) and height wrap_content (-2).
            if (workVos.isEmpty()) {
                final LinearRowBinding binding = LinearRowBinding.inflateWithGroup(LayoutInflater.from(view.getContext()), (ViewGroup)workLayout);
                final int paddingLeft = DisplayUtils.dpToPx(6);
                final int paddingTop = DisplayUtils.dpToPx(4);
                final int paddingRight = DisplayUtils.dpToPx(6);
                final int paddingBottom = DisplayUtils.dpToPx(4);
                final WorkTypeTextView typeTextView = (WorkTypeTextView)binding.firstView;
                typeTextView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                typeTextView.setLabel(null);
                ClickUtils.setClickAction(new HomeViewClickListener(this, vo, 0), typeTextView);
                workLayout.addView((FlexboxLayout) binding.root, new ViewGroup.LayoutParams(-1, -2));
            }
            else {
                int index = 0;
                for (final Object next : workVos) {
                    final int n2 = index + 1;
                    // The index turns negative only after wrapping past Integer.MAX_VALUE entries;
                    // in that case this throws instead of continuing.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final WorkDetailVo workDetailVo = (WorkDetailVo)next;
                    final LinearRowBinding binding2 = LinearRowBinding.inflateWithGroup(LayoutInflater.from(view.getContext()), (ViewGroup)workLayout);
                    // Real work rows get 8 dp horizontal padding, wider than the 6 dp of the empty
                    // placeholder.
                    final int paddingLeft2 = DisplayUtils.dpToPx(8);
                    final int paddingTop2 = DisplayUtils.dpToPx(4);
                    final int paddingRight2 = DisplayUtils.dpToPx(8);
                    final int paddingBottom2 = DisplayUtils.dpToPx(4);
                    final WorkTypeTextView typeTextView2 = (WorkTypeTextView)binding2.firstView;
                    typeTextView2.setPadding(paddingLeft2, paddingTop2, paddingRight2, paddingBottom2);
                    typeTextView2.setWorkTypeVo(workDetailVo.workTypeVo);
                    final TextView textView4 = (TextView)binding2.secondView;
                    textView4.setText((CharSequence)workDetailVo.workTime);
                    final double workDuration = workDetailVo.workDuration;
                    // The duration is appended only when positive, after two spaces, and is
                    // formatted through a string resource.
                    if (workDuration > 0) {
                        textView4.append((CharSequence)"  ");
                        final Context context = ((LinearLayout)linearRowBinding.root).getContext();
                        final int n3 = (int)workDuration;
                        // Whole numbers drop the decimal part: 8.0 gives "8", while 7.5 stays
                        // "7.5".
                        final String s = (n3 == workDuration) ? String.valueOf(n3) : String.valueOf(workDuration);
                        textView4.append((CharSequence)context.getString(2131886507, new Object[] { s }));
                    }
                    final FlexboxLayout flexboxLayout = (FlexboxLayout)binding2.root;
                    Intrinsics.checkNotNullExpressionValue(flexboxLayout, "getRoot(...)");
                    ClickUtils.setClickAction(new MelnoBexDateAction(this, vo, workDetailVo, 1), flexboxLayout);
                    final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
                    // Every row except the first gets a 4 dp top margin, so rows are spaced apart
                    // without a gap above the first.
                    if (index > 0) {
                        layoutParams.topMargin = DisplayUtils.dpToPx(4);
                    }
                    workLayout.addView((View)flexboxLayout, (ViewGroup.LayoutParams)layoutParams);
                    index = n2;
                }
            }
            final NoteBinding workDetailBaseBinding2 = this.bottomWorksBinding;
            if (workDetailBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomWorksViewBinding");
                throw null;
            }
            final LinearLayout layoutNoteList = (LinearLayout)workDetailBaseBinding2.noteList;
            // Note rows are cleared and rebuilt on every bind, the same way as the work rows.
            layoutNoteList.removeAllViewsInLayout();
            final List<NoteVo> noteVos = vo.noteVos;
            // With no notes, a single label-only row is built in code, sized wrap_content in both
            // directions, and uses click code 3.
            if (noteVos.isEmpty()) {
                final Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                final WorkTypeTextView workTypeTextView = new WorkTypeTextView(context2, null);
                workTypeTextView.setPadding(
                        DisplayUtils.dpToPx(6),
                        DisplayUtils.dpToPx(4),
                        DisplayUtils.dpToPx(6),
                        DisplayUtils.dpToPx(4)
                );
                workTypeTextView.setLabel(workTypeTextView.getContext().getString(2131886946));
                ClickUtils.setClickAction(new HomeViewClickListener(this, vo, 3), workTypeTextView);
                layoutNoteList.addView((View)workTypeTextView, new ViewGroup.LayoutParams(-2, -2));
            } else {
                int index2 = 0;
                for (final Object next2 : noteVos) {
                    final int n4 = index2 + 1;
                    if (index2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final NoteVo noteVo = (NoteVo)next2;
                    // Each note row is inflated separately and must contain three views; if any is
                    // absent, the bind stops with the exception below.
                    final View inflate2 = LayoutInflater.from(view.getContext()).inflate(2131493050, (ViewGroup)layoutNoteList, false);
                    int missingId2 = 2131296549;
                    final View viewByIdDeep3 = AppUtil.findViewByIdDeep(2131296549, inflate2);
                    if (viewByIdDeep3 != null) {
                        missingId2 = 2131296669;
                        final View viewByIdDeep4 = AppUtil.findViewByIdDeep(2131296669, inflate2);
                        if (viewByIdDeep4 != null) {
                            missingId2 = 2131297344;
                            final TextView textView5 = (TextView) AppUtil.findViewByIdDeep(2131297344, inflate2);
                            if (textView5 != null) {
                                final RelativeLayout relativeLayout = (RelativeLayout)inflate2;
                                textView5.setText((CharSequence)noteVo.content);
                                // Both branches set the icon, the text color and the
                                // strike-through, so every state is set explicitly. Done notes are
                                // struck through.
                                if (noteVo.isSuccess()) {
                                    ((ImageView)viewByIdDeep4).setImageResource(2131230941);
                                    textView5.setTextColor(relativeLayout.getContext().getColor(2131100496));
                                    textView5.getPaint().setStrikeThruText(true);
                                }
                                else {
                                    ((ImageView)viewByIdDeep4).setImageResource(2131230940);
                                    textView5.setTextColor(relativeLayout.getContext().getColor(2131100493));
                                    textView5.getPaint().setStrikeThruText(false);
                                }
                                final RelativeLayout root2 = relativeLayout;
                                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                                // Tapping the whole row sends code 0; tapping the first looked-up
                                // child view sends code 1. Both carry the day and the note.
                                ClickUtils.setClickAction(new HomeItemClickListener(this, vo, noteVo, 0), root2);
                                ClickUtils.setClickAction(new HomeItemClickListener(this, vo, noteVo, 1), viewByIdDeep3);
                                layoutNoteList.addView((View)relativeLayout);
                                index2 = n4;
                                continue;
                            }
                        }
                    }
                    // Reached only if the inflated note row lacks one of its three required views.
                    final String resourceName2 = inflate2.getResources().getResourceName(missingId2);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                }
            }
            // This runs whenever suppression is on at this point, which includes every call with z
            // true. Layout is resumed, intercepting is enabled, a fresh layout pass is requested
            // and a runnable is posted for after it.
            if (containerScrollView.getSuppressLayout()) {
                containerScrollView.setSuppressLayout(false);
                containerScrollView.setIntercept(true);
                containerScrollView.requestLayout();
                containerScrollView.post(new DispatchRunnable(4, this));
            }
        }
    }

}
