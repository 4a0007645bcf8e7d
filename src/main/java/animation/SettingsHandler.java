/*
 * Bundles several settings-screen listeners into one class that picks its behaviour from the
 * integer kind. Switch changes are written to SPUtils preferences, and a ChangeUiEvent is posted
 * on the "change_ui" LiveEventBus channel so screens can redraw. One kind also schedules a
 * notification task. Other members open a web page for a clicked list item, or pad a view by the
 * window insets. Five shared instances cover kinds 0 to 4, and callers create other kinds as
 * needed.
 */
package animation;

import app.backup.ui.HelpFragment;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.view.View;

import app.adapter.ItemClickListener;

import async.Launcher;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.ui.settings.AppWidgetConfigurationActivity;
import com.melnolia.pbzs.widget.SwitchButton;

import common.Condition;

import event.ChangeUiEvent;

import androidx.core.graphics.Insets;

import app.notes.MonthNoteSettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import timber.log.Timber;

import app.commerce.StringPair;

import app.calendar.CalendarSettingsFragment;
import settings.NotificationTask;
import app.calendar.SettingsFragment;

import com.blankj.utilcode.util.SPUtils;

import com.google.android.material.textfield.TextInputLayout;

import app.widget4.SwitchCheckListener;

import app.sync.CalendarUtils;

import app.bridge.WebPageParams;

public final class SettingsHandler implements Condition, ItemClickListener, SwitchCheckListener, OnApplyWindowInsetsListener, TextInputLayout.OnEditTextAttachedListener,
        com.bigkoo.pickerview.listener.OnTimeSelectListener, com.bigkoo.pickerview.listener.CustomListener {
    public final int kind;

    public static final SettingsHandler primary = new SettingsHandler(0);
    public static final SettingsHandler secondary = new SettingsHandler(1);
    public static final SettingsHandler tertiary = new SettingsHandler(2);
    public static final SettingsHandler quaternary = new SettingsHandler(3);
    public static final SettingsHandler quinary = new SettingsHandler(4);

    public SettingsHandler(int i) {
        this.kind = i;
    }

    /** No text field of the settings screens attaches through this handler. */
    @Override
    public void onEditTextAttached(TextInputLayout textInputLayout) {
    }

    /** Kind 5: the note dialog's time picker keeps its choice in its own change listener. */
    @Override
    public void onTimeSelect(java.util.Date date, View v) {
    }

    /** Kind 6: the note dialog's picker layout needs no extra views. */
    @Override
    public void customLayout(View v) {
    }

    @Override
    public boolean isEnabled() {
        // It always reports false, whatever the kind.
        return false;
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        // A null item does nothing. Otherwise the pair's second value and then its first are
        // passed to WebPageParams, and the page is opened using the clicked view's context.
        StringPair pair = (StringPair) obj;
        KProperty[] kPropertyArr = HelpFragment.helpBindingProperties;
        if (pair != null) {
            String second = pair.second;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            CalendarUtils.openWebPage(context, new WebPageParams(second, pair.first, null, 12));
        }
    }

    @Override
    public void onCheckedChange(SwitchButton switchButton, boolean z) {
        switch (this.kind) {
            case 11: {
                KProperty[] kPropertyArr = MonthNoteSettingsFragment.$$delegatedProperties;
                // Kind 11 stores the switch as the integer 1 or 0 rather than a boolean. Readers
                // of this key therefore need an int getter.
                SPUtils.getInstance("").put("home_calendar_show_month_note", z ? 1 : 0);
                LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent(null, 0, 11));
                break;
            }
            case 12:
                KProperty[] kPropertyArr = SettingsFragment.delegatedProperties;
                Timber.d("--switchShowNotification----setOnCheckedChangeListener---" + z);
                // With false as the commit flag, SPUtils saves through apply instead of a blocking
                // commit. The same holds for the calendar keys below.
                SPUtils.getInstance("").put("show_notification", z, false);
                // Only switching on schedules work: NotificationTask is launched in the
                // application's coroutine scope. Switching off just stores false. The not-null
                // check throws if AppContext.instance has not been set.
                if (z) {
                    NotificationTask task = new NotificationTask(2, null);
                    AppContext appContext = AppContext.instance;
                    Intrinsics.checkNotNull(appContext);
                    Launcher.launch(appContext.appScope, null, task, 3);
                    break;
                }
                break;
            case 14:
                KProperty[] kPropertyArr2 = CalendarSettingsFragment.delegatedProperties;
                SPUtils.getInstance("").put("calendar_show_p_n_month", z, false);
                // Kinds 14 to 17 and the default each save one calendar display flag under its own
                // key. They then post a ChangeUiEvent built with no arguments, while kind 11 posts
                // one built with null, 0 and 11.
                LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
                break;
            case 15:
                KProperty[] kPropertyArr3 = CalendarSettingsFragment.delegatedProperties;
                SPUtils.getInstance("").put("calendar_show_lunar", z, false);
                LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
                break;
            case 16:
                KProperty[] kPropertyArr4 = CalendarSettingsFragment.delegatedProperties;
                SPUtils.getInstance("").put("calendar_show_solar_terms", z, false);
                LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
                break;
            case 17:
                KProperty[] kPropertyArr5 = CalendarSettingsFragment.delegatedProperties;
                SPUtils.getInstance("").put("calendar_show_festival", z, false);
                LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
                break;
            // The default covers kind 13 and every other unlisted kind, including the shared
            // instances 0 to 4, and saves the holiday flag.
            default:
                KProperty[] kPropertyArr6 = CalendarSettingsFragment.delegatedProperties;
                SPUtils.getInstance("").put("calendar_show_holiday", z, false);
                LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
                break;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int noWidgetId = AppWidgetConfigurationActivity.NO_WIDGET_ID;
        Intrinsics.checkNotNullParameter(view, "v");
        // system bars plus display cutout
        Insets insets = windowInsetsCompat.getInsets(647);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        // Top padding is set to 0, replacing any earlier top padding, so only the left, right and
        // bottom edges clear the bars.
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }
}
