/*
 * The login choice dialog. onCreate inflates the layout and checks that every required view is
 * present, throwing with the resource name of the first missing one. It builds a
 * CoordinatorContentBinding and looks up an optional Dialog2 hook under "PreLoginDialog" in
 * AppContext's handler map. The hook decides which login rows appear and whether channels 3 and 6
 * work in startLogin. A shared BooleanRef holds the agreement state and is handed to the three
 * ViewClickActions and to the SwitchAction; ensureAgreed checks it. startLogin ignores repeated
 * taps and sends the request to WeChat or to the hook based on the channel. The agreement line is
 * built from spans for the toggle text and two policy links.
 */
package app.dialog;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;

import app.binding.CoordinatorContentBinding;
import app.event.LoginEvent;
import timber.log.Timber;
import app.recommend.DialogHook;
import app.share.ToastUtils;
import app.share.WeChatShare;
import app.startup.Dialog2;
import app.sync.UpdateAndLoginHelper;
import app.ui.actions.ActionHandler;
import app.util.DisplayUtils;
import app.util2.AppUtils;
import app.util4.AppUtil;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.HashMap;

public final class PreLoginDialog extends BaseDialog2 {
    public final FragmentActivity activity;
    /**
     * The callback is stored here; this dialog never calls it directly.
     */
    public final MelnoBexDateAction callback;
    /**
     * Null when no Dialog2 is registered; set in onCreate, so startLogin can only use channels 3
     * and 6 after onCreate has run.
     */
    public Dialog2 hookDialog;
    /**
     * SystemClock.uptimeMillis of the last accepted tap; 0 means the next tap is never throttled.
     */
    public long lastClickTime;

    public PreLoginDialog(FragmentActivity activity, MelnoBexDateAction callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
    }

    // Returns whether the agreement was accepted; otherwise animates the row and shows a message.
    public static final boolean ensureAgreed(Ref.BooleanRef agreed, CoordinatorContentBinding binding, PreLoginDialog dialog) {
        // When not agreed, shakes binding.fourthView and shows a toast, then returns false; when
        // agreed it returns true with no side effects.
        if (!agreed.element) {
            ((LinearLayout) binding.fourthView).startAnimation(AnimationUtils.loadAnimation(dialog.getContext(), com.melnolia.pbzs.R.anim.shake));
            ToastUtils.showToast(2131886559);
            return false;
        }
        return true;
    }

