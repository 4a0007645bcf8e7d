/*
 * Inflates the debug fragment layout and wraps its views in a FragmentDebugBinding. It serves as
 * the function reference that a binding factory calls with an inflater, a parent and an attach
 * flag. It looks up six required views in order and, on the first one missing, throws a
 * NullPointerException naming that view's resource. DebugFragment hands the shared INSTANCE to its
 * binding factory.
 */
package app.backup.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melnolia.pbzs.R;

import app.binding.FragmentDebugBinding;
import app.util4.AppUtil;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DebugBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One stateless instance is shared; the arity of 3 matches the inflater, parent and
     * attach-flag arguments.
     */
    public static final DebugBindingInflater INSTANCE = new DebugBindingInflater(3, FragmentDebugBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentDebugBinding;", 0);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter((LayoutInflater) p0, "p0");
        // attachToRoot is false, so the inflated root itself is returned and is attached below
        // only when asked.
        View inflate = ((LayoutInflater) p0).inflate(R.layout.fragment_debug, (ViewGroup) p1, false);
        // When the flag is true, p1 must be a non-null ViewGroup, or the cast and addView fail.
        if (booleanValue) {
            ((ViewGroup) p1).addView(inflate);
        }
        // i tracks the id being looked up, so the error below names whichever view was missing
        // first.
        int i = R.id.backup_button;
        Button button = (Button) AppUtil.findViewByIdDeep(R.id.backup_button, inflate);
        if (button != null) {
            i = R.id.button;
            Button button2 = (Button) AppUtil.findViewByIdDeep(R.id.button, inflate);
            if (button2 != null) {
                i = R.id.button_action;
                Button button3 = (Button) AppUtil.findViewByIdDeep(R.id.button_action, inflate);
                if (button3 != null) {
                    i = R.id.debug_link_account;
                    TextView textView = (TextView) AppUtil.findViewByIdDeep(R.id.debug_link_account, inflate);
                    if (textView != null) {
                        i = R.id.status_text;
                        TextView textView2 = (TextView) AppUtil.findViewByIdDeep(R.id.status_text, inflate);
                        if (textView2 != null) {
                            i = R.id.v_content;
                            LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdDeep(R.id.v_content, inflate);
                            if (linearLayout != null) {
                                // The root is cast to ScrollView, so the layout's top view must be
                                // one.
                                return new FragmentDebugBinding((ScrollView) inflate, button, button2, button3, textView, textView2, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the id to its resource name for the message; if only the status text is absent,
        // the message names status_text.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DebugBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
