/*
 * A base for ListAdapters over untyped rows. Subclasses supply the diff callback and the
 * ViewHolder, and getItem is made public so outside click handlers can read the row's item.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** A ListAdapter whose rows report clicks to listener; getItem is open to the click handlers. */
public abstract class ItemListAdapter<VH extends RecyclerView.ViewHolder> extends ListAdapter<Object, VH> {
    public final Object listener;

    protected ItemListAdapter(Object listener, DiffUtil.ItemCallback<Object> diff) {
        super(diff);
        this.listener = listener;
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
