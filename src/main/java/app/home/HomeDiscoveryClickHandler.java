/*
 * One Function1 class serves as the click callback for every tile of HomeDiscoveryFragment, and
 * kind chooses the action. Kinds 0 to 3 come from the day, month, year and project tiles wired in
 * onViewCreated, and any other kind (4 in the fragment) handles the sync banner. Each branch casts
 * its argument to the clicked View and rejects null. It then either navigates by a route name or
 * opens a dialog, and every branch returns Unit.
 */
package app.home;

import app.deferred.SwitchLambda;
import app.dialog.DismissHandler;
import app.dialog.MonthNoteDialog;
import com.blankj.utilcode.util.SPUtils;
import app.sync.CalendarUtils;
import app.ui.base.UserEventFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class HomeDiscoveryClickHandler implements Function1 {
    /**
     * Chooses the branch in invoke. Values other than 0 to 3 fall through to the default branch.
     */
    public final int kind;
    public final HomeDiscoveryFragment fragment;

    public HomeDiscoveryClickHandler(HomeDiscoveryFragment homeDiscoveryFragment, int i) {
        this.kind = i;
        this.fragment = homeDiscoveryFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        HomeDiscoveryFragment homeDiscoveryFragment = this.fragment;
        switch (i) {
            case 0: {
                KProperty[] properties = HomeDiscoveryFragment.viewBindingProperties;
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "it");
                homeDiscoveryFragment.navigateTo(null, "daily_notes");
                break;
            }
            case 1: {
                KProperty[] properties = HomeDiscoveryFragment.viewBindingProperties;
                View view2 = (View) value;
                Intrinsics.checkNotNullParameter(view2, "it");
                // Month tile: the notes list opens directly when the stored int flag equals 1 or a
                // first-show value has been recorded (non-zero). If both keys are absent and read
                // their defaults of 0, MonthNoteDialog is shown instead.
                boolean monthNoteDialog = SPUtils.getInstance("").getInt("home_calendar_show_month_note", 0) == 1;
                if (monthNoteDialog || SPUtils.getInstance("").getLong("first_home_show_month_note", 0L) != 0L) {
                    homeDiscoveryFragment.navigateTo(null, "year_month_notes");
                } else {
                    Context requireContext = homeDiscoveryFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    Dialog monthNoteDialog2 = new MonthNoteDialog(requireContext);
                    // DismissHandler kind 2 receives the fragment, so whatever follows the dialog
                    // runs against this screen.
                    monthNoteDialog2.setOnDismissListener(new DismissHandler(2, homeDiscoveryFragment));
                    monthNoteDialog2.show();
                }
                break;
            }
            case 2: {
                KProperty[] properties = HomeDiscoveryFragment.viewBindingProperties;
                View view3 = (View) value;
                Intrinsics.checkNotNullParameter(view3, "it");
                homeDiscoveryFragment.navigateTo(null, "manage_project");
                break;
            }
            case 3: {
                KProperty[] properties = HomeDiscoveryFragment.viewBindingProperties;
                View view4 = (View) value;
                Intrinsics.checkNotNullParameter(view4, "it");
                // The analysis tile is gated on VIP status. A user without VIP gets
                // showNoVipDialog, tagged with the source "home_show_analysis", instead of
                // navigation.
                if (!CalendarUtils.isVipActive()) {
                    Context requireContext = homeDiscoveryFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    String string = homeDiscoveryFragment.getString(2131886267);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CalendarUtils.showNoVipDialog(requireContext, string, "home_show_analysis", null, null, 56);
                } else {
                    homeDiscoveryFragment.navigateTo(null, "analysis");
                }
                break;
            }
            default: {
                KProperty[] properties = HomeDiscoveryFragment.viewBindingProperties;
                View view5 = (View) value;
                Intrinsics.checkNotNullParameter(view5, "it");
                // Sync banner: the SwitchLambda kind 9 action is handed to runIfLoggedIn rather
                // than run directly.
                UserEventFragment.runIfLoggedIn(homeDiscoveryFragment, null, new SwitchLambda(9, homeDiscoveryFragment), 7);
                break;
            }
        }

        return unit;
    }
}
