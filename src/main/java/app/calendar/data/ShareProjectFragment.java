/*
 * Share screen fragment. onViewCreated picks a start date, builds a CalendarPagerAdapter from it,
 * wires the share button and two arrow images, and opens the pager at page 1000, with
 * DateLabelUpdater keeping the title in step. The binding comes from a delegate built from
 * ShareProjectBindingInflater and is read through getBinding. shareBitmap writes a given bitmap to
 * a JPEG file, offers it through a share chooser, and recycles the bitmap on every path.
 */
package app.calendar.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.R;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import app.binding.ShareProjectBinding;
import app.ui.base.BaseBindingFragment;
import app.sync.SessionManager;
import app.notes.DispatchLambda;
import app.util2.AppUtils;
import timber.log.Timber;
import app.share.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ShareProjectFragment extends BaseBindingFragment {
    /**
     * Property metadata the binding delegate looks up; getBinding reads its single entry.
     */
    public static final KProperty[] properties;
    public final app.binding.ViewBindingDelegate bindingDelegate = setBindingFactory(ShareProjectBindingInflater.INSTANCE);
    public CalendarPagerAdapter adapter;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(ShareProjectFragment.class, "shareProjectBinding", "getShareProjectBinding()Lcom/melnolia/pbzs/databinding/FragmentShareProjectBinding;", 0);
        Reflection.property1(property);
        properties = new KProperty[]{property};
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getLong("extra.project", 0L);
        }
        SessionManager sessionManager = SessionManager.INSTANCE;
        // Calling getClass() here only forces a NullPointerException when the current project has
        // no entity.
        SessionManager.currentProject().projectEntity.getClass();
        Calendar instance = Calendar.getInstance();
        int dayOfMonth = SPUtils.getInstance("").getInt("calendar_day_of_month", 1);
        // A start day from 2 to 29 that today has not reached yet moves the start into the
        // previous month, clamped to that month's length. Example: setting 15 on the 10th gives
        // the 15th of last month; setting 29 when last month had 28 days gives the 28th. Otherwise
        // the start stays at today.
        if (2 <= dayOfMonth && dayOfMonth < 30 && dayOfMonth > instance.get(5)) {
            instance.set(5, 1);
            instance.add(2, -1);
            instance.set(5, Math.min(dayOfMonth, instance.getActualMaximum(5)));
        }
        Date time = instance.getTime();
        Intrinsics.checkNotNull(time);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        this.adapter = new CalendarPagerAdapter(time, viewLifecycleOwner, 1);
        ShareProjectBinding binding = getBinding();
        Button bottomBarBackground = binding.bottomBarBackground;
        DispatchLambda dispatchLambda = new DispatchLambda(5, this);
        AppUtils.setClickAction((kotlin.jvm.functions.Function1) dispatchLambda, bottomBarBackground);
        ImageView fragmentAllOneSyncDone = binding.fragmentAllOneSyncDone;
        AppUtils.setClickAction(new PageArrowClick(binding, 0), fragmentAllOneSyncDone);
        ImageView fragmentProjectOne = binding.fragmentProjectOne;
        AppUtils.setClickAction(new PageArrowClick(binding, 1), fragmentProjectOne);
        CalendarPagerAdapter calendarPagerAdapter = this.adapter;
        if (calendarPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ViewPager2 vpPager = binding.vpPager;
        vpPager.setAdapter(calendarPagerAdapter);
        // Registered before the jump, so the page selection it causes can fill in the title.
        vpPager.registerOnPageChangeCallback(new DateLabelUpdater(this));
        // Page 1000 is the starting page, reached without animation, which leaves earlier pages
        // for the back arrow to reach.
        vpPager.setCurrentItem(1000, false);
    }

    public final ShareProjectBinding getBinding() {
        KProperty property = properties[0];
        bindingDelegate.getClass();
        return (ShareProjectBinding) app.binding.ViewBindingDelegate.getValue(this, property);
    }

    public final void shareBitmap(Bitmap bitmap) {
        // Everything in the try either completes the share or falls into the catch; the bitmap is
        // recycled afterwards in both cases, so callers must not reuse it.
        try {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            File file = new File(requireContext().getExternalFilesDir("share"), "share_project.jpg");
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
            // Saved at quality 90; if that save reports failure, it is tried once more at 100 into
            // the same file.
            if (!com.blankj.utilcode.util.ImageUtils.save(bitmap, file, compressFormat, 90, false)) {
                com.blankj.utilcode.util.ImageUtils.save(bitmap, file, compressFormat, 100, false);
            }
            // The authority is the package name plus .fileprovider and must match a FileProvider
            // declared for it, or getUriForFile throws.
            Uri uriForFile = FileProvider.getUriForFile(requireContext, requireContext.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/jpg");
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            // Flag 1 grants the receiving app read access to the content URI.
            intent.addFlags(1);
            Intent createChooser = Intent.createChooser(intent, getString(R.string.share_project));
            requireContext.startActivity(createChooser);
        } catch (Throwable th3) {
            try {
                // Any failure, such as the file not being found or the chooser not starting, is
                // logged and shown as a toast instead of being thrown on.
                timber.log.Timber.e(th3, "----share error");
                ToastUtils.showToast(R.string.file_not_found_line);
            } catch (Throwable th5) {
                try {
                    bitmap.recycle();
                } catch (Throwable th6) {
                    // Errors from recycle are wrapped and dropped, so they never replace the
                    // outcome above.
                    kotlin.ResultKt.createFailure(th6);
                }
                throw th5;
            }
            try {
                bitmap.recycle();
            } catch (Throwable th4) {
                kotlin.ResultKt.createFailure(th4);
            }
            return;
        }
        try {
            bitmap.recycle();
        } catch (Throwable th7) {
            kotlin.ResultKt.createFailure(th7);
        }
    }
}
