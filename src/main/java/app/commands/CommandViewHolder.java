/*
 * A RecyclerView holder whose index is the binding adapter position. That position is
 * RecyclerView.NO_POSITION (-1) while the holder is not bound.
 */
package app.commands;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a command list; it knows its position in the adapter. */
public class CommandViewHolder extends RecyclerView.ViewHolder {

    public CommandViewHolder(View itemView) {
        super(itemView);
    }

    public final Integer getItemIndex() {
        return getBindingAdapterPosition();
    }
}
