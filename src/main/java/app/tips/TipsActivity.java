/*
 * A bottom-sheet dialog that shows a paged set of tips. onCreate inflates the layout, checks each
 * required child view, and stores them in a CoordinatorContentBinding held in viewBinding. It then
 * builds a TipsPagerAdapter from the item list, connects the button to a click action that uses
 * that adapter, installs the adapter and a page transformer on the ViewPager2, and registers a
 * TipsPageChangeListener that rewrites the header and button text. That listener reads
 * viewBinding, so the binding has to be set before any page change. onStart writes a value to
 * shared preferences each time the dialog starts.
 */
package app.tips;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.dialog.DialogClickAction;
import app.deferred.SwitchLambda;
import app.binding.CoordinatorContentBinding;
import app.util2.AppUtils;
import app.util4.AppUtil;

import com.blankj.utilcode.util.SPUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TipsActivity extends BottomSheetDialog {
    public CoordinatorContentBinding viewBinding;
    public final String title;
    public final String nextButtonText;
    public final List items;

    public TipsActivity(Context context, String str, String str2, List list) {
        super(context);
        this.title = str;
        this.nextButtonText = str2;
        this.items = list;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131492990, null, false);
        // Holds the id reported when a required child view is missing
        int missingId = 2131296389;
        // Before each lookup, missingId is set to the id about to be checked, so the first view
        // found to be missing is the one named in the exception thrown below.
        Button button = (Button) AppUtil.findChildViewById(2131296389, view);
        if (button != null) {
            missingId = 2131296780;
            // This LinearLayout is checked for presence only and is not kept in the binding.
            if ((LinearLayout) AppUtil.findChildViewById(2131296780, view) != null) {
                missingId = 2131297339;
                TextView titleView = (TextView) AppUtil.findChildViewById(2131297339, view);
                if (titleView != null) {
                    missingId = 2131297426;
                    ViewPager2 pager = (ViewPager2) AppUtil.findChildViewById(2131297426, view);
                    if (pager != null) {
                        LinearLayout root = (LinearLayout) view;
                        // The binding's slots are the button as firstText, the title view as
                        // secondText and the pager as thirdText; TipsPageChangeListener relies on
                        // these positions.
                        CoordinatorContentBinding bind = new CoordinatorContentBinding(root, button, titleView, pager, 4);
                        setContentView(root);

                        // Assigned before the listener and click action are created, since both
                        // read viewBinding and throw if it is still unset.
                        this.viewBinding = bind;

                        TipsPagerAdapter tipsPagerAdapter = new TipsPagerAdapter(this.items, new SwitchLambda(13, this));
                        CoordinatorContentBinding coordinatorContentBinding = this.viewBinding;
                        if (coordinatorContentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        AppUtils.setClickAction(new DialogClickAction(this, 28, tipsPagerAdapter), (Button) coordinatorContentBinding.firstText);
                        CoordinatorContentBinding coordinatorContentBinding2 = this.viewBinding;
                        if (coordinatorContentBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        ViewPager2 viewPager2 = (ViewPager2) coordinatorContentBinding2.thirdText;
                        viewPager2.setAdapter(tipsPagerAdapter);
                        viewPager2.setPageTransformer(new PagePostTransformer(viewPager2));
                        // Holders copy pagerController when they are created, so only holders
                        // created after this assignment receive this handler.
                        tipsPagerAdapter.pagerController = new NavClickHandler(viewPager2, 0);
                        // Registered last, once the adapter and pagerController are in place,
                        // because its callbacks read the adapter's cached titles and the binding.
                        viewPager2.registerOnPageChangeCallback(new TipsPageChangeListener(this, tipsPagerAdapter, viewPager2));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups above returned null; the message names the
        // resource for missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start of the dialog, so the stored value is rewritten each time it is
        // shown.
        SPUtils.getInstance("").put("new_ver_feature_tips", 52);
    }
}
