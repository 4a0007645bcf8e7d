package app.wheel;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.recommend.ItemViewHolder;

import com.melnolia.pbzs.widget.rv.RecyclerWheelPicker;

import java.util.ArrayList;

/**
 * RecyclerView.Adapter
 */
public final class WheelAdapter extends RecyclerView.Adapter {

    /**
     * data list to show
     */
    public final ArrayList<WheelItem> items = new ArrayList<>();
    /**
     * picker item height
     */
    public int itemHeight = 0;
    /**
     * text color
     */
    public int textColor;
    /**
     * text size
     */
    public float textSize;
    /**
     * context
     */
    public final Context context;
    /**
     * picker
     */
    public final RecyclerWheelPicker picker;

    /**
     * new {@link WheelAdapter}
     *
     * @param picker picker
     * @param context context
     */
    public WheelAdapter(RecyclerWheelPicker picker, Context context) {
        this.picker = picker;
        this.context = context;
    }

    /**
     * item count
     *
     * @return count
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * bind view
     *
     * @param holder holder
     * @param position index
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TextViews.
        TextView view = (TextView) holder.itemView;
        view.setTextColor(this.textColor);
        // textSize is taken as raw pixels, not scaled units.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        // position must be inside items; changing the list without notifying the adapter can throw
        // here.
        view.setText(this.items.get(position).data);
        view.setGravity(Gravity.CENTER);
    }

    /**
     * create item view
     *
     * @param parent parent
     * @param viewType viewType
     * @return ItemViewHolder
     */
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(this.context);
        // The picker's params only provide a params object; width becomes full width and height
        // itemHeight. itemHeight must be set before views are created, or rows have zero height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(this.picker.getLayoutParams());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = this.itemHeight;
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
        return new ItemViewHolder(view);
    }

}
