package app.views

import android.view.View

/** A view by id anywhere under the given view (itself included), or null. */
object ViewFinder {
    @JvmStatic
    fun <T : View> findViewByIdDeep(id: Int, view: View?): T? = view?.findViewById(id)
}
