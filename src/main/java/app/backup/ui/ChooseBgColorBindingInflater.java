/*
 * Builds the color picker screen's view binding: it inflates the layout, attaches it to the parent
 * only on request, and looks up the two color panels and the title text. A missing view aborts
 * with an exception that names its resource.
 */
package app.backup.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import app.binding.ChooseBgColorBinding;
import app.util4.AppUtil;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.ChooseColorPanelView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseBgColorBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared stateless instance, handed to binding delegates as a three-argument inflate function.
     */
    public static final ChooseBgColorBindingInflater INSTANCE = new ChooseBgColorBindingInflater(3, ChooseBgColorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentChooseBgColorBinding;", 0);

    public ChooseBgColorBindingInflater(int arity, Class owner, String name, String signature, int symbolicReference) {
        super(arity, owner, name, signature, symbolicReference);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching is
        // done by hand below, and only when the third argument is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_choose_bg_color, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        View view = inflate;
        // i always holds the id being looked up, so a null lookup makes the exception name exactly
        // that view, e.g. panelView when gradientPanel was found but panelView was not.
        int i = R.id.gradientPanel;
        ChooseColorPanelView chooseColorPanelView = (ChooseColorPanelView) AppUtil.findViewByIdDeep(R.id.gradientPanel, inflate);
        if (chooseColorPanelView != null) {
            i = R.id.panelView;
            ChooseColorPanelView chooseColorPanelView2 = (ChooseColorPanelView) AppUtil.findViewByIdDeep(R.id.panelView, inflate);
            if (chooseColorPanelView2 != null) {
                i = R.id.titleText;
                TextView textView = (TextView) AppUtil.findViewByIdDeep(R.id.titleText, inflate);
                if (textView != null) {
                    // The root is cast to ScrollView, so the layout's root must be one.
                    return new ChooseBgColorBinding((ScrollView) inflate, chooseColorPanelView, chooseColorPanelView2, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
