/*
 * Builds the view binding for the pay-order layout. It acts as a three-argument function reference
 * to PayOrderBinding.inflate, so it can be passed where an (inflater, parent, attach) function is
 * expected. The layout is always inflated detached and added to the parent afterwards only when
 * attach is true. Each required child view is then looked up by id in a fixed order, and the first
 * missing one aborts binding.
 */
package app.pay.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.PayOrderBinding;

import com.melnolia.pbzs.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PayOrderBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared stateless instance; arity 3 matches the inflater, parent and attach arguments.
     */
    public static final PayOrderBindingInflater INSTANCE = new PayOrderBindingInflater(3, PayOrderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentPayOrderBinding;", 0);

    @Override // Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup container = (ViewGroup) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // and the binding needs that root.
        View inflate = inflater.inflate(R.layout.fragment_pay_order, container, false);
        // When attach is true the parent must be non-null, or addView throws.
        if (booleanValue) {
            container.addView(inflate);
        }
        // i is set before each lookup, so on failure it holds the id of the first view that was
        // not found.
        int i = R.id.btn;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn);
        if (button != null) {
            i = R.id.content;
            FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.content);
            if (frameLayout != null) {
                i = R.id.logo;
                RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.logo);
                if (relativeLayout != null) {
                    i = R.id.payIcon;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.payIcon);
                    if (imageView != null) {
                        i = R.id.tvCoupon;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvCoupon);
                        if (textView != null) {
                            i = R.id.tvPayStatus;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvPayStatus);
                            if (textView2 != null) {
                                i = R.id.tvTitle;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                if (textView3 != null) {
                                    // All seven views were found. The root is cast to
                                    // RelativeLayout, so the layout's root must be of that type.
                                    return new PayOrderBinding((RelativeLayout) inflate, button, frameLayout, relativeLayout, imageView, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // A missing view is reported by its resource name rather than its raw numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PayOrderBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
