/*
 * Help screen fragment whose binding is built by HelpBindingInflater through a delegate set up in
 * its constructor. Once its view exists, it shows a message view with an action and gives the
 * button a click action. It also lists five help topics in a vertical RecyclerView, each one a
 * title string paired with a fixed web address. runPendingAction adds a debug log after the base
 * behaviour has run.
 */
package app.backup.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemListAdapter;
import app.alarm2.MultiTypeAdapter;
import app.binding.FragmentHelpBinding;
import app.commerce.StringPair;
import app.binding.ViewBindingDelegate;
import keepalive.ProjectSortKey;
import timber.log.Timber;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.ui.actions.ActionHandler;
import app.ui.base.BaseFragment;
import app.ui.base.UserEventFragment;
import app.util2.AppUtils;
import com.melnolia.pbzs.ui.ScenesActivity;
import animation.SettingsHandler;
import kotlin.collections.ArraysKt;

public final class HelpFragment extends UserEventFragment {

    /**
     * Single property reference used as the key whenever the binding delegate is read.
     */
    public static final KProperty[] helpBindingProperties;

    public final ViewBindingDelegate binding5;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(HelpFragment.class, "helpViewBinding", "getHelpViewBinding()Lcom/melnolia/pbzs/databinding/FragmentHelpBinding;", 0);
        Reflection.property1(property);
        helpBindingProperties = new KProperty[]{property};
    }


    public HelpFragment() {
        // The delegate is created here, in the constructor, so that it already exists when
        // onViewCreated reads it.
        this.binding5 = this.setBindingFactory(HelpBindingInflater.inflater);
    }

    @Override
    public final String getScenesTitle(final ScenesActivity scenesActivity) {
        return scenesActivity.getString(2131886527);
    }

    @Override
    public final void runPendingAction() {
        super.runPendingAction();
        Timber.d("---help--  onLoginSuccess");
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The message reuses the string resource that FeedbackFragment uses as its title.
        // ActionHandler kind 25 is given this fragment.
        BaseFragment.showMessageView(this, this.getString(2131886503),
                new ActionHandler(25, this));
        final FragmentHelpBinding viewBinding = (FragmentHelpBinding) this.binding5.getValue(this,
                HelpFragment.helpBindingProperties[0]);
        final Button button = viewBinding.button;
        AppUtils.setClickAction(new ProjectSortKey(21), button);
        // The variable is declared as ItemListAdapter so that setItems and itemClickListener can
        // be reached, while the concrete instance is MultiTypeAdapter(3).
        final ItemListAdapter mutableRecyclerViewAdapter = new MultiTypeAdapter(3);
        final FragmentHelpBinding binding = (FragmentHelpBinding) this.binding5.getValue(this,
                HelpFragment.helpBindingProperties[0]);
        this.requireContext();
        // Vertical list that is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        AppUtils.addDivider(recyclerView);
        recyclerView.setAdapter(mutableRecyclerViewAdapter);
        // Each title is paired with its address inside one StringPair, so reordering entries moves
        // both together, and the array order is the order shown on screen. ArraysKt.asList wraps
        // the array as a fixed-size list.
        mutableRecyclerViewAdapter.setItems(ArraysKt.asList(new StringPair[]{new StringPair(
                this.getString(2131886522),
                "https://help.example/app/help/help1-5.html"),
                new StringPair(this.getString(2131886523),
                        "https://help.example/app/help/help2.html"),
                new StringPair(this.getString(2131886524),
                        "https://help.example/app/help/help3.html"),
                new StringPair(this.getString(2131886525),
                        "https://help.example/app/help/help4.html"),
                new StringPair(this.getString(2131886526),
                        "https://help.example/app/help/help5.html")}));
        // Row taps are handled by SettingsHandler(8), which is assigned after the items have been
        // set.
        mutableRecyclerViewAdapter.itemClickListener = new SettingsHandler(8);
    }
}
