package app.widget3

import android.content.Context
import android.graphics.Bitmap
import app.widget.DrawResult
import app.widget.WidgetConfig
import com.makeramen.roundedimageview.RoundedImageView

class PreviewBitmapLoader(
    private val view: RoundedImageView,
    private val renderer: suspend (Context, WidgetConfig, Int, Int) -> DrawResult,
    private val fragment: BaseWidgetConfigFragment,
    private val config: WidgetConfig
) {
    /**
     * Renders at the view's current size, which is 0 by 0 before layout.
     */
    suspend fun load() {
        val width = view.width
        val height = view.height
        val result = renderer(fragment.requireContext(), config, width, height)

        result.bitmap?.let { bitmap: Bitmap ->

            runCatching {
                view.setImageBitmap(bitmap)
            }
        }
    }
}
