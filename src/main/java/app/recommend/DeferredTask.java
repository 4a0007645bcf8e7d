/*
 * Defers one of several routines until invoke is called, choosing the routine by mode and casting
 * the three constructor arguments to its types; every path that completes returns Unit. Modes 0
 * and 1 are the confirmed actions built by PopupActionListener and PopupOptionListener, and they
 * call the callback with code 2. Mode 2 opens a work-type picker, 3 asks an AdController to show
 * an interaction on the activity, 4 deletes the current image from a viewer, 5 launches a
 * coroutine, 6 draws a week title row onto a canvas, and any other mode runs a reward check. The
 * arguments are only read when invoke runs.
 */
package app.recommend;

import ad.AdController;
import app.backup.ui.ImageListAdapter;
import app.backup.ui.ImageViewerFragment;
import app.binding.FragmentImageViewerBinding;
import app.calendar2.WeekTitleView;
import app.dialog.EventPickDialog;
import app.dialog.SwitchAction;
import app.home.HomeFragment;
import app.home.WorkTypeChangeListener;
import app.model.AdRequest;
import app.notes.ActionHandler;
import app.melnobex.AddMelnoBexStep1Fragment;
import app.melnobex.AddMissingWorkTypesTask;
import app.sync.CalendarUtils;
import app.sync.UpdateAndLoginHelper;
import app.util2.AppUtils;
import app.vo.CalendarVo;
import app.vo.MonthNoteVo;
import app.vo.WorkDetailVo;

