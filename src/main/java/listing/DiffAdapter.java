package listing;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** A ListAdapter whose differ's current list the code reads directly. */
public abstract class DiffAdapter extends r0.D_2 {

    public final Differ differ = c;

    protected DiffAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public void onCurrentListChanged(List previousList, List currentList) {
        differ.set(currentList);
    }
}
