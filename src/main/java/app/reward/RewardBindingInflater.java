/*
 * Inflates the reward layout and binds its six required child views into a RewardBinding, exposed
 * as a three-argument function through the shared INSTANCE. The arguments arrive as Objects: the
 * LayoutInflater, the parent ViewGroup, and a Boolean that says whether to attach. The view is
 * inflated unattached and added to the parent only when asked. Children are looked up one after
 * another, and the first missing one ends the chain with an exception naming its ID.
 */
package app.reward;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.RewardBinding;

import com.melnolia.pbzs.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RewardBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final RewardBindingInflater INSTANCE = new RewardBindingInflater(3, RewardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentActivityRewardBinding;", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean attachToParent = ((Boolean) p2).booleanValue();
        // Only the inflater is null-checked; a null parent with attachToParent true fails at
        // addView.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View view = inflater.inflate(R.layout.fragment_activity_reward, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // i always holds the ID currently being looked up, so after a failed lookup it names the
        // missing view.
        int i = R.id.btn_share;
        LinearLayout btnShare = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_share);
        if (btnShare != null) {
            i = R.id.btn_video;
            LinearLayout btnVideo = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_video);
            if (btnVideo != null) {
                i = R.id.layout_task;
                TextView layoutTask = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_task);
                if (layoutTask != null) {
                    i = R.id.layout_times;
                    TextView layoutTimes = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_times);
                    if (layoutTimes != null) {
                        i = R.id.tv_share;
                        TextView tvShare = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_share);
                        if (tvShare != null) {
                            i = R.id.tv_tips;
                            TextView tvTips = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_tips);
                            if (tvTips != null) {
                                // The root is cast to RelativeLayout, so the layout's root element
                                // must be one.
                                return new RewardBinding((RelativeLayout) view, btnShare, btnVideo, layoutTask, layoutTimes, tvShare, tvTips);
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_share is absent, i is R.id.tv_share, and the message ends with that
        // view's full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public RewardBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
