package app.widget

/** dp to px, rounded to the nearest pixel (widget sizes from the host's options are in dp). */
fun Int.dpToPx2(): Int = app.util.AppUtils.dpToPx(this)
