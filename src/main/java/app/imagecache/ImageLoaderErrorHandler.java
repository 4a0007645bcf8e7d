package app.imagecache;

import kotlin.coroutines.AbstractCoroutineContextElement;
import app.coroutines.CompletionHandlerLike;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImageLoaderErrorHandler extends AbstractCoroutineContextElement implements CompletionHandlerLike {
    public final ImageLoader loader;

    public ImageLoaderErrorHandler(ImageLoader imageLoader) {
        super(CoroutineExceptionHandler.Key);
        this.loader = imageLoader;
    }

    @Override
    public final void onError(Throwable error) {
        this.loader.getClass();
    }
}