    public final void startLogin(int channel) {
        // For example, with lastClickTime 5000, a tap at 5800 gives 800, which is 1000 or less and
        // is ignored; a tap at 6001 goes ahead.
        long nowMs = SystemClock.uptimeMillis();
        // Ignore repeated taps within one second
        if (nowMs - this.lastClickTime <= 1000L) {
            return;
        }
        // Recorded before the request is sent, so a second tap during the call is throttled too.
        // Channels other than 2, 3 and 6 only update this value.
        this.lastClickTime = nowMs;
        Pair pair = null;
        if (channel == 2) {
            // Channel 2 is always sent to WeChatShare; channels 3 and 6 need the hook and do
            // nothing without it.
            pair = WeChatShare.sendLoginRequest();
        } else if ((channel == 3 || channel == 6) && this.hookDialog != null) {
            pair = Dialog2.queryStatus(this.activity, channel);
        }
        // The pair's first value is a Boolean success flag and its second value is the message
        // shown on failure.
        if (pair != null) {
            if (((Boolean) pair.getFirst()).booleanValue()) {
                // On success the window restarts from when the call returned, so a slow request
                // still blocks taps for a full second after it finishes.
                this.lastClickTime = SystemClock.uptimeMillis();
            } else {
                ToastUtils.showToast((CharSequence) pair.getSecond());
                // On failure the timestamp is reset so the user can retry right after the toast.
                this.lastClickTime = 0L;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching; the root becomes the dialog's content
        // view below.
        View inflate = getLayoutInflater().inflate(2131492945, (ViewGroup) null, false);
        // i always holds the ID being looked up, so the exception after the nested checks names
        // the first view that was not found.
        int i = R.id.background_container;
        FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdDeep(R.id.background_container, inflate);
        if (frameLayout != null) {
            i = R.id.header_wrapper_thumbnail;
            ImageView imageView = (ImageView) AppUtil.findViewByIdDeep(R.id.header_wrapper_thumbnail, inflate);
            if (imageView != null) {
                i = R.id.list_do;
                LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdDeep(R.id.list_do, inflate);
                if (linearLayout != null) {
                    i = R.id.list_fri;
                    LinearLayout linearLayout2 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.list_fri, inflate);
                    if (linearLayout2 != null) {
                        i = R.id.list_sub;
                        LinearLayout linearLayout3 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.list_sub, inflate);
                        if (linearLayout3 != null) {
                            i = R.id.list_today;
                            LinearLayout linearLayout4 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.list_today, inflate);
                            if (linearLayout4 != null) {
                                i = R.id.list_wen;
                                LinearLayout linearLayout5 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.list_wen, inflate);
                                if (linearLayout5 != null) {
                                    i = R.id.logo_wrapper_text;
                                    TextView textView = (TextView) AppUtil.findViewByIdDeep(R.id.logo_wrapper_text, inflate);
                                    if (textView != null) {
                                        i = R.id.log_1;
                                        if ((TextView) AppUtil.findViewByIdDeep(R.id.log_1, inflate) != null) {
                                            i = R.id.quit_text;
                                            TextView textView3 = (TextView) AppUtil.findViewByIdDeep(R.id.quit_text, inflate);
                                            if (textView3 != null) {
                                                i = R.id.subline_thumbnail_wrapper;
                                                if ((TextView) AppUtil.findViewByIdDeep(R.id.subline_thumbnail_wrapper, inflate) != null) {
                                                    FrameLayout root = (FrameLayout) inflate;
                                                    CoordinatorContentBinding bind = new CoordinatorContentBinding(root, frameLayout, imageView,
                                                            linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView, textView3);
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    setContentView(root);
                                                    AppContext instance = AppContext.instance;
                                                    // Throws NullPointerException if AppContext.instance
                                                    // has not been set yet.
                                                    Intrinsics.checkNotNull(instance);
                                                    DialogHook hook = (DialogHook) ((HashMap) instance.handlerMap.handlers).get("PreLoginDialog");
                                                    // A missing key or a hook of another type gives
                                                    // null, which leaves the hook rows in their layout
                                                    // state.
                                                    this.hookDialog = hook instanceof Dialog2 ? (Dialog2) hook : null;
                                                    Timber.d("----find  hook---  " + this.hookDialog);
                                                    MutableLiveData loginLiveData = UpdateAndLoginHelper.loginLiveData;
                                                    Integer count = UpdateAndLoginHelper.getSettings().getAllowPwdLogin();
                                                    // A null setting counts as 0, so textView3 is shown
                                                    // only when getAllowPwdLogin returns a positive
                                                    // number.
                                                    int intValue = count != null ? count.intValue() : 0;
                                                    if (intValue > 0) {
                                                        textView3.setVisibility(View.VISIBLE);
                                                    } else {
                                                        textView3.setVisibility(View.GONE);
                                                    }
                                                    final ObserverAction observer = new ObserverAction(0, this);
                                                    Observable observable = LiveEventBus.get("user_login_event", LoginEvent.class);
                                                    Intrinsics.checkNotNullExpressionValue(observable, "get(...)");
                                                    // observeForever is not tied to a lifecycle; the
                                                    // observer is also handed to the dismiss listener on
                                                    // the next line.
                                                    observable.observeForever(observer);
                                                    setOnDismissListener(new DismissHandler(1, observer));
                                                    // Starts false. The three click actions and the
                                                    // SwitchAction all hold this same reference, so they
                                                    // share one agreement state.
                                                    final Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                                                    // Indexes 0, 1 and 2 tell the shared ViewClickAction
                                                    // class which of the three views was tapped.
                                                    AppUtils.setClickAction(new ViewClickAction(this, booleanRef, bind, 0), linearLayout3);
                                                    AppUtils.setClickAction(new ViewClickAction(this, booleanRef, bind, 1), linearLayout4);
                                                    AppUtils.setClickAction(new ViewClickAction(this, booleanRef, bind, 2), textView3);
                                                    // When a hook is present, linearLayout2 is hidden
                                                    // and linearLayout3 is shown.
                                                    if (this.hookDialog != null) {
                                                        linearLayout2.setVisibility(View.GONE);
                                                    }
                                                    if (this.hookDialog != null) {
                                                        linearLayout3.setVisibility(View.VISIBLE);
                                                    }
                                                    SwitchAction switchAction = new SwitchAction(booleanRef, 1, bind);
                                                    // A tap on the background container runs the
                                                    // SwitchAction through ActionHandler, so it acts on
                                                    // the same BooleanRef.
                                                    AppUtils.setClickAction(new ActionHandler(17, switchAction), frameLayout);
                                                    // linearLayout5 is emptied, its dividers are turned
                                                    // off and its top margin removed, and it gets a
                                                    // fixed height of 30 dp.
                                                    linearLayout5.setShowDividers(0);
                                                    linearLayout5.removeAllViews();
                                                    ViewGroup.LayoutParams layoutParams = linearLayout5.getLayoutParams();
                                                    // The margin is reset only when the params support
                                                    // margins; the height below is set in either case.
                                                    ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                                                    if (marginLayoutParams != null) {
                                                        marginLayoutParams.topMargin = 0;
                                                    }
                                                    layoutParams.height = DisplayUtils.dpToPx(30);
                                                    linearLayout5.setLayoutParams(layoutParams);
                                                    // A transparent highlight keeps tapped spans from
                                                    // flashing a background, and LinkMovementMethod is
                                                    // needed for the ClickableSpans to receive taps at
                                                    // all.
                                                    textView.setHighlightColor(0);
                                                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                                                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                                    SpannableString spannableString = new SpannableString(getContext().getString(2131886852));
                                                    // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. The lead-in
                                                    // text carries an AgreeToggleSpan that gets the same
                                                    // SwitchAction as the container.
                                                    spannableString.setSpan(new AgreeToggleSpan(switchAction, 0, this), 0, spannableString.length(), 17);
                                                    spannableStringBuilder.append((CharSequence) spannableString);
                                                    // A formatted string that wraps a second string
                                                    // resource. It is colored with the same color
                                                    // resource as AgreementSpan and given PolicyLinkSpan
                                                    // index 0.
                                                    SpannableString spannableString2 = new SpannableString(getContext().getString(2131886361, getContext().getString(2131886967)));
                                                    spannableString2.setSpan(new ForegroundColorSpan(getContext().getColor(2131099717)), 0, spannableString2.length(), 17);
                                                    spannableString2.setSpan(new PolicyLinkSpan(this, 0), 0, spannableString2.length(), 17);
                                                    spannableStringBuilder.append((CharSequence) spannableString2);
                                                    // The final order is: lead-in, link 0, separator
                                                    // string, link 1.
                                                    spannableStringBuilder.append((CharSequence) getContext().getString(2131886295));
                                                    SpannableString spannableString3 = new SpannableString(getContext().getString(2131886361, getContext().getString(2131886848)));
                                                    spannableString3.setSpan(new ForegroundColorSpan(getContext().getColor(2131099717)), 0, spannableString3.length(), 17);
                                                    // Built the same way as the first link, but with a
                                                    // different inner string and PolicyLinkSpan index 1.
                                                    spannableString3.setSpan(new PolicyLinkSpan(this, 1), 0, spannableString3.length(), 17);
                                                    spannableStringBuilder.append((CharSequence) spannableString3);
                                                    textView.setText(spannableStringBuilder);
                                                    return;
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
        // Reached only when one of the lookups above returned null; i names that view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
