/*
 * Shows whether the session user has bindings of type 2 and type 4, and offers a click action on
 * the panel of any binding that is missing. onCreate creates the permission helper and registers a
 * screen-off receiver, which onDestroy unregisters. onViewCreated reads the "extra.data.id"
 * argument, resets the lazily created ReminderViewModel and starts a refresh when the id is 2. It
 * then wires observers on the view model's two LiveData fields, the confirm button and the login
 * event bus. refreshPermissionViews either finishes the screen or rebuilds two status panels.
 */
package app.alarm2;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ConstraintPanelBinding;
import app.binding.FragmentAlarmCheckBinding;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.Job;
import app.dialog.DialogClickAction;
import app.dialog.ObserverAction;
import app.event.LoginEvent;
import app.home.LiveDataObserver;
import app.home.OwnerLookup;
import app.home.ProviderLambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import timber.log.Timber;
import app.model.BindInfo;
import app.model.UserModel;
import kotlin.reflect.KProperty;
import app.share.ToastUtils;
import app.sync.AlarmSource;
import app.sync.SessionManager;
import app.ui.base.UserEventFragment;
import app.util2.AppUtils;
import app.binding.ViewBindingDelegate;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.melnolia.pbzs.ui.ScenesActivity;
import keepalive.ProjectSortKey;

import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

public final class AlarmCheckFragment2 extends UserEventFragment {
    /**
     * Holds the one property reference that ViewBindingDelegate.getBinding takes as its key for
     * this fragment's binding; index 0 is read in onViewCreated and refreshPermissionViews.
     */
    public static final KProperty[] BINDING_DELEGATES;
    public final ViewBindingDelegate binding3;
    /**
     * ViewModelLazy creates or looks up the ReminderViewModel on its first getValue call, using
     * the owner, factory and extras producers built in the constructor.
     */
    public final ViewModelLazy viewModel3;
    /**
     * Gate for the early finish in refreshPermissionViews: while it is false, the panels are
     * rebuilt even when both bindings exist.
     */
    public boolean checkedOnResume;
    /**
     * Assigned in onCreate, so it is null before that call.
     */
    public PermissionHelper2 permsFragment;
    /**
     * The same instance is registered in onCreate and unregistered in onDestroy, so the unregister
     * call matches the registration.
     */
    public final ScreenOffReceiver screenOffReceiver;

    static {
        PropertyReference1Impl prop = new PropertyReference1Impl(AlarmCheckFragment2.class, "alarmCheckViewBinding", "getAlarmCheckViewBinding()Lcom/melnolia/pbzs/databinding/FragmentAlarmCheckBinding;", 0);
        Reflection.property1(prop);
        BINDING_DELEGATES = new KProperty[]{prop};
    }

