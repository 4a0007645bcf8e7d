/*
 * Row holder for notes with attachments. Its NoteBinding is created from the item view once and
 * reused on every bind.
 */
package app.notes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoteBinding;

public final class NoteItemViewHolder2 extends RecyclerView.ViewHolder {
    public final NoteBinding binding;
    public NoteItemViewHolder2(View itemView) {
        super(itemView);
        this.binding = NoteBinding.bind(itemView);
    }
}
