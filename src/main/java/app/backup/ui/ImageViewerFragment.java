/*
 * Shows a swipeable pager of the attachments passed in the fragment arguments, with a position
 * counter in the title and an optional delete button. The start page comes from a matching Uri
 * when one is given, otherwise from an explicit position. The fragment finishes itself when there
 * are no arguments or no images. One adapter instance is shared by the pager, the page callback
 * and the delete action.
 */
package app.backup.ui;

import app.binding.FragmentImageViewerBinding;
import app.dialog.MelnoBexDateAction;
import app.ui.base.BaseBindingFragment;
import app.util.DimenUtils;
import app.util2.AppUtils;
import app.vo.AttachmentVo;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ImageViewerFragment extends BaseBindingFragment {
    /**
     * Index 0 is the binding property reference passed to the delegate.
     */
    public static final KProperty[] delegatedProperties;
    public final app.binding.ViewBindingDelegate viewBinding = setBindingFactory(ImageViewerBindingInflater.INSTANCE);

    static {
        PropertyReference1Impl viewBindingProperty = new PropertyReference1Impl(ImageViewerFragment.class, "viewBinding", "getViewBinding()Lcom/melnolia/pbzs/databinding/FragmentImageViewerBinding;", 0);
        delegatedProperties = new KProperty[]{viewBindingProperty};
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            ArrayList images;
            // API 34 and later use the typed Bundle getters; older releases use the untyped ones,
            // with an instanceof check that turns a non-Uri value into null.
            if (sdkInt >= 34) {
                images = arguments.getParcelableArrayList("extra.data", AttachmentVo.class);
            } else {
                images = arguments.getParcelableArrayList("extra.data");
            }

            Object parcelable;
            if (sdkInt >= 34) {
                parcelable = arguments.getParcelable("extra.data.id", Uri.class);
            } else {
                parcelable = arguments.getParcelable("extra.data.id");
                if (!(parcelable instanceof Uri)) {
                    parcelable = null;
                }
            }
            Uri selectedUri = (Uri) parcelable;

            // -1 marks an absent position.
            int position = arguments.getInt("extra.position", -1);
            if (images != null && !images.isEmpty()) {
                // A selected Uri overrides any position argument: the list is scanned for the
                // first item whose resolveUri equals it, so with images a, b, c and the Uri of b
                // the pager starts at index 1.
                if (selectedUri != null) {
                    // start at the item with the requested uri, or at the first one when it is absent
                    position = -1;
                    int index = 0;
                    Iterator iterator = images.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((AttachmentVo) iterator.next()).resolveUri(), selectedUri)) {
                            position = index;
                            break;
                        }
                        index++;
                    }
                    if (position == -1) {
                        position = 0;
                    }
                } else if (position == -1) {
                    position = 0;
                }

                KProperty property = delegatedProperties[0];
                FragmentImageViewerBinding binding = (FragmentImageViewerBinding) app.binding.ViewBindingDelegate.getValue(this, property);
                // The counter is one-based: starting at index 1 of three images shows 2/3.
                setCounterTitle(position + 1 + "/" + images.size());
                ImageListAdapter adapter = new ImageListAdapter(images);
                ViewPager2 viewPager = binding.viewPager;
                viewPager.setAdapter(adapter);
                // The callback is given the same adapter that the pager displays, together with
                // this fragment.
                viewPager.registerOnPageChangeCallback(new PageIndicatorCallback(adapter, this));
                // Index 0 is already the pager's current item, so only a later position is set,
                // and it is set without animation.
                if (position > 0) {
                    viewPager.setCurrentItem(position, false);
                }

                // Arguments are read again only for the delete flag, which is false when the key
                // is absent.
                Bundle currentArguments = getArguments();
                if (currentArguments != null && currentArguments.getBoolean("delete_action")) {
                    ImageView deleteView = new ImageView(requireContext());
                    deleteView.setImageResource(2131230977);
                    // 12 dp of padding on each side, converted to pixels; -2 is
                    // ViewGroup.LayoutParams.WRAP_CONTENT for both dimensions.
                    deleteView.setPadding(DimenUtils.dpToPx(12), DimenUtils.dpToPx(12), DimenUtils.dpToPx(12), DimenUtils.dpToPx(12));
                    deleteView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    AppUtils.setClickAction(new MelnoBexDateAction(this, adapter, binding, 5), deleteView);
                    invalidateMenu(deleteView);
                }

                return;
            }

            // Reached when the image list is null or empty.
            finish();
            return;
        }

        // Reached when the fragment has no arguments at all.
        finish();
    }
}
