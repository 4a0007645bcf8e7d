/*
 * Suspended state for RealImageLoader's executeMain: its fields keep that method's locals across
 * suspension points, and resuming re-enters executeMain with this object.
 */
package app.imagecache;

import android.graphics.Bitmap;

import coil.RealImageLoader;
import coil.request.ImageRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageLoadContinuation extends ContinuationImpl {
    public RealImageLoader loader;
    public ImageRequest source;
    public ImageRequest request;
    public coil.EventListener step;
    public Bitmap bitmap;
    public Object result;
    public int state;
    public final RealImageLoader owner;

    public ImageLoadContinuation(RealImageLoader imageLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state marks this continuation as resumed, so executeMain reuses
        // it and its saved fields instead of starting afresh.
        this.state |= Integer.MIN_VALUE;
        return RealImageLoader.access$executeMain(this.owner, null, 0, this);
    }
}
