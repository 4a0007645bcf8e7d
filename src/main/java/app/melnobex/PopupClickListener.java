/*
 * Handles clicks in a popup on the info screen as one Function1 switched on kind; both paths
 * dismiss the popup first and return Unit. Kind 0 opens a MessageDialog whose body is HTML text.
 * Every other kind opens a date picker seeded with the end date of the current month state.
 */
package app.melnobex;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.PopupWindow;

import app.dialog.ExpDatePickerDialog;
import app.dialog.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

@SuppressWarnings("unchecked")
public final class PopupClickListener implements Function1 {
    public final int kind;
    public final PopupWindow popup;
    public final MelnoBexInfoFragment fragment;

    public PopupClickListener(PopupWindow popup, MelnoBexInfoFragment fragment, int kind) {
        this.kind = kind;
        this.popup = popup;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object v) {
        Unit unit;
        switch (kind) {
            case 0:
                KProperty[] kPropertyArr = MelnoBexInfoFragment.$$delegatedProperties;
                View view = (View) v;
                // The popup is dismissed before the dialog is built, so the dialog never appears
                // on top of it.
                popup.dismiss();
                Context requireContext = fragment.requireContext();
                String clear_dates = fragment.getString(2131886246);
                String message = fragment.getString(2131886245);
                Spanned spanned = Html.fromHtml(fragment.getString(2131886247), 63);
                // ShiftCalendarHandler kind 4 is the dialog's action; the picker below uses kind 5
                // on the same fragment.
                new MessageDialog(requireContext, clear_dates, message, spanned, new ShiftCalendarHandler(fragment, 4)).show();
                unit = Unit.INSTANCE;
                break;
            default:
                KProperty[] kPropertyArr2 = MelnoBexInfoFragment.$$delegatedProperties;
                View view2 = (View) v;
                popup.dismiss();
                AddMelnoBexVo value = (AddMelnoBexVo) fragment.getViewModel().monthState.getValue();
                // With no month state yet the popup still closes, but no picker opens.
                if (value != null) {
                    // endDate of the current state becomes the picker's starting value.
                    long calId = value.endDate;
                    Context requireContext2 = fragment.requireContext();
                    new ExpDatePickerDialog(requireContext2, calId, new ShiftCalendarHandler(fragment, 5)).show();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
