/*
 * A binding factory in the form of a three-argument function. It inflates a fixed layout resource
 * from an inflater, an optional parent and an attach flag, then looks up the required views in a
 * fixed order. When all are found, it builds FragmentEditListAlarmClockBinding from them. A
 * missing view stops the chain and raises an error naming that view's resource.
 */
package app.alarm2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnolia.pbzs.databinding.FragmentEditListAlarmClockBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.util4.AppUtil;
import com.melnolia.pbzs.R;

public final class EditListInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance; the arity, owner class, name and signature describe
     * FragmentEditListAlarmClockBinding.inflate to Kotlin reflection.
     */
    public static final EditListInflater INSTANCE = new EditListInflater(3, FragmentEditListAlarmClockBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentEditListAlarmClockBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false and then calling addView keeps the returned view as
        // the layout's own root; an attachToParent value of true needs a non-null parent.
        View inflate = layoutInflater.inflate(2131492973, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i is set before each lookup, so it names the view being searched when the chain fails;
        // for example, if list is missing, i holds R.id.list.
        int i = R.id.add_btn;
        FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdDeep(R.id.add_btn, inflate);
        if (frameLayout != null) {
            i = R.id.back_img;
            ImageView imageView = (ImageView) AppUtil.findViewByIdDeep(R.id.back_img, inflate);
            if (imageView != null) {
                i = R.id.container_layout;
                // container_layout, title_layout and tv_msg must exist, but they are not stored in
                // the binding.
                if (((LinearLayout) AppUtil.findViewByIdDeep(R.id.container_layout, inflate)) != null) {
                    i = R.id.list;
                    RecyclerView recyclerView = (RecyclerView) AppUtil.findViewByIdDeep(R.id.list, inflate);
                    if (recyclerView != null) {
                        i = R.id.mask_view;
                        View findViewByIdDeep = AppUtil.findViewByIdDeep(R.id.mask_view, inflate);
                        if (findViewByIdDeep != null) {
                            i = R.id.title_layout;
                            if (((RelativeLayout) AppUtil.findViewByIdDeep(R.id.title_layout, inflate)) != null) {
                                i = R.id.tv_icon;
                                TextView textView = (TextView) AppUtil.findViewByIdDeep(R.id.tv_icon, inflate);
                                if (textView != null) {
                                    i = R.id.tv_msg;
                                    if (((TextView) AppUtil.findViewByIdDeep(R.id.tv_msg, inflate)) != null) {
                                        i = R.id.tv_name;
                                        TextView textView2 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_name, inflate);
                                        if (textView2 != null) {
                                            i = R.id.tv_title;
                                            TextView textView3 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_title, inflate);
                                            if (textView3 != null) {
                                                // The root is cast to RelativeLayout, so the
                                                // layout's root view must be one.
                                                return new FragmentEditListAlarmClockBinding((RelativeLayout) inflate, frameLayout, imageView, recyclerView, findViewByIdDeep, textView, textView2, textView3);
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
        String resourceName = inflate.getResources().getResourceName(i);
        // Reached only when a lookup returned null; the message uses the full resource name of id
        // i.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public EditListInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
