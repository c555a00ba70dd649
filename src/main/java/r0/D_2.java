package r0;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import listing.Differ;
import listing.ItemAdapter;

/** ListAdapter under its shrunk name: c is its differ, c.f the list shown now. */
public abstract class D_2 extends ItemAdapter {

    public final Differ c = new Differ();

    protected D_2(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
