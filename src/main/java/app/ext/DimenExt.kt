package app.ext

import app.util.AppUtils

/** This many dp in px at the screen's density. */
fun Int.dpToPx(): Int = AppUtils.dpToPx(this)
