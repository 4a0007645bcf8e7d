package app.home

import app.ads.NotifyViewModel

/** Posts a failed result of [type] with [msg] (see NotifyViewModel.postError). */
fun NotifyViewModel.postError(type: Int, msg: String?) = NotifyViewModel.postError(this, type, msg)

/** Posts a successful result of [type] carrying the changed item and extra values. */
fun NotifyViewModel.postMessage(type: Int, changeNote: Any? = null, extra: Map<*, *>? = null) =
    NotifyViewModel.postSuccess(this, type, null, changeNote, extra, null, 0)
