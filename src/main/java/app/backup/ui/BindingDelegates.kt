package app.backup.ui

import app.binding.ViewBindingDelegate
import kotlin.reflect.KProperty

/** Reads a fragment's binding through its delegate (setBindingFactory's result) as a Kotlin property. */
@Suppress("UNCHECKED_CAST")
operator fun <T> ViewBindingDelegate.getValue(thisRef: Any, property: KProperty<*>): T = ViewBindingDelegate.getValue(thisRef, property) as T
