/*
 * Builds the month-note dialog from a layout and checks that four TextView children exist. It then
 * wires cancelling and both buttons to write the month-note preference. Opening the dialog also
 * records the current time under first_home_show_month_note.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util2.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MonthNoteDialog
extends BaseDialog2 {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131492940, null, false);
        // Holds the ID being looked up, so the exception below names the first child that was
        // missing.
        int missingId = 2131296378;
        TextView cancelView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296378);
        if (cancelView != null) {
            missingId = 2131296379;
            TextView confirmView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296379);
            if (confirmView != null) {
                missingId = 2131297273;
                // These two TextViews are only checked for presence; nothing is set on them here.
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297273) != null) {
                    missingId = 2131297339;
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297339) != null) {
                        FrameLayout layout = (FrameLayout) view;
                        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                        this.setContentView(layout);
                        this.setOnCancelListener(new MonthNoteCancelListener());
                        AppUtils.setClickAction(new MonthNoteClickHandler(this, 0), cancelView);
                        AppUtils.setClickAction(new MonthNoteClickHandler(this, 1), confirmView);
                        // The false flag makes SPUtils apply the change asynchronously instead of
                        // committing it.
                        SPUtils.getInstance("").put("first_home_show_month_note", System.currentTimeMillis(), false);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MonthNoteDialog(Context context) {
        super(context);
    }
}
