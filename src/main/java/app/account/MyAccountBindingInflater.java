/*
 * Inflates the account layout and wraps its child views in a MyAccountBinding, failing fast when
 * any required child is absent. It is a shared function reference of arity 3, called with
 * (inflater, parent, attachToParent). The views are fetched one by one in a fixed order through
 * AppUtil.findViewByIdDeep, each lookup nested inside the previous null check, so the first
 * missing view ends the chain. At that point id still holds the id of the failed lookup, and it is
 * turned into a resource name for the exception message.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.MyAccountBinding;
import app.util4.AppUtil;

import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MyAccountBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance holding no state; the arguments give the reference's arity 3, owner class,
     * name "inflate", JVM signature and flags 0 for Kotlin reflection and equality.
     */
    public static final MyAccountBindingInflater INSTANCE = new MyAccountBindingInflater(3, MyAccountBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentMyAccountBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // Unboxing means a null third argument throws NullPointerException before anything is
        // inflated.
        boolean attachToParent = (Boolean) obj3;
        // Only the inflater is checked; parent may be null just when attachToParent is false,
        // because addView on a null parent would throw.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // which is what the binding needs; attaching is then done by hand below.
        View viewInflate = inflater.inflate(2131492986, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        // The id is stored before each lookup so the exception below names the missing view.
        int id = 2131296356;
        // Each result is cast to a concrete widget type, so a view of another type under the same
        // id throws ClassCastException instead of falling through to the missing-view error.
        LinearLayout loginRow = (LinearLayout) AppUtil.findViewByIdDeep(2131296356, viewInflate);
        if (loginRow != null) {
            id = 2131296386;
            TextView loginHint = (TextView) AppUtil.findViewByIdDeep(2131296386, viewInflate);
            if (loginHint != null) {
                id = 2131296539;
                FrameLayout level4Row = (FrameLayout) AppUtil.findViewByIdDeep(2131296539, viewInflate);
                if (level4Row != null) {
                    id = 2131296540;
                    FrameLayout level3Row = (FrameLayout) AppUtil.findViewByIdDeep(2131296540, viewInflate);
                    if (level3Row != null) {
                        id = 2131296541;
                        FrameLayout level2Row = (FrameLayout) AppUtil.findViewByIdDeep(2131296541, viewInflate);
                        if (level2Row != null) {
                            id = 2131296542;
                            FrameLayout level1Row = (FrameLayout) AppUtil.findViewByIdDeep(2131296542, viewInflate);
                            if (level1Row != null) {
                                id = 2131296601;
                                FrameLayout vipRow = (FrameLayout) AppUtil.findViewByIdDeep(2131296601, viewInflate);
                                if (vipRow != null) {
                                    id = 2131296602;
                                    RelativeLayout profileRow = (RelativeLayout) AppUtil.findViewByIdDeep(2131296602, viewInflate);
                                    if (profileRow != null) {
                                        id = 2131296658;
                                        RoundedImageView avatar = (RoundedImageView) AppUtil.findViewByIdDeep(2131296658, viewInflate);
                                        if (avatar != null) {
                                            id = 2131297209;
                                            TextView level4Text = (TextView) AppUtil.findViewByIdDeep(2131297209, viewInflate);
                                            if (level4Text != null) {
                                                id = 2131297256;
                                                TextView level3Text = (TextView) AppUtil.findViewByIdDeep(2131297256, viewInflate);
                                                if (level3Text != null) {
                                                    id = 2131297278;
                                                    TextView nickNameSummary = (TextView) AppUtil.findViewByIdDeep(2131297278, viewInflate);
                                                    if (nickNameSummary != null) {
                                                        id = 2131297310;
                                                        TextView level2Text = (TextView) AppUtil.findViewByIdDeep(2131297310, viewInflate);
                                                        if (level2Text != null) {
                                                            id = 2131297354;
                                                            TextView uid = (TextView) AppUtil.findViewByIdDeep(2131297354, viewInflate);
                                                            if (uid != null) {
                                                                id = 2131297355;
                                                                TextView nickName = (TextView) AppUtil.findViewByIdDeep(2131297355, viewInflate);
                                                                if (nickName != null) {
                                                                    id = 2131297356;
                                                                    TextView personal = (TextView) AppUtil.findViewByIdDeep(2131297356, viewInflate);
                                                                    if (personal != null) {
                                                                        id = 2131297357;
                                                                        if (((TextView) AppUtil.findViewByIdDeep(2131297357, viewInflate)) != null) {
                                                                            id = 2131297365;
                                                                            TextView level1Text = (TextView) AppUtil.findViewByIdDeep(2131297365, viewInflate);
                                                                            if (level1Text != null) {
                                                                                // The root is cast to RelativeLayout, so the
                                                                                // layout's top element must be one. The arguments
                                                                                // must follow the MyAccountBinding constructor
                                                                                // order, with level1Text last, after personal.
                                                                                return new MyAccountBinding((RelativeLayout) viewInflate, loginRow, loginHint, level4Row, level3Row, level2Row, level1Row, vipRow, profileRow, avatar, level4Text, level3Text, nickNameSummary, level2Text, uid, nickName, personal, level1Text);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if the avatar is absent, the
        // chain stops at its null check with id still set to the avatar id, and the message names
        // that resource. getResourceName throws Resources.NotFoundException for an id it cannot
        // resolve.
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards the reference metadata unchanged to FunctionReferenceImpl.
     */
    public MyAccountBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
