/*
 * Function-reference object for ResultBinding.inflate, which the fragment passes to
 * setBindingFactory to build its view binding. invoke inflates fragment_batch_delete_result and
 * attaches it to the parent when asked. It then looks up each required child and wraps the ones
 * the screen uses in a ResultBinding. A missing child stops inflation with an exception that names
 * that view's resource.
 */
package app.batchdelete;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ResultBinding;

import app.util4.AppUtil;

import com.melnolia.pbzs.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ResultBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance. It holds no per-call state, so every fragment can reuse it.
     */
    public static final ResultBindingInflater inflater = new ResultBindingInflater(3, ResultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentBatchDeleteResultBinding;", 0);

    public ResultBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean attachToParent = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, and the casts and lookups below rely on that. Attaching is done by hand
        // afterwards.
        View inflate = layoutInflater.inflate(R.layout.fragment_batch_delete_result, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when the flag is true, or addView throws.
            viewGroup.addView(inflate);
        }
        // i always holds the ID of the view being looked up, so a failed lookup names the first
        // missing view. For example, a layout without tv_items fails with the resource name of
        // R.id.tv_items.
        int i = R.id.deleteBtn;
        Button button = (Button) AppUtil.findViewByIdDeep(R.id.deleteBtn, inflate);
        if (button != null) {
            i = R.id.itemSelectedCheckBox;
            CheckBox checkBox = (CheckBox) AppUtil.findViewByIdDeep(R.id.itemSelectedCheckBox, inflate);
            if (checkBox != null) {
                i = R.id.more;
                // more, recommend_body, recommend_title_body and selectNumTextView are only
                // checked for presence and are not kept in the binding.
                if (((ImageView) AppUtil.findViewByIdDeep(R.id.more, inflate)) != null) {
                    i = R.id.recommend_body;
                    if (((LinearLayout) AppUtil.findViewByIdDeep(R.id.recommend_body, inflate)) != null) {
                        i = R.id.recommend_title_body;
                        if (((LinearLayout) AppUtil.findViewByIdDeep(R.id.recommend_title_body, inflate)) != null) {
                            i = R.id.recommend_view;
                            RelativeLayout relativeLayout = (RelativeLayout) AppUtil.findViewByIdDeep(R.id.recommend_view, inflate);
                            if (relativeLayout != null) {
                                i = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) AppUtil.findViewByIdDeep(R.id.recyclerView, inflate);
                                if (recyclerView != null) {
                                    i = R.id.selectNumTextView;
                                    if (((RelativeLayout) AppUtil.findViewByIdDeep(R.id.selectNumTextView, inflate)) != null) {
                                        i = R.id.tv_install;
                                        TextView textView = (TextView) AppUtil.findViewByIdDeep(R.id.tv_install, inflate);
                                        if (textView != null) {
                                            i = R.id.tv_install_title;
                                            TextView textView2 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_install_title, inflate);
                                            if (textView2 != null) {
                                                i = R.id.tv_items;
                                                TextView textView3 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_items, inflate);
                                                if (textView3 != null) {
                                                    i = R.id.tv_num;
                                                    TextView textView4 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_num, inflate);
                                                    if (textView4 != null) {
                                                        // The root is cast to RelativeLayout, so a layout
                                                        // with another root type fails here with
                                                        // ClassCastException instead of the missing-view
                                                        // error.
                                                        return new ResultBinding((RelativeLayout) inflate, button, checkBox, relativeLayout, recyclerView, textView, textView2, textView3, textView4);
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
        // Reached only when a lookup returned null. getResourceName turns the remembered ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
