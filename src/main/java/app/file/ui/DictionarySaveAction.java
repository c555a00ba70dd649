/*
 * The last branch validates a key and value before storing them. It then saves a copy of the
 * stored dictionary with the new entry appended and asks the view model to reload. The first two
 * branches only cast and forward the pair.
 */
package app.file.ui;

import dictionary.ui.DictionaryFragment;
import dictionary.ui.DictionaryViewModel;
import dictionary.ui.MessageEvent;
import app.dictionary.util.DictionaryStore;
import app.filebrowser.FileBrowserFragment;

import com.valrelin.emic.R;
import com.valrelin.emic.ui.dictionary.model.DictionaryModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument function. Type 0 forwards the texts to the FileListController host, and 1
 * forwards them to the FileBrowserFragment view model. Any other type adds a dictionary entry.
 * Every branch returns Unit.INSTANCE.
 */
public final class DictionarySaveAction implements Function2 {

    public final int type;
    public final Object owner;

    /**
     * The argument order is type, then owner.
     */
    public DictionarySaveAction(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (type) {
            case 0: {
                ((FileListController) owner).host.onTextsEntered((String) o, (String) o2);
                return Unit.INSTANCE;
            }
            case 1: {
                ((FileBrowserFragment) owner).getViewModel().submitTexts((String) o, (String) o2);
                return Unit.INSTANCE;
            }
            default: {
                String key = (String) o;
                String value = (String) o2;
                DictionaryViewModel viewModel = ((DictionaryFragment) owner).getViewModel();
                // Validar campos no vacíos
                boolean z = key == null || key.length() == 0;
                boolean z2 = value == null || value.length() == 0;
                boolean z_ = z || z2;
                if (z_) {
                    viewModel.uiState.setValue(new MessageEvent(R.string.filling_fields));
                    return Unit.INSTANCE;
                }
                // The loaded entries are copied into a new list and the new entry is appended at
                // the end. This step does not check for an existing entry with the same key.
                List<DictionaryModel> items = DictionaryStore.loadDictionary();
                List<DictionaryModel> nuevaLista = new ArrayList<>();
                nuevaLista.addAll(items);
                nuevaLista.add(new DictionaryModel(key, value));
                DictionaryStore.saveDictionary(nuevaLista);
                // Reloading after the save makes the view model show the list as stored.
                viewModel.loadDictionary(); // Recargar la interfaz
                return Unit.INSTANCE;
            }

        }
    }

}
