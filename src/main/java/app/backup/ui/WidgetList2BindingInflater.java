/*
 * Builds the widget list screen's view binding: it inflates the layout, attaches it to the parent
 * only when asked, and resolves a footer LinearLayout plus two RelativeLayouts for the list and
 * the header. The first missing view stops inflation with an exception that names its resource.
 */
package app.backup.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.melnolia.pbzs.databinding.FragmentWidgetList2Binding;
import app.util4.AppUtil;

import com.melnolia.pbzs.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetList2BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Stateless shared instance, passed wherever a three-argument inflate function is expected.
     */
    public static final WidgetList2BindingInflater INSTANCE = new WidgetList2BindingInflater(3, FragmentWidgetList2Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentWidgetList2Binding;", 0);

    public WidgetList2BindingInflater(int arity, Class owner, String name, String signature, int symbolicReference) {
        super(arity, owner, name, signature, symbolicReference);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without attaching so the parent only supplies layout params; attaching follows
        // by hand when the flag is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_widget_list2, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i follows the id being resolved, so if footer and listView were found but vgHeader was
        // not, the message names vgHeader.
        int i = R.id.footer;
        LinearLayout footer = (LinearLayout) AppUtil.findViewByIdDeep(R.id.footer, inflate);
        if (footer != null) {
            i = R.id.listView;
            RelativeLayout relativeLayout = (RelativeLayout) AppUtil.findViewByIdDeep(R.id.listView, inflate);
            if (relativeLayout != null) {
                i = R.id.vgHeader;
                RelativeLayout relativeLayout2 = (RelativeLayout) AppUtil.findViewByIdDeep(R.id.vgHeader, inflate);
                if (relativeLayout2 != null) {
                    // The root is cast to ScrollView, so the layout root must be one.
                    return new FragmentWidgetList2Binding((ScrollView) inflate, footer, relativeLayout, relativeLayout2);
                }
            }
        }
        // Reached only after a failed lookup.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
