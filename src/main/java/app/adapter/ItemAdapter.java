/*
 * Shows PhraseItem chips in a RecyclerView. A list given to submitList is diffed with DIFF, each
 * row shows its item's string resource, and a click passes the bound item to handler. The handler
 * is an untyped Function1, and its return value is dropped.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.item.PhraseItem;

import com.valrelin.emic.R;

import kotlin.jvm.functions.Function1;

/**
 * The punctuation bar: one chip per PhraseItem, showing its string; a tap hands the item to the
 * click handler (CommandHandler kind 4, which inserts the symbol).
 */
public final class ItemAdapter extends ListAdapter<PhraseItem, ItemAdapter.Holder> {
    /**
     * Rows are matched by nameRes. PhraseItem.equals also compares only nameRes, so any two items
     * that match also count as having the same contents. DiffUtil therefore moves, adds or removes
     * rows but never rebinds one for changed content.
     */
    private static final DiffUtil.ItemCallback<PhraseItem> DIFF = new DiffUtil.ItemCallback<PhraseItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull PhraseItem a, @NonNull PhraseItem b) {
            return a.nameRes == b.nameRes;
        }

        @Override
        public boolean areContentsTheSame(@NonNull PhraseItem a, @NonNull PhraseItem b) {
            return a.equals(b);
        }
    };

    public final Function1 handler;

    public ItemAdapter(Function1 handler) {
        super(DIFF);
        this.handler = handler;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, because onBindViewHolder casts itemView to one.
        // Passing false for attachToRoot leaves adding the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phrase, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PhraseItem item = getItem(position);
        ((TextView) holder.itemView).setText(item.nameRes);
        // The lambda captures the item bound at this moment. A recycled holder passes its new item
        // only after the next bind.
        holder.itemView.setOnClickListener(v -> handler.invoke(item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
