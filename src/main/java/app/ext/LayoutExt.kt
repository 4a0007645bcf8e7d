package app.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Inflates an item layout for this adapter, not attached to [parent]. */
fun RecyclerView.Adapter<*>.loadLayout(parent: ViewGroup, layoutId: Int): View =
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
