package app.adapter;

import android.view.View;

/** Long click on a list item; the adapter passes the item's view, position and data. */
public interface ItemLongClickListener {
    void onItemClick(View view, int position, Object data);
}
