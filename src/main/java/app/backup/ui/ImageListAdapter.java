/*
 * RecyclerView adapter that shows a list of AttachmentVo images, one zoomable TouchImageView per
 * item. Each bind resolves the attachment's URI. A file URI is set on the view directly, while any
 * other URI is loaded asynchronously through a Coil request whose target wraps the holder. Every
 * new holder gets a TouchListener tied to the parent, so the parent does not take over zoom and
 * pinch gestures.
 */
package app.backup.ui;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ortiz.touchview.TouchImageView;

import java.util.ArrayList;

import app.compat.ObjectWrapper;
import coil.ImageLoader;
import app.imagecache.ImageLoaderHolder;
import coil.request.ImageRequest;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.vo.AttachmentVo;

public final class ImageListAdapter extends RecyclerView.Adapter {
    public final ArrayList items;

    public ImageListAdapter(final ArrayList list) {
        // The caller's list is copied, so later changes to it do not reach the adapter.
        // PageIndicatorCallback reads this public copy to get the page count.
        this.items = new ArrayList(list);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final ImageItemHolder imageItemHolder = (ImageItemHolder) viewHolder;
        final AttachmentVo attachment = (AttachmentVo) this.items.get(n);
        // When the item or its URI is null, the view is left untouched, so a recycled holder keeps
        // the last image it showed.
        if (attachment != null) {
            final Uri uri = attachment.resolveUri();
            if (uri != null) {
                Timber.d("----show img--  " + uri);
                // Only the exact scheme "file" takes the direct path. Content, http(s) and
                // schemeless URIs, whose getScheme() is null, all go through the image loader.
                if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                    ((TouchImageView) imageItemHolder.binding.secondView).setImageURI(uri);
                } else {
                    final View imageView = (TouchImageView) imageItemHolder.binding.secondView;
                    final Context loaderContext = imageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(loaderContext, "getContext(...)");
                    final ImageLoader imageLoader = ImageLoaderHolder.getImageLoader(loaderContext);
                    final Context context = imageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    final ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
                    imageRequestBuilder.data(uri);
                    imageRequestBuilder.target(new ObjectWrapper(12, imageItemHolder));
                    imageLoader.enqueue(imageRequestBuilder.build());
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type n is ignored, so every item uses the same layout.
        final View inflateItem = AppUtils.inflateItem(this, viewGroup, 2131493033);
        Intrinsics.checkNotNullExpressionValue(inflateItem, "loadLayout(...)");
        final ImageItemHolder imageItemHolder = new ImageItemHolder(inflateItem);
        ((TouchImageView) imageItemHolder.binding.secondView).setOnTouchListener(new TouchListener(0, viewGroup));
        return imageItemHolder;
    }
}
