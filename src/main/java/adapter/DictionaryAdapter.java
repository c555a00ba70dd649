/*
 * Binds dictionary entries to list rows, each showing an entry's key and value, and turns a row
 * tap into a CommandHandler call with kind 2 and the row's position. ItemListAdapter holds the
 * list and the listener. The diff callback compares with equals for both identity and content, so
 * an entry whose equals changes is treated by DiffUtil as one item removed and another inserted.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ItemListAdapter;
import app.file.ui.DictionaryEntryDialogFunction;
import app.listeners.CommandHandler;

import com.valrelin.emic.R;
import com.valrelin.emic.ui.dictionary.model.DictionaryModel;

/**
 * The dictionary list: one row per entry (word and replacement); a row click reaches listener
 * through CommandHandler kind 2.
 */
public final class DictionaryAdapter extends ItemListAdapter<DictionaryAdapter.Holder> {

    public DictionaryAdapter(DictionaryEntryDialogFunction listener) {
        super(listener, new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dictionary_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // getItem returns Object, so the list must hold only DictionaryModel entries; anything
        // else throws ClassCastException here.
        DictionaryModel item = (DictionaryModel) getItem(position);
        holder.key.setText(item.getKey());
        holder.value.setText(item.getValue());
    }

    public final class Holder extends RecyclerView.ViewHolder {
        public final TextView key;
        public final TextView value;

        /**
         * The two text views are looked up once per holder. The click listener reads the position
         * at click time, so a recycled holder reports the row it currently shows.
         */
        public Holder(View view) {
            super(view);
            key = view.findViewById(R.id.row_key);
            value = view.findViewById(R.id.row_value);
            view.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                // The position is NO_POSITION while the row is being removed or the adapter data
                // awaits layout; such taps are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    new CommandHandler(2, DictionaryAdapter.this).invoke(position);
                }
            });
        }
    }
}
