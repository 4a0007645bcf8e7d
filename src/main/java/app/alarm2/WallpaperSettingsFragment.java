/*
 * Fragment that shows a horizontal list of wallpapers and a preview of a rendered share card. Its
 * constructor sets up a lazily created WallpaperRepository view model. onViewCreated passes the
 * "extra.type" argument to the repository, starts loading and the save task, binds the list, and
 * observes listData into the adapter and selectedData back into the fragment. buildShareCard
 * renders a time-and-date card around a given drawable off-screen at screen size and shows the
 * resulting bitmap in the preview image.
 */
package app.alarm2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemListAdapter;
import app.binding.NoteBinding;
import app.binding.FragmentAlarmWallpaperSettingsBinding;
import app.binding.ViewBindingDelegate;
import app.dialog.MultiCallback;
import app.util.AppUtils;
import app.graphics.ResultLauncherFactory;
import app.home.LiveDataObserver;
import app.home.OwnerLookup;
import app.home.ProviderLambda;
import app.loader.ProjectScrollHolder;
import com.blankj.utilcode.util.ScreenUtils;
import app.ui.actions.ActionHandler;
import app.ui.base.BaseBindingFragment;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.ui.ScenesActivity;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.LazyKt;
import kotlin.ResultKt;

public final class WallpaperSettingsFragment extends BaseBindingFragment {

    /**
     * Holds the binding property reference, which serves as the key when the binding is read
     * through ViewBindingDelegate.
     */
    public static final KProperty[] propertyRefs;
    public final ViewModelLazy viewModel;
    /**
     * The delegate is created from SettingsBindingInflater.INSTANCE when the field is initialised,
     * before onViewCreated reads the binding through it.
     */
    public final ViewBindingDelegate binding2 = setBindingFactory(SettingsBindingInflater.INSTANCE);

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(WallpaperSettingsFragment.class, "alarmSettingsBinding", "getAlarmSettingsBinding()Lcom/melnolia/pbzs/databinding/FragmentAlarmWallpaperSettingsBinding;", 0);
        Reflection.property1(property);
        propertyRefs = new KProperty[]{property};
    }

    public WallpaperSettingsFragment() {
        // NONE mode skips locking, so the store owner must be resolved from a single thread.
        Lazy storeProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(10, new ProviderLambda(9, this)));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WallpaperRepository.class);
        OwnerLookup storeOwner = new OwnerLookup(storeProducer, 4);
        DefaultCreationExtras extrasProducer = new DefaultCreationExtras(storeProducer);
        ViewModelFactoryLookup factoryProducer = new ViewModelFactoryLookup(this, storeProducer);
        // ViewModelLazy creates or fetches the repository on the first getValue, using the owner,
        // factory and extras producers built above.
        this.viewModel = new ViewModelLazy(viewModelClass, storeOwner, factoryProducer, extrasProducer);
    }

    @Override
    public final String getScenesTitle(ScenesActivity activity) {
        return activity.getString(2131886233);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        WallpaperRepository repo = getViewModel();
        // Without arguments the selected name is set to null.
        BaseBundle arguments = getArguments();
        String string;
        if (arguments != null) {
	        repo.getClass();
	        string = arguments.getString("extra.type");
        } else {
            string = null;
        }
        repo.setSelectedName(string);
        WallpaperRepository.loadAll(repo);
        repo.launch(new SaveWallpaperListTask(repo));
        ItemListAdapter adapter = new MultiTypeAdapter(0);
	    KProperty property = propertyRefs[0];
	    this.binding2.getClass();
        RecyclerView recyclerView = ((FragmentAlarmWallpaperSettingsBinding) ViewBindingDelegate.getBinding(this, property)).recyclerView;
        // The 16 dp value is converted to pixels for the item decoration.
        int dp = AppUtils.dpToPx(16);
        recyclerView.addItemDecoration(new ProjectScrollHolder(recyclerView, 0, dp));
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and items are not laid out in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        recyclerView.setAdapter(adapter);
        adapter.itemClickListener = new MultiCallback(3, this);
        LiveData listLiveData = getViewModel().listData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ActionHandler handler = new ActionHandler(20, adapter);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the adapter is not updated after that.
        listLiveData.observe(viewLifecycleOwner, new LiveDataObserver(handler, 4));
        LiveData selectedLiveData = getViewModel().selectedData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ActionHandler handler2 = new ActionHandler(21, this);
        // Selection changes go to an ActionHandler that holds this fragment.
        selectedLiveData.observe(viewLifecycleOwner2, new LiveDataObserver(handler2, 4));
    }

    // Lays out the share card off-screen at screen size and shows its bitmap as the preview.
    public final void buildShareCard(Drawable drawable) {
        NoteBinding binding = NoteBinding.inflate(LayoutInflater.from(requireContext()));
        // A single Calendar instance feeds both the time and the date text, so they describe the
        // same moment.
        Calendar instance = Calendar.getInstance();
        CharSequence sequence = DateFormat.format("HH:mm", instance);
	    ((TextView) binding.timeText).setText(sequence);
        StringBuilder stringBuilder = new StringBuilder();
        try {
	        Context context = AppContext.application;
	        Intrinsics.checkNotNull(context);
	        // This depends on AppContext.application being set; if it is null, checkNotNull throws
	        // and the catch below absorbs it.
	        stringBuilder.append(DateFormat.format(context.getString(2131886450), instance));
            String[] stringArray = getResources().getStringArray(2130903056);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            // Calendar field 7 is DAY_OF_WEEK, running from 1 for Sunday to 7 for Saturday, so
            // subtracting 1 gives the array index; on a Wednesday, value 4 picks entry 3.
            stringBuilder.append(" " + stringArray[instance.get(7) - 1]);
        } catch (Throwable th) {
            // Any failure is swallowed, and the date text then shows whatever was appended before
            // it, which may be nothing.
            ResultKt.createFailure(th);
        }
	    binding.dateText.setText(stringBuilder);
	    ((TextView) binding.titleText).setText(2131886232);
	    ((TextView) binding.subtitleText).setText(2131886231);
        // The hint string is formatted with 5 as its single argument.
        String string = getString(2131886935, Integer.valueOf(5));
	    binding.hintText.setText(string);
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
	    ((ImageView) binding.imageView).setImageDrawable(drawable);
        // An inflated view that is never attached has no size, so it is measured and laid out with
        // EXACTLY specs at the screen's width and height before being drawn.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        RelativeLayout shareLayout = (RelativeLayout) binding.rootLayout;
        shareLayout.measure(widthSpec, heightSpec);
        shareLayout.layout(0, 0, width, height);
        Bitmap bitmap = ResultLauncherFactory.viewToBitmap(shareLayout);
        // If the conversion yields no bitmap, the preview keeps its previous image.
        if (bitmap != null) {
            KProperty property = propertyRefs[0];
	        this.binding2.getClass();
            ((FragmentAlarmWallpaperSettingsBinding) ViewBindingDelegate.getBinding(this, property)).previewImage.setImageBitmap(bitmap);
        }
    }

    /**
     * The first call triggers creation through ViewModelLazy; later calls return the same
     * instance.
     */
    public final WallpaperRepository getViewModel() {
        return (WallpaperRepository) this.viewModel.getValue();
    }
}
