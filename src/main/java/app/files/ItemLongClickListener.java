package app.files;

import android.view.View;

/**
 * Long-click listener of an item of a `RecyclerView` that passes the item's
 * adapter position to a `SelectionHandler`.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * `SelectionHandler` that receives the position.
     */
    public final SelectionHandler handler;

    /**
     * Holder of a view of an item of a `RecyclerView`.
     */
    public final FileViewHolder holder;

    /**
     * Creates a long-click listener for the item held by `holder`.
     *
     * @param handler handler that receives the item position.
     * @param holder   holder of a view of an item of a `RecyclerView`.
     */
    public ItemLongClickListener(SelectionHandler handler, FileViewHolder holder) {
        this.handler = handler;
        this.holder = holder;
    }

    /**
     * Handles a long click on the view of an item of a `RecyclerView`.
     *
     * @param view the view of an item of a `RecyclerView`.
     * @return always `true`, the long click is consumed.
     */
    @Override
    public final boolean onLongClick(View view) {
        // Read at click time, so the position stays current after rebinding. It is NO_POSITION
        // (-1) while the holder is unbound, and is passed on unchanged.
        Integer bindingAdapterPosition = holder.getBindingAdapterPosition();
        handler.invoke(bindingAdapterPosition);
        // Returning true consumes the long press, so no click is delivered for it.
        return true;
    }
}
