/*
 * Serves as a two-argument callback that dispatches on the kind set at construction, with each
 * kind casting the shared target to the type it serves. Kinds 0, 1, 2, 5, 6 and 7 are UI handlers:
 * home calendar day clicks, feedback error toasts, opening a note's attached images, renaming a
 * record, forwarding note clicks from the calendar layout, and reporting user-event errors. Kinds
 * 3 and 4 locate the next delimiter in a character sequence and return its index and length, or
 * null. The default kind filters work types against per-type time periods held in a map. UI kinds
 * return Unit, and the others return their computed values.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.widget.calendar.CalenderLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.BaseViewModel;
import app.backup.ui.FeedbackFragment2;
import app.calendar.data.CalendarAdapter;
import app.calendar.data.UpdateRecordJob;
import app.dialog.DialogClickAction;
import app.dialog.EventPickDialog;
import app.dialog.MessageDialog2;
import app.dialog.SwitchAction;
import app.dialog.TaskDialog;
import app.notes.EditMonthNoteVo;
import app.notes.MonthNotesFragment;
import app.share.ToastUtils;
import app.sync.CalendarUtils;
import app.ui.base.UserEventFragment;
import app.vo.CalendarVo;
import app.vo.NoteVo;
import app.vo.WorkDetailVo;
import app.vo.WorkTypeVo;
import app.widget4.CalendarSettings;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlin.ranges.IntProgression;
import app.util.range.IntRange;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class DispatchingLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Any value outside 0 to 7, including negatives, falls to the
     * default work-type filter.
     */
    public final int kind;
    /**
     * Its type depends on the kind: HomeFragment, FeedbackFragment2, MonthNotesFragment, char
     * array, list of strings, CalendarAdapter, CalenderLayout, UserEventFragment, or a HashMap for
     * the default.
     */
    public final Object target;

    public DispatchingLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                CalendarVo calendarVo = (CalendarVo) obj;
                int action = ((Integer) obj2).intValue();
                KProperty[] homeProperties = HomeFragment.properties;
                Intrinsics.checkNotNullParameter(calendarVo, "calendarVo");
                Timber.Forest logTree = Timber.Forest;
                logTree.d("-----click ---  " + calendarVo + "   " + action);
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Action 2 adds a note. It is allowed when VIP is active or the day has no notes
                // yet, so a non-VIP user gets one note per day before the upgrade prompt appears.
                if (action == 2) {
                    if (CalendarUtils.isVipActive() || calendarVo.noteVos.size() < 1) {
                        Context context = homeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        DialogClickAction dialogClickAction = new DialogClickAction(homeFragment, 22, calendarVo);
                        TaskDialog taskDialog = new TaskDialog(context, calendarVo, null, dialogClickAction);
                        taskDialog.show();
                    } else {
                        Context context = homeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        CalendarUtils.showNoVipDialog(context, "add_note", "add_note_item", homeFragment.getString(2131886981, 1), null, 40);
                    }
                } else if (!calendarVo.isWorkDay() || CalendarUtils.isVipActive() || calendarVo.workVos.size() < 2) {
                    // Mode 1 navigates to the manual planning screen with the day's ymd string.
                    // Any other mode opens a picker listing the work types already on that day.
                    if (CalendarSettings.getHomeCalendarMode() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("extra.date", calendarVo.ymd);
                        homeFragment.navigateTo(bundle, "manual_work_plan");
                    } else {
                        List<WorkDetailVo> workVos = calendarVo.workVos;
                        // The list is presized from the work list. collectionSizeOrDefault falls
                        // back to 10 only when given something that is not a Collection.
                        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(workVos, 10));
                        for (WorkDetailVo workDetailVo : workVos) {
                            names.add(workDetailVo.workTypeVo);
                        }
                        Context context = homeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        String string = homeFragment.getString(2131886429);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        WorkTypeChangeListener workTypeChangeListener = new WorkTypeChangeListener(homeFragment, calendarVo, 0);
                        EventPickDialog eventPickDialog = new EventPickDialog(context, string, false, names, workTypeChangeListener);
                        // The three extra listeners are assigned before show(), so they are in
                        // place once the dialog is visible.
                        eventPickDialog.pickListener = new HomeFragmentAction(homeFragment, 3);
                        eventPickDialog.host = new SwitchAction(homeFragment, 3, calendarVo);
                        eventPickDialog.confirmListener = new HomeFragmentAction(homeFragment, 4);
                        eventPickDialog.show();
                    }
                } else {
                    Context context = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    CalendarUtils.showNoVipDialog(context, "work_detail", "add_work_item", homeFragment.getString(2131886982, 2), null, 40);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Integer errorCode = (Integer) obj;
                String errorMsg = (String) obj2;
                KProperty[] feedbackProperties = FeedbackFragment2.bindingProperties;
                Timber.Forest logTree = Timber.Forest;
                logTree.d("----error  " + errorCode + "  " + errorMsg);
                // The error message is formatted into a string resource, while the error code is
                // only logged.
                ToastUtils.showToast(((FeedbackFragment2) this.target).getString(2131886130, errorMsg));
                return Unit.INSTANCE;
            }
            case 2: {
                KProperty[] notesProperties = MonthNotesFragment.viewBindingProperties;
                Intrinsics.checkNotNullParameter((View) obj, "<unused var>");
                Intrinsics.checkNotNullParameter((Uri) obj2, "uri");
                MonthNotesFragment monthNotesFragment = (MonthNotesFragment) this.target;
                // Reads the current value of the view model's live data. With no loaded note, or a
                // note with no attachments, the click does nothing.
                EditMonthNoteVo editMonthNoteVo = (EditMonthNoteVo) monthNotesFragment.getViewModel().infoLive.getValue();
                ArrayList attachments = editMonthNoteVo != null ? editMonthNoteVo.attachments : null;
                if (attachments != null && !attachments.isEmpty()) {
                    Context context = monthNotesFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    Bundle bundle = new Bundle();
                    // A fresh copy of the attachment list goes into the bundle along with the
                    // clicked uri under extra.data.id and delete_action set to true. The resulting
                    // route intent is then launched through pickFileLauncher.
                    bundle.putParcelableArrayList("extra.data", new ArrayList<>(attachments));
                    bundle.putParcelable("extra.data.id", (Uri) obj2);
                    bundle.putBoolean("delete_action", true);
                    Intent routeIntent = CalendarUtils.createRouteIntent(context, "image_viewer", bundle);
                    monthNotesFragment.pickFileLauncher.launch(routeIntent);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CharSequence sequence = (CharSequence) obj;
                int startIndex = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // Searches case-sensitively from startIndex for any single character in the target
                // array. Each delimiter is one char, so a hit is reported as (index, 1); for
                // example, delimiters ',' and ';' in "a;b" from 0 give (1, 1).
                int index = StringsKt.indexOfAny(sequence, (char[]) this.target, startIndex, false);
                if (index < 0) {
                    return null;
                }
                return new Pair(Integer.valueOf(index), 1);
            }
            case 4: {
                // Finds the first of the delimiters at or after the start index; returns (index, length)
                CharSequence sequence = (CharSequence) obj;
                int startIndex = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                List delimiters = (List) this.target;
                Pair found;
                // With a single delimiter, a plain indexOf is enough. For example, "ab" in "xxab"
                // from 0 yields (2, "ab").
                if (delimiters.size() == 1) {
                    String delimiter = (String) CollectionsKt.firstOrNull(delimiters);
                    int index = StringsKt.indexOf(sequence, delimiter, startIndex, false);
                    found = index < 0 ? null : new Pair(Integer.valueOf(index), delimiter);
                } else {
                    Object emptyRange = IntRange.EMPTY;
                    // A negative start is clamped to 0. The scan walks the range from that start
                    // to sequence.length() using the range's step. If the start is already past
                    // last, the loop is skipped and found stays null.
                    int index = startIndex >= 0 ? startIndex : 0;
                    IntProgression range = new IntRange(index, sequence.length(), 1);
                    boolean isString = sequence instanceof String;
                    int step = range.getStep();
                    int last = range.getLast();
                    found = null;
                    // String inputs use the String overload of regionMatches, and other
                    // CharSequences use regionMatchesImpl. The two loops are otherwise identical.
                    if (isString) {
                        if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                String matched = null;
                                // Delimiters are tried in list order, and the first one matching
                                // at this index wins. With ["a", "ab"] at "abc" position 0 the
                                // match is "a" with length 1, because order decides, not length.
                                for (Object item : delimiters) {
                                    String delimiter = (String) item;
                                    if (StringsKt.regionMatches(delimiter, 0, (String) sequence, index, delimiter.length(), false)) {
                                        matched = delimiter;
                                        break;
                                    }
                                }
                                if (matched != null) {
                                    found = new Pair(Integer.valueOf(index), matched);
                                    break;
                                }
                                // Equality with last is checked before stepping, so the final
                                // position is tested once and the index never steps past it.
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                        }
                    } else if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            String matched = null;
                            for (Object item : delimiters) {
                                String delimiter = (String) item;
                                if (StringsKt.regionMatchesImpl(delimiter, 0, sequence, index, delimiter.length(), false)) {
                                    matched = delimiter;
                                    break;
                                }
                            }
                            if (matched != null) {
                                found = new Pair(Integer.valueOf(index), matched);
                                break;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                }
                if (found == null) {
                    return null;
                }
                // The result is converted to (index, delimiter length) so the caller can skip over
                // the matched delimiter.
                return new Pair(found.getFirst(), Integer.valueOf(((String) found.getSecond()).length()));
            }
            case 5: {
                long recordId = ((Long) obj).longValue();
                String newName = (String) obj2;
                KProperty[] recordProperties = CalendarAdapter.delegatedProperties;
                Intrinsics.checkNotNullParameter(newName, "newName");
                BaseViewModel viewModel = ((CalendarAdapter) this.target).getViewModel();
                viewModel.getClass();
                // The rename for this record id is handed to the view model's launchIO as an
                // UpdateRecordJob.
                viewModel.launchIO(new UpdateRecordJob(recordId, newName, null));
                return Unit.INSTANCE;
            }
            case 6: {
                NoteVo noteVo = (NoteVo) obj;
                Integer noteKey = (Integer) obj2;
                // The note key must be non-null, because getClass throws NullPointerException on
                // null.
                noteKey.getClass();
                int columnCount = CalenderLayout.COLUMN_COUNT;
                Intrinsics.checkNotNullParameter(noteVo, "vo");
                CalenderLayout calenderLayout = (CalenderLayout) this.target;
                // Forwards a note click to the layout's four-argument listener for the currently
                // selected day. The click is dropped when there is no listener, no row at the
                // selected row index, or no day at the selected position, since getOrNull returns
                // null when out of range.
                Function4 onWorkItemClickListener = calenderLayout.getOnWorkItemClickListener();
                if (onWorkItemClickListener == null) {
                    return Unit.INSTANCE;
                }
                List row = (List) CollectionsKt.getOrNull(calenderLayout.dayRows, calenderLayout.getSelectedRow());
                if (row == null) {
                    return Unit.INSTANCE;
                }
                CalendarVo selectedDay = (CalendarVo) CollectionsKt.getOrNull(row, calenderLayout.getSelectedPosition());
                if (selectedDay == null) {
                    return Unit.INSTANCE;
                }
                // The work slot is passed null and the note key becomes the action code, in the
                // (day, action, work, note) order that DispatchingCallback kind 0 reads.
                onWorkItemClickListener.invoke(selectedDay, noteKey, null, noteVo);
                return Unit.INSTANCE;
            }
            case 7: {
                Integer errorCode = (Integer) obj;
                String errorMsg = (String) obj2;
                Timber.Forest logTree = Timber.Forest;
                logTree.d("----has error " + errorCode + " " + errorMsg);
                Context appContext = AppContext.application;
                Intrinsics.checkNotNull(appContext);
                appContext.getString(2131886114);
                UserEventFragment userEventFragment = (UserEventFragment) this.target;
                // A null code, or any code other than 103105, shows a toast with the message. Only
                // that one code opens a message dialog instead.
                if (errorCode == null || errorCode.intValue() != 103105) {
                    ToastUtils.showToast(userEventFragment.getString(2131886555, errorMsg));
                } else {
                    Context context = userEventFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    String title = userEventFragment.getString(2131886253);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String confirmText = userEventFragment.getString(2131886539);
                    Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
                    MessageDialog2 messageDialog2 = new MessageDialog2(context, null, title, "", confirmText, null, null, 202);
                    messageDialog2.show();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Keeps only the work types that have no time period containing the given time
                long time = ((Long) obj).longValue();
                List workTypes = (List) obj2;
                HashMap map = (HashMap) this.target;
                // A null or empty map leaves the list untouched, and it is returned as given.
                if (map != null && !map.isEmpty()) {
                    Iterable iterable = (Iterable) workTypes;
                    ArrayList filtered = new ArrayList();
                    for (Object item : iterable) {
                        // Periods are looked up by the work type entity's id. A type with no entry
                        // has no periods and is kept.
                        List periods = (ArrayList) map.get(((WorkTypeVo) item).workTypeEntity.getId());
                        int periodIndex;
                        search: {
                            if (periods != null) {
                                periodIndex = 0;
                                for (Pair period : (List<Pair>) periods) {
                                    // Both bounds are inclusive. With the period (100, 200), times
                                    // 100 and 200 both count as inside, so the type is dropped.
                                    if (time >= ((Number) period.getFirst()).longValue()
                                            && time <= ((Number) period.getSecond()).longValue()) {
                                        break search;
                                    }
                                    periodIndex++;
                                }
                            }
                            // This is reached only when no period matched. A match breaks out of
                            // the labeled block with periodIndex still at the matching position.
                            periodIndex = -1;
                        }
                        if (periodIndex == -1) {
                            filtered.add(item);
                        }
                    }
                    workTypes = filtered;
                }
                return workTypes;
            }
        }
    }
}
