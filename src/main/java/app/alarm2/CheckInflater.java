/*
 * Wraps the static FragmentAlarmCheckBinding.inflate as a three-argument function object, so code
 * that expects a Function3 of inflater, parent and attach flag can build the binding through the
 * shared INSTANCE.
 */
package app.alarm2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentAlarmCheckBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInflater extends FunctionReferenceImpl implements Function3 {
    public static final CheckInflater INSTANCE = new CheckInflater(3, FragmentAlarmCheckBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentAlarmCheckBinding;", 0);

    /**
     * Casts the arguments in order; a null inflater fails the not-null check, and a null flag
     * fails when it is unboxed, both before inflate is reached.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToRoot = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentAlarmCheckBinding.inflate(layoutInflater, viewGroup, attachToRoot);
    }

    public CheckInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
