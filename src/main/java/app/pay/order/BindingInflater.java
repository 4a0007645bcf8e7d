/*
 * Builds a FragmentPayVip2Binding from a LayoutInflater, an optional parent and an attach flag. It
 * is exposed as a Kotlin three-argument function, so a binding delegate can call it through the
 * single INSTANCE. invoke inflates the layout, attaches it by hand when asked, then looks up each
 * required child in a fixed order. The first lookup that returns null stops the chain, and the id
 * held in missingId at that moment becomes the resource name in the thrown NullPointerException.
 * The binding is built only when every lookup succeeds.
 */
package app.pay.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import com.melnolia.pbzs.databinding.FragmentPayVip2Binding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared function reference with arity 3 whose owner, name and JVM signature describe the
     * static inflate method of the binding class, so Kotlin reflection and equality treat it as
     * that method.
     */
    public static final BindingInflater INSTANCE = new BindingInflater(3, FragmentPayVip2Binding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentPayVip2Binding;",
            0);

    /**
     * Passes the reference metadata unchanged to FunctionReferenceImpl; the class keeps no state
     * of its own.
     */
    public BindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // Inflates with attachToRoot false and adds the view afterwards, so the returned root is
        // always the inflated view itself rather than the parent, whichever flag the caller
        // passes.
        View view = inflater.inflate(2131492992, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id of the view that was not found, reported in the exception below
        int missingId = 2131296395;
        Button payButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296395);
        if (payButton != null) {
            // Each id is stored before its lookup, so if, say, the button is found but the banner
            // is not, the exception names the banner's id.
            missingId = 2131296717;
            RoundedImageView bannerImage = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296717);
            if (bannerImage != null) {
                missingId = 2131296781;
                // This child must exist for the binding to be created, but the binding does not
                // keep a reference to it.
                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296781) != null) {
                    missingId = 2131296805;
                    LinearLayout topLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296805);
                    if (topLayout != null) {
                        missingId = 2131296818;
                        LinearLayout productContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296818);
                        if (productContainer != null) {
                            missingId = 2131296844;
                            LinearLayout bottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296844);
                            if (bottomLayout != null) {
                                missingId = 2131297259;
                                TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297259);
                                if (firstText != null) {
                                    missingId = 2131297274;
                                    TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297274);
                                    if (secondText != null) {
                                        missingId = 2131297353;
                                        TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297353);
                                        if (thirdText != null) {
                                            missingId = 2131297355;
                                            TextView fourthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297355);
                                            if (fourthText != null) {
                                                missingId = 2131297359;
                                                TextView fifthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297359);
                                                if (fifthText != null) {
                                                    // The root is cast to RelativeLayout, so the
                                                    // layout's top element must be of that type or this
                                                    // throws ClassCastException.
                                                    return new FragmentPayVip2Binding((RelativeLayout) view, payButton, bannerImage,
                                                            topLayout, productContainer, bottomLayout, firstText,
                                                            secondText, thirdText, fourthText, fifthText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the
        // resources, and that exception then replaces the NullPointerException below.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
