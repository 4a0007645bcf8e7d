/*
 * Hosts a single BaseFragment chosen from the launching intent inside a shared title-bar frame.
 * onCreate applies a ScenesUiConfig from the intent, or the default, to the status bar and title
 * bar, then resolves the fragment. A non-null "path" extra is mapped through a fixed switch and
 * always ends onCreate, even when it maps to nothing. Only without a path is the
 * "_fragment_class_name" extra instantiated by reflection, and the activity finishes if that does
 * not show a fragment. showFragment passes the intent's "extra.data" bundle as arguments, sets the
 * title from the fragment and swaps it in synchronously.
 */
package com.melnolia.pbzs.ui;

import app.ui.actions.ActionHandler;
import app.ui.actions.ViewFinder;

import app.recommend.AdHandler;
import scenes.ScenesUiConfig;

import app.home.HomeWorkFragment;

import app.backup.ui.FeedbackFragment;
import app.backup.ui.HelpFragment;
import app.backup.ui.AboutFragment;
import app.backup.ui.FeedbackFragment2;
import app.backup.ui.ImageViewerFragment;

import app.notes.MonthNotesFragment;
import app.notes.MyYearNotesFragment;
import app.notes.DailyNotesFragment;

import app.pay.order.PayVipFragment;
import pay.MyCouponFragment;
import pay.MyOrderFragment;

import app.calendar.data.ShareProjectFragment;
import app.calendar.data.CalendarAdapter;
import app.calendar.data.AllWorksFragment;

import app.reward.RewardVideoFragment;

import app.bridge.WebPageParams;
import app.bridge.WebViewFragment;

import app.calendar.CalendarSettingsFragment;
import app.calendar.CalendarStyleFragment;
import app.calendar.SettingsFragment;

import app.melnobex.ManualWorksFragment;
import app.melnobex.MelnoBexFragment;
import app.melnobex.AddMelnoBexStep1Fragment;

import app.account.MyAccountFragment;

import app.worktype.WorkTypeSettingsFragment;
import app.worktype.AddWorkTypeFragment;

import app.analysis.AnalysisFragment;

import app.batchdelete.BatchDeleteChooseDateFragment;

import app.alarm2.AlarmCheckFragment2;

import module.BaseFeedbackFragmentFactory;

import app.layout.statusbar.StatusBarUtils;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import views.ViewUtils;

import timber.log.Timber;

import intents.CursorUtil;

import kotlin.ResultKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import scenes.ScenesCompanion;
import kotlin.Result.Failure;
import kotlin.Result;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;

