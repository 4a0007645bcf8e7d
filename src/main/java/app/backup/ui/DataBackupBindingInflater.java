/*
 * Builds the data backup screen's view binding: it inflates the layout, attaches it to the parent
 * only on request, and resolves eleven child views by a deep id search. These are TextViews, a
 * GridLayout and two Buttons. The lookups run in a fixed order, and the first missing view aborts
 * with an exception that names its resource. A layout edit that drops or renames any of these ids
 * therefore fails at inflation rather than later.
 */
package app.backup.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.binding.FragmentDataBackupBinding;
import app.util4.AppUtil;

import com.melnolia.pbzs.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DataBackupBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance used as the three-argument inflate function; it keeps no state between
     * calls.
     */
    public static final DataBackupBindingInflater INSTANCE = new DataBackupBindingInflater(3, FragmentDataBackupBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentDataBackupBinding;", 0);

    public DataBackupBindingInflater(int arity, Class owner, String name, String signature, int symbolicReference) {
        super(arity, owner, name, signature, symbolicReference);
    }

    /**
     * The arguments are the inflater, an optional parent and the attach flag; the flag is unboxed,
     * so a null there throws.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot is false so the parent only supplies layout params; when the flag is true,
        // the view is added by hand right after.
        View inflate = layoutInflater.inflate(R.layout.fragment_data_backup, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i tracks the id being resolved, so after a failed lookup it still holds that id, e.g.
        // R.id.helpLabel when the first three views were found.
        int i = R.id.daysLabel;
        TextView textView = (TextView) AppUtil.findViewByIdDeep(R.id.daysLabel, inflate);
        if (textView != null) {
            i = R.id.daysTitle;
            TextView textView2 = (TextView) AppUtil.findViewByIdDeep(R.id.daysTitle, inflate);
            if (textView2 != null) {
                i = R.id.deviceCountLabel;
                TextView textView3 = (TextView) AppUtil.findViewByIdDeep(R.id.deviceCountLabel, inflate);
                if (textView3 != null) {
                    i = R.id.helpLabel;
                    // Each lookup also casts, so a view with the right id but the wrong class
                    // (here anything not a GridLayout) throws ClassCastException instead of the
                    // missing-view error.
                    GridLayout gridLayout = (GridLayout) AppUtil.findViewByIdDeep(R.id.helpLabel, inflate);
                    if (gridLayout != null) {
                        i = R.id.itemDataCountLabel;
                        TextView textView4 = (TextView) AppUtil.findViewByIdDeep(R.id.itemDataCountLabel, inflate);
                        if (textView4 != null) {
                            i = R.id.itemDownloadBtn;
                            Button button = (Button) AppUtil.findViewByIdDeep(R.id.itemDownloadBtn, inflate);
                            if (button != null) {
                                i = R.id.itemFileDate;
                                TextView textView5 = (TextView) AppUtil.findViewByIdDeep(R.id.itemFileDate, inflate);
                                if (textView5 != null) {
                                    i = R.id.itemFileTitle;
                                    TextView textView6 = (TextView) AppUtil.findViewByIdDeep(R.id.itemFileTitle, inflate);
                                    if (textView6 != null) {
                                        i = R.id.itemText;
                                        TextView textView7 = (TextView) AppUtil.findViewByIdDeep(R.id.itemText, inflate);
                                        if (textView7 != null) {
                                            i = R.id.itemTitle;
                                            TextView textView8 = (TextView) AppUtil.findViewByIdDeep(R.id.itemTitle, inflate);
                                            if (textView8 != null) {
                                                i = R.id.itemUploadBtn;
                                                Button button2 = (Button) AppUtil.findViewByIdDeep(R.id.itemUploadBtn, inflate);
                                                if (button2 != null) {
                                                    // The root must be a ScrollView, and the argument
                                                    // order must match the binding constructor.
                                                    return new FragmentDataBackupBinding((ScrollView) inflate, textView, textView2, textView3, gridLayout, textView4, button, textView5, textView6, textView7, textView8, button2);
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
        // Reached only when a lookup returned null; the message carries the full resource name of
        // that id.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
