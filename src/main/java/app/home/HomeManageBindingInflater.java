/*
 * Builds a HomeManageBinding from a layout. It inflates the view, attaches it to the parent only
 * when asked, then looks up 21 required child views in a fixed order and passes them with the root
 * to the binding's constructor. A view that cannot be found stops the build with an exception
 * naming its resource. A binding is returned only when every lookup succeeded, so callers never
 * get one with some views absent.
 */
package app.home;

import app.binding.HomeManageBinding;
import app.util4.AppUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflater for HomeManageBinding, held as one static instance and called with a layout
 * inflater, a parent and an attach flag.
 */
public final class HomeManageBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity is 3; the name and signature strings describe HomeManageBinding.inflate taking a
     * LayoutInflater, a ViewGroup and a boolean.
     */
    public static final HomeManageBindingInflater inflater = new HomeManageBindingInflater(3, HomeManageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentHomeManageBinding;", 0);

    /**
     * Passes arity, owner class, name, signature and flags unchanged to FunctionReferenceImpl.
     */
    public HomeManageBindingInflater(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        boolean z = (Boolean) o2;
        // A null inflater throws here, before anything is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With attachToRoot false, inflate returns the new view itself rather than the parent, so
        // the lookups below search only the inflated layout; attaching is done by hand right
        // after.
        View viewInflate = layoutInflater.inflate(2131492979, viewGroup, false);
        // When the flag is true the parent must be non-null, since addView is called on it.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // i3 always holds the ID about to be looked up, so when a lookup returns null, control
        // leaves the nesting with i3 naming the missing view.
        int i3 = 2131296385;
        // Each ID is searched from the inflated root with AppUtil.findViewByIdDeep, and each
        // result is cast to its expected type, which throws ClassCastException if the found view
        // has another type.
        TextView textView2 = (TextView) AppUtil.findViewByIdDeep(2131296385, viewInflate);
        if (textView2 != null) {
            // Each step updates i3 first, then looks up and checks the next view; the order
            // decides which ID is reported when several views are missing.
            i3 = 2131296391;
            TextView textView3 = (TextView) AppUtil.findViewByIdDeep(2131296391, viewInflate);
            if (textView3 != null) {
                i3 = 2131296530;
                FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdDeep(2131296530, viewInflate);
                if (frameLayout != null) {
                    i3 = 2131296536;
                    LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdDeep(2131296536, viewInflate);
                    if (linearLayout != null) {
                        i3 = 2131296547;
                        LinearLayout linearLayout2 = (LinearLayout) AppUtil.findViewByIdDeep(2131296547, viewInflate);
                        if (linearLayout2 != null) {
                            i3 = 2131296569;
                            FrameLayout frameLayout2 = (FrameLayout) AppUtil.findViewByIdDeep(2131296569, viewInflate);
                            if (frameLayout2 != null) {
                                i3 = 2131296575;
                                RelativeLayout relativeLayout = (RelativeLayout) AppUtil.findViewByIdDeep(2131296575, viewInflate);
                                if (relativeLayout != null) {
                                    i3 = 2131296583;
                                    FrameLayout frameLayout3 = (FrameLayout) AppUtil.findViewByIdDeep(2131296583, viewInflate);
                                    if (frameLayout3 != null) {
                                        i3 = 2131296603;
                                        LinearLayout linearLayout3 = (LinearLayout) AppUtil.findViewByIdDeep(2131296603, viewInflate);
                                        if (linearLayout3 != null) {
                                            i3 = 2131296717;
                                            // The only image view among the 21 is a
                                            // RoundedImageView from the makeramen library.
                                            RoundedImageView roundedImageView = (RoundedImageView) AppUtil.findViewByIdDeep(2131296717, viewInflate);
                                            if (roundedImageView != null) {
                                                i3 = 2131296809;
                                                LinearLayout linearLayout4 = (LinearLayout) AppUtil.findViewByIdDeep(2131296809, viewInflate);
                                                if (linearLayout4 != null) {
                                                    i3 = 2131296840;
                                                    LinearLayout linearLayout5 = (LinearLayout) AppUtil.findViewByIdDeep(2131296840, viewInflate);
                                                    if (linearLayout5 != null) {
                                                        i3 = 2131296843;
                                                        LinearLayout linearLayout6 = (LinearLayout) AppUtil.findViewByIdDeep(2131296843, viewInflate);
                                                        if (linearLayout6 != null) {
                                                            i3 = 2131297014;
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) AppUtil.findViewByIdDeep(2131297014, viewInflate);
                                                            if (relativeLayout2 != null) {
                                                                i3 = 2131297016;
                                                                RelativeLayout relativeLayout3 = (RelativeLayout) AppUtil.findViewByIdDeep(2131297016, viewInflate);
                                                                if (relativeLayout3 != null) {
                                                                    i3 = 2131297264;
                                                                    TextView textView4 = (TextView) AppUtil.findViewByIdDeep(2131297264, viewInflate);
                                                                    if (textView4 != null) {
                                                                        i3 = 2131297355;
                                                                        TextView textView5 = (TextView) AppUtil.findViewByIdDeep(2131297355, viewInflate);
                                                                        if (textView5 != null) {
                                                                            i3 = 2131297356;
                                                                            TextView textView6 = (TextView) AppUtil.findViewByIdDeep(2131297356, viewInflate);
                                                                            if (textView6 != null) {
                                                                                i3 = 2131297360;
                                                                                TextView textView7 = (TextView) AppUtil.findViewByIdDeep(2131297360, viewInflate);
                                                                                if (textView7 != null) {
                                                                                    i3 = 2131297361;
                                                                                    TextView textView8 = (TextView) AppUtil.findViewByIdDeep(2131297361, viewInflate);
                                                                                    if (textView8 != null) {
                                                                                        i3 = 2131297363;
                                                                                        TextView textView9 = (TextView) AppUtil.findViewByIdDeep(2131297363, viewInflate);
                                                                                        if (textView9 != null) {
                                                                                            // Reached only when all 21 lookups succeeded; the
                                                                                            // root is cast to FrameLayout, so a layout with
                                                                                            // another root type fails here with
                                                                                            // ClassCastException.
                                                                                            return new HomeManageBinding((FrameLayout) viewInflate, textView2, textView3, frameLayout, linearLayout, linearLayout2, frameLayout2, relativeLayout, frameLayout3, linearLayout3, roundedImageView, linearLayout4, linearLayout5, linearLayout6, relativeLayout2, relativeLayout3, textView4, textView5, textView6, textView7, textView8, textView9);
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
                }
            }
        }
        // getResourceName turns the failing ID into its full resource name for the message.
        String resourceName = viewInflate.getResources().getResourceName(i3);
        // The throw comes after addView, so when the flag was true the inflated view stays
        // attached to the parent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
