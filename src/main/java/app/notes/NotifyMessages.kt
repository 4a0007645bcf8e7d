package app.notes

import app.ads.NotifyViewModel

/** Posts a failure of the operation [type] with its message. */
fun NotifyViewModel.postError(type: Int, msg: String?) = NotifyViewModel.postError(this, type, msg)

/** Posts a success of the operation [type] with what it produced. */
fun NotifyViewModel.postMessage(type: Int, msg: String? = null, data: Any? = null, map: Map<*, *>? = null, index: Int? = null) =
    NotifyViewModel.postSuccess(this, type, msg, data, map, index, 0)
