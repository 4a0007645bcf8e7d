/*
 * Adapts the static FragmentAlarmCheckBinding.inflate method into a three-argument Kotlin function
 * object, so AlarmCheckFragment can pass it to setBindingFactory and get its view binding created
 * on demand.
 */
package app.alarm2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.binding.FragmentAlarmCheckBinding;

public final class AlarmCheckBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * This is the single shared instance. Arity 3 matches the inflater, parent and attach flag
     * that invoke unpacks.
     */
    public static final AlarmCheckBindingInflater INFLATER = new AlarmCheckBindingInflater(3, FragmentAlarmCheckBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentAlarmCheckBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The attach flag arrives boxed and is unboxed here. Only the inflater is null-checked, so
        // a null parent goes straight through to inflate.
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentAlarmCheckBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    public AlarmCheckBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
