package app.click

import android.view.View
import app.util.AppUtils

/** Runs action on each click of view. */
fun bindClick(action: Function1<View, *>, view: View) = AppUtils.setClickAction({ action.invoke(it) }, view)
