/*
 * Two-argument Kotlin function reference that receives an item and its position. Type 0 handles a
 * tap on a file row: it toggles the item when the list is in selection mode and otherwise hands it
 * to the host. Type 1 handles the row's checkbox and only toggles. The remaining branch opens an
 * edit dialog for a dictionary entry. That dialog has key and value fields prefilled from the
 * model, wired to a dismiss action and an add action built for the same entry and position.
 */
package app.file.ui;

import alert.DialogParams;
import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.dialogs.DialogClickAdapter;
import dialogs.DialogSupport;
import form.FieldsDialogListener;
import app.files.FileItem;
import app.listeners.DialogAction;
import dictionary.ui.AddEntryDialog;
import dictionary.ui.DictionaryFragment;

import com.valrelin.emic.R;
import com.valrelin.emic.ui.dictionary.model.DictionaryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Types 0 and 1 cast the receiver to FileListController, and any other type casts it to DictionaryFragment. A
 * mismatch throws ClassCastException. Every branch returns Unit.INSTANCE.
 */
public final class DictionaryEntryDialogFunction extends FunctionReferenceImpl implements Function2 {

    public final int type;

    /**
     * The first six arguments go straight to FunctionReferenceImpl. The second one becomes
     * this.receiver, which invoke casts to its target class.
     */
    public DictionaryEntryDialogFunction(int i, Object obj, Class cls, String str, String str2, int i2, int type) {
        super(i, obj, cls, str, str2, i2);
        this.type = type;
    }

    @Override
    public final Object invoke(Object item, Object objInt) {
         switch (type) {
            case 0: {
                FileItem p0 = (FileItem) item;
                // The position arrives boxed as a Number; a null value throws NullPointerException
                // on intValue.
                int i = ((Number) objInt).intValue();
                FileListController _this = (FileListController) this.receiver;
                // In selection mode a row tap toggles the item instead of opening it through the
                // host.
                if (_this.isSelecting) {
                    _this.toggleItem(p0, i);
                } else {
                    _this.host.onItemClick(p0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FileItem p0_2 = (FileItem) item; // item checkbox
                int i2 = ((Number) objInt).intValue();
                FileListController _thisCheckBox = (FileListController) this.receiver;
                // Outside selection mode a checkbox tap does nothing.
                if (_thisCheckBox.isSelecting) {
                    _thisCheckBox.toggleItem(p0_2, i2);
                }
                return Unit.INSTANCE;
            }
            default: {
                DictionaryModel p0 = (DictionaryModel) item;
                int position = ((Number) objInt).intValue();
                DictionaryFragment fragment = (DictionaryFragment) this.receiver;
                // The dialog, inflater and builder all use this activity. If it is null, the
                // inflate call throws.
                Activity activity = fragment.getHostActivity();
                DialogAction dismissAction = new DialogAction(fragment, p0, position);
                AddEntryDialog addAction = new AddEntryDialog(fragment, p0, position);
                // Inflated with no parent; the view is attached to the dialog through params.view
                // below.
                View view = activity.getLayoutInflater().inflate(R.layout.item_add_dictionary, null);
                // Both edit texts are filled from the tapped entry, so the dialog opens showing
                // its current key and value.
                AppCompatEditText etTextToTranslate = DialogSupport.keyField(view, p0.getKey());
                AppCompatEditText translations = DialogSupport.valueField(view, p0.getValue());
                alert.DialogBuilder builder = new alert.DialogBuilder(activity);
                builder.setTitle(R.string.title_dict_to_update);
                // The positive button is labelled delete and is wired to dismissAction through
                // DialogClickAdapter code 12. The negative button is labelled ok and passes both
                // edit texts to addAction through FieldsDialogListener code 3.
                builder.setPositiveButton(R.string.delete, new DialogClickAdapter(dismissAction, 12));
                builder.setNegativeButton(R.string.ok, new FieldsDialogListener(addAction, etTextToTranslate, translations, 3));
                DialogParams params = builder.params;
                // The view must be set on params before show, or the dialog opens without the
                // fields.
                params.view = view; // Conectar los elementos en la vista
                DialogSupport.show(builder); // show dialog
                return Unit.INSTANCE;
            }
        }
    }

}
