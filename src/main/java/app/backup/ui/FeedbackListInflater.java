/*
 * Inflates the feedback list layout into a FeedbackListBinding that holds the root FrameLayout,
 * its RecyclerView and the empty-state text view. It is called with an inflater, a parent and an
 * attach flag. A missing required view raises a NullPointerException naming its resource.
 */
package app.backup.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnolia.pbzs.R;

import app.binding.FeedbackListBinding;
import app.util4.AppUtil;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackListInflater extends FunctionReferenceImpl implements Function3 {
    public static final FeedbackListInflater INSTANCE = new FeedbackListInflater(3, FeedbackListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentFeedbackListBinding;", 0);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter((LayoutInflater) p0, "p0");
        // attachToRoot is false, so the inflated root is returned; it is added to the parent
        // afterwards only when the flag is set.
        View inflate = ((LayoutInflater) p0).inflate(R.layout.fragment_feedback_list, (ViewGroup) p1, false);
        if (booleanValue) {
            ((ViewGroup) p1).addView(inflate);
        }
        // i is updated before each lookup, so the error names the first view not found; if the
        // list exists but v_no_data does not, the message names v_no_data.
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) AppUtil.findViewByIdDeep(R.id.recycler_view, inflate);
        if (recyclerView != null) {
            i = R.id.v_no_data;
            TextView textView = (TextView) AppUtil.findViewByIdDeep(R.id.v_no_data, inflate);
            if (textView != null) {
                // The root must be a FrameLayout for this cast to hold.
                return new FeedbackListBinding((FrameLayout) inflate, recyclerView, textView);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FeedbackListInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
