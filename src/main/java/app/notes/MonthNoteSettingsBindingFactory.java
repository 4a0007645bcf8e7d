/*
 * Callable reference that inflates a settings screen and returns a CheckableSettingsView over its
 * ScrollView root, two FrameLayout rows and a SwitchButton. The static instance is given to
 * MonthNoteSettingsFragment's binding delegate, which calls it with an inflater, a parent and an
 * attach flag.
 */
package app.notes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import app.binding.CheckableSettingsView;
import app.util4.AppUtil;

import com.melnolia.pbzs.widget.SwitchButton;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MonthNoteSettingsBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final MonthNoteSettingsBindingFactory animator = new MonthNoteSettingsBindingFactory(3, CheckableSettingsView.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentMonthNoteSettingsBinding;", 0);

    public MonthNoteSettingsBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // The view is inflated unattached and added by hand when the flag is set, so the returned
        // view is the layout's own root and can be cast to ScrollView.
        View view = layoutInflater.inflate(2131492984, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(view);
        }
        // i2 is advanced before each lookup, so the NullPointerException names the first of the
        // three views that is missing; they are checked in the order they are passed to the
        // constructor.
        int i2 = 2131296572;
        FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdDeep(2131296572, view);
        if (frameLayout != null) {
            i2 = 2131296579;
            FrameLayout frameLayout2 = (FrameLayout) AppUtil.findViewByIdDeep(2131296579, view);
            if (frameLayout2 != null) {
                i2 = 2131297114;
                SwitchButton switchButton = (SwitchButton) AppUtil.findViewByIdDeep(2131297114, view);
                if (switchButton != null) {
                    return new CheckableSettingsView((ScrollView) view, frameLayout, frameLayout2, switchButton);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
