/*
 * Fragment base that implements HostCallbacks by forwarding each call to the host activity when it
 * also implements HostCallbacks, and dropping the call otherwise. The title, theme-color and close
 * helpers are thin aliases over these forwards and over finishing the host activity.
 * showMessageView builds a TextView and passes it to the host only through invalidateMenu.
 */
package app.ui.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import androidx.fragment.app.Fragment;
import app.deferred.SwitchLambda;
import app.notes.DispatchLambda;
import app.util.DisplayUtils;
import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

public abstract class BaseFragment extends Fragment
        implements app.ui.base.HostCallbacks {
    public final Lazy lazyHolder = LazyKt.lazy(new SwitchLambda(28, this));

    /**
     * Builds a 15sp text_grey TextView with 14dp side padding and a click action wrapping onClick.
     * The view is added nowhere here: it reaches the screen only if the host's invalidateMenu
     * places it, which the empty BaseActivity default does not.
     */
    public static void showMessageView(final BaseFragment fragment, final String msg, final Function1 onClick) {
        int color = AppUtils.Companion.getFragmentColor(fragment, R.color.text_grey);

        // The color lookup above already runs before msg is checked for null.
        Intrinsics.checkNotNullParameter(msg, "msg");

        Context context = fragment.requireContext();

        TextView message = new TextView(context);

        message.setTextSize(15.0F);

        message.setTextColor(color);
        message.setText(msg);
        message.setGravity(17);
        message.setPadding(DisplayUtils.dpToPx(14),0, DisplayUtils.dpToPx(14),0);
        message.setLayoutParams(new ViewGroup.LayoutParams(-2,-1));
        AppUtils.Companion.setClickAction((View) message, (Function1) new DispatchLambda(24, onClick));
        fragment.invalidateMenu((View) message);
    }

    @Override
    public final void showMessage(String message) {

        // With the fragment detached, getActivity is null and the call is silently dropped, as it
        // is when the host is not a HostCallbacks. The same holds for the two forwards below.
        FragmentActivity activity = this.getActivity();
        app.ui.base.HostCallbacks host = (HostCallbacks) (activity instanceof HostCallbacks ? (app.ui.base.HostCallbacks) activity : null);

        if (host != null) {

            host.showMessage(message);
        }

    }

    @Override
    public final void setStatusBarColor(int color) {

        FragmentActivity activity = this.getActivity();
        app.ui.base.HostCallbacks hostCallbacks = (HostCallbacks) (activity instanceof HostCallbacks ? (app.ui.base.HostCallbacks) activity : null);

        if (hostCallbacks != null) {

            hostCallbacks.setStatusBarColor(color);
        }
    }

    @Override
    public final void invalidateMenu(View view) {

        FragmentActivity activity = this.getActivity();
        app.ui.base.HostCallbacks hostCallbacks = (app.ui.base.HostCallbacks) (activity instanceof HostCallbacks ? (app.ui.base.HostCallbacks) activity : null);

        if (hostCallbacks != null) {

            hostCallbacks.invalidateMenu(view);
        }

    }

    public boolean shouldShowActionBar() {
        return false;
    }

    public String getScenesTitle(ScenesActivity activity) {
        return null;
    }

    /** Shows the page title in the host's title bar (ScenesActivity's title view). */
    public final void setTitle(String title) {
        // Goes through showMessage, so the title appears only if the host's showMessage displays
        // it.
        showMessage(title);
    }

    /**
     * setCounterTitle, setTitleText and setPageTitle each just call setTitle.
     */
    public final void setCounterTitle(String title) {
        setTitle(title);
    }

    public final void setTitleText(String title) {
        setTitle(title);
    }

    public final void setPageTitle(String title) {
        setTitle(title);
    }

    /** Tints the host's system bar with the page's theme color. */
    public final void applyThemeColor(int color) {
        setStatusBarColor(color);
    }

    /** Closes the page: each page has its own host activity, which is finished. */
    public final void finish() {
        // A detached fragment has no activity, so nothing happens then.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * close, finishScreen, closePage, closeScreen and finishPage each just call finish.
     */
    public final void close() {
        finish();
    }

    public final void finishScreen() {
        finish();
    }

    public final void closePage() {
        finish();
    }

    public final void closeScreen() {
        finish();
    }

    public final void finishPage() {
        finish();
    }
}
