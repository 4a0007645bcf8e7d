/*
 * Inflates the add-work-type layout and binds its views into a SwitchRowBinding, as a Function3
 * taking an inflater, a parent and an attach flag. Each required child is looked up in turn, and
 * the first one missing stops the chain. The method then throws with that view's resource name, so
 * a layout that drops a view fails at inflate time.
 */
package app.worktype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.melnolia.pbzs.widget.ColorPanelView;
import com.melnolia.pbzs.widget.SwitchButton;

import app.binding.SwitchRowBinding;
import app.util4.AppUtil;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentAddWorkTypeBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance; arity 3 matches invoke's three parameters, and the other arguments
     * describe the referenced inflate function.
     */
    public static final FragmentAddWorkTypeBindingInflater INFLATOR = new FragmentAddWorkTypeBindingInflater(3, SwitchRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentAddWorkTypeBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean zBooleanValue = ((Boolean) obj3).booleanValue();
        // Only the inflater is null-checked; the parent may be null while attach is false.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot is false, so the parent only supplies layout params; attaching is done
        // separately below, and only when the flag asks for it.
        View viewInflate = layoutInflater.inflate(2131492957, viewGroup, false);
        if (zBooleanValue) {
            viewGroup.addView(viewInflate);
        }
        // i always holds the ID being checked, so when a lookup returns null the code falls
        // through with i naming that view; for example, a missing edit text leaves i at
        // 2131296515.
        int i = 2131296380;
        Button button = (Button) AppUtil.findChildView(2131296380, viewInflate);
        if (button != null) {
            i = 2131296399;
            Button button2 = (Button) AppUtil.findChildView(2131296399, viewInflate);
            if (button2 != null) {
                i = 2131296441;
                ColorPanelView colorPanelView = (ColorPanelView) AppUtil.findChildView(2131296441, viewInflate);
                if (colorPanelView != null) {
                    i = 2131296515;
                    EditText editText = (EditText) AppUtil.findChildView(2131296515, viewInflate);
                    if (editText != null) {
                        i = 2131296545;
                        // This LinearLayout and the Space further down must exist but are not kept
                        // in the binding.
                        if (((LinearLayout) AppUtil.findChildView(2131296545, viewInflate)) != null) {
                            i = 2131296800;
                            RelativeLayout relativeLayout = (RelativeLayout) AppUtil.findChildView(2131296800, viewInflate);
                            if (relativeLayout != null) {
                                i = 2131296820;
                                RelativeLayout relativeLayout2 = (RelativeLayout) AppUtil.findChildView(2131296820, viewInflate);
                                if (relativeLayout2 != null) {
                                    i = 2131296829;
                                    RelativeLayout relativeLayout3 = (RelativeLayout) AppUtil.findChildView(2131296829, viewInflate);
                                    if (relativeLayout3 != null) {
                                        i = 2131296847;
                                        LinearLayout linearLayout = (LinearLayout) AppUtil.findChildView(2131296847, viewInflate);
                                        if (linearLayout != null) {
                                            i = 2131297077;
                                            if (((Space) AppUtil.findChildView(2131297077, viewInflate)) != null) {
                                                i = 2131297110;
                                                SwitchButton switchButton = (SwitchButton) AppUtil.findChildView(2131297110, viewInflate);
                                                if (switchButton != null) {
                                                    i = 2131297250;
                                                    TextView textView = (TextView) AppUtil.findChildView(2131297250, viewInflate);
                                                    if (textView != null) {
                                                        i = 2131297315;
                                                        TextView textView2 = (TextView) AppUtil.findChildView(2131297315, viewInflate);
                                                        if (textView2 != null) {
                                                            i = 2131297332;
                                                            TextView textView3 = (TextView) AppUtil.findChildView(2131297332, viewInflate);
                                                            if (textView3 != null) {
                                                                // The root is cast to RelativeLayout, so the
                                                                // layout's top element must be one; the twelve other
                                                                // views are passed in lookup order.
                                                                return new SwitchRowBinding((RelativeLayout) viewInflate, button, button2, colorPanelView, editText, relativeLayout, relativeLayout2, relativeLayout3, linearLayout, switchButton, textView, textView2, textView3);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its resource name for the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The arguments pass unchanged to FunctionReferenceImpl.
     */
    public FragmentAddWorkTypeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
