/*
 * Base RecyclerView adapter that keeps its rows in one list, binds each row through the subclass's
 * bindItem, and routes taps and long presses back to optional listeners. onBindViewHolder stores
 * the holder as a tag on the row view and attaches this adapter as the click handler only when a
 * listener is set. The handlers then read the holder back to find the row's current position and
 * item.
 */
package app.adapter;

import app.alarm2.AlarmListClickListener;

import com.melnolia.pbzs.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter extends RecyclerView.Adapter implements View.OnClickListener, View.OnLongClickListener {
	public final ArrayList items = new ArrayList();
	/** The same list as items (callers read it under this name). */
	public final ArrayList datas = items;
	
	public ItemClickListener itemClickListener;
	
	public AlarmListClickListener itemLongClickListener;
	
	@Override
	public final int getItemCount() {
		return items.size();
	}
	
	/**
	 * @param position adapter position
	 */
	public final Object getItem(int position) {
		// Out-of-range positions give null instead of throwing; with three items, position 3 or -1
		// returns null.
		if (position >= 0 && position < items.size()) return items.get(position);
		return null;
	}
	
	/**
	 * 数据绑定到view
	 */
	public abstract void bindItem(int position, RecyclerView.ViewHolder holder, Object entity);
	
	/**
	 * 设置数据集
	 */
	public void setItems(List data) {
		// Replaces the contents in place, so the final list and its alias datas stay the same
		// object; null data leaves the list empty.
		items.clear();
		if (data != null) items.addAll(data);
	}
	
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Object data = getItem(position);
		View  view  = holder.itemView;
		// This holder tag is what onClick and onLongClick read back to find the row's position.
		view.setTag(R.id.tag_1, holder);
		
		// Clearing the listener when none is set stops a recycled view keeping a handler from an
		// earlier bind.
		if (itemClickListener != null) view.setOnClickListener(this);
		else view.setOnClickListener(null);
		if (itemLongClickListener != null) view.setOnLongClickListener(this);
		else view.setOnLongClickListener(null);
		
		bindItem(position, holder, data);
	}
	
	@Override
	public final boolean onLongClick(View v) {
		if (itemLongClickListener != null) {
			// Position is taken at click time, not bind time, so a row moved since binding reports
			// its current index; a negative value means the holder has no position and the event
			// is ignored.
			int position = ((RecyclerView.ViewHolder) v.getTag(R.id.tag_1)).getAdapterPosition();
			if (position >= 0) {
				Object data = getItem(position);
				itemLongClickListener.onItemClick(v, position, data);
				// Returning true consumes the long press; false leaves it unhandled.
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void onClick(View v) {
		if (itemClickListener != null) {
			int position = ((RecyclerView.ViewHolder) v.getTag(R.id.tag_1)).getAdapterPosition();
			if (position >= 0) {
				Object data = getItem(position);
				itemClickListener.onItemClick(v, position, data);
			}
		}
	}
}
