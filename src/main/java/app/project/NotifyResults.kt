package app.project

import app.ads.NotifyViewModel

/** Posts a successful result of [type] with [msg]. */
fun NotifyViewModel.postSuccess(type: Int, msg: String?) = NotifyViewModel.postSuccess(this, type, msg, null, null, null, 0)

/** Posts a failed result of [type] with [msg]. */
fun NotifyViewModel.postFailure(type: Int, msg: String?) = NotifyViewModel.postError(this, type, msg)
