/*
 * Hosts the app's main four-tab screen. onCreate inflates the layout and throws if one of three
 * required views is missing. It then hooks view-model and login LiveData, builds the bottom
 * navigation, chooses the starting tab, and uses stored start-up flags to show either a conflict
 * dialog or a sync plus a "what's new" pager. It also refreshes widgets and may queue an
 * interaction ad. Dialogs go into dialogQueue, whose TreeMap child is keyed by uptime
 * milliseconds; onDestroy dismisses the entry whose key equals the queue's bits and clears the
 * map. The selected tab survives recreation under "current_bottom_index". Of the SyncView
 * callbacks, only showEmpty does anything.
 */
package com.melnolia.pbzs.ui.home;

import app.nav.NavTabController;

import app.compat.ObjectWrapper;

import app.deferred.SwitchLambda;

import app.dialog.BaseDialog2;
import app.dialog.ConflictDialog;
import app.dialog.DialogControl;
import app.dialog.DialogWrapper;
import app.dialog.DismissHandler;
import app.dialog.MainDialogHost;
import app.dialog.PackedBitSet;

import event.ChangeUiEvent;

import app.home.LiveDataObserver;
import app.home.MainActivityAction;
import app.home.MainViewModelFactoryProvider;
import app.home.MainViewModelStoreProvider;
import app.home.MainWindowInsetsListener;

import app.model.AdRequest;
import app.model.AdSlotType;

import com.blankj.utilcode.util.SPUtils;

import app.recommend.DeferredTask;
import app.recommend.RecommendObserver;
import app.recommend.RecommendViewModel;

import kotlin.jvm.internal.Reflection;

import app.sync.AdManager;
import app.sync.BackupManager;
import app.sync.SessionManager;
import app.sync.UpdateAndLoginHelper;
import app.sync.SyncView;

import app.binding.CoordinatorContentBinding;

import app.ui.base.BaseActivity;
import app.ui.base.SingleLiveEvent;

import app.util4.AppUtil;
import kotlin.ResultKt;

import timber.log.Timber;

import androidx.core.view.ViewCompat;

import app.widget.ValueProvider;
import app.widget.WidgetUpdater;

import app.widget4.ItemInfo;

