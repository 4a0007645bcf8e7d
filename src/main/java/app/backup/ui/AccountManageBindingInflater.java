/*
 * Inflates the account-management layout and wraps it in a FragmentAccountManageBinding, failing
 * at once when a required child view is absent. INSTANCE is a three-argument function reference
 * for setBindingFactory, so the fragment's delegate calls invoke with an inflater, a parent and an
 * attach flag.
 */
package app.backup.ui;

import app.binding.FragmentAccountManageBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AccountManageBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final AccountManageBindingInflater INSTANCE = new AccountManageBindingInflater(3, FragmentAccountManageBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentAccountManageBinding;",
            0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Inflation never attaches directly; the root is added to the parent afterwards only when
        // the flag is true, and in that case the parent must be non-null.
        View view = inflater.inflate(2131492951, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId holds the ID being checked, so a failed lookup names that exact view. The
        // second view only has to exist and is not kept in the binding.
        int missingId = 2131296996;
        RelativeLayout sidePane = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296996);
        if (sidePane != null) {
            missingId = 2131297358;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297358) != null) {
                return new FragmentAccountManageBinding((LinearLayout) view, sidePane);
            }
        }
        // Reached when either lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AccountManageBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
