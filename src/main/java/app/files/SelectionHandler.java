package app.files;

import kotlin.jvm.internal.Intrinsics;

import app.file.ui.DictionaryEntryDialogFunction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Position callback of `FileListAdapter`: looks up the item at the given
 * position and passes it with the position to the adapter's click handler
 * (kind 0) or long-click handler (any other kind).
 */
public final class SelectionHandler implements FileItemClickHandler {

    public final int kind;

    public final FileListAdapter adapter;

    /**
     * Creates a `SelectionHandler` for `adapter`.
     *
     * @param adapter adapter whose items and handlers are used.
     * @param kind    0 for the click handler, any other value for the long-click handler.
     */
    public SelectionHandler(FileListAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    /**
     * Passes the item at the given position and the position to the selected handler.
     *
     * @param param1 the item position, an `Integer`.
     * @return `Unit.INSTANCE`.
     */
    @Override
    public final Unit invoke(Object param1) {
        // NO_POSITION (-1) while the holder is unbound or being removed: there is no item to pass.
        if ((Integer) param1 == -1) {
            return Unit.INSTANCE;
        }
        // Kind 0 selects the click handler; every other kind selects the long-click handler.
        switch (this.kind) {
            case 0:
                // param1 must be an Integer: another type throws ClassCastException and null
                // throws on unboxing.
                int intValue1 = (Integer) param1;
                DictionaryEntryDialogFunction dictionaryEntryDialogFunction1 = this.adapter.onItemClick;
                // The position must be inside the adapter's current list, or getItem throws.
                Object item2 = this.adapter.getItem(intValue1);
                // A null item throws NullPointerException here, before the handler is called.
                Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
                dictionaryEntryDialogFunction1.invoke(item2, (Integer) param1);
                return Unit.INSTANCE;
            default:
                int intValue2 = (Integer) param1;
                DictionaryEntryDialogFunction dictionaryEntryDialogFunction2 = this.adapter.onItemLongClick;
                Object item3 = this.adapter.getItem(intValue2);
                Intrinsics.checkNotNullExpressionValue(item3, "getItem(...)");
                dictionaryEntryDialogFunction2.invoke(item3, (Integer) param1);
                return Unit.INSTANCE;
        }
    }
}
