/*
 * Routes one activity result back to the screen that launched the request. kind picks both how the
 * result is cast and which target type receives it. Kinds 0, 1, 3, 4, 5 and the default expect an
 * ActivityResult and act mostly on RESULT_OK (-1), while kind 2 expects a bare Uri that may be
 * null. Each branch casts target to its own fragment or activity, so a handler built with a kind
 * that does not match its target fails with ClassCastException. Kind 5 is the only branch that
 * also acts on a non-OK result.
 */
package app.home;

import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm2.PickerAdapter;
import app.alarm2.RingtonePickerFragment;
import app.alarm2.RingtoneVo;
import app.analysis.AnalysisFragment;
import app.analysis.AnalysisViewModel;
import app.backup.ui.FeedbackFragment2;
import app.backup.ui.FeedbackViewModel;
import app.binding.FragmentAnalysisBinding;
import timber.log.Timber;
import app.logging.ErrorLogger;
import app.model.ShiftDefaults;
import app.model.StatusItem;
import app.notes.MyYearNotesFragment;
import app.notes.NotesViewModel;
import app.notes.YearNotesVo;
import app.share.AppUtils;
import app.share.ToastUtils;
import app.melnobex.AddMelnoBexStep1Fragment;

import com.melnolia.pbzs.ui.settings.AppWidgetConfigurationActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

