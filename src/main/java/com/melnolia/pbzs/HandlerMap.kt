package com.melnolia.pbzs

/**
 * The app's module registry: start-up puts each module under its key (a later module with the same
 * key replaces the earlier one); screens look a module up by key and act only when it is present.
 * Callers reach the same map under several names.
 */
class HandlerMap {
    @JvmField val b: HashMap<Any?, Any?> = HashMap(16)
    @JvmField val handlers: HashMap<Any?, Any?> = b

    fun get(key: String): Any? = b[key]
    fun lookup(key: String): Any? = b[key]
    fun findHandler(key: String): Any? = b[key]
    fun findComponent(key: String): Any? = b[key]
    fun find(key: String): Any? = b[key]

    @Suppress("UNCHECKED_CAST")
    fun <T> registeredComponents(key: String): T? = b[key] as T?
}
