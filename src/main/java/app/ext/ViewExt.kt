package app.ext

import android.view.View
import android.widget.TextView
import app.util.AppUtils

/** dp to px, rounded to the nearest pixel. */
val Int.dp: Int get() = AppUtils.dpToPx(this)

/** dp to px, rounded to the nearest pixel. */
fun Int.dpToPx(): Int = AppUtils.dpToPx(this)

/** Runs action on each click of view. */
fun setClickAction(action: (View) -> Unit, view: View) = AppUtils.setClickAction(action, view)

/** The text's leading icon (AppUtils.setIconDrawable). */
fun TextView.setIconDrawable() = AppUtils.setIconDrawable(this)
