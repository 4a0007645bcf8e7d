package app.ui.base

import android.view.View

/** Shows msg as the host's menu view; onClick runs when it is tapped (see BaseFragment.showMessageView). */
fun BaseFragment.showMessageView(msg: String, onClick: (View) -> Unit) = BaseFragment.showMessageView(this, msg, onClick)
