/*
 * Runs the screen for adding or editing a work type. When the arguments carry an id, onViewCreated
 * asks the view model to load that entry. It also wires the full-day switch and the time, rest and
 * action rows to handlers, and observes two live values of the view model for as long as the view
 * lives. A rewarded ad controller is created in onCreate and released in onDestroy, so it spans
 * every view the fragment creates.
 */
package app.worktype;

import app.ads.AdController;
import app.binding.SwitchRowBinding;
import app.binding.ViewBindingDelegate;
import app.dialog.SettingsSwitchListener;
import app.home.LiveDataObserver;
import app.home.OwnerLookup;
import app.notes.DispatchLambda;
import app.pay.order.LazyOwnerProvider;
import app.ui.base.BaseBindingFragment;
import app.util2.AppUtils;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.melnolia.pbzs.ui.ScenesActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import app.layout.statusbar.OnceGlobalLayoutListener;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.LazyKt;

public final class AddWorkTypeFragment extends BaseBindingFragment {
    /**
     * Holds the single property reference the binding delegate is read by; getBinding always reads
     * slot 0.
     */
    public static final KProperty[] bindingDelegates;
    public AdController rewardAd;
    /**
     * Builds the view model on the first getValue, from the store, factory and extras producers
     * set up in the constructor.
     */
    public final ViewModelLazy viewModel;
    public final ViewBindingDelegate binding19 = super.setBindingFactory(FragmentAddWorkTypeBindingInflater.INFLATOR);

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(AddWorkTypeFragment.class, "addWorkTypeBinding", "getAddWorkTypeBinding()Lcom/melnolia/pbzs/databinding/FragmentAddWorkTypeBinding;", 0);

        bindingDelegates = new KProperty[]{property};
    }

    public AddWorkTypeFragment() {
        LazyOwnerProvider ownerProvider = new LazyOwnerProvider(19, this);
        // NONE mode takes no lock, so this lazy must be resolved on one thread only, here the main
        // thread where fragment callbacks run.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerProvider(20, ownerProvider));
        KClass kClass = Reflection.getOrCreateKotlinClass(AddWorkTypeViewModel.class);
        OwnerLookup ownerLookup = new OwnerLookup(ownerLazy, 24);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(ownerLazy);
        // ViewModelLazy takes the class, a store producer, a factory producer and an extras
        // producer in that order. All three producers share ownerLazy, so they agree on one owner.
        this.viewModel = new ViewModelLazy(kClass, ownerLookup, new ViewModelFactoryProvider(this, ownerLazy), extrasProvider);
    }

    public final SwitchRowBinding getBinding() {
        return (SwitchRowBinding) ViewBindingDelegate.getValue(this, bindingDelegates[0]);
    }

    public final AddWorkTypeViewModel getViewModel() {
        return (AddWorkTypeViewModel) viewModel.getValue();
    }

    @Override
    public final String getScenesTitle(ScenesActivity scenesActivity) {
        String string = scenesActivity.getString(2131886152);
        return string;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because it is created in onCreate rather than with the view, one controller outlives
        // view recreation until onDestroy releases it.
        rewardAd = new AdController(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        rewardAd.release();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        setStatusBarColor(AppUtils.getFragmentColor(this, 2131100499));

        AddWorkTypeViewModel viewModel = getViewModel();
        BaseBundle arguments = getArguments();
        // Editing an existing work type: load it by the id passed in the arguments
        if (arguments != null) {
            // getLong returns 0 when the key is missing, so arguments without this key still start
            // a load, with id 0.
            long id = arguments.getLong("extra.data.id");
            viewModel.launch(new LoadWorkTypeTask(id, viewModel, null));
        }

        getBinding().checkOne.setSelected(0);


        // One mutable int shared by the layout callback and the full-day switch listener, so a
        // value written by one is read by the other.
        IntRef maxHeight = new IntRef();

        SwitchRowBinding binding = getBinding();
        DispatchLambda layoutAction = new DispatchLambda(15, maxHeight);
        View anchorView = binding.anchorView;
        ViewTreeObserver viewTreeObserver = anchorView.getViewTreeObserver();
        // With no observer the layout callback is never registered, and maxHeight keeps its zero
        // default.
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnGlobalLayoutListener(new OnceGlobalLayoutListener(layoutAction, anchorView));
        }

        getBinding().fullDaySwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this, 3, maxHeight));

        AppUtils.setClickAction(new AddWorkTypeAction(this, 4), getBinding().startTimeRow);

        AppUtils.setClickAction(new AddWorkTypeAction(this, 5), getBinding().endTimeRow);

        AppUtils.setClickAction(new AddWorkTypeAction(this, 6), getBinding().restRow);

        AppUtils.setClickAction(new AddWorkTypeAction(this, 7), getBinding().actionButton);

        LiveData vo = getViewModel().addWorkVo;
        // Observing with the view lifecycle owner stops delivery once the view is destroyed. Each
        // onViewCreated adds fresh observers for the new view.
        vo.observe(this.getViewLifecycleOwner(), new LiveDataObserver(new AddWorkTypeAction(this, 8), 18));

        LiveData data = getViewModel().liveData;
        data.observe(this.getViewLifecycleOwner(), new LiveDataObserver(new AddWorkTypeAction(this, 9), 18));
    }

    /** The names the handlers of this screen read the property references by. */
    public static final KProperty[] delegatedProperties = bindingDelegates;
}
