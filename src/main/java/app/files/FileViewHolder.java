/*
 * Holds one inflated file_list_item row together with the adapter's hideInfo and showIcon flags.
 * It wires the row's click to the click SelectionHandler and its long click to the long-click one,
 * both keyed by the row's adapter position.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;

import com.valrelin.emic.R;

import app.file.ui.DialogClickListener;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FileViewHolder extends RecyclerView.ViewHolder implements FileItemHolder {
    public final FileListItemBinding binding;

    public final boolean hideInfo;

    public final boolean showIcon;

    public FileViewHolder(FileListItemBinding binding, SelectionHandler clickHandler, SelectionHandler longClickHandler, boolean hideInfo, boolean showIcon) {
        super((ConstraintLayout) binding.layout);
        this.binding = binding;
        this.hideInfo = hideInfo;
        this.showIcon = showIcon;
        // A long click goes through ItemLongClickListener, which passes getBindingAdapterPosition
        // to the handler and consumes the event.
        itemView.setOnClickListener(new DialogClickListener(clickHandler, 1, this));
        itemView.setOnLongClickListener(new ItemLongClickListener(longClickHandler, this));
    }

    /** Returns the text, or the placeholder string resource when it is empty. */
    public final String orUnknown(String str) {
        Context context = ((ConstraintLayout) binding.layout).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Only the empty string is replaced: "" becomes the R.string.unknown text, while a blank "
        // " is kept; a null str throws here.
        if (str.length() == 0) {
            str = context.getResources().getString(R.string.unknown);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        return str;
    }

    /**
     * Returns -1 (RecyclerView.NO_POSITION) while the holder is not bound to an adapter position.
     */
    @Override
    public final Integer getItemIndex() {
        return getBindingAdapterPosition();
    }
}
