/*
 * Implements two zero-argument dialog callbacks chosen by kind. Kind 0 applies a storage location
 * picked into a shared IntRef, saving it and announcing the result in a toast; kind 1 opens a
 * confirmation dialog for deleting one dictionary entry. Each constructor fixes the kind, and
 * invoke reads the fields back with casts that match it.
 */
package app.listeners;

import com.valrelin.emic.R;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.dialogs.DialogClickAdapter;

import app.dictionary.util.Setting;

import app.util.ToastUtils;

import com.valrelin.emic.ui.dictionary.model.DictionaryModel;

import dialogs.DialogSupport;
import dictionary.ui.DictionaryFragment;


import alert.DialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class DialogAction implements Function0 {

    public final int kind;
    public final Object source;
    public final int index;
    public final Object item;

    /**
     * The selection holder is read at invoke time, not here, so writes to its element made before
     * the callback runs decide what is saved.
     */
    public DialogAction(Ref.IntRef selection, int i, SettingsFragment settingsFragment) {
        this.kind = 0;
        this.source = selection;
        this.index = i;
        this.item = settingsFragment;
    }

    public DialogAction(DictionaryFragment dictionaryFragment, DictionaryModel dictionaryModel, int i) {
        this.kind = 1;
        this.source = dictionaryFragment;
        this.item = dictionaryModel;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int selected = ((Ref.IntRef) this.source).element;
                // Nothing is saved or shown while the selection still equals index. Selection 0
                // stores internal, 1 stores external, and any other value saves nothing but still
                // reports the stored preference.
                if (selected != index) {
                    SettingsFragment fram = (SettingsFragment) this.item;
                    fram.getClass();
                    Setting storage_pref = Setting.IS_STORAGE_EXTERN_PREF;

                    if (selected == 0) {
                        storage_pref.saveBoolean(Boolean.FALSE);
                    }
                    if (selected == 1) {
                        storage_pref.saveBoolean(Boolean.TRUE);
                    }
                    // The message is built from the stored value read back, so selection 1 gives
                    // the storage_changed text, a space, then the external label.
                    boolean isExtern = storage_pref.getBoolean();
                    String storage_message = fram.getHostActivity().getResources().getString(isExtern ? R.string.storage_external : R.string.storage_internal);

                    String msg = fram.getHostActivity().getResources().getString(R.string.storage_changed)
                            + " " + storage_message;

                    ToastUtils.showTextToast(fram.getHostActivity(), msg);
                }
                break;
            }
            default: {
                DictionaryFragment dict_fram = (DictionaryFragment) this.source;
                Context context = dict_fram.getHostActivity();
                // The callback receives the fragment, entry and position and is handed to the
                // positive button through DialogClickAdapter; this branch itself only builds and
                // shows the dialog.
                DictionaryItemAction callback = new DictionaryItemAction(dict_fram, (DictionaryModel) this.item, index);
                Intrinsics.checkNotNullParameter((DictionaryModel) item, "item");

                String key_string = context.getResources().getString(R.string.label_word);
                Intrinsics.checkNotNullExpressionValue(key_string, "getString(...)");
                String value_string = context.getResources().getString(R.string.label_replacement);
                Intrinsics.checkNotNullExpressionValue(value_string, "getString(...)");
                // Layout is a blank line, the word label and key, an empty line, then the
                // replacement label and value.
                String msg = "\n" + key_string + ": " + ((DictionaryModel) item).getKey()
                        + "\n\n" + value_string + ": " + ((DictionaryModel) item).getValue();

                DialogBuilder dlg = new DialogBuilder(context);
                dlg.params.iconId = R.drawable.ic_delete;
                dlg.setTitle(R.string.title_delete_entry);
                dlg.setPositiveButton(R.string.delete_entry, new DialogClickAdapter(callback, 7));
                dlg.params.message = msg;
                DialogSupport.show(dlg);
            }
            break;
        }

        return Unit.INSTANCE;
    }

}
