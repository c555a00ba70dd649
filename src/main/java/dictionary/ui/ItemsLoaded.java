/*
 * State that carries a list of dictionary items in items.
 */
package dictionary.ui;

import java.util.List;

public final class ItemsLoaded implements DictionaryUiState {
    public final List items;

    public ItemsLoaded(List list) {
        this.items = list;
    }
}
