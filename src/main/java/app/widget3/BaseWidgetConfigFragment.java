/*
 * Base screen for configuring a home-screen widget. It holds a MonthConfigViewModel that is
 * created lazily through the fragment's view-model machinery. On view creation it seeds that view
 * model's config LiveData from the stored settings for the appWidgetId argument. On save it writes
 * the current config as JSON to a preference store and finishes the host activity with the widget
 * id as its result. renderWhenSized draws a preview bitmap into an image view, waiting for layout
 * first when the view has no size yet.
 */
package app.widget3;

import app.widget.WidgetConfig;

import app.widget.WidgetStyles;

import app.backup.ui.ViewActionHandler;

import app.home.OwnerLookup;

import app.ui.base.UserEventFragment;

import app.pay.order.LazyOwnerProvider;

import app.util2.AppUtils;


import timber.log.Timber;

import app.result.ResultLauncherFactory;

import app.schedule.EventScheduleRouter;

import com.blankj.utilcode.util.SPUtils;

import com.blankj.utilcode.util.GsonUtils;

import app.layout.statusbar.OnceGlobalLayoutListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;

public abstract class BaseWidgetConfigFragment extends UserEventFragment {
    public final androidx.activity.result.ActivityResultLauncher resultLauncher;
    /**
     * Resolved on the first getViewModel call. Its store, factory and extras producers all read
     * the same lazily built store owner.
     */
    public final ViewModelLazy viewModelLazy;

    public BaseWidgetConfigFragment() {
        LazyOwnerProvider ownerProvider = new LazyOwnerProvider(7, this);
        // LazyThreadSafetyMode.NONE does no locking, so the owner must first be read from a single
        // thread.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerProvider(8, ownerProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MonthConfigViewModel.class);
        OwnerLookup storeProducer = new OwnerLookup(storeOwner, 18);
        DefaultCreationExtrasProvider extrasProducer = new DefaultCreationExtrasProvider(storeOwner);
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this, storeOwner);
        ViewModelLazy lazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        this.viewModelLazy = lazy;
        this.resultLauncher = ResultLauncherFactory.register(this, new EventScheduleRouter(8, this));
    }

    /**
     * Renders cfg into view through renderer. A view with zero width or height is not laid out
     * yet, so in that case the same launch is deferred to a one-shot layout listener that runs
     * SwitchLambda's kind-0 path.
     */
    public static void renderWhenSized(WidgetConfig cfg, Function5 renderer, BaseWidgetConfigFragment fragment, RoundedImageView view) {
        Intrinsics.checkNotNullParameter(cfg, "cfg");
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            SwitchLambda callback = new SwitchLambda(cfg, renderer, fragment, view);
            ViewTreeObserver observer = view.getViewTreeObserver();

            if (observer != null) {
                observer.addOnGlobalLayoutListener(new OnceGlobalLayoutListener(callback, view));
            }

        } else {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
            // The coroutine belongs to the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewBitmapLoader(view, renderer, fragment, cfg, null));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle args = this.getArguments();
        if (args != null) {
            // This is written before it is read back below. Whenever arguments exist, kind is
            // month_custom and the three defaults are filled; without arguments, kind stays null
            // and the stored map is used as is.
            args.putString("__kind", "month_custom");
        }

        MonthConfigViewModel viewModel = getViewModel();
        Bundle args2 = this.getArguments();

        // Having no arguments and having no appWidgetId entry both load the config for id 0.
        WidgetConfig cfg = WidgetStyles.loadWidgetData(args2 != null ? args2.getInt("appWidgetId", 0) : 0);
        HashMap tempConfig = cfg.getConfig();
        // A stored config without a map still gets one, so the defaults below have somewhere to
        // go.
        if (tempConfig == null) {
            tempConfig = new HashMap();
        }

        String kind = null;
        if (args2 != null) {
            kind = args2.getString("__kind");
        }
        if (kind != null) {
            if (kind.equals("week_custom") || kind.equals("todo_custom") || kind.equals("month_custom")) {
                // Only missing keys are set, so a value already stored for any of the three flags
                // is kept.
                if (!tempConfig.containsKey("showMonthTitle")) {
                    tempConfig.put("showMonthTitle", "1");
                }

                if (!tempConfig.containsKey("showTodo")) {
                    tempConfig.put("showTodo", "1");
                }

                if (!tempConfig.containsKey("showLunar")) {
                    tempConfig.put("showLunar", "1");
                }
            }
        }

        WidgetConfig fixedTempConfig = WidgetConfig.copyWithConfig(cfg, tempConfig);
        Timber.d("------init widget config " + fixedTempConfig);
        viewModel.configLiveData.setValue(fixedTempConfig);

    }

    public final void postToLayout(FrameLayout layout, String kind) {
        ViewActionHandler action = new ViewActionHandler(this, 16, kind);
        AppUtils.setClickAction(action, layout);
    }

    /**
     * Falls back to 0 when there are no arguments or no appWidgetId entry.
     */
    public final int getAppWidgetId() {
        int appWidgetId = 0;
        Bundle args = this.getArguments();
        if (args != null) {
            appWidgetId = args.getInt("appWidgetId", 0);
        }
        return appWidgetId;
    }

    public final MonthConfigViewModel getViewModel() {
        return (MonthConfigViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Does nothing without a host activity. The stored key comes from the config's own widget id,
     * not from appWidgetId, which is only echoed back in the result intent.
     */
    public final void saveConfigAndFinish(int appWidgetId) {

        Activity activity = this.getActivity();
        if (activity != null) {
            WidgetConfig cfg = (WidgetConfig) getViewModel().configLiveData.getValue();
            if (cfg != null) {
                SPUtils holder = WidgetStyles.prefsStore;
                Integer configWidgetId = cfg.getWidgetId();
                // A config with no widget id is saved under appwidget_0; id 42 gives the key
                // appwidget_42.
                int widgetId = configWidgetId != null ? configWidgetId.intValue() : 0;
                String key = "appwidget_" + widgetId;

                // A registered delegate Gson wins; otherwise a default one is created once and cached.
                Gson gson = GsonUtils.getGson();

                String data = gson.toJson(cfg);
                WidgetStyles.prefsStore.put(key, data);
            }

            // Result -1 is Activity.RESULT_OK. It is set even when there was no config to save.
            Intent intent = new Intent();
            intent.putExtra("appWidgetId", appWidgetId);
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

}
