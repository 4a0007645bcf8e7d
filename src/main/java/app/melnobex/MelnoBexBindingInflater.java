/*
 * Function-reference object that inflates a layout without attaching it and adds it to the parent
 * only when the flag is true. It then checks the required children in a fixed order and returns a
 * binding only when all of them are present. Otherwise it throws with the name of the first
 * missing child.
 */
package app.melnobex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MelnoBexBinding;
import app.util4.AppUtil;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflater passed to viewBinding. It inflates the shift work list layout and wraps its children in
 * MelnoBexBinding.
 */
public final class MelnoBexBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared singleton. Arity 3 matches the three arguments of invoke, and the name and signature
     * describe the referenced inflate method to Kotlin reflection.
     */
    public static final MelnoBexBindingInflater INSTANCE = new MelnoBexBindingInflater(3, MelnoBexBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentMelnoBexBinding;", 0);

    public MelnoBexBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater, Object container, Object attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup parent = (ViewGroup) container;
        boolean attach = (Boolean) attachToParent;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot is false so the returned view is the layout root. Attaching is manual below
        // and needs a non-null parent.
        View view = layoutInflater.inflate(2131492996, parent, false);
        if (attach) {
            parent.addView(view);
        }
        // id tracks the child being looked up next, so the message below names the first one that
        // is missing.
        int id = 2131296790;
        LinearLayout addLayout = (LinearLayout) AppUtil.findChildViewById(2131296790, view);
        if (addLayout != null) {
            id = 2131296791;
            LinearLayout importLayout = (LinearLayout) AppUtil.findChildViewById(2131296791, view);
            if (importLayout != null) {
                id = 2131296793;
                // Presence check only; this LinearLayout is not kept in the binding.
                if ((LinearLayout) AppUtil.findChildViewById(2131296793, view) != null) {
                    id = 2131296798;
                    LinearLayout emptyLayout = (LinearLayout) AppUtil.findChildViewById(2131296798, view);
                    if (emptyLayout != null) {
                        id = 2131296987;
                        RecyclerView recyclerView = (RecyclerView) AppUtil.findChildViewById(2131296987, view);
                        if (recyclerView != null) {
                            id = 2131297248;
                            TextView emptyText = (TextView) AppUtil.findChildViewById(2131297248, view);
                            if (emptyText != null) {
                                // The root is cast to RelativeLayout, so the layout's root must be
                                // of that type.
                                return new MelnoBexBinding((RelativeLayout) view, addLayout, importLayout, emptyLayout, recyclerView, emptyText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName gives the full resource name for the
        // message, or throws itself if the id is unknown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
