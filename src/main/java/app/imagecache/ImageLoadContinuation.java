package app.imagecache;

import android.graphics.Bitmap;

import app.request.ImageRequest;
import app.request.ImageRequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries ImageLoader.execute's locals across suspensions.
 */
public final class ImageLoadContinuation extends ContinuationImpl {
    public ImageLoader loader;
    public ImageRequest source;
    public ImageRequest2 request;
    public FetchListener step;
    public Bitmap bitmap;
    public Object result;
    public int state;
    public final ImageLoader owner;

    public ImageLoadContinuation(ImageLoader imageLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of state marks a resumption, so execute continues from the saved
        // fields instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return ImageLoader.execute(this.owner, null, 0, this);
    }
}
