/*
 * Inflates the share-project layout and binds its required views, exposed as a three-argument
 * Kotlin function reference to ShareProjectBinding.inflate. ShareProjectFragment passes the shared
 * INSTANCE to setBindingFactory. invoke takes a LayoutInflater, a parent and an attach flag. It
 * inflates without attaching, adds the view to the parent itself when the flag is true, then looks
 * up six child views in order and builds the binding from them.
 */
package app.calendar.data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.melnolia.pbzs.R;

import app.binding.ShareProjectBinding;
import app.util4.AppUtil;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShareProjectBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity, owner, name and signature describe the referenced function to Kotlin's reflection
     * support; invoke does the real work.
     */
    public static final ShareProjectBindingInflater INSTANCE = new ShareProjectBindingInflater(3, ShareProjectBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentShareProjectBinding;", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attachToRoot false, so the parent still supplies layout params while the
        // flag below decides whether the view is added.
        View inflate = layoutInflater.inflate(R.layout.fragment_share_project, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i tracks the id currently being looked up, so a null result reports that first missing
        // view by its resource name.
        int i = R.id.bottomBarBackground;
        Button button = (Button) AppUtil.findViewByIdDeep(R.id.bottomBarBackground, inflate);
        if (button != null) {
            i = R.id.fragment_all_one_sync_done;
            ImageView imageView = (ImageView) AppUtil.findViewByIdDeep(R.id.fragment_all_one_sync_done, inflate);
            if (imageView != null) {
                i = R.id.fragment_project_one;
                ImageView imageView2 = (ImageView) AppUtil.findViewByIdDeep(R.id.fragment_project_one, inflate);
                if (imageView2 != null) {
                    i = R.id.rightPager;
                    LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdDeep(R.id.rightPager, inflate);
                    if (linearLayout != null) {
                        i = R.id.titleText;
                        TextView textView = (TextView) AppUtil.findViewByIdDeep(R.id.titleText, inflate);
                        if (textView != null) {
                            i = R.id.vpPager;
                            ViewPager2 viewPager2 = (ViewPager2) AppUtil.findViewByIdDeep(R.id.vpPager, inflate);
                            if (viewPager2 != null) {
                                // The inflated root is cast to RelativeLayout, so the layout's
                                // root must be one.
                                return new ShareProjectBinding((RelativeLayout) inflate, button, imageView, imageView2, textView, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ShareProjectBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
