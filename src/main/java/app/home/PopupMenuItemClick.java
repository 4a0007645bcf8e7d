/*
 * Handles a tap on one of the home screen's popup menu entries, chosen by kind. Every branch
 * null-checks the view and dismisses the popup before acting, then navigates the fragment to a
 * fixed route: analysis for kind 0, manage_project for 1, all_works for 2, batch_delete for 3 and
 * calendar_settings for any other kind. Kind 0 alone is gated: without an active VIP state it
 * shows the no-VIP dialog and does not navigate.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import app.sync.CalendarUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PopupMenuItemClick implements Function1 {
    /**
     * Menu entry index; every value above 3 maps to calendar_settings.
     */
    public final int kind;
    /**
     * Dismissed first in every branch, so the popup closes even when kind 0 shows a dialog instead
     * of navigating.
     */
    public final PopupWindow window;
    public final HomeFragment fragment;


    public PopupMenuItemClick(PopupWindow window, HomeFragment fragment, int kind) {
        this.kind = kind;
        this.window = window;
        this.fragment = fragment;
    }

        @Override
    public final Object invoke(Object view) {
        switch (kind) {
            case 0:
                final Unit unit = Unit.INSTANCE;
                final PopupWindow popupWindow = this.window;
                final HomeFragment fragment = this.fragment;
                KProperty[] delegatedProps = HomeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter((View) view, "it");
                popupWindow.dismiss();
                // Analysis needs an active VIP state; otherwise the dialog is shown with the
                // fragment's context, a resource title and the home_show_analysis tag, and the
                // method returns early.
                if (!CalendarUtils.isVipActive()) {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    String string = fragment.getString(2131886267);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CalendarUtils.showNoVipDialog(requireContext, string, "home_show_analysis", null, null, 56);
                    return unit;
                }
                fragment.navigateTo(null, "analysis");
                return unit;
            case 1:
                final Unit unit2 = Unit.INSTANCE;
                final PopupWindow popupWindow2 = this.window;
                final HomeFragment fragment2 = this.fragment;
                KProperty[] delegatedProps2 = HomeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter((View) view, "it");
                popupWindow2.dismiss();
                // Navigation passes null as the first argument in every branch; only the route
                // name varies.
                fragment2.navigateTo(null, "manage_project");
                return unit2;
            case 2:
                final Unit unit3 = Unit.INSTANCE;
                final PopupWindow popupWindow3 = this.window;
                final HomeFragment fragment3 = this.fragment;
                KProperty[] delegatedProps3 = HomeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter((View) view, "it");
                popupWindow3.dismiss();
                fragment3.navigateTo(null, "all_works");
                return unit3;
            case 3:
                final Unit unit4 = Unit.INSTANCE;
                final PopupWindow popupWindow4 = this.window;
                final HomeFragment fragment4 = this.fragment;
                KProperty[] delegatedProps4 = HomeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter((View) view, "it");
                popupWindow4.dismiss();
                fragment4.navigateTo(null, "batch_delete");
                return unit4;
            default:
                final Unit unit5 = Unit.INSTANCE;
                final PopupWindow popupWindow5 = this.window;
                final HomeFragment fragment5 = this.fragment;
                KProperty[] delegatedProps5 = HomeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter((View) view, "it");
                popupWindow5.dismiss();
                fragment5.navigateTo(null, "calendar_settings");
                return unit5;
        }
    }
}
