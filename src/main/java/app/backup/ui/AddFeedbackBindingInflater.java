/*
 * Inflates the add-feedback layout and builds an AddFeedbackBinding from its root LinearLayout and
 * four child views, checking five IDs in a fixed order. The first absent view stops the chain and
 * is reported by resource name in a NullPointerException, so a layout missing any of them never
 * yields a partial binding.
 */
package app.backup.ui;

import app.binding.AddFeedbackBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AddFeedbackBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Singleton function reference handed to a binding delegate; arity 3 matches invoke's
     * inflater, parent and attach-to-parent arguments.
     */
    public static final AddFeedbackBindingInflater INSTANCE = new AddFeedbackBindingInflater(3, AddFeedbackBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/AddFeedbackBinding;",
            0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Inflated with attach set to false so the returned view is the layout root rather than
        // the parent, which the cast to LinearLayout below depends on.
        View view = inflater.inflate(2131492954, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Each nested check first updates missingId. For example, if the button and edit text are
        // found but the image view is not, the message names the image view's ID.
        int missingId = 2131296382;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296382);
        if (button != null) {
            missingId = 2131296509;
            EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296509);
            if (editText != null) {
                missingId = 2131296653;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296653);
                if (imageView != null) {
                    missingId = 2131297227;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297227);
                    if (textView != null) {
                        missingId = 2131297341;
                        // The fifth view only has to exist; it is not passed to the binding.
                        if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297341) != null) {
                            return new AddFeedbackBinding((LinearLayout) view, button, editText, imageView, textView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AddFeedbackBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
