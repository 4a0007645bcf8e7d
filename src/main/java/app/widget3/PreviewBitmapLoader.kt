/*
 * Renders a bitmap at the image view's current size with the supplied renderer, then shows it in
 * the RoundedImageView. The secondary constructor wraps a Java-style Function5, which takes a
 * Continuation, as a suspend lambda, so Java callers can launch this block too.
 */
package app.widget3

import android.content.Context
import android.graphics.Bitmap
import app.widget.DrawResult
import app.widget.WidgetConfig
import com.makeramen.roundedimageview.RoundedImageView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class PreviewBitmapLoader(
    private val view: RoundedImageView,
    private val renderer: suspend (Context, WidgetConfig, Int, Int) -> DrawResult,
    private val fragment: BaseWidgetConfigFragment,
    private val config: WidgetConfig
) : suspend (CoroutineScope) -> Unit {
    /** The form launched from Java (BaseWidgetConfigFragment.renderWhenSized). */
    constructor(view: RoundedImageView, renderer: Function5<Context, WidgetConfig, Int, Int, Continuation<DrawResult>, Any?>,
                fragment: BaseWidgetConfigFragment, config: WidgetConfig, completion: Continuation<*>?) :
        this(view, { c: Context, w: WidgetConfig, x: Int, y: Int -> suspendCoroutineUninterceptedOrReturn<DrawResult> { renderer.invoke(c, w, x, y, it) } }, fragment, config)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The size is read when load runs. Before the view is laid out, width and height are 0,
        // and those zeros are passed to the renderer.
        val width = view.width
        val height = view.height
        // requireContext throws IllegalStateException if the fragment is not attached when
        // rendering starts.
        val result = renderer(fragment.requireContext(), config, width, height)

        // A null bitmap leaves the view unchanged. Any exception thrown while setting the bitmap
        // is caught by runCatching and discarded.
        result.bitmap?.let { bitmap: Bitmap ->

            runCatching {
                view.setImageBitmap(bitmap)
            }
        }
    }
}
