package app.widget3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ViewBindingDelegate
import app.ui.base.BaseBindingFragment
import kotlin.reflect.KProperty

/** The fragment's view binding as a property: inflate makes the view, the property reads its binding. */
fun <T> BaseBindingFragment.viewBindingProperty(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T) =
    BindingProperty<T>(setBindingFactory(inflate))

class BindingProperty<T>(private val delegate: ViewBindingDelegate) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any, property: KProperty<*>): T = ViewBindingDelegate.getValue(thisRef, property) as T
}