import ad.AdController;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.BottomNavLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class MainActivity extends BaseActivity implements SyncView {
    /**
     * Static, so the three-minute throttle in onResume is shared by every instance in the process.
     */
    public static long lastChangeUiTime;
    /**
     * Creates the RecommendViewModel lazily on first getValue. The view model outlives recreation,
     * which is how it keeps the forever-observers that onCreate removes.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RecommendViewModel.class), new MainViewModelStoreProvider(this, 0), new MainViewModelFactoryProvider(this), new MainViewModelStoreProvider(this, 1));
    /**
     * Its child TreeMap maps uptime milliseconds to queued dialogs. onDestroy reads bits as the
     * key of the dialog currently shown, with 0 meaning none.
     */
    public final PackedBitSet dialogQueue = new PackedBitSet(0);
    public final AdSlotType slotType = AdSlotType.INTERACTION;
    /**
     * Assigned whenever the ad slot is allowed, even with no request, and released in onDestroy.
     */
    public AdController upgradeHelper;

    public NavTabController navTabController;
    /**
     * Written to the saved state under "current_bottom_index".
     */
    public int currentBottomIndex;

    public static final int DEFAULT_INDEX;

    /**
     * Holds the extras of the most recent onNewIntent, or null.
     */
    public Bundle pendingExtras;

    public boolean couponDialogShown;
    public CoordinatorContentBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Night mode gets setFullscreen(false); every other mode gets setFullscreen(true).
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                setFullscreen(false);
                break;
            default:
                setFullscreen(true);
                break;
        }

        // The three views are checked in turn, and id1 always holds the last id tried, so the
        // exception at the end names the view that was missing.
        View root = getLayoutInflater().inflate(R.layout.activity_main5, null, false);
        int id1 = R.id.main_bottom_nav;
        BottomNavLayout view1 = (BottomNavLayout) AppUtil.findViewByIdDeep(id1, root);
        if (view1 != null) {
            id1 = R.id.main_fragment_container;
            FrameLayout view2 = (FrameLayout) AppUtil.findViewByIdDeep(id1, root);
            if (view2 != null) {
                id1 = R.id.pagerLayout;
                FrameLayout view3 = (FrameLayout) AppUtil.findViewByIdDeep(id1, root);
                if (view3 != null) {
                    binding = new CoordinatorContentBinding((CoordinatorLayout) root, view1, view2, view3, 0);
                    setContentView(root);

                    // The insets listener is installed only from API 35.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        View container = root;
                        ViewCompat.setOnApplyWindowInsetsListener(container, new MainWindowInsetsListener(this));
                    }

                    RecommendViewModel model = getViewModel();

                    // observer1 watches loadingLiveData and observer2 watches messageLiveData.
                    // Both use observeForever, so they are not tied to this lifecycle and stay
                    // until removed explicitly: a recreated activity removes the ones its view
                    // model kept.
                    if (model.showObserver != null) {
                        UpdateAndLoginHelper.loadingLiveData.removeObserver(model.showObserver);
                    }
                    if (model.downloadObserver != null) {
                        UpdateAndLoginHelper.messageLiveData.removeObserver(model.downloadObserver);
                    }
                    // Each observer is stored on the view model as it is registered, so the next
                    // recreated activity can remove it.
                    RecommendObserver observer1 = new RecommendObserver(model, 0);
                    model.showObserver = observer1;
                    RecommendObserver observer2 = new RecommendObserver(model, 1);
                    UpdateAndLoginHelper.messageLiveData.observeForever(observer2);
                    model.downloadObserver = observer2;
                    UpdateAndLoginHelper.loadingLiveData.observeForever(observer1);

                    // The controller's fields are assigned directly here. onBackPressed reads
                    // navTabController, so this must run before any back press.
                    NavTabController holder = new NavTabController();
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    holder.activity = this;
                    holder.fragmentManager = (FragmentManager) supportFragmentManager;
                    navTabController = holder;
                    holder.tabListener = new MainWindowInsetsListener(this);

                    ArrayList<ItemInfo> tabs = new ArrayList<>();
                    // Only the icons differ with night mode. Tab order fixes the indexes 0 to 3,
                    // and index 0 ("home") is the tab that back and onNewIntent return to.
                    if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                        tabs.add(new ItemInfo(R.string.main_bottom_nav_home, R.drawable.icon_home_white, "home"));
                        tabs.add(new ItemInfo(R.string.main_bottom_nav_alarm, R.drawable.icon_alarm_white, "alarmclock"));
                        tabs.add(new ItemInfo(R.string.main_bottom_nav_discover, R.drawable.icon_discover_white, "discovery"));
                        tabs.add(new ItemInfo(R.string.main_bottom_nav_mine, R.drawable.icon_mine_white, "manage"));
                    } else {
                        tabs.add(new ItemInfo(R.string.main_bottom_nav_home, R.drawable.icon_home, "home"));
                        tabs.add(new ItemInfo(R.string.main_bottom_nav_alarm, R.drawable.icon_alarm, "alarmclock"));
                        tabs.add(new ItemInfo(R.string.main_bottom_nav_discover, R.drawable.icon_discover, "discovery"));
                        tabs.add(new ItemInfo(R.string.main_bottom_nav_mine, R.drawable.icon_mine, "manage"));
                    }
                    MainWindowInsetsListener listener2 = new MainWindowInsetsListener(this);
                    ((BottomNavLayout) binding.firstText).populateTabs(tabs, listener2);

                    ObjectWrapper callback = new ObjectWrapper(7, this);
                    ((BottomNavLayout) binding.firstText).setOnTabSelectedListener(callback);
                    Intent intent = getIntent();
                    // An intent index is used only when it is within 0..3. Otherwise a fresh start
                    // selects tab 0, and a recreation leaves the choice to onRestoreInstanceState.
                    // Example: an index of 4 is ignored.
                    int index = intent == null ? -1 : intent.getIntExtra("current_bottom_index",
                            -1);
                    if (index >= 0 && index < tabs.size()) {
                        ((BottomNavLayout) binding.firstText).updateSelection(index, true, false);
                    } else if (savedInstanceState == null) {
                        ((BottomNavLayout) binding.firstText).updateSelection(0, true, false);
                    }

                    SingleLiveEvent task = model.showTasks;
                    MainActivityAction onShowTasks = new MainActivityAction(this, 0);
                    // These observers are tied to this activity's lifecycle, unlike the
                    // forever-observers above.
                    task.observe(this, new LiveDataObserver(onShowTasks, 1));

                    // This also runs on every onResume.
                    model.refreshIfStale();

                    SingleLiveEvent iconLiveData = model.iconLiveData;
                    MainActivityAction onIconCount = new MainActivityAction(this, 1);
                    iconLiveData.observe(this, new LiveDataObserver(onIconCount, 1));
                    SingleLiveEvent downloadQueue = model.downloadQueue;
                    MainActivityAction onQueue = new MainActivityAction(this, 2);
                    downloadQueue.observe(this, new LiveDataObserver(onQueue, 1));
                    LiveData userLiveData = UpdateAndLoginHelper.userLiveData;
                    MainActivityAction onUserChange = new MainActivityAction(this, 3);
                    userLiveData.observe(this, new LiveDataObserver(onUserChange, 1));
                    // B9: a session the server refused (ErrorNotice, code 100015) tells the user why they were signed out.
                    UpdateAndLoginHelper.updateRepository.observe(this, notice -> {
                        if (notice instanceof app.notice.ErrorNotice) app.share.ToastUtils.showToast(((app.notice.ErrorNotice) notice).message);
                    });
                    SPUtils.getInstance("").put("last_start_time", System.currentTimeMillis(), false);
                    int needFullUpload = SPUtils.getInstance("").getInt("need_full_upload", 0);
                    // A positive flag is reset to 0 before anything else, so it is acted on once.
                    // The conflict dialog only appears for a logged-in user, and neither branch of
                    // this start launches the sync.
                    if (needFullUpload > 0) {
                        SPUtils.getInstance("").put("need_full_upload", 0);
                        if (SessionManager.userModel.isLoggedIn()) {
                            ValueProvider listener = new ValueProvider(5);
                            new ConflictDialog(this, 51, listener).show();
                        }
                    } else {
                        BackupManager.launchSync();
                        // The "what's new" pager shows once per version (it stores 52 when it
                        // starts), on a start that asks nothing else.
                        if (SPUtils.getInstance("").getInt("new_ver_feature_tips", 0) != 52) {
                            new app.tips.TipsActivity(this, null, null, null).show();
                        }
                    }

                    // Widgets are refreshed on every creation of this screen.
                    WidgetUpdater.updateAllWidgets();
                    if (AdManager.canShowAd(slotType)) {
                        AppContext appContext = AppContext.application;
                        appContext.handlerMap.getClass();
                        AdController controller = new AdController();

                        AdRequest req = AdManager.getCurrentConfig().getInteractionRequest();
                        if (req != null) {
                            Integer code = req.getCode();
                            // The ad proceeds when the code is null or non-zero; a code of 0 skips
                            // it.
                            if (code == null || code != 0) {
                                // Boolean.TRUE.equals also treats a null return as false.
                                boolean shouldEnqueue = Boolean.TRUE.equals(
                                        controller.showInteractionBlocking(
                                                this, req, this, false));
                                if (shouldEnqueue) {
                                    DeferredTask deferredTask =
                                            new DeferredTask(controller, this, req, 3);
                                    PackedBitSet container = dialogQueue;
                                    container.getClass();
                                    SwitchLambda evicted =
                                            new SwitchLambda(
                                                    8, container);
                                    MainDialogHost dialog =
                                            new MainDialogHost(
                                                    deferredTask, this, evicted);
                                    // The ad dialog is keyed by the current uptime; TreeMap.put
                                    // replaces any entry already under the same millisecond.
                                    // evictOldest then runs on the queue.
                                    TreeMap map = (TreeMap) container.child;
                                    long entryKey =
                                            SystemClock.uptimeMillis();
                                    map.put(entryKey, dialog);
                                    container.evictOldest();
                                }
                            }
                        }
                        // Kept even when no request was made, so onDestroy still calls release.
                        upgradeHelper = controller;
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three views is missing; getResourceName turns id1 into a
        // readable resource name.
        String name = root.getResources().getResourceName(id1);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Stores the new extras and switches back to the home tab. Any exception is caught and
            // dropped.
            this.pendingExtras = intent == null ? null : intent.getExtras();
            ((BottomNavLayout) binding.firstText).updateSelection(0, true, true);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        UpdateAndLoginHelper.checkUserStatus();

        // 每3分钟更新一次界面
        long now = System.currentTimeMillis();
        // 1000 * 60 * 3 is 180000 ms. With lastChangeUiTime at 0, the first resume always posts;
        // later resumes post only once more than three minutes have passed.
        if (now - lastChangeUiTime > 1000 * 60 * 3) {
            lastChangeUiTime = now;
            LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
        }
        getViewModel().refreshIfStale();
        Timber.d("-----onResume   show---");
    }


    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 停止监听LiveData
        UpdateAndLoginHelper.userLiveData.removeObservers(this);
        // Dismiss the dialog currently shown before clearing the queue.
        long bitset = dialogQueue.bits;
        TreeMap treeMap = (TreeMap) dialogQueue.child;
        // bits is used as the TreeMap key of the dialog on screen; 0 means nothing is shown, so no
        // lookup is made.
        if (bitset != 0L) {
            DialogControl dialog = (DialogControl) treeMap.get(bitset);
            if (dialog != null) {
                dialog.dismiss();
            }
            dialogQueue.bits = 0L;
        }
        // Drops every pending dialog, whether shown or not.
        treeMap.clear();
        AdController helper = this.upgradeHelper;
        if (helper != null) {
            helper.release();
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        try {
            // A missing key gives -1, which falls back to the home tab.
            int index = savedInstanceState.getInt("current_bottom_index", -1);
            if (index != -1) {
                ((BottomNavLayout) binding.firstText).updateSelection(index, true, false);
            } else {
                ((BottomNavLayout) binding.firstText).updateSelection(0, true, false);
            }
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        try {
            // Saves the index that onRestoreInstanceState and an intent's "current_bottom_index"
            // read back.
            savedInstanceState.putInt("current_bottom_index", this.currentBottomIndex);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }

    @Override
    public final void onBackPressed() {
        // On the home tab, back finishes the activity; on any other tab, back switches to home. On
        // API 29 super.onBackPressed is skipped and only finishAfterTransition runs.
        NavTabController controller = this.navTabController;
        String currentTag = (String) controller.currentTag;
        Fragment current2 = currentTag != null ? ((FragmentManager) controller.fragmentManager).findFragmentByTag(currentTag) : null;
        if (current2 != null && TextUtils.equals(current2.getTag(), "home")) {
            if (Build.VERSION.SDK_INT != 29) {
                super.onBackPressed();
            }
            finishAfterTransition();
        } else {
            ((BottomNavLayout) binding.firstText).updateSelection(0, true, false);
        }
    }

    @Override
    public final boolean shouldApplyInsets() {
        // Returns false for this screen.
        return false;
    }

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Queues a dialog under the current uptime and gives it a DismissHandler bound to the same
     * queue, then runs evictOldest.
     */
    public final void enqueueDialog(BaseDialog2 dialog) {
        PackedBitSet bs = dialogQueue;
        TreeMap tm = (TreeMap) bs.child;
        long key = SystemClock.uptimeMillis();
        tm.put(key, new DialogWrapper(dialog));
        dialog.setOnDismissListener(new DismissHandler(0, bs));
        bs.evictOldest();
    }

    @Override
    public final FragmentActivity getActivity() {
        return this;
    }

    @Override
    public final ViewGroup getContainer() {
        // Returns null, so this screen offers no container view.
        return null;
    }

    @Override
    public final void showProgress(int message) {
    }

    @Override
    public final void showContent(int message) {
    }

    @Override
    public final void showEmpty(int message) {
        // Records a successful show for the INTERACTION slot; the other SyncView callbacks here do
        // nothing.
        AdManager.recordShowSuccess(slotType);
    }

    @Override
    public final void showError(int message) {
    }

    @Override
    public final void showMessage(String message) {
    }

    @Override
    public final void setVisibility(int state) {
    }

    @Override
    public final void clearView() {
    }

    public final RecommendViewModel getViewModel() {
        // The first call creates the view model through the lazy holder; later calls return the
        // same instance.
        return (RecommendViewModel) viewModel.getValue();
    }
}
