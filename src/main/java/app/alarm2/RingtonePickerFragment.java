/*
 * Shows the ringtones a user can pick from and marks the current one. onViewCreated obtains the
 * binding through the delegate and installs a vertical list with a PickerAdapter in ringtone mode.
 * It builds one RingtoneVo per ShiftDefaults.ringtones entry that is either a system entry or has
 * a built-in id, preselects the entry whose id matches the argument, then shows a message view.
 * The adapter field is assigned in onViewCreated, and each later use checks it and throws if it is
 * still unset.
 */
package app.alarm2;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import app.binding.FragmentPickerRingtoneBinding;
import app.dialog.MultiCallback;
import app.home.ActivityResultHandler;
import app.model.ShiftDefaults;
import app.model.StatusItem;
import app.ui.actions.ActionHandler;
import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseFragment;
import app.util2.AppUtils;
import app.sync.ResourceSource;
import androidx.activity.result.ActivityResultLauncher;
import com.melnolia.pbzs.ui.ScenesActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.ranges.IntProgression;

/**
 * 铃声模式
 */
public final class RingtonePickerFragment extends BaseBindingFragment {
    /**
     * Key handed to the binding delegate's getValue to identify the binding property.
     */
    public static final KProperty[] properties;
    public final app.binding.ViewBindingDelegate pickerRingtoneViewBindingDelegate = setBindingFactory(PickerRingtoneInflater.INSTANCE);
    /**
     * Registered as a field initializer, because the AndroidX Activity Result API requires
     * registration before the fragment reaches the started state.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(1, this));
    public PickerAdapter adapter;
    /**
     * May be null; onDestroy stops and releases it only when it is set.
     */
    public MediaPlayer mediaPlayer;

    static {
        // Builds the property reference for getPickerRingtoneViewBinding and stores it as
        // properties[0] for the delegate lookup.
        PropertyReference1Impl reference = new PropertyReference1Impl(RingtonePickerFragment.class, "pickerRingtoneViewBinding", "getPickerRingtoneViewBinding()Lcom/melnolia/pbzs/databinding/FragmentPickerRingtoneBinding;", 0);
        Reflection.property1(reference);
        properties = new KProperty[]{reference};
    }

    public RingtonePickerFragment() {
    }

    @Override // app.ui.base.BaseBindingFragment
    public final String getScenesTitle(ScenesActivity activity) {
        return activity.getString(2131886829);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
    }

    @Override // app.ui.base.BaseBindingFragment, androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        int i2;
        Uri uri;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        KProperty kProperty = properties[0];
        this.pickerRingtoneViewBindingDelegate.getClass();
        FragmentPickerRingtoneBinding binding = (FragmentPickerRingtoneBinding) app.binding.ViewBindingDelegate.getValue(this, kProperty);
        requireContext();
        // Orientation 1 is VERTICAL, and the layout is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        AppUtils.addDivider(recyclerView);
        this.adapter = new PickerAdapter(0);
        recyclerView.setAdapter(this.adapter);
        PickerAdapter hVar = this.adapter;
        if (hVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        hVar.itemClickListener = new MultiCallback(4, this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The currently chosen ringtone Uri. When arguments or the key are absent, uri stays
            // null, and system entries then use the device default.
            uri = (Uri) arguments.getParcelable("extra.data");
        } else {
            uri = null;
        }

        ArrayList arrayList = new ArrayList();
        for (StatusItem item : (List<StatusItem>) ShiftDefaults.ringtones) {
            boolean isSystem = item.isSystem();
            String str = item.title;
            // A system entry takes its subtitle from the passed Uri's ringtone title. If there is
            // no Uri, or RingtoneManager returns no ringtone for it, the entry uses the title and
            // Uri from defaultRingtone, and both may be null.
            if (isSystem) {
                if (uri != null) {
                    Ringtone ringtone = RingtoneManager.getRingtone(requireContext(), uri);
                    if (ringtone != null) {
                        String title = ringtone.getTitle(requireContext());
                        arrayList.add(new RingtoneVo(item.type, str, title, uri, item));
                        continue;
                    }
                    app.random.ThreadLocalHolder random = app.share.AppUtils.random;
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    Pair c = app.share.AppUtils.defaultRingtone(requireContext);
                    Ringtone ringtone2;
                    String title2;
                    if (c != null && (ringtone2 = (Ringtone) c.getFirst()) != null) {
                        title2 = ringtone2.getTitle(requireContext());
                    } else {
                        title2 = null;
                    }
                    Uri uri2 = c != null ? (Uri) c.getSecond() : null;
                    arrayList.add(new RingtoneVo(item.type, str, title2, uri2, item));
                    continue;
                }
                app.random.ThreadLocalHolder random2 = app.share.AppUtils.random;
                Context requireContext2 = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                Pair c2 = app.share.AppUtils.defaultRingtone(requireContext2);
                Ringtone ringtone3;
                String title3;
                if (c2 != null && (ringtone3 = (Ringtone) c2.getFirst()) != null) {
                    title3 = ringtone3.getTitle(requireContext());
                } else {
                    title3 = null;
                }
                Uri uri4 = c2 != null ? (Uri) c2.getSecond() : null;
                arrayList.add(new RingtoneVo(item.type, str, title3, uri4, item));
                continue;
            }
            // A non-system entry is kept only when its id lies in the built-in range, both ends
            // inclusive. For a range of 1 to 5, ids 1 and 5 are kept and 6 is dropped. Kept
            // built-in rows get a null subtitle.
            IntProgression range = ResourceSource.APP_BUILT_IN.range;
            int first = range.getFirst();
            int id = item.id;
            if (first <= id && id <= range.getLast()) {
                Uri uri3 = item.getUri();
                arrayList.add(new RingtoneVo(item.type, str, null, uri3, item));
            }
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            // Defaults to 0, and only a positive id triggers preselection.
            i2 = arguments2.getInt("extra.data.id", 0);
        } else {
            i2 = 0;
        }
        if (i2 > 0) {
            // Linear search for the first row whose StatusItem id matches. When none matches, i5
            // becomes -1 and selected keeps its default 0, so the first row stays marked.
            Iterator it = arrayList.iterator();
            int i5 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i5 = -1;
                    break;
                } else if (((RingtoneVo) it.next()).alarmRingtone.id == i2) {
                    break;
                } else {
                    i5++;
                }
            }
            if (i5 != -1) {
                PickerAdapter hVar2 = this.adapter;
                if (hVar2 != null) {
                    hVar2.selected = i5;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        }
        PickerAdapter hVar3 = this.adapter;
        if (hVar3 != null) {
            // The list is replaced, then the whole adapter is refreshed, so the selected row set
            // above is drawn.
            hVar3.setItems(arrayList);
            hVar3.notifyDataSetChanged();
            String string = getString(2131886871);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            BaseFragment.showMessageView(this, string, new ActionHandler(22, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