    public AlarmCheckFragment2() {
        // CheckInflater is handed to setBindingFactory as the builder of this fragment's binding;
        // the returned delegate is later read through BINDING_DELEGATES[0].
        this.binding3 = setBindingFactory(CheckInflater.INSTANCE);
        ProviderLambda function0 = new ProviderLambda(5, this);
        // The owner is wrapped in an unsynchronized Lazy, so it is resolved once and shared by the
        // store-owner, extras and factory producers below; NONE mode does no locking, so access is
        // expected from one thread.
        Lazy ownerProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(6, function0));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ReminderViewModel.class);
        OwnerLookup ownerProducer2 = new OwnerLookup(ownerProducer, 2);
        DefaultCreationExtrasLambda extrasProducer = new DefaultCreationExtrasLambda(ownerProducer);
        DefaultFactoryLambda factoryProducer = new DefaultFactoryLambda(this, ownerProducer);
        this.viewModel3 = new ViewModelLazy(viewModelClass, ownerProducer2, factoryProducer, extrasProducer);
        this.screenOffReceiver = new ScreenOffReceiver();
    }

    @Override
    public final String getScenesTitle(ScenesActivity activity) {
        // The title is a fixed string resource, looked up through the given activity.
        String string = activity.getString(2131886197);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.permsFragment = new PermissionHelper2(this);
        Context context = requireContext();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        // The receiver is tied to the fragment's onCreate and onDestroy, so it stays registered
        // across view recreation rather than following the view lifecycle.
        ContextCompat.registerReceiver(context, this.screenOffReceiver, intentFilter, 2);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Context context = getContext();
        // getContext returns null once the fragment is detached, and in that case the unregister
        // call is skipped.
        if (context != null) {
            context.unregisterReceiver(this.screenOffReceiver);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ReminderViewModel viewModel = getViewModel();
        Bundle arguments = getArguments();
        viewModel.getClass();
        Timber.Forest logger = Timber.Forest;
        StringBuilder sb = new StringBuilder("----type---   ");
        // A missing arguments bundle logs and posts null; a bundle without the key yields 0 from
        // getInt.
        sb.append(arguments != null ? Integer.valueOf(arguments.getInt("extra.data.id")) : null);
        sb.append(' ');
        logger.d(sb.toString());
        MutableLiveData secondaryData = viewModel.secondaryData;
        secondaryData.postValue(arguments != null ? Integer.valueOf(arguments.getInt("extra.data.id")) : null);
        // Both flags are cleared unconditionally on each view creation, before any refresh is
        // launched.
        viewModel.fetching = false;
        viewModel.loading = false;
        UserModel user = SessionManager.userModel;
        // postValue above lands later on the main thread, so the id is read from the arguments here.
        Integer num = arguments != null ? Integer.valueOf(arguments.getInt("extra.data.id")) : null;
        AlarmSource source = AlarmSource.NONE;
        // Only id 2 triggers the refresh; for example, a bundle without the key gives 0 and a
        // missing bundle gives null, and neither reaches launchIO.
        if (num != null && num.intValue() == 2) {
            if (user.isLoggedIn()) {
                // A logged-in user is posted at once, so resultData gets a value without waiting
                // for the refresh.
                viewModel.resultData.postValue(user);
            }
            viewModel.launchIO(new RefreshSuspendLambda(viewModel));
        }
        LiveData liveData = getViewModel().resultData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        PermsCheckClickHandler function1 = new PermsCheckClickHandler(this, 0);
        // The observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed and are registered again on the next onViewCreated.
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(function1, 3));
        LiveData liveData2 = getViewModel().secondaryData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        PermsCheckClickHandler function12 = new PermsCheckClickHandler(this, 3);
        liveData2.observe(viewLifecycleOwner2, new LiveDataObserver(function12, 3));
        KProperty kProperty = BINDING_DELEGATES[0];
        this.binding3.getClass();
        // The binding is fetched through the delegate with the stored property reference; a
        // confirm button click runs PermsCheckClickHandler variant 4.
        Button confirmButton = ((FragmentAlarmCheckBinding) ViewBindingDelegate.getBinding(this, kProperty)).confirmButton;
        AppUtils.setClickAction(new PermsCheckClickHandler(this, 4), confirmButton);
        Observable observe = LiveEventBus.get("user_login_event", LoginEvent.class);
        Intrinsics.checkNotNullExpressionValue(observe, "get(...)");
        // Login events posted to LiveEventBus under user_login_event are observed with the view
        // lifecycle owner and handled by ObserverAction variant 2.
        observe.observe(getViewLifecycleOwner(), new ObserverAction(2, this));
    }

    /**
     * Every call goes through viewModel3, so the first call creates the view model and later calls
     * return the same instance.
     */
    public final ReminderViewModel getViewModel() {
        return (ReminderViewModel) this.viewModel3.getValue();
    }

    public final void refreshPermissionViews() {
        // A mutable holder is used rather than a local boolean because it is also handed to the
        // second panel's click action below.
        BooleanRef booleanRef = new BooleanRef();
        List<BindInfo> bindInfos = SessionManager.userModel.getBindInfos();
        boolean foundTypeFour = false;
        // A null list leaves both flags false, which leads to the rebuild path with both panels
        // clickable.
        if (bindInfos != null) {
            // The else-if means an entry counts toward at most one flag, and an entry with a null
            // type sets neither; for example, types [2, 4] set both flags, while [4, 4] sets only
            // foundTypeFour.
            for (BindInfo bindInfo : bindInfos) {
                Integer type = bindInfo.getType();
                if (type != null && type.intValue() == 2) {
                    booleanRef.element = true;
                } else {
                    Integer type2 = bindInfo.getType();
                    if (type2 != null && type2.intValue() == 4) {
                        foundTypeFour = true;
                    }
                }
            }
        }
        // Both bindings present after the user came back: stop polling and finish.
        if (this.checkedOnResume && booleanRef.element && foundTypeFour) {
            ReminderViewModel viewModel = getViewModel();
            viewModel.fetching = true;
            viewModel.loading = false;
            Job job = viewModel.job;
            if (job != null) {
                job.cancel(null);
            }
            viewModel.job = null;
            finish();
            ToastUtils.showToast(2131887095);
            return;
        }
        // The message is shown on every rebuild, before the panels are replaced.
        showMessage(getString(2131886235));
        KProperty kProperty = BINDING_DELEGATES[0];
        this.binding3.getClass();
        LinearLayout contentLayout = ((FragmentAlarmCheckBinding) ViewBindingDelegate.getBinding(this, kProperty)).contentLayout;
        // Clearing contentLayout first makes repeated calls replace the two panels instead of
        // stacking new ones.
        contentLayout.removeAllViewsInLayout();
        // The panel is filled with its image, texts and status before addView puts its root into
        // contentLayout.
        ConstraintPanelBinding panelBinding = ConstraintPanelBinding.inflateWithParent(getLayoutInflater(), contentLayout);
        ((ImageView) panelBinding.imageView).setImageResource(2131230917);
        ((TextView) panelBinding.titleTextView).setText(2131887024);
        ((TextView) panelBinding.descTextView).setText(2131887025);
        boolean typeTwoFound = booleanRef.element;
        TextView statusText = (TextView) panelBinding.statusTextView;
        ConstraintLayout root = (ConstraintLayout) panelBinding.rootLayout;
        // A present type 2 binding gets plain status text and no click action; a missing one gets
        // colored status text and a clickable panel.
        if (typeTwoFound) {
            statusText.setText(getString(2131886970));
        } else {
            SpannableString content = new SpannableString(getString(2131887100));
            // The span runs from 0 to the string length, so the whole status text takes the color.
            content.setSpan(new ForegroundColorSpan(panelBinding.getRoot().getContext().getColor(2131099781)), 0, content.length(), 17);
            statusText.setText(content);
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // ProjectSortKey variant 7 is the first panel's click action, set only when type 2 is
            // missing.
            AppUtils.setClickAction(new ProjectSortKey(7), root);
        }
        contentLayout.addView(root);
        ConstraintPanelBinding panelBinding2 = ConstraintPanelBinding.inflateWithParent(getLayoutInflater(), contentLayout);
        ((ImageView) panelBinding2.imageView).setImageResource(2131230918);
        // The title is a format string whose argument is another string resource.
        String string = getString(2131887097, getString(2131887102));
        ((TextView) panelBinding2.titleTextView).setText(string);
        ((TextView) panelBinding2.descTextView).setText(2131887096);
        TextView statusText2 = (TextView) panelBinding2.statusTextView;
        ConstraintLayout root2 = (ConstraintLayout) panelBinding2.rootLayout;
        // The second panel follows the same rule as the first panel, keyed on type 4 instead of
        // type 2.
        if (foundTypeFour) {
            statusText2.setText(2131887099);
        } else {
            SpannableString content2 = new SpannableString(getString(2131887101));
            content2.setSpan(new ForegroundColorSpan(panelBinding2.getRoot().getContext().getColor(2131099781)), 0, content2.length(), 17);
            statusText2.setText(content2);
            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
            // This action receives booleanRef, which carries the type 2 result of the scan,
            // together with the fragment.
            AppUtils.setClickAction(new DialogClickAction(booleanRef, 25, this), root2);
        }
        contentLayout.addView(root2);
    }
}
