/*
 * Callable reference that inflates the daily notes screen and checks it for its two required views
 * before wrapping them in FragmentDailyNotesBinding. The shared static instance is handed to the
 * fragment's binding delegate, which calls it with an inflater, a parent and an attach flag.
 */
package app.notes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentDailyNotesBinding;
import app.util4.AppUtil;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DailyNotesBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final DailyNotesBindingFactory fragment = new DailyNotesBindingFactory(3, FragmentDailyNotesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentDailyNotesBinding;", 0);

    public DailyNotesBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Inflating with attachToRoot false and adding by hand keeps the returned view as the
        // layout's own root, which the FrameLayout cast below needs.
        View view = layoutInflater.inflate(2131492970, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(view);
        }
        // i2 tracks the id under lookup so a missing RecyclerView or TextView is named in the
        // exception; if the attach flag was set, the view is already in the parent when this
        // throws.
        int i2 = 2131297029;
        RecyclerView recyclerView = (RecyclerView) AppUtil.findViewByIdDeep(2131297029, view);
        if (recyclerView != null) {
            i2 = 2131297239;
            TextView textView = (TextView) AppUtil.findViewByIdDeep(2131297239, view);
            if (textView != null) {
                return new FragmentDailyNotesBinding((FrameLayout) view, recyclerView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
