/*
 * Configuration screen for a home screen widget. It checks that the stored policy version matches,
 * reads the widget id from the launching intent, then shows a configuration fragment chosen by the
 * widget's provider class. A failed policy check launches LauncherActivity through resultLauncher
 * instead. A missing id or an unknown provider ends in finishWithCancel, which returns a cancelled
 * result carrying the widget id. Two lazily resolved views, a ViewGroup and a TextView, are used
 * by invalidateMenu and showMessage.
 */
package com.melnolia.pbzs.ui.settings;

import animation.SettingsHandler;

import androidx.core.view.ViewCompat;
import app.view.ViewRegistry;

import com.blankj.utilcode.util.SPUtils;

import app.calendar.BaseFeedbackFragmentFactory;

import app.widget3.MonthWidgetConfigFragment;
import app.widget3.WeekWidgetConfigFragment2;
import app.widget3.WeekWidgetConfigFragment;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.share.ToastUtils;

import app.home.ActivityResultHandler;

import app.notes.DispatchLambda;

import app.layout.statusbar.StatusBarUtils;

import app.click.ClickUtils;

import app.ui.base.BaseActivity;

import com.melnolia.pbzs.remote.appwidget.MonthCustomWidgetProvider;
import com.melnolia.pbzs.remote.appwidget.TodoCustomWidgetProvider;
import com.melnolia.pbzs.remote.appwidget.WeekCustomWidgetProvider;
import com.melnolia.pbzs.ui.LauncherActivity;

