/*
 * Replaces one stored dictionary entry with a newly typed key and value, then reloads the list
 * through the fragment's view model. Empty input posts a MessageEvent instead of writing, and null
 * input throws from the parameter checks.
 */
package dictionary.ui;

import com.valrelin.emic.R;
import app.dictionary.util.DictionaryStore;
import kotlin.Unit;
import functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.valrelin.emic.ui.dictionary.model.DictionaryModel;

import java.util.ArrayList;

public final class SaveEntryAction implements Function2 {
    public final DictionaryFragment fragment;
    public final DictionaryModel dictionaryModel;

    public SaveEntryAction(DictionaryFragment dictionaryFragment, DictionaryModel dictionaryModel, int mode) {
        this.fragment = dictionaryFragment;
        this.dictionaryModel = dictionaryModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "keyTyped");
        Intrinsics.checkNotNullParameter(str2, "valueTyped");
        DictionaryViewModel viewModel = this.fragment.getViewModel();
        DictionaryModel dictionaryModel = this.dictionaryModel;
        Intrinsics.checkNotNullParameter(dictionaryModel, "item");
        if (str.length() == 0 || str2.length() == 0) {
            viewModel.uiState.setValue(new MessageEvent(R.string.filling_fields));
        } else {
            ArrayList entries = new ArrayList(DictionaryStore.loadDictionary());
            // remove drops only the first element equal to the edited entry, and if none matches,
            // the new pair is simply added. The replacement is appended, so an edited entry moves
            // to the end of the list.
            entries.remove(dictionaryModel);
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(entries);
            arrayList.add(new DictionaryModel(str, str2));
            DictionaryStore.saveDictionary(arrayList);
            viewModel.loadDictionary();
        }
        return Unit.INSTANCE;
    }
}