import java.util.HashMap;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ScenesActivity extends BaseActivity {
    /**
     * Used when the intent has no config extra, or when reading that extra returns null.
     */
    public static final ScenesUiConfig DEFAULT_UI_CONFIG = new ScenesUiConfig(true, false, 28);
    public static final ScenesCompanion Companion = new ScenesCompanion();
    /**
     * The same object as Companion under a second name.
     */
    public static final ScenesCompanion launcher = Companion;
    /**
     * Resolved by ViewFinder on first access, after setContentView has run. invalidateMenu uses it
     * to swap the action menu view.
     */
    public final Lazy actionMenuContainer;
    /**
     * Resolved lazily like the menu container; read by showFragment and showMessage.
     */
    public final Lazy titleView;
    public ScenesUiConfig uiConfig;
    /**
     * Set by showFragment; onBackPressed asks it whether back should be swallowed.
     */
    public BaseFragment currentFragment;

    public ScenesActivity() {
        final ScenesActivity activity = this;
        // ViewFinder mode 0 supplies the title view and mode 1 the action menu container.
        titleView = LazyKt.lazy(new ViewFinder(activity, 0));
        actionMenuContainer = LazyKt.lazy(new ViewFinder(activity, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        uiConfig = DEFAULT_UI_CONFIG;
        Intent intent = getIntent();
        // One key serves as both the presence check and the value; an unreadable value still falls
        // back to the default.
        if (intent != null && intent.hasExtra("__hasScenesConfig")) {
            Intent uiIntent = getIntent();
            ScenesUiConfig config = (ScenesUiConfig) CursorUtil.getExtra(uiIntent, "__hasScenesConfig", ScenesUiConfig.class);
            if (config == null) {
                config = DEFAULT_UI_CONFIG;
            }
            uiConfig = config;
        }

        setContentView(R.layout.activity_scenes);
        ScenesUiConfig config = uiConfig;

        // An explicit lightStatusBar value wins. When it is null, the night-mode bits decide:
        // uiMode with bits 0x30 equal to 32 gives setFullscreen(false), and anything else gives
        // true.
        Boolean status = config.lightStatusBar;
        if (status != null) {
            setFullscreen(status);
        } else if (((getResources().getConfiguration().uiMode & 0x30) == 32)) {
            // 夜间模式
            setFullscreen(false);
        } else {
            setFullscreen(true);
        }

        ScenesUiConfig config2 = uiConfig;

        // With the title bar hidden, pay_container is hidden. Otherwise the title layout gets
        // status-bar padding and the close button is bound to ActionHandler(0).
        if (!config2.showTitleBar) {
            View containerView = findViewById(R.id.pay_container);
            if (containerView != null) {
                containerView.setVisibility(8);
            }
        } else {
            View titleLayout = findViewById(R.id.title_layout);
            StatusBarUtils.applyStatusBarPadding(titleLayout);

            View closeBtn = findViewById(R.id.top_close_btn);
            if (closeBtn != null) {
                ViewUtils.setClickAction(new ActionHandler(0, this), closeBtn);
            }
        }
        Intent intent2 = getIntent();
        if (intent2 != null) {
            String className = intent2.getStringExtra("path");
            if (className != null) {
                BaseFragment fragment0 = null;

                // Maps each known path name to a fresh fragment; unknown names go to the default
                // branch.
                switch (className) {
                    case "add_shift_work":
                        fragment0 = new AddMelnoBexStep1Fragment();
                        break;
                    case "daily_notes":
                        fragment0 = new DailyNotesFragment();
                        break;
                    case "feedback_list":
                        fragment0 = new FeedbackFragment();
                        break;
                    case "batch_delete":
                        fragment0 =  new BatchDeleteChooseDateFragment();
                        break;
                    case "image_viewer":
                        fragment0 = new ImageViewerFragment();
                        break;
                    case "manual_work_plan":
                        fragment0 = new ManualWorksFragment();
                        break;
                    case "open_vip":
                        fragment0 = new PayVipFragment();
                        break;
                    case "about":
                        fragment0 = new AboutFragment();
                        break;
                    case "feedback":
                        fragment0 = new FeedbackFragment2();
                        break;
                    case "manage_project":
                        fragment0 = new CalendarAdapter();
                        break;
                    case "add_work_type":
                        fragment0 = new AddWorkTypeFragment();
                        break;
                    case "share_project":
                        fragment0 = new ShareProjectFragment();
                        break;
                    case "shift_works":
                        fragment0 = new MelnoBexFragment();
                        break;
                    case "my_coupon":
                        fragment0 = new MyCouponFragment();
                        break;
                    case "year_month_notes":
                        fragment0 = new MyYearNotesFragment();
                        break;
                    case "work_manage":
                        fragment0 = new HomeWorkFragment();
                        break;
                    case "my_order":
                        fragment0 = new MyOrderFragment();
                        break;
                    case "analysis":
                        fragment0 = new AnalysisFragment();
                        break;
                    case "alarm_perms":
                        fragment0 = new AlarmCheckFragment2();
                        break;
                    case "app_settings":
                        fragment0 =  new SettingsFragment();
                        break;
                    case "month_notes":
                        fragment0 = new MonthNotesFragment();
                        break;
                    case "calendar_settings":
                        fragment0 = new CalendarSettingsFragment();
                        break;
                    case "all_works":
                        fragment0 = new AllWorksFragment();
                        break;
                    case "help":
                        fragment0 = new HelpFragment();
                        break;
                    case "web":
                        fragment0 = new WebViewFragment();
                        break;
                    case "user_agreement":
                    case "privacy_policy":
                        // A policy is a web page on the help pages' host, titled with its name.
                        Bundle policy = new Bundle();
                        policy.putParcelable("extra.data", new WebPageParams("https://help.example/app/" + className + ".html",
                                getString(className.equals("user_agreement") ? 2131886967 : 2131886848), null, 12));
                        intent2.putExtra("extra.data", policy);
                        fragment0 = new WebViewFragment();
                        break;
                    case "my_account":
                        fragment0 = new MyAccountFragment();
                        break;
                    case "calendar_style":
                        fragment0 = new CalendarStyleFragment();
                        break;
                    case "work_types":
                        fragment0 = new WorkTypeSettingsFragment();
                        break;
                    default:
                        // checkNotNull throws if the application is not set. Only
                        // "activity_reward" with a "router" handler that is a
                        // BaseFeedbackFragmentFactory gives RewardVideoFragment; any other name
                        // leaves no fragment.
                        AppContext app = AppContext.application;
                        Intrinsics.checkNotNull(app);
                        AdHandler handler = (AdHandler) ((HashMap) app.handlerMap.handlers).get("router");
                        BaseFeedbackFragmentFactory factory = (BaseFeedbackFragmentFactory) (handler instanceof BaseFeedbackFragmentFactory ? handler : null);
                        if (factory != null && className.equals("activity_reward")) {
                            fragment0 = new RewardVideoFragment();
                        } else {
                            fragment0 = null;
                        }
                        break;
                }

                // Both branches return, so with a path present the reflection fallback and finish
                // below never run, even when no fragment was found.
                if (fragment0 != null) {
                    showFragment(fragment0);
                    return;
                }
                return;
            }
        }

        // 按类名反射创建 Fragment
        Intent fragmentClassIntent = getIntent();
        String className2;
        Object result;
        if (fragmentClassIntent != null
                && (className2 = fragmentClassIntent.getStringExtra("_fragment_class_name")) != null) {
            Object outcome;
            try {
                // Needs a no-argument constructor. A missing class, a missing constructor or any
                // thrown exception becomes a Failure. outcome is true when a BaseFragment was
                // shown and false for any other object.
                Object obj = Class.forName(className2).getDeclaredConstructor().newInstance();
                BaseFragment fragment = obj instanceof BaseFragment
                        ? (BaseFragment) obj : null;
                boolean shown;
                if (fragment != null) {
                    showFragment(fragment);
                    shown = true;
                } else {
                    shown = false;
                }
                outcome = shown;
            } catch (Throwable th) {
                outcome = ResultKt.createFailure(th);
            }
            result = outcome;
        } else {
            result = null;
        }

        if (result != null) {
            Object value = result;
            // Only a Failure is logged, with its exception.
            if (value instanceof Failure) {
                Timber.e((value instanceof Result.Failure ? ((Result.Failure) value).exception : null));
            }
        }
        // Returns only when outcome is true. For example, an object that is not a BaseFragment
        // (false), a Failure, or a missing extra all fall through to the log and finish.
        if (result != null) {
            Object fallback = Boolean.FALSE;
            Object value = result;
            if ((Boolean) (!(value instanceof Failure) ? value : fallback)) {
                return;
            }
        }
        Intent intent3 = getIntent();
        Timber.d("-------not found fragment  "
                + (intent3 != null ? intent3.getStringExtra("_fragment_class_name") : null));
        finish();
    }

    @Override
    public final void setFullscreen(boolean z) {
        // Bit 1024 is always set; z sets or clears bit 8192. For example, flags 0 with z true give
        // 9216, and with z false give 1024.
        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(z ? (flags | 1024) | 8192 : ((flags | 1024) & (~8192)));
    }

    public final void showFragment(BaseFragment fragment) {
        Intent intent = this.getIntent();
        // Arguments come from the intent's "extra.data" bundle and may be null; this is also where
        // the policy pages' WebPageParams reach WebViewFragment.
        fragment.setArguments(intent != null ? intent.getBundleExtra("extra.data") : null);
        final TextView titleView2 = (TextView) titleView.getValue();

        titleView2.setText(fragment.getScenesTitle(this));

        currentFragment = fragment;
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.flScenesFragmentContainer, fragment, null);
        // The replace runs synchronously and is allowed even after state was saved, so
        // currentFragment and the container agree as soon as this returns.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void invalidateMenu(View view) {
        super.invalidateMenu(view);

        // A null view leaves the container as it is, after the base call. Otherwise any previous
        // view with action_menu_view is removed, so only one menu view is attached, and the new
        // one is added with layout rules 11 and 15.
        if (view != null) {
            RelativeLayout container = (RelativeLayout) actionMenuContainer.getValue();
            View prev = container.findViewById(R.id.action_menu_view);

            if (prev != null) {
                ((RelativeLayout)actionMenuContainer.getValue()).removeView(prev);
            }

            view.setId(R.id.action_menu_view);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view.getLayoutParams());
            params.addRule(11);
            params.addRule(15);
            ((RelativeLayout)actionMenuContainer.getValue()).addView(view, params);
        }
    }

    @Override
    public final void showMessage(String message) {
        // The message is shown as the title text, not as a separate popup.
        TextView title = (TextView) titleView.getValue();
        if (title != null) {
            title.setText(message);
        }
    }

    @Override
    public final void onBackPressed() {
        if (currentFragment != null) {
            BaseFragment current = this.currentFragment;
            // When the current fragment's shouldShowActionBar returns true, back is swallowed;
            // otherwise the default back handling runs.
            if (current.shouldShowActionBar()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
