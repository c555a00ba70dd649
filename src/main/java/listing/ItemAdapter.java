/*
 * Exposes the adapter's notify calls through an inner Observers object, which reaches the
 * enclosing adapter because the class is not static.
 */
package listing;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/** A RecyclerView adapter (ListAdapter) whose change notifications are reached through observers. */
public abstract class ItemAdapter extends ListAdapter {

    public final Observers observers = new Observers();

    protected ItemAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    public final class Observers {
        public void notifyChanged() {
            notifyDataSetChanged();
        }

        /**
         * The payload lets bound views update in part; for example position 3 and count 2 refresh
         * items 3 and 4.
         */
        public void notifyRangeChanged(int position, int count, Object payload) {
            notifyItemRangeChanged(position, count, payload);
        }
    }
}
