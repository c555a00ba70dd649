/*
 * Removes one entry from the stored dictionary and asks the fragment's view model to reload it.
 */
package app.listeners;

import app.dictionary.util.DictionaryStore;

import com.valrelin.emic.ui.dictionary.model.DictionaryModel;

import dictionary.ui.DictionaryFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Deletes a dictionary entry (the confirmed one of the entry dialog) and reloads the list. */
public final class DictionaryItemAction implements Function0 {
    public final DictionaryFragment fragment;
    public final DictionaryModel item;
    public final int index;

    public DictionaryItemAction(DictionaryFragment fragment, DictionaryModel item, int index) {
        this.fragment = fragment;
        this.item = item;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Copied into a new ArrayList, so the removal below changes only this copy.
        ArrayList entries = new ArrayList(DictionaryStore.loadDictionary());
        // remove uses equals and drops only the first match; if nothing matches, the unchanged
        // list is saved anyway.
        entries.remove(item);
        DictionaryStore.saveDictionary(entries);
        fragment.getViewModel().loadDictionary();
        return Unit.INSTANCE;
    }
}
