/*
 * Shows a backup screen: a three-column grid of per-category counts, a status line, the user's
 * name and id, the last automatic and manual backup times, and a backup button. The view model
 * supplies three LiveData streams (upload state, pending flag and count progress), and the event
 * bus adds the "change_ui" and "backup_time" keys; onViewCreated subscribes to all of them.
 * refreshUi reads the latest values straight from the view model, so it can run at any time once
 * the view exists. onResume and the login callbacks ask the view model to recheck pending backups
 * before they redraw.
 */
package app.backup.ui;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.melnolia.pbzs.ui.ScenesActivity;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.ui.base.UserEventFragment;
import app.binding.FragmentDataBackupBinding;
import app.binding.LayoutDataBackupOptionItemBinding;
import app.binding.ViewBindingDelegate;
import event.ChangeUiEvent;
import app.home.LiveDataObserver;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import app.model.UserModel;
import app.util.range.IntRange;
import app.util.range.IntRangeIterator;
import com.blankj.utilcode.util.SPUtils;
import app.sync.BackupDataCounts;
import app.sync.SessionManager;
import text.HashUtil;
import app.sync.MelnoBexDao3;
import app.util2.AppUtils;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class BackupFragment extends UserEventFragment {

    /**
     * Read through getBinding, which passes delegatedProperties[0] as the property key.
     */
    public final ViewBindingDelegate bindingProperty = setBindingFactory(DataBackupBindingInflater.INSTANCE);
    /**
     * ViewModelLazy creates the view model on the first getViewModel call and returns the same
     * instance afterwards.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BackupViewModel.class), new ActivityViewModelStoreProvider(this, 0), new ActivityViewModelFactoryProvider(this), new ActivityViewModelStoreProvider(this, 1));
    /**
     * onDestroyView and onLoginCancelled both dismiss this dialog, but only onDestroyView clears
     * the reference.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * When true, refreshUi disables the backup button whatever the upload state is.
     */
    public boolean busy;
    /**
     * String resource ids for the nine grid labels. Position i is also the grid child index and
     * the index into data.values, so reordering the list would put counts under the wrong labels.
     */
    public final List optionTextIds = CollectionsKt.listOf(new Integer[]{2131886332, 2131886336, 2131886334, 2131886328, 2131886335, 2131886333, 2131886331, 2131886330, 2131886329});

    /**
     * Holds the single property reference that ViewBindingDelegate.getValue is keyed by;
     * getBinding reads slot 0.
     */
    public static final KProperty[] delegatedProperties;

    static {
        PropertyReference1Impl bindingRef = new PropertyReference1Impl(BackupFragment.class, "binding", "getBinding()Lcom/melnolia/pbzs/databinding/FragmentDataBackupBinding;", 0);
        delegatedProperties = new KProperty[]{bindingRef};
    }

    @Override
    public final String getScenesTitle(ScenesActivity activity) {
        String string = activity.getString(2131886447);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Dismisses any open dialog and drops the reference before the view is destroyed, so no dialog
     * outlives this view.
     */
    @Override
    public final void onDestroyView() {
        androidx.appcompat.app.AppCompatDialog d = dialog;
        if (d != null) {
            d.dismiss();
        }
        dialog = null;
        super.onDestroyView();
    }

    /**
     * Refreshes the pending state on every return to the screen, then redraws from the current
     * values.
     */
    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().checkPendingBackups();
        getViewModel().refreshPendingFlag();
        refreshUi();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Button actionButton = getBinding().actionButton;
        AppUtils.setClickAction(new BackupClickHandler(this, 0), actionButton);
        Button retryButton = getBinding().retryButton;
        AppUtils.setClickAction(new BackupClickHandler(this, 1), retryButton);
        // Inflates one cell per option. Position i goes to row i / 3 and column i % 3, so index 4
        // lands in row 1, column 1. Weight 1 with width 0 makes the three columns share the width
        // equally.
        int optionIndex = 0;
        for (Object textId : optionTextIds) {
            int optionIndexCheckedInc = optionIndex + 1;
            // Throws if the running index ever wraps past Integer.MAX_VALUE.
            if (optionIndex < 0) CollectionsKt.throwIndexOverflow();
            int textRes = ((Number) textId).intValue();
            // Inflated without attaching to the grid so that the layout params set below are in
            // place before addView.
            LayoutDataBackupOptionItemBinding bindingBind = LayoutDataBackupOptionItemBinding.bind(getLayoutInflater().inflate(2131493012, getBinding().countGrid, false));
            ((TextView) bindingBind.label).setText(textRes);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(optionIndex / 3), GridLayout.spec(optionIndex % 3, 1.0f));
            params.width = 0;
            LinearLayout root = (LinearLayout) bindingBind.root;
            root.setLayoutParams(params);
            getBinding().countGrid.addView(root);
            optionIndex = optionIndexCheckedInc;
        }
        // Every observer is bound to the view lifecycle owner, so it stops when the view is
        // destroyed and is added again on the next onViewCreated.
        LiveData<BackupUiState> liveData = getViewModel().publicState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(new BackupClickHandler(this, 2), 5));
        LiveData hasPendingLiveData = getViewModel().publicHasPending;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        hasPendingLiveData.observe(viewLifecycleOwner2, new LiveDataObserver(new BackupClickHandler(this, 3), 5));
        LiveData<BackupCountsState> progressLiveData = getViewModel().publicProgress;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        progressLiveData.observe(viewLifecycleOwner3, new LiveDataObserver(new BackupClickHandler(this, 4), 5));
        Observable changeUiObservable = LiveEventBus.get("change_ui", ChangeUiEvent.class);
        Intrinsics.checkNotNullExpressionValue(changeUiObservable, "get(...)");
        changeUiObservable.observe(getViewLifecycleOwner(), new StateObserver(this, 0));
        Observable backupTimeObservable = LiveEventBus.get("backup_time", Long.class);
        Intrinsics.checkNotNullExpressionValue(backupTimeObservable, "get(...)");
        backupTimeObservable.observe(getViewLifecycleOwner(), new StateObserver(this, 1));
        // Draws once right away so that the screen is filled before any observer delivers a value.
        refreshUi();
    }

    /**
     * Drops the shown result but keeps the uploading and succeeded flags, so an old result message
     * does not stay on screen. When state has no value yet, it stays null.
     */
    @Override
    public final void runPendingAction() {
        super.runPendingAction();
        MutableLiveData stateLiveData = getViewModel().state;
        BackupUiState value = (BackupUiState) stateLiveData.getValue();
        stateLiveData.setValue(value != null ? new BackupUiState(value.uploading, null, value.succeeded) : null);
        BackupViewModel viewModel = getViewModel();
        viewModel.checkPendingBackups();
        BackupViewModel viewModel2 = getViewModel();
        viewModel2.refreshPendingFlag();
        refreshUi();
    }

    /**
     * Does the same reset as runPendingAction, after first dismissing any open dialog.
     */
    @Override
    public final void onLoginCancelled() {
        androidx.appcompat.app.AppCompatDialog d = dialog;
        if (d != null) {
            d.dismiss();
        }
        MutableLiveData stateLiveData = getViewModel().state;
        BackupUiState value = (BackupUiState) stateLiveData.getValue();
        stateLiveData.setValue(value != null ? new BackupUiState(value.uploading, null, value.succeeded) : null);
        BackupViewModel viewModel2 = getViewModel();
        viewModel2.checkPendingBackups();
        BackupViewModel viewModel = getViewModel();
        viewModel.refreshPendingFlag();
        refreshUi();
    }

    /**
     * A time of zero or less means there is no backup, and the text for emptyTextId is shown
     * instead. Otherwise the locale's date format and time format are joined with one space.
     */
    public final String formatBackupTime(int emptyTextId, long time) {
        if (time <= 0) {
            String string = getString(emptyTextId);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        Date d = new Date(time);
        return DateFormat.getDateFormat(requireContext()).format(d) + " " + DateFormat.getTimeFormat(requireContext()).format(d);
    }

    public final FragmentDataBackupBinding getBinding() {
        KProperty p = delegatedProperties[0];
        return (FragmentDataBackupBinding) ViewBindingDelegate.getValue(this, p);
    }

    public final BackupViewModel getViewModel() {
        return (BackupViewModel) viewModelLazy.getValue();
    }

    /**
     * Returns at once when there is no view, because the binding cannot be read then. Missing
     * LiveData values fall back to freshly built default states, so a first draw before any
     * emission still works.
     */
    public final void refreshUi() {
        if (getView() == null) return;
        UserModel userModel = SessionManager.userModel;
        boolean loggedIn = userModel.isLoggedIn();
        BackupUiState state = (BackupUiState) getViewModel().publicState.getValue();
        if (state == null) state = new BackupUiState(null, false, 7);
        BackupCountsState progress = (BackupCountsState) getViewModel().publicProgress.getValue();
        if (progress == null) progress = new BackupCountsState(3);
        FragmentDataBackupBinding binding = getBinding();
        boolean loading = progress.loading;
        BackupDataCounts data = progress.data;
        // Each grid cell shows the count for the option at the same index
        Iterator iterator = new IntRange(0, optionTextIds.size() - 1, 1).iterator();
        while (iterator.hasNext()) {
            int index = ((kotlin.collections.IntIterator) iterator).nextInt();
            LayoutDataBackupOptionItemBinding itemBinding = LayoutDataBackupOptionItemBinding.bind(binding.countGrid.getChildAt(index));
            // A dash is shown while loading or when there are no counts. Otherwise the long at
            // data.values[index] is shown, with index 0 shown one higher.
            String countText = (loading || data == null) ? "—" : String.valueOf(((Number) data.values.get(index)).longValue() + (index == 0 ? 1 : 0));
            ((TextView) itemBinding.count).setText(countText);
        }
        // Is 1 only when counts exist but are all zero or have no positive entry. Null data gives
        // 0 here, which keeps the empty hint hidden and leaves that case to the retry button.
        int noData = (data != null && (data.isAllZero() || !data.hasPositiveCount())) ? 1 : 0;
        // The default text stays while loading. Otherwise the cases are checked in this order: no
        // data, all zero, no positive count, normal.
        int statusTextRes = 2131886341;
        if (!loading) {
            if (data == null) statusTextRes = 2131886338;
            else if (data.isAllZero()) statusTextRes = 2131886337;
            else if (!data.hasPositiveCount()) statusTextRes = 2131886342;
            else statusTextRes = 2131886339;
        }
        binding.statusText.setText(statusTextRes);
        // One color is used while loading or when usable data exists, and another for the empty
        // and missing cases.
        int statusColor = loading || (noData == 0 && data != null) ? 2131100496 : 2131099776;
        binding.statusText.setTextColor(binding.getRoot().getContext().getColor(statusColor));
        // 8 and 0 are View.GONE and View.VISIBLE. After loading ends, the empty hint shows for
        // all-zero or non-positive counts, and the retry button shows only when data is null.
        binding.emptyHint.setVisibility(loading || noData == 0 ? 8 : 0);
        binding.retryButton.setVisibility(loading || data != null ? 8 : 0);
        String displayName;
        // A logged-in user with no nickname is shown by uid, using the same format string as the
        // id line.
        if (loggedIn) {
            displayName = userModel.getNickName();
            if (displayName == null) {
                displayName = getString(2131886977, userModel.getUid());
            }
        } else {
            displayName = getString(2131886750);
        }
        binding.userNameText.setText(displayName);
        binding.userIdText.setVisibility(loggedIn ? 0 : 8);
        binding.userIdText.setText(loggedIn ? getString(2131886977, userModel.getUid()) : "");
        // The two lookups differ only in the timeKey flag: true is read for the automatic line and
        // false for the manual line. A logged-out user, or a uid of 0 or less, leaves the time at
        // 0, which formatBackupTime shows as its empty text.
        long backupTime = 0;
        long uid;
        if (loggedIn && (uid = userModel.getUid()) > 0) {
            SPUtils prefs = SPUtils.getInstance("");
            String key = MelnoBexDao3.timeKey(true, uid);
            backupTime = prefs.getLong(key, 0L);
        }
        String formattedAutoTime = formatBackupTime(2131886351, backupTime);
        binding.autoBackupTimeText.setText(formattedAutoTime);
        // Reset so that the manual line never shows the automatic time when the lookup below is
        // skipped.
        backupTime = 0;
        if (loggedIn) {
            uid = userModel.getUid();
            if (uid > 0) {
                SPUtils prefs = SPUtils.getInstance("");
                String key = MelnoBexDao3.timeKey(false, uid);
                backupTime = prefs.getLong(key, 0L);
            }
        }
        String formattedManualTime = formatBackupTime(2131886352, backupTime);
        binding.manualBackupTimeText.setText(formattedManualTime);
        // A null pending value counts as false, and logged-out users never see the hint.
        binding.pendingHint.setVisibility(loggedIn && Intrinsics.areEqual(getViewModel().publicHasPending.getValue(), Boolean.TRUE) ? 0 : 8);
        // The button is disabled while uploading or busy. A logged-in user also needs finished,
        // non-null, not-all-zero counts. For example, with loading true and loggedIn false, the
        // button stays enabled.
        boolean backupEnabled = !(state.uploading || this.busy || (loggedIn && (loading || data == null || data.isAllZero())));
        binding.actionButton.setEnabled(backupEnabled);
        // Shows the uploading text during an upload, and otherwise picks the text by login state.
        binding.actionButton.setText(state.uploading ? 2131886357 : (loggedIn ? 2131886592 : 2131886350));
        binding.resultText.setVisibility(state.result == null ? 8 : 0);
        if (state.result != null) {
            binding.resultText.setText(state.result.intValue());
        }
        // The result color follows succeeded; the result text itself is hidden whenever result is
        // null.
        int resultColor = state.succeeded ? 2131099717 : 2131099776;
        binding.resultText.setTextColor(binding.getRoot().getContext().getColor(resultColor));
    }
}
