/*
 * Fragment screen that lists files and forwards user actions to a NoteListViewModel, which it
 * reaches lazily through viewModelDelegate. The constructor builds that delegate from small
 * producers: this fragment as store owner, the owner's view model store, empty creation extras and
 * a default factory. Clicks, chosen files and selections become coroutines launched on the view
 * model's scope and dispatcher, or direct calls to the view model. Filter text becomes a
 * FilterTextEvent posted to the view model's events. Two callbacks build alert dialogs with text
 * fields and give those fields to a listener on the positive button.
 */
package app.filebrowser;

import app.activity.BaseActivity;
import app.listeners.ActionHandler;

import app.work2.BaseClient;

import alert.AlertParams;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import alert.AlertBuilder;

import app.files.FileItem;

import app.file.ui.ContactKind;
import app.file.ui.DictionarySaveAction;
import filelist.FilterTextEvent;
import filelist.OpenFileJob;

import dialogs.TextClickListener;
import dialogs.DialogButtonListener;

import kotlin.LazyKt;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import runtime.NullChecks;

import kotlin.Lazy;

import com.valrelin.emic.R;

import android.app.Activity;
import android.os.Bundle;
import dialogs.DialogSupport;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileBrowserFragment extends HiltBaseFragment {

    /**
     * getViewModel reads the view model through this delegate, so every callback below depends on
     * it.
     */
    public final ViewModelLazy viewModelDelegate;

    public FileBrowserFragment() {
        // Kind 0 returns this fragment, and the lazy wrapper defers resolving it as store owner
        // until the first access, which then reuses that value.
        MultiFunction ownerProducer = new MultiFunction(0, this);
        Lazy owner = LazyKt.lazy(new MultiFunction(1, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(NoteListViewModel.class);
        // Kind 0 yields the owner's ViewModelStore and kind 1 yields empty creation extras. The
        // factory producer prefers the owner's default factory and falls back to this fragment's
        // own.
        ViewModelStoreFunction storeProducer = new ViewModelStoreFunction(owner, 0);
        ViewModelStoreFunction extrasProducer = new ViewModelStoreFunction(owner, 1);
        ViewModelFactoryFunction factoryProducer = new ViewModelFactoryFunction(this, 0, owner);
        viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // set the ui events collecting
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectUiEventsJob(this, null));
        NoteListViewModel vm = this.getViewModel();
        // File observation runs on the view model's scope and dispatcher rather than the view's
        // lifecycle scope.
        BuildersKt.launch(vm.scope, vm.dispatcher, CoroutineStart.DEFAULT, new ObserveFilesJob(vm, null));
    }


    @Override
    public final void onFilesSelected(ArrayList selectedFiles) {
        this.getViewModel().selectFiles(selectedFiles);
    }

    @Override
    public final String getFolderName() {
        return this.getViewModel().folderName;
    }

    @Override
    public final String getFolderPath() {
        return this.getViewModel().currentPath();
    }

    @Override
    public final int getTitleRes() {
        return R.string.title_files;
    }

    @Override
    public final int getEmptyMessageRes() {
        return R.string.title_save_file;
    }

    @Override
    public final void onItemClicked(FileItem item) {
        NullChecks.checkParameter(item, "item");
        NoteListViewModel viewModel = this.getViewModel();
        // OpenFileJob receives the file's absolute path, not the FileItem itself.
        String filePath = item.file.getAbsolutePath();
        NullChecks.checkExpression(filePath, "getAbsolutePath(...)");
        BuildersKt.launch(viewModel.scope, viewModel.dispatcher, CoroutineStart.DEFAULT,
                new OpenFileJob(viewModel, filePath, null));
    }

    @Override
    public final void onFilterText(String text) {
        NullChecks.checkParameter(text, "text");
        NoteListViewModel viewModel = this.getViewModel();
        FilterTextEvent event = new FilterTextEvent(text);
        // No filtering happens here; the text only travels to the view model as an event.
        viewModel.events.post(event);
    }

    @Override
    public final int getSelectButtonVisibility() {
        return View.VISIBLE;
    }

    @Override
    public final int getDeleteButtonVisibility() {
        return View.VISIBLE;
    }

    @Override
    public final int getAddButtonVisibility() {
        return View.GONE;
    }

    @Override
    public final void onRefresh() {
        // Opens a new-entry dialog with a name field and a content field. On Add,
        // DialogButtonListener receives readMe, a kind 1 DictionarySaveAction bound to this
        // fragment, together with both fields.
        Activity activity = requireActivity();
        DictionarySaveAction readMe = new DictionarySaveAction(1, FileBrowserFragment.this);
        View dialogLayout = activity.getLayoutInflater().inflate(R.layout.dialog_name_content, null);
        NullChecks.checkExpression(dialogLayout, "getViewInsF(...)");
        AppCompatEditText nameField = dialogLayout.findViewById(R.id.name_edit_text);
        NullChecks.checkExpression(nameField, "findViewById(...)");
        AppCompatEditText noteField = DialogSupport.contentField(dialogLayout, null);
        AlertBuilder builder = new AlertBuilder(activity);

        builder.setTitle(R.string.title_new_entry);
        builder.setPositiveButton(R.string.add, new DialogButtonListener(readMe, nameField, noteField, 0));
        AlertParams params = builder.params;
        // The inflated layout reaches the dialog through its params, and this must be set before
        // show is called.
        params.view = dialogLayout;
        builder.show();
    }

    @Override
    public final void onFileChosen(File file) {
        NullChecks.checkParameter(file, "file");
        NoteListViewModel viewModel = this.getViewModel();
        String filePath = file.getAbsolutePath();
        NullChecks.checkExpression(filePath, "getAbsolutePath(...)");
        // ImportFileJob, like OpenFileJob, gets the absolute path and runs on the view model's
        // scope.
        BuildersKt.launch(viewModel.scope, viewModel.dispatcher, CoroutineStart.DEFAULT,
                new ImportFileJob(viewModel, filePath, null));
    }

    @Override
    public final void onItemOpened(ContactKind item) {
        NoteListViewModel viewModel = this.getViewModel();
        // The type name for the kind, from BaseClient.getInsuranceTypeName, becomes the filter
        // text.
        String text = BaseClient.getInsuranceTypeName(item);
        FilterTextEvent event = new FilterTextEvent(text);
        viewModel.events.post(event);
    }

    @Override
    public final void onOptionChosen(int optionId, List list) {

    }

    @Override
    public final void onItemDismissed(ContactKind item) {
        // Builds a save dialog whose title is the save string plus the item's name(), with its
        // edit field prefilled with the type name. On Save, TextClickListener receives the
        // ActionHandler and that field.
        final String type = BaseClient.getInsuranceTypeName(item);
        BaseActivity activity = getHostActivity();
        String group = item.name();
        ActionHandler save =
                new ActionHandler(FileBrowserFragment.this, 1, item);

        String title = activity.getResources().getString(R.string.save) +
                " " + group;
        View theView = activity.getLayoutInflater().inflate(R.layout.dialog_text_field, null);
        NullChecks.checkExpression(theView, "inflateViewF(...)");

        AppCompatTextView diagLabel = (AppCompatTextView) theView.findViewById(R.id.text_view);
        NullChecks.checkExpression(diagLabel, "findViewById(...)");
        // INVISIBLE hides the label but keeps its space in the layout, unlike GONE.
        diagLabel.setVisibility(View.INVISIBLE);
        // The field with the password id is the editable text here, and it starts out holding
        // type.
        AppCompatEditText diagEdit = (AppCompatEditText) theView.findViewById(R.id.password);
        NullChecks.checkExpression(diagEdit, "findViewById(...)");
        diagEdit.setText(type);
        AlertBuilder dialogBuilder = new AlertBuilder(activity);
        AlertParams ctrl = dialogBuilder.params;
        // The title is a string built at run time, so it goes straight into params rather than
        // through a resource id.
        ctrl.title = title;
        TextClickListener listener = new TextClickListener(save, diagEdit, 0);

        dialogBuilder.setPositiveButton(R.string.save, listener);
        ctrl.view = theView;
        dialogBuilder.show();
    }


    @Override
    public final void onSaveRequested(String key, String value) {
        this.getViewModel().saveEntry(key, value);
    }

    /**
     * Each use of the view model in this fragment goes through this cast of the delegate's value.
     */
    public final NoteListViewModel getViewModel() {
        return (NoteListViewModel) this.viewModelDelegate.getValue();
    }

}