import com.melnolia.pbzs.ui.home.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeferredTask implements Function0 {
    // 用于区分执行逻辑
    public final int mode;

    // 参数1：类型随 mode 而不同
    public final Object arg1;

    // 参数2：类型随 mode 而不同
    public final Object arg2;

    // 参数3：类型随 mode 而不同
    public final Object arg3;

    /**
     * 构造器
     * @param arg1 参数1，类型随 mode 而不同
     * @param arg2 参数2，类型随 mode 而不同
     * @param arg3 参数3，类型随 mode 而不同
     * @param mode 模式标识，决定执行哪种逻辑
     */
    public DeferredTask(Object arg1, Object arg2, Object arg3, int mode) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    // 根据 mode 执行对应的操作
    @Override
    public final Object invoke() {
        Object first = this.arg1;
        Object second = this.arg2;
        Object third = this.arg3;
        switch(this.mode) {
            case 0: {
                // A null handler turns the confirmed action into a no-op, and code 2 marks the
                // confirmed path where the popup's direct path passes 3.
                if(((ActionHandler)first) != null) {
                    ((ActionHandler)first).invoke(((View)second), ((MonthNoteVo)third), 2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if(((Function3)first) != null) {
                    ((Function3)first).invoke(((View)second), ((MonthNoteVo)third), 2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                KProperty[] properties = HomeFragment.delegatedProperties;
                // The picker's list is the workTypeVo of each work entry of the day, in order; the
                // list is pre-sized to the collection size, or to 10 when that size is not known.
                Iterable workVos = (Iterable)((CalendarVo)first).workVos;
                ArrayList targetCol = new ArrayList(CollectionsKt.collectionSizeOrDefault(workVos, 10));
                for(Object workVo : workVos) {
                    targetCol.add(((WorkDetailVo)workVo).workTypeVo);
                }
                Context ctx = ((HomeFragment)second).requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
                String title = ((HomeFragment)second).getString(0x7F120156);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // The WorkTypeChangeListener gets the WorkDetailVo being changed and the fragment,
                // and showAddButton is cleared before show() so the dialog is built without that
                // button.
                EventPickDialog dialog = new EventPickDialog(ctx, title, false, targetCol, new WorkTypeChangeListener(((WorkDetailVo)third), ((HomeFragment)second)));
                dialog.showAddButton = false;
                dialog.show();
                return Unit.INSTANCE;
            }
            case 3: {
                int selectedTab = MainActivity.DEFAULT_INDEX;
                MainActivity activity = (MainActivity)second;
                ((AdController)first).showInteractionBlocking(activity, ((AdRequest)third), activity, true);
                return Unit.INSTANCE;
            }
            case 4: {
                KProperty[] properties1 = ImageViewerFragment.delegatedProperties;
                ViewPager2 pager = ((FragmentImageViewerBinding)second).viewPager;
                // The item at the pager's current index is removed and the adapter is notified for
                // that single position.
                int curIndex = pager.getCurrentItem();
                ImageListAdapter adapter = (ImageListAdapter)first;
                ArrayList items = adapter.items;
                items.remove(curIndex);
                adapter.notifyItemRangeRemoved(curIndex, 1);
                int size = items.size();
                ImageViewerFragment fragment = (ImageViewerFragment)third;
                // When the last image goes, the result (-1, RESULT_OK) carries the now-empty list
                // and the fragment finishes; otherwise the counter is refreshed, showing 2/3 if
                // the pager now reports index 1 with three items left, and the result is updated.
                if(size == 0) {
                    Activity act = fragment.getActivity();
                    if(act != null) {
                        Intent intent = new Intent();
                        // A fresh ArrayList copy goes into the intent so that later removals from
                        // the adapter's list do not alter the stored result.
                        intent.putExtra("extra.data", new ArrayList(items));
                        act.setResult(-1, intent);
                    }
                    fragment.finish();
                    return Unit.INSTANCE;
                }
                fragment.showMessage((pager.getCurrentItem() + 1) + "/" + items.size());
                Activity act1 = fragment.getActivity();
                if(act1 != null) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("extra.data", new ArrayList(items));
                    act1.setResult(-1, intent1);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                KProperty[] properties2 = AddMelnoBexStep1Fragment.delegatedProperties;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(((AddMelnoBexStep1Fragment)first));
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed; it receives the HashSet and the SwitchAction.
                BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddMissingWorkTypesTask(((HashSet)second), ((SwitchAction)third), null));
                return Unit.INSTANCE;
            }
            case 6: {
                WeekTitleView titleView = (WeekTitleView)second;
                RectF bounds = titleView.bounds;
                float left = bounds.left;
                float top = bounds.top;
                // The fill spans from the left edge across element whole day widths; with dayWidth
                // 100 and element 2, the rectangle covers left to left + 200.
                float right = ((IntRef)third).element * titleView.dayWidth + left;
                float bottom = bounds.bottom;
                Paint fillPaint = titleView.fillPaint;
                Canvas canvas = (Canvas)first;
                canvas.drawRect(left, top, right, bottom, fillPaint);
                RectF clipRect = titleView.clipRect;
                // clipRect starts as the full bounds and moves one dayWidth per day, so each cell
                // runs from left to left + dayWidth and the next cell begins where the last one
                // ended.
                clipRect.set(bounds);
                for(CalendarVo day : (ArrayList<CalendarVo>)titleView.dayCells) {
                    clipRect.right = clipRect.left + titleView.dayWidth;
                    String s = AppUtils.formatTwoDigits(day.month) + "-" + AppUtils.formatTwoDigits(day.dayOfMonth);
                    boolean selected = day.isSelected();
                    Paint textPaint = titleView.textPaint;
                    String s1;
                    // A selected day draws a fixed string label and uses one colour for both
                    // lines; other days take their week label from BackupState and use two other
                    // colours.
                    if(selected) {
                        textPaint.setColor(AppUtils.getViewColor(0x7F060045, titleView));
                        s1 = titleView.getContext().getString(0x7F120360);
                    }
                    else {
                        textPaint.setColor(AppUtils.getViewColor(0x7F060350, titleView));
                        BackupState weekLabels = BackupState.INSTANCE;
                        s1 = BackupState.getWeekLabel(day.week);
                    }
                    Intrinsics.checkNotNull(s1);
                    // The label is drawn above the vertical centre by the paint's descent, and the
                    // month-dash-day string is drawn below it by textHeight.
                    canvas.drawText(s1, 0, s1.length(), clipRect.centerX(), clipRect.centerY() - textPaint.descent(), textPaint);
                    if(day.isSelected()) {
                        textPaint.setColor(AppUtils.getViewColor(0x7F060045, titleView));
                    }
                    else {
                        textPaint.setColor(AppUtils.getViewColor(0x7F06034D, titleView));
                    }
                    canvas.drawText(s, 0, s.length(), clipRect.centerX(), clipRect.centerY() + titleView.textHeight, textPaint);
                    clipRect.left = clipRect.right;
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableLiveData loadingLiveData = UpdateAndLoginHelper.loadingLiveData;
                // An allowOneTimeReward of 1 only runs the callback, if there is one. Otherwise,
                // including when the setting is null, the activity_reward scene opens only while
                // isSyncing is true and the ObjectRef holds non-empty text.
                Integer state = UpdateAndLoginHelper.getSettings().getAllowOneTimeReward();
                if(state != null && ((int)state) == 1) {
                    Function0 callback = (Function0)first;
                    if(callback != null) {
                        callback.invoke();
                    }
                }
                else if(UpdateAndLoginHelper.isSyncing()) {
                    CharSequence info = (CharSequence)((Ref.ObjectRef)second).element;
                    if(info != null && info.length() != 0) {
                        CalendarUtils.openScene(((Context)third), "activity_reward", null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
