package app.imagecache;

import app.coroutinebase.AbstractCoroutineElement;
import app.coroutines.CompletionHandlerLike;
import app.coroutines.CoroutineContextHolder;

public final class ImageLoaderErrorHandler extends AbstractCoroutineElement implements CompletionHandlerLike {
    public final ImageLoader loader;

    public ImageLoaderErrorHandler(ImageLoader imageLoader) {
        super(CoroutineContextHolder.KEY);
        this.loader = imageLoader;
    }

    @Override
    public final void onError(Throwable error) {
        this.loader.getClass();
    }
}
