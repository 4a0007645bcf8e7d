/*
 * Inflates the work type settings layout and builds its binding, acting as a three-argument
 * function reference to the binding's inflate method. Each required child is looked up in turn.
 * The first one that is missing ends the chain and throws an exception naming it.
 */
package app.worktype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.WorkTypeSettingsBinding;
import app.util4.AppUtil;

import com.melnolia.pbzs.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WorkTypeSettingsBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Singleton used as the binding factory; the arity, owner class, name and JVM signature
     * describe the referenced method for Kotlin reflection.
     */
    public static final WorkTypeSettingsBindingInflater INSTANCE = new WorkTypeSettingsBindingInflater(3,
            WorkTypeSettingsBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentWorkTypeSettingsBinding;",
            0);

    public WorkTypeSettingsBindingInflater(int p1, Class p2, String p3, String p4, int p5) {
        super(p1, p2, p3, p4, p5);
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        LayoutInflater p0 = (LayoutInflater) o1;
        ViewGroup p1 = (ViewGroup) o2;

        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated without attaching, so the parent only supplies layout parameters; the view is
        // added by hand below when that is requested.
        View rootView = p0.inflate(2131493005, p1, false);
        // The third argument is unboxed as a Boolean, and when it is true the parent must be
        // non-null or addView fails.
        if ((boolean) o3) {
            p1.addView(rootView);
        }

        // id always holds the view currently being looked up, so it names the missing one. If
        // type_two_button is absent, the chain stops there with id set to it.
        int id = R.id.add_type_button;
        LinearLayout addTypeButton = (LinearLayout) AppUtil.findViewByIdDeep(R.id.add_type_button, rootView);
        if (addTypeButton != null) {
            id = R.id.type_one_button;
            LinearLayout typeOneButton = (LinearLayout) AppUtil.findViewByIdDeep(R.id.type_one_button, rootView);
            if (typeOneButton != null) {
                id = R.id.type_two_button;
                LinearLayout typeTwoButton = (LinearLayout) AppUtil.findViewByIdDeep(R.id.type_two_button, rootView);
                if (typeTwoButton != null) {
                    id = R.id.type_three_button;
                    LinearLayout typeThreeButton = (LinearLayout) AppUtil.findViewByIdDeep(R.id.type_three_button, rootView);
                    // All seven lookups must succeed before the binding is built, and the root
                    // must be a RelativeLayout for the cast below.
                    if (typeThreeButton != null) {
                        id = R.id.work_type_layout;
                        LinearLayout workTypeLayout = (LinearLayout) AppUtil.findViewByIdDeep(R.id.work_type_layout, rootView);
                        if (workTypeLayout != null) {
                            id = R.id.work_type_list;
                            RecyclerView recyclerView = (RecyclerView) AppUtil.findViewByIdDeep(R.id.work_type_list, rootView);
                            if (recyclerView != null) {
                                id = R.id.work_type_text;
                                TextView workTypeText = (TextView) AppUtil.findViewByIdDeep(R.id.work_type_text, rootView);
                                if (workTypeText != null) {
                                    return new WorkTypeSettingsBinding(
                                            (RelativeLayout) rootView,
                                            addTypeButton,
                                            typeOneButton,
                                            typeTwoButton,
                                            workTypeLayout,
                                            recyclerView,
                                            workTypeText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the full resource name
        // of that id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
