/*
 * Dispatches clicks on an action code and casts the single target to the type each behaviour
 * needs. The behaviours are opening an image viewer scene for a month note's attachments,
 * forwarding a click to a checkbox or action view, a five-tap gate to a debug screen, toggling a
 * note's status, adding or removing a work type in a pre-works grid, and reporting a tapped image
 * Uri. Any code without its own case, such as 6 to 8 or 10, takes the Function1 path with the
 * view.
 */
package app.recommend;

import app.alarm.entity.NoteEntity;
import app.alarm2.CheckBoxViewHolder;
import app.backup.ui.AboutFragment;
import app.backup.ui.DebugFragment;
import app.batchdelete.BatchDeleteResultFragment;
import app.batchdelete.ResultViewHolder;
import app.binding.ResultBinding;
import app.items.BitmapUtils;
import app.notes.DispatchLambda;
import app.notes.NoteItemCallback;
import app.melnobex.AddMelnoBexStep1Fragment;
import app.melnobex.ui.WorkDayCalendarLayout;
import app.melnobex.ui.WorkDayItemsView;
import app.melnobex.ui.WorkTypeBadgeLayout;
import app.sync.CalendarUtils;
import app.util4.PackageChecker;
import app.vo.MonthNoteVo;
import app.vo.NoteVo;
import app.vo.WorkTypeVo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.melnolia.pbzs.ui.ScenesActivity;
import com.melnolia.pbzs.widget.MonthNotesImageView;
import com.melnolia.pbzs.widget.melnobex.PreWorksLayout;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.NoSuchElementException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ViewClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ViewClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch(this.action) {
            case 0: {
                // Only views that carry an Integer under this tag id open the viewer, and that
                // Integer becomes the start position.
                Object tag = view.getTag(0x7F0901DE);
                if(tag instanceof Integer) {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Collection attachments = (Collection)((MonthNoteVo)target).attachments;
                    // Attachments go into the bundle only when non-empty, so a note with none
                    // still opens the viewer with just the source and position.
                    if(attachments != null && !attachments.isEmpty()) {
                        bundle.putParcelableArrayList("extra.data", new ArrayList(attachments));
                    }
                    bundle.putString("extra.source", "preview");
                    bundle.putInt("extra.position", ((Number)tag).intValue());
                    CalendarUtils.openScene(context, "image_viewer", bundle);
                }
                return;
            }
            // Forwarding through performClick makes the target toggle and fire its own listener as
            // if it had been tapped.
            case 1: {
                ((CheckBoxViewHolder)target).getCheckBox().performClick();
                return;
            }
            case 2: {
                KProperty[] properties = AboutFragment.delegatedProperties;
                // 3 秒内连续点击五次后打开调试页面
                long[] timeHits = (long[])target;
                // The array is a sliding window of the last five click times: shift left by one
                // and append now, so it must hold at least five entries. Once the oldest of the
                // five is within 3000 ms of now, the screen opens and the window is zeroed so
                // counting starts over; taps at 0, 500, 1000, 1500 and 2000 ms open it on the
                // fifth.
                System.arraycopy(timeHits, 1, timeHits, 0, 4);
                timeHits[4] = SystemClock.uptimeMillis();
                if(timeHits[0] >= SystemClock.uptimeMillis() - 3000L) {
                    Arrays.fill(timeHits, 0L);
                    Context context1 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                    scenes.ScenesCompanion launcher = ScenesActivity.launcher;
                    context1.startActivity(PackageChecker.createIntent(DebugFragment.class, null, null));
                }
                return;
            }
            case 3: {
                KProperty[] properties = BatchDeleteResultFragment.delegatedProperties;
                ((ResultBinding)target).actionView.performClick();
                return;
            }
            case 4: {
                ((CheckBox)((ResultViewHolder)target).binding.firstView).performClick();
                return;
            }
            case 5: {
                // The listener is told before the status flips; a successful note is reset to
                // status 0 with time 0, otherwise it gets status 200 and the current wall-clock
                // time.
                NoteVo item = (NoteVo)((BitmapUtils)target).noteVo;
                if(item != null) {
                    NoteItemCallback listener = (NoteItemCallback)((BitmapUtils)target).listener;
                    if(listener != null) {
                        listener.invoke(item);
                    }
                    boolean success = item.isSuccess();
                    NoteEntity entity = item.noteEntity;
                    if(success) {
                        entity.setStatus(0);
                        entity.setStatusTime(0L);
                    }
                    else {
                        entity.setStatus(200);
                        entity.setStatusTime(System.currentTimeMillis());
                    }
                    ((BitmapUtils)target).onCheckChanged(item.isSuccess());
                }
                return;
            }
            case 9: {
                KProperty[] properties = AddMelnoBexStep1Fragment.delegatedProperties;
                // A visible badge (0 is VISIBLE) sends the click down the removal path, while a
                // hidden badge adds the type; the summary is updated in both cases.
                if(view instanceof WorkTypeBadgeLayout) {
                    WorkTypeVo workType = ((WorkTypeBadgeLayout)view).getWorkType();
                    if(workType == null) {
                        return;
                    }
                    boolean added = ((WorkTypeBadgeLayout)view).badge.getVisibility() == 0;
                    if(added) {
                        PreWorksLayout preWorksLayout = ((AddMelnoBexStep1Fragment)target).getBinding().preWorks.getPreWorksLayout();
                        preWorksLayout.getClass();
                        // Removal only touches the cell at the layout's current row and column,
                        // and nothing changes if the child at that row is not a
                        // WorkDayCalendarLayout.
                        View child = preWorksLayout.getChildAt(preWorksLayout.currentRow);
                        WorkDayCalendarLayout calendarLayout = child instanceof WorkDayCalendarLayout ? ((WorkDayCalendarLayout)child) : null;
                        if(calendarLayout != null) {
                            WorkDayItemsView itemsView = calendarLayout.getWorkDayItemsView();
                            ArrayList column = (ArrayList)ArraysKt.getOrNull(itemsView.columns, preWorksLayout.currentColumn);
                            // The body runs when the column is missing or non-empty, and an
                            // existing empty column skips it.
                            if(column == null || !column.isEmpty()) {
                                WorkDayItemsView itemsView1 = calendarLayout.getWorkDayItemsView();
                                int activeColumn = preWorksLayout.currentColumn;
                                ArrayList[] columns = itemsView1.columns;
                                ArrayList column1 = (ArrayList)ArraysKt.getOrNull(columns, activeColumn);
                                if(column1 != null) {
                                    // Items matching a DispatchLambda predicate built with code 23
                                    // and the work type are removed from the current column.
                                    CollectionsKt.removeAll(column1, (Function1) new DispatchLambda(23, workType));
                                }
                                // 重新计算各列中最大的条目数
                                if(columns.length == 0) {
                                    throw new NoSuchElementException();
                                }
                                // maxRows becomes the largest column size, so column sizes of 2, 0
                                // and 3 give 3; an empty columns array throws instead.
                                int maxSize = columns[0].size();
                                for(int index = 1; index < columns.length; ++index) {
                                    int size = columns[index].size();
                                    if(maxSize < size) {
                                        maxSize = size;
                                    }
                                }
                                // Both the items view and the pre-works layout are asked to lay
                                // out again so the new row count takes effect.
                                itemsView1.maxRows = maxSize;
                                itemsView1.requestLayout();
                                preWorksLayout.refreshLayout();
                            }
                        }
                    }
                    else {
                        ((AddMelnoBexStep1Fragment)target).getBinding().preWorks.getPreWorksLayout().addWorkType(workType);
                    }
                    ((AddMelnoBexStep1Fragment)target).updateSummary();
                }
                return;
            }
            case 11: {
                int firstItem = MonthNotesImageView.initialIndex;
                Object tag1 = view.getTag();
                // Only views tagged with a Uri report a tap, passing the view and the Uri to
                // onItemImageClick when it is set.
                if(tag1 instanceof Uri) {
                    Function2 onItemImageClick = ((MonthNotesImageView)target).onItemImageClick;
                    if(onItemImageClick != null) {
                        onItemImageClick.invoke(view, tag1);
                    }
                }
                return;
            }
            default: {
                // Any unlisted action code treats the target as a Function1 and calls it with the
                // view, without throttling.
                int firstItem1 = MonthNotesImageView.initialIndex;
                ((Function1)target).invoke(view);
                return;
            }
        }
    }
}
