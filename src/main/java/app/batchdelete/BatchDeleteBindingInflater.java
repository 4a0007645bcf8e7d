/*
 * Turns a LayoutInflater, an optional parent and an attach flag into a
 * BatchDeleteChooseDateBinding for the date-choosing screen. It is exposed as a three-argument
 * Kotlin function, so a fragment can hand INSTANCE to its binding delegate. invoke inflates the
 * layout and attaches it if asked, then looks up each required child view in a fixed order. The
 * first lookup that comes back null ends the chain, and its ID is named in the thrown exception.
 */
package app.batchdelete;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnolia.pbzs.R;

import app.binding.BatchDeleteChooseDateBinding;

import app.util4.AppUtil;

public final class BatchDeleteBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance. Arity 3 matches invoke's inflater, parent and attach arguments, and
     * the remaining arguments identify the referenced inflate function to Kotlin's
     * function-reference machinery.
     */
    public static final BatchDeleteBindingInflater INSTANCE = new BatchDeleteBindingInflater(3, BatchDeleteChooseDateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentBatchDeleteChooseDateBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean zBooleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Always inflates with attachToRoot false, so the returned view is the layout root itself
        // and not the parent, which the cast to LinearLayout below relies on. Attaching is done by
        // hand just after, and it needs a non-null parent.
        View viewInflate = inflater.inflate(2131492964, parent, false);
        if (zBooleanValue) {
            parent.addView(viewInflate);
        }
        // missingId is set before each lookup, so when a lookup fails it already holds that view's
        // ID. For example, if confirm_button is found but date_layout is not, the exception
        // message names date_layout.
        int missingId = R.id.confirm_button;
        Button button = (Button) AppUtil.findViewByIdDeep(R.id.confirm_button, viewInflate);
        if (button != null) {
            missingId = R.id.date_layout;
            if (((ImageView) AppUtil.findViewByIdDeep(R.id.date_layout, viewInflate)) != null) {
                missingId = R.id.end_date_row;
                LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdDeep(R.id.end_date_row, viewInflate);
                if (linearLayout != null) {
                    missingId = R.id.start_date_row;
                    LinearLayout linearLayout2 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.start_date_row, viewInflate);
                    if (linearLayout2 != null) {
                        missingId = R.id.title_text;
                        if (((RelativeLayout) AppUtil.findViewByIdDeep(R.id.title_text, viewInflate)) != null) {
                            missingId = R.id.variable_end_date_text;
                            TextView textView = (TextView) AppUtil.findViewByIdDeep(R.id.variable_end_date_text, viewInflate);
                            if (textView != null) {
                                missingId = R.id.variable_start_date_text;
                                TextView textView2 = (TextView) AppUtil.findViewByIdDeep(R.id.variable_start_date_text, viewInflate);
                                if (textView2 != null) {
                                    // date_layout and title_text are only checked for presence and
                                    // are not kept in the binding.
                                    return new BatchDeleteChooseDateBinding((LinearLayout) viewInflate, button, linearLayout, linearLayout2, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    public BatchDeleteBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
