/*
 * Keeps a Differ in step with what the ListAdapter shows: ListAdapter calls onCurrentListChanged
 * after each submitted list is committed, and the new list is stored there.
 */
package listing;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** A ListAdapter with its differ: c.f (also differ.currentList) is the list shown now. */
public abstract class DiffAdapter extends ItemAdapter {

    public final Differ c = new Differ();

    public final Differ differ = c;

    protected DiffAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void onCurrentListChanged(List previousList, List currentList) {
        differ.set(currentList);
    }
}
