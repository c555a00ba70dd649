/*
 * Shows an edit dialog for one dictionary entry, using the key and value passed as the two
 * arguments of invoke. The dialog is prefilled with those strings. Its save button hands the typed
 * fields to a SaveEntryAction built from the same fragment, entry and mode. Missing input produces
 * a toast instead of a dialog.
 */
package dictionary.ui;

import com.valrelin.emic.R;
import alert.AlertBuilder;
import dialogs.DialogSupport;
import kotlin.Unit;
import form.FieldsDialogListener;
import functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.util.ToastUtils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.valrelin.emic.ui.dictionary.model.DictionaryModel;

public final class AddEntryDialog implements Function2 {
    public final DictionaryFragment fragment;
    public final DictionaryModel dictionaryModel;
    public final int mode;

    public AddEntryDialog(DictionaryFragment dictionaryFragment, DictionaryModel dictionaryModel, int mode) {
        this.fragment = dictionaryFragment;
        this.dictionaryModel = dictionaryModel;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        DictionaryFragment dictionaryFragment = this.fragment;
        // A null or empty key or value, such as key "dot" with value "", stops here with a toast,
        // and no dialog is built.
        if (str == null || str.length() == 0 || str2 == null || str2.length() == 0) {
            ToastUtils.showToast(dictionaryFragment.requireActivity(), R.string.filling_fields);
        } else {
            Activity activity = dictionaryFragment.requireActivity();
            SaveEntryAction saveEntryAction = new SaveEntryAction(dictionaryFragment, this.dictionaryModel, this.mode);
            // Inflated with no parent; the view is attached only when the alert shows it as its
            // custom view.
            View inflate = activity.getLayoutInflater().inflate(R.layout.item_add_dictionary, (ViewGroup) null);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflateViewF(...)");
            AppCompatEditText keyField = DialogSupport.keyField(inflate, str);
            AppCompatEditText valueField = DialogSupport.valueField(inflate, str2);
            AlertBuilder builder = new AlertBuilder(activity);
            builder.params.iconId = R.drawable.ic_rename;
            builder.setTitle(R.string.dictionary_edit_title);
            builder.setPositiveButton(R.string.save_entry, new FieldsDialogListener(saveEntryAction, keyField, valueField, 2));
            builder.params.view = inflate;
            builder.show();
        }
        // Returns Unit in both branches, as the Function2 contract requires a value.
        return Unit.INSTANCE;
    }
}
