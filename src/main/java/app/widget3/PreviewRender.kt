package app.widget3

import android.content.Context
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import app.widget.DrawResult
import app.widget.WidgetConfig
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.launch

/** Draws [renderer]'s preview of [config] into [view] at the view's size, once it is laid out (as renderWhenSized). */
fun renderPreview(config: WidgetConfig, renderer: suspend (Context, WidgetConfig, Int, Int) -> DrawResult,
                  fragment: BaseWidgetConfigFragment, view: RoundedImageView) =
    view.doOnLayout { fragment.lifecycleScope.launch { PreviewBitmapLoader(view, renderer, fragment, config).load() } }
