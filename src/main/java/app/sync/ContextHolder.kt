package app.sync

import android.content.Context

/** Carries the context a lazily built view is inflated with. */
class ContextHolder(@JvmField val host: Context)