// activity回调
// 0=首页权限页返回
// 1=铃声选择返回
// 2=反馈页选择文件返回 (Uri)
// 3=handleDateRangeResult
// 4=handleEditNoteResult
// 5=小部件配置返回
// 其他=添加排班第一步返回
public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult; any value other than 0 to 5 falls to the default
     * branch, which treats target as AddMelnoBexStep1Fragment.
     */
    public final int kind;
    /**
     * Receiver of the result; its runtime type must match the branch chosen by kind.
     */
    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch returns after handling, so at most one target action runs per result; result
     * itself is cast per branch and never type-checked first.
     */
    @Override
    public final void onActivityResult(Object result) {
        // Index of the matching adapter row in the ringtone branch, or null when the adapter has
        // no item list.
        Integer num;
        switch (kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) result;
                final HomeFragment fragment = (HomeFragment) target;
                KProperty[] delegatedProps = HomeFragment.delegatedProperties;
                // -1 is Activity.RESULT_OK; a cancelled or failed return leaves the calendar
                // untouched.
                if (activityResult.getResultCode() == -1) {
                    // A missing data intent counts as id 0, so only a returned extra.data.id above
                    // zero re-applies the calendar; HomeFragmentAction puts the same key, with
                    // value 3, into its outgoing bundle.
                    if ((activityResult.getData() != null ? activityResult.getData().getIntExtra("extra.data.id", 0) : 0) > 0) {
                        fragment.reApplyCalendar(false);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ActivityResult activityResult2 = (ActivityResult) result;
                final RingtonePickerFragment fragment2 = (RingtonePickerFragment) target;
                KProperty[] delegatedProps2 = RingtonePickerFragment.properties;
                if (activityResult2.getResultCode() == -1) {
                    Intent intent = activityResult2.getData();
                    // Reads the ringtone picker's picked-URI extra; a null intent or a choice with
                    // no URI skips the update.
                    Uri uri = intent != null ? (Uri)intent.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI") : null;
                    if (uri != null) {
                        try {
                            Ringtone ringtone = RingtoneManager.getRingtone(fragment2.requireContext(), uri);
                            // getRingtone can yield null for a URI it cannot resolve, in which
                            // case nothing changes.
                            if (ringtone != null) {
                                // Linear search for the first StatusItem whose isAvailable() is
                                // true; its type and name label the new RingtoneVo. If no status
                                // is available, found stays null and the pick is dropped.
                                Iterable iterable = (Iterable) ShiftDefaults.statuses;
                                Iterator it = iterable.iterator();
                                Object found;
                                while (true) {
                                    if (it.hasNext()) {
                                        Object next = it.next();
                                        if (((StatusItem) next).isAvailable()) {
                                            found = next;
                                            break;
                                        }
                                    } else {
                                        found = null;
                                        break;
                                    }
                                }
                                StatusItem statusItem = (StatusItem) found;
                                if (statusItem != null) {
                                    RingtoneVo ringtone2 = new RingtoneVo(statusItem.type, statusItem.name, ringtone.getTitle(fragment2.requireContext()), uri, statusItem);
                                    PickerAdapter adapter = fragment2.adapter;
                                    // With no adapter, the uninitialized-property exception below
                                    // is raised inside the try, so it ends in ErrorLogger instead
                                    // of reaching the caller.
                                    if (adapter != null) {
                                        ArrayList items = adapter.items;
                                        if (items != null) {
                                            Iterator it2 = items.iterator();
                                            // Finds the first row whose type equals the new
                                            // entry's type, or -1 if none; e.g. rows typed [A, B,
                                            // C] and a new B entry give i = 1, so row 1 is
                                            // replaced.
                                            int i = 0;
                                            while (true) {
                                                if (!it2.hasNext()) {
                                                    i = -1;
                                                    break;
                                                }
                                                if (((RingtoneVo) it2.next()).type == ringtone2.type) {
                                                    break;
                                                }
                                                i++;
                                            }
                                            num = Integer.valueOf(i);
                                        } else {
                                            num = null;
                                        }
                                        // Only the one matching row is swapped and rebound; with
                                        // no match the list is left as is.
                                        if (num != null && num.intValue() != -1) {
                                            items.set(num.intValue(), ringtone2);
                                            adapter.notifyItemChanged(num.intValue());
                                            return;
                                        }
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                return;
                            }
                            return;
                        } catch (Throwable e) {
                            ErrorLogger.logError(e);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 2:
                final Uri uri2 = (Uri)result;
                KProperty[] delegatedProps3 = FeedbackFragment2.bindingProperties;
                // A null Uri means the picker returned nothing, so no message is posted.
                if (uri2 != null) {
                    FeedbackViewModel viewModel4 = (FeedbackViewModel) ((FeedbackFragment2) target).viewModel.getValue();
                    viewModel4.getClass();
                    // postValue hands the Pair of the chosen Uri and null to the view model's
                    // LiveData, which delivers it on the main thread.
                    viewModel4.messages.postValue(new Pair(uri2, null));
                }
                return;
            case 3:
                ActivityResult activityResult3 = (ActivityResult) result;
                final AnalysisFragment fragment3 = (AnalysisFragment) target;
                KProperty[] delegatedProps4 = AnalysisFragment.bindingProperties;
                Timber.d("----------reqChooseDateRangeLauncher  " + activityResult3.getResultCode() + "  " + activityResult3.getData());
                if (activityResult3.getResultCode() == -1) {
                    Intent intent2 = activityResult3.getData();
                    long longExtra = intent2 != null ? intent2.getLongExtra("startDate", 0L) : 0L;
                    long longExtra2 = intent2 != null ? intent2.getLongExtra("endDate", 0L) : 0L;
                    // Missing extras read as 0, so this rejects an absent start date and requires
                    // a strictly later end; e.g. start 100 with end 100 is ignored, start 100 with
                    // end 200 is applied.
                    if (1 <= longExtra && longExtra < longExtra2) {
                        AnalysisViewModel viewModel = fragment3.getViewModel();
                        // days is reset to 0 alongside the explicit start and end, so the view
                        // model works from the custom range.
                        viewModel.days = 0;
                        viewModel.startDate = longExtra;
                        viewModel.endDate = longExtra2;
                        FragmentAnalysisBinding binding = fragment3.getBinding();
                        // Jumps the pager straight to page 1000 without animation.
                        binding.viewPager.setCurrentItem(1000, false);
                        // 8 is View.GONE; the four views are hidden while a custom range is shown.
                        binding.firstView.setVisibility(8);
                        binding.secondView.setVisibility(8);
                        binding.thirdView.setVisibility(8);
                        binding.fourthView.setVisibility(8);
                        binding.rangeText.setText(fragment3.getString(2131886280, AppUtils.formatDate(longExtra), AppUtils.formatDate(longExtra2)));
                        RecyclerView.Adapter pagerAdapter = binding.viewPager.getAdapter();
                        if (pagerAdapter != null) {
                            // Forces every pager page to rebind so each reads the new range from
                            // the view model.
                            pagerAdapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ActivityResult activityResult4 = (ActivityResult) result;
                final MyYearNotesFragment fragment4 = (MyYearNotesFragment) target;
                KProperty[] delegatedProps5 = MyYearNotesFragment.viewBindingProperties;
                // On RESULT_OK, reloads notes for the year currently held in events; if events has
                // no value yet, nothing reloads.
                if (activityResult4.getResultCode() == -1) {
                    NotesViewModel viewModel5 = (NotesViewModel) fragment4.viewModel.getValue();
                    YearNotesVo data = (YearNotesVo) viewModel5.events.getValue();
                    if (data != null) {
                        viewModel5.loadNotes(data.currentYear);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ActivityResult activityResult5 = (ActivityResult) result;
                AppWidgetConfigurationActivity activity = (AppWidgetConfigurationActivity) target;
                // OK shows the configuration fragment; any other code shows a toast and finishes
                // the activity as cancelled.
                if (activityResult5.getResultCode() == -1) {
                    activity.showConfigFragment();
                    return;
                } else {
                    ToastUtils.showToast(2131886728);
                    activity.finishWithCancel();
                    return;
                }
            // Reached for every kind other than 0 to 5; refreshes the work types only after
            // RESULT_OK.
            default:
                ActivityResult activityResult6 = (ActivityResult) result;
                final AddMelnoBexStep1Fragment fragment5 = (AddMelnoBexStep1Fragment) target;
                KProperty[] delegatedProps6 = AddMelnoBexStep1Fragment.bindingProperties;
                if (activityResult6.getResultCode() == -1) {
                    fragment5.refreshWorkTypes();
                    return;
                }
                return;
        }
    }
}
