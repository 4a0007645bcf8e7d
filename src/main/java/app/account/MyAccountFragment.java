/*
 * Shows a user's account screen: nickname, uid, avatar, personal text and four rows for bind
 * entries, each row wired to its own click action. The constructor sets up the lazily created
 * MyAccountViewModel, a lazy cache file and two activity-result launchers. onViewCreated posts
 * LOADING, starts LoadAccountTask on the view model, attaches click actions, and observes both the
 * login event bus and the load state. bindAccount fills the views from a UserModel.
 * showConfirmDialog builds a confirmation message for a bind type and hands that type to
 * LauncherPolicyAction.
 */
package app.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.binding.MyAccountBinding;
import app.calendar.ActionDispatcher;
import app.binding.ViewBindingDelegate;
import app.dialog.MessageDialog2;
import app.dialog.ObserverAction;
import app.event.LoginEvent;
import app.home.LiveDataObserver;
import app.home.OwnerLookup;
import app.image.AvatarLoader;
import app.model.BindInfo;
import app.model.UserModel;
import app.pay.order.LazyOwnerProvider;
import app.state.AppState;
import app.ui.actions.LauncherPolicyAction;
import app.ui.base.UserEventFragment;
import app.util2.AppUtils;
import app.widget.ValueProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.ui.ScenesActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KProperty;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class MyAccountFragment extends UserEventFragment {
    /**
     * Entry 0 is the binding property reference that getBinding passes as the key to
     * ViewBindingDelegate.getValue.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Set during field initialization, so the binding factory is in place before any lifecycle
     * callback runs.
     */
    public final ViewBindingDelegate myAccountViewBinding$delegate = setBindingFactory(MyAccountBindingInflater.INSTANCE);
    public final ViewModelLazy viewModel$delegate;
    public final Lazy cacheFile$delegate;
    public final ActivityResultLauncher avatarLauncher;
    public final ActivityResultLauncher cropLauncher;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(MyAccountFragment.class, "myAccountViewBinding", "getMyAccountViewBinding()Lcom/melnolia/pbzs/databinding/FragmentMyAccountBinding;", 0);
        Reflection.property1(propertyReference);
        $$delegatedProperties = new KProperty[]{propertyReference};
    }

    public MyAccountFragment() {
        LazyOwnerProvider ownerProducer = new LazyOwnerProvider(17, this);
        // NONE mode skips locking, so the owner is computed on first access without
        // synchronization; that first access must come from a single thread, as lifecycle
        // callbacks on the main thread do.
        Lazy storeOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerProvider(18, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MyAccountViewModel.class);
        OwnerLookup storeProducer = new OwnerLookup(storeOwnerLazy, 23);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(storeOwnerLazy);
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this, storeOwnerLazy);
        // ViewModelLazy creates or looks up the view model only on the first getValue call. It
        // uses the store, factory and extras producers, and all three resolve the same
        // storeOwnerLazy.
        this.viewModel$delegate = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        ValueProvider cacheFileProvider = new ValueProvider(11);
        // The default lazy is synchronized; the file is computed on the first getCacheFile call
        // and then reused.
        this.cacheFile$delegate = LazyKt.lazy(cacheFileProvider);
        // Activity-result launchers must be registered before the fragment reaches the CREATED
        // state, and registering later throws IllegalStateException, so both are set up in the
        // constructor.
        ActivityResultLauncher avatarResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
        Intrinsics.checkNotNullExpressionValue(avatarResultLauncher, "registerForActivityResult(...)");
        this.avatarLauncher = avatarResultLauncher;
        ActivityResultLauncher cropResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(cropResultLauncher, "registerForActivityResult(...)");
        this.cropLauncher = cropResultLauncher;
    }

    @Override
    public final String getScenesTitle(ScenesActivity activity) {
        // The title is resolved through the hosting activity's resources rather than the
        // fragment's context.
        return activity.getString(2131886704);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MyAccountViewModel viewModel = getViewModel();
        getArguments();
        // postValue hands the value to the main thread asynchronously. The observer added at the
        // end of this method still sees it, because LiveData delivers the latest value to a newly
        // active observer.
        viewModel.loadState.postValue(AppState.LOADING);
        viewModel.launchIO(new LoadAccountTask(viewModel, null));
        MyAccountBinding binding = getBinding();
        LinearLayout loginRow = binding.loginRow;
        // Fixed click handlers are attached on each view creation; the bind rows get theirs in
        // bindAccount instead, since those depend on the user's bind entries.
        AppUtils.setClickAction(new ClickAction(this, 11), loginRow);
        TextView loginHint = binding.loginHint;
        AppUtils.setClickAction(new ClickAction(this, 12), loginHint);
        FrameLayout vipRow = binding.vipRow;
        AppUtils.setClickAction(new ClickAction(this, 13), vipRow);
        RelativeLayout profileRow = binding.profileRow;
        AppUtils.setClickAction(new ClickAction(this, 14), profileRow);
        RoundedImageView avatar = binding.avatar;
        AppUtils.setClickAction(new ClickAction(this, 15), avatar);
        // Observers bound to getViewLifecycleOwner stop receiving events when the view is
        // destroyed and are added again on the next onViewCreated, so no handler outlives its
        // views.
        Observable observable = LiveEventBus.get("user_login_event", LoginEvent.class);
        Intrinsics.checkNotNullExpressionValue(observable, "get(...)");
        observable.observe(getViewLifecycleOwner(), new ObserverAction(9, this));
        LiveData loadState = getViewModel().loadState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ClickAction onAccountLoaded = new ClickAction(this, 16);
        // The load-state callback is a ClickAction wrapped in a LiveDataObserver, tied to the view
        // lifecycle like the login observer.
        loadState.observe(viewLifecycleOwner, new LiveDataObserver(onAccountLoaded, 17));
    }

    @Override
    public final void onLoginCancelled() {
        // A cancelled login closes this screen through the inherited close() rather than leaving
        // it open.
        close();
    }

    public final MyAccountBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        // getClass only dereferences the delegate, so a null delegate fails with
        // NullPointerException before the lookup.
        this.myAccountViewBinding$delegate.getClass();
        return (MyAccountBinding) ViewBindingDelegate.getValue(this, property);
    }

    public final MyAccountViewModel getViewModel() {
        // The first call triggers creation through ViewModelLazy; later calls return the instance
        // already held in the store.
        return (MyAccountViewModel) this.viewModel$delegate.getValue();
    }

    public final File getCacheFile() {
        return (File) this.cacheFile$delegate.getValue();
    }

    public final void bindAccount(UserModel userModel) {
        MyAccountBinding binding = getBinding();
        String nickName = userModel.getNickName();
        binding.nickName.setText(nickName);
        // The uid is boxed into a Long and formatted into a string resource.
        String uidText = getString(2131886977, Long.valueOf(userModel.getUid()));
        binding.uid.setText(uidText);
        AvatarLoader.loadAvatar(binding.avatar, userModel);
        binding.nickNameSummary.setText(userModel.getNickName());
        String personal = userModel.getPersonal();
        // A null personal text falls back to a default string resource; an empty one is shown as
        // it is.
        if (personal == null) {
            personal = getString(2131886975);
            Intrinsics.checkNotNullExpressionValue(personal, "getString(...)");
        }
        binding.personal.setText(personal);

        // Each row takes the first bindInfos entry of its type: 2 for level1, 3 for level2, 6 for
        // level3, 5 for level4; entries with a null type never match. Example: for [{type 3, value
        // "x"}], level1 shows the unbound text, level2 shows the formatted "x", and levels 3 and 4
        // are hidden.
        List bindInfos = userModel.getBindInfos();
        FrameLayout level1Row = binding.level1Row;
        TextView level1Text = binding.level1Text;
        BindInfo bindInfo = null;
        if (bindInfos != null) {
            Iterator it = bindInfos.iterator();
            // The loop stops at the first match, so any later entry of the same type is ignored.
            while (true) {
                if (!it.hasNext()) {
                    bindInfo = null;
                    break;
                }
                BindInfo next = (BindInfo) it.next();
                Integer type = next.getType();
                if (type != null && type.intValue() == 2) {
                    bindInfo = next;
                    break;
                }
            }
        }
        if (bindInfo != null) {
            String value = bindInfo.getValue();
            // A null or empty value shows a fallback text instead of the formatted one, but the
            // row still gets the bound color and click action.
            if (value != null && value.length() != 0) {
                level1Text.setText(getString(2131886969, bindInfo.getValue()));
            } else {
                level1Text.setText(2131886970);
            }
            level1Text.setTextColor(binding.getRoot().getContext().getColor(2131100496));
            AppUtils.setClickAction(new ClickAction(this, bindInfo, 2), level1Row);
        } else {
            level1Text.setText(2131886968);
            level1Text.setTextColor(binding.getRoot().getContext().getColor(2131100493));
            AppUtils.setClickAction(new ActionDispatcher(4), level1Row);
        }

        List bindInfos2 = userModel.getBindInfos();
        FrameLayout level2Row = binding.level2Row;
        TextView level2Text = binding.level2Text;
        BindInfo bindInfo2 = null;
        if (bindInfos2 != null) {
            Iterator it2 = bindInfos2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    bindInfo2 = null;
                    break;
                }
                BindInfo next = (BindInfo) it2.next();
                Integer type2 = next.getType();
                if (type2 != null && type2.intValue() == 3) {
                    bindInfo2 = next;
                    break;
                }
            }
        }
        if (bindInfo2 != null) {
            String value2 = bindInfo2.getValue();
            if (value2 != null && value2.length() != 0) {
                level2Text.setText(getString(2131886969, bindInfo2.getValue()));
            } else {
                level2Text.setText(2131886970);
            }
            AppUtils.setClickAction(new ClickAction(this, bindInfo2, 3), level2Row);
            level2Text.setTextColor(binding.getRoot().getContext().getColor(2131100496));
        } else {
            level2Text.setText(2131886968);
            level2Text.setTextColor(binding.getRoot().getContext().getColor(2131100493));
            AppUtils.setClickAction(new ClickAction(this, 4), level2Row);
        }

        List bindInfos3 = userModel.getBindInfos();
        // Rows 3 and 4 are shown only when a matching entry exists and hidden otherwise; rows 1
        // and 2 keep their visibility and show the unbound text.
        View level3Row = binding.level3Row;
        if (bindInfos3 != null) {
            BindInfo bindInfo3;
            Iterator it3 = bindInfos3.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    bindInfo3 = null;
                    break;
                }
                BindInfo next = (BindInfo) it3.next();
                Integer type3 = next.getType();
                if (type3 != null && type3.intValue() == 6) {
                    bindInfo3 = next;
                    break;
                }
            }
            if (bindInfo3 != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden row takes no layout space.
                level3Row.setVisibility(0);
                String value3 = bindInfo3.getValue();
                TextView level3Text = binding.level3Text;
                if (value3 != null && value3.length() != 0) {
                    level3Text.setText(getString(2131886969, bindInfo3.getValue()));
                } else {
                    level3Text.setText(2131886970);
                }
                level3Text.setTextColor(binding.getRoot().getContext().getColor(2131100496));
                AppUtils.setClickAction(new ClickAction(this, bindInfo3, 5), level3Row);
            } else {
                level3Row.setVisibility(8);
            }
        } else {
            level3Row.setVisibility(8);
        }

        List bindInfos4 = userModel.getBindInfos();
        View level4Row = binding.level4Row;
        if (bindInfos4 != null) {
            BindInfo bindInfo4 = null;
            for (Object next : bindInfos4) {
                Integer type4 = ((BindInfo) next).getType();
                if (type4 != null && type4.intValue() == 5) {
                    bindInfo4 = (BindInfo) next;
                    break;
                }
            }
            if (bindInfo4 != null) {
                level4Row.setVisibility(0);
                String value4 = bindInfo4.getValue();
                TextView level4Text = binding.level4Text;
                if (value4 != null && value4.length() != 0) {
                    level4Text.setText(getString(2131886969, bindInfo4.getValue()));
                } else {
                    level4Text.setText(2131886970);
                }
                level4Text.setTextColor(binding.getRoot().getContext().getColor(2131100496));
                AppUtils.setClickAction(new ClickAction(this, bindInfo4, 6), level4Row);
                // Returning here skips the GONE fallthrough below, which covers both a null list
                // and a list with no type 5 entry.
                return;
            }
        }
        level4Row.setVisibility(8);
    }

    /**
     * Codes 2, 3, 4, 5, 6 and 8 map to display names read through the application context; any
     * other code formats the message with an empty name.
     */
    public final void showConfirmDialog(int type) {
        String typeName;
        switch (type) {
            case 2:
                typeName = AppContext.instance.getString(2131886567);
                break;
            case 3:
                typeName = AppContext.instance.getString(2131886566);
                break;
            case 4:
                typeName = AppContext.instance.getString(2131886931);
                break;
            case 5:
                typeName = AppContext.instance.getString(2131886563);
                break;
            case 6:
                typeName = AppContext.instance.getString(2131886564);
                break;
            case 8:
                typeName = AppContext.instance.getString(2131886565);
                break;
            default:
                typeName = "";
                break;
        }
        String message = getString(2131886705, typeName);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // requireContext throws IllegalStateException when the fragment is detached, so this must
        // be called while attached.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        LauncherPolicyAction onConfirm = new LauncherPolicyAction(this, type);
        // The dialog gets the message and a LauncherPolicyAction built from this fragment and the
        // type; it is shown at once and kept in no field.
        new MessageDialog2(context, null, message, null, null, null, onConfirm, 122).show();
    }
}
