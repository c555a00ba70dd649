/*
 * A plain RecyclerView holder that reports its current adapter position.
 */
package app.options;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of an option list; it knows its position in the adapter. */
public class OptionViewHolder extends RecyclerView.ViewHolder {

    public OptionViewHolder(View itemView) {
        super(itemView);
    }

    public final Integer getItemIndex() {
        // Gives RecyclerView.NO_POSITION (-1) while the holder is not bound to a position.
        return getBindingAdapterPosition();
    }
}