import java.util.WeakHashMap;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class AppWidgetConfigurationActivity extends BaseActivity {

    /**
     * Same value as AppWidgetManager.INVALID_APPWIDGET_ID, which is 0, so it marks an absent id.
     */
    public static final int NO_WIDGET_ID = 0;
    /**
     * Set in onCreate only after a nonzero id is read; until then it stays 0, and finishWithCancel
     * reports that value.
     */
    public int widgetId;
    public final Lazy rootLayout;
    public final Lazy titleView;
    public final ActivityResultLauncher<Intent> resultLauncher;

    public AppWidgetConfigurationActivity() {
        // Registration happens in the constructor because the activity result API rejects
        // registering once the activity has reached STARTED.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(5, this));
        this.resultLauncher = registerForActivityResult;
        // Each view is resolved on its first getValue() call and may come back null, which
        // showMessage and invalidateMenu both check.
        this.rootLayout = kotlin.LazyKt.lazy(new BaseFeedbackFragmentFactory(this, 0));
        this.titleView = kotlin.LazyKt.lazy(new BaseFeedbackFragmentFactory(this, 1));
    }

    @Override
    public final void showMessage(final String msg) {
        // Does nothing when the title view resolves to null.
        TextView textView = (TextView) this.titleView.getValue();
        if (textView != null) {
            textView.setText(msg);
        }
    }

    @Override
    public void invalidateMenu(final View menu) {
        super.invalidateMenu(menu);
        // A null menu runs only the base implementation.
        if (menu != null) {
            Lazy title = this.rootLayout;
            ViewGroup viewGroup = (ViewGroup) title.getValue();
            View findViewById = viewGroup != null ? viewGroup.findViewById(2131296645) : null;
            // Removing the earlier view with the same id keeps a single menu view when this is
            // called repeatedly.
            if (findViewById != null) {
                ((ViewGroup) title.getValue()).removeView(findViewById);
            }
            // Giving the new view that id lets the next call find and replace it.
            menu.setId(2131296645);
            ViewGroup viewGroup2 = (ViewGroup) title.getValue();
            if (viewGroup2 != null) {
                // Copies the view's own size into RelativeLayout params, then pins it to the right
                // edge and centres it vertically.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(menu.getLayoutParams());
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                viewGroup2.addView(menu, layoutParams);
            }
        }
    }

    @Override
    public final boolean shouldApplyInsets() {
        return false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Any stored value other than 52, including the default 0 when nothing is saved, sends the
        // user to LauncherActivity first.
        int i = SPUtils.getInstance("").getInt("user_agree_to_policy_ver", 0);
        if (i != 52) {
            Intent intent = new Intent(this, LauncherActivity.class);
            intent.putExtra("extra.source", "appwidget_configuration");
            this.resultLauncher.launch(intent);
            // Returning here leaves the layout unset, and no widget setup runs in this call.
            return;
        }
        Intent intent2 = getIntent();
        int i2 = NO_WIDGET_ID;
        if (intent2 != null) {
            Bundle extras = intent2.getExtras();
            // A missing intent, missing extras or missing key all give NO_WIDGET_ID.
            i2 = extras != null ? extras.getInt("appWidgetId", NO_WIDGET_ID) : NO_WIDGET_ID;
        }
        if (i2 == NO_WIDGET_ID) {
            ToastUtils.showToast("app widget not found ");
            finishWithCancel();
            return;
        }
        this.widgetId = i2;
        Intent intent3 = getIntent();
        String stringExtra = intent3 != null ? intent3.getStringExtra("extra.source") : null;
        boolean equals = TextUtils.equals(stringExtra, "checkConfig");
        showConfigFragment();
    }

    public final void showConfigFragment() {
        // Reads widgetId, so it must run after onCreate has stored a nonzero id.
        setContentView(2131492895);
        setFullscreen(false);
        int i = Build.VERSION.SDK_INT;
        // The insets listener is attached only on API level 35 and above.
        if (i >= 35) {
            View findViewById = findViewById(2131296305);
            SettingsHandler settingsHandler = new SettingsHandler(13);
            WeakHashMap weakHashMap = ViewRegistry.views;
            ViewCompat.setOnApplyWindowInsetsListener(findViewById, settingsHandler);
        }
        Toolbar toolbar = (Toolbar) findViewById(2131297162);
        if (toolbar != null) {
            StatusBarUtils.applyStatusBarPadding(toolbar);
            toolbar.setBackgroundColor(getColor(2131100521));
        }
        ImageView imageView = (ImageView) findViewById(2131296670);
        if (imageView != null) {
            ClickUtils.setClickAction(new DispatchLambda(7, this), imageView);
        }
        TextView textView = (TextView) findViewById(2131297339);
        if (textView != null) {
            textView.setText(2131887031);
            textView.setTextColor(getColor(2131100510));
        }
        ComponentName componentName;
        String className = null;
        // getAppWidgetInfo returns null for an id with no provider, which leaves className null so
        // no fragment matches.
        AppWidgetProviderInfo appWidgetInfo = AppWidgetManager.getInstance(this).getAppWidgetInfo(this.widgetId);
        if (appWidgetInfo != null && (componentName = appWidgetInfo.provider) != null) {
            className = componentName.getClassName();
        }
        Fragment fragment = Intrinsics.areEqual(className, MonthCustomWidgetProvider.class.getName()) ? new MonthWidgetConfigFragment() : Intrinsics.areEqual(className, WeekCustomWidgetProvider.class.getName()) ? new WeekWidgetConfigFragment() : Intrinsics.areEqual(className, TodoCustomWidgetProvider.class.getName()) ? new WeekWidgetConfigFragment2() : null;
        if (fragment == null) {
            finishWithCancel();
            return;
        }
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        // With no extras, a fresh Bundle holds just the widget id. Otherwise the launching extras,
        // which already contain the id, are passed on unchanged.
        if (extras == null) {
            extras = new Bundle();
            extras.putInt("appWidgetId", this.widgetId);
        }
        fragment.setArguments(extras);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(2131296557, fragment, null);
        // Commits synchronously and tolerates saved state, so the fragment is attached before
        // onCreate returns.
        transaction.commitNowAllowingStateLoss();
    }

    public final void finishWithCancel() {
        // Result code 0 equals Activity.RESULT_CANCELED. The extra carries widgetId, which is
        // still 0 if no id was read.
        setResult(0, new Intent().putExtra("appWidgetId", this.widgetId));
        finish();
    }
}
