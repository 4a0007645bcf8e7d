package app.widget3

import android.view.View
import app.util.AppUtils

/** Runs action on each click of this view. */
fun View.setOnClickAction(action: Function1<View, *>) = AppUtils.setClickAction({ action.invoke(it) }, this)
