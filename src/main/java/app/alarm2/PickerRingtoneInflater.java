/*
 * Acts as a function reference to FragmentPickerRingtoneBinding.inflate, taking a LayoutInflater,
 * a parent and an attach flag and returning the binding. RingtonePickerFragment passes INSTANCE to
 * its binding delegate. invoke inflates the layout unattached, attaches it itself when the flag is
 * true, then looks up the one required child view.
 */
package app.alarm2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melnolia.pbzs.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.binding.FragmentPickerRingtoneBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PickerRingtoneInflater extends FunctionReferenceImpl implements Function3 {
    public static final PickerRingtoneInflater INSTANCE = new PickerRingtoneInflater(3, FragmentPickerRingtoneBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentPickerRingtoneBinding;", 0);

    public PickerRingtoneInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // H5.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter((LayoutInflater) obj, "p0");
        // Inflated with attachToRoot false, so the addView below is the only attach and happens
        // only when the flag asks for it.
        View inflate = ((LayoutInflater) obj).inflate(2131492994, (ViewGroup) obj2, false);
        if (booleanValue) ((ViewGroup) obj2).addView(inflate);
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);

        // The root view is cast to FrameLayout. A missing recycler view throws
        // NullPointerException with the resource name instead of yielding a binding with a null
        // field.
        if (recyclerView != null) {
            return new FragmentPickerRingtoneBinding((FrameLayout) inflate, recyclerView);
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
