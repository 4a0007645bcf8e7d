/*
 * Coroutine exception handler for an image loader, registered under CoroutineExceptionHandler.Key.
 */
package app.imagecache;

import coil.ImageLoader;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImageLoaderErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ImageLoader loader;

    public ImageLoaderErrorHandler(ImageLoader imageLoader) {
        super(CoroutineExceptionHandler.Key);
        this.loader = imageLoader;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable error) {
        // Errors reaching here are neither logged nor rethrown; the only effect is reading the
        // loader's class.
        this.loader.getClass();
    }
}
