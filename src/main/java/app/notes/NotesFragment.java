/*
 * Shows the notes folder in the shared file-list screen and forwards user actions to
 * NotesViewModel. The view model comes from a ViewModelLazy assembled in the constructor;
 * getViewModel resolves it on first use, and every handler below goes through it. The fixed
 * overrides set the title, the empty-list text, the footer and button visibility, and the
 * non-root, path-showing list mode. onFileChosen builds a rename dialog. Selection options run on
 * the view model's IO dispatcher, while item clicks and the view-model watcher run on its main
 * dispatcher.
 */
package app.notes;

import alert.DialogParams;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import alert.DialogBuilder;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwnerKt;

import app.activity.BaseActivity;
import app.filebrowser.ViewModelLazy;
import app.file.ui.NoteListViewModel;
import app.file.ui.PathCoroutine;
import app.filebrowser.MultiFunction;
import app.filebrowser.ViewModelFactoryFunction;
import app.filebrowser.ViewModelStoreFunction;
import app.files.FileItem;
import app.listeners.ActionHandler;

import com.valrelin.emic.R;

import dialogs.DialogSupport;
import dialogs.ShowNameCheckListener;
import dialogs.TextClickListener;

import app.dictionary.util.Setting;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * File list fragment for the notes folder.
 */
public final class NotesFragment extends BaseHiltFragment {

    /**
     * Nothing is created until getValue is first called through getViewModel. After that, every
     * caller gets the same instance.
     */
    public final ViewModelLazy viewModelDelegate;

    public NotesFragment() {
        MultiFunction ownerProducer = new MultiFunction(2, this);
        // One Lazy owner is shared by the store, extras and factory producers below, so all three
        // resolve the same owner.
        Lazy owner$delegate = LazyKt.lazy(new MultiFunction(3, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(NotesViewModel.class);
        ViewModelStoreFunction viewModelProducer = new ViewModelStoreFunction(owner$delegate, 2);
        ViewModelStoreFunction extrasProducer = new ViewModelStoreFunction(owner$delegate, 3);
        ViewModelFactoryFunction factoryProducer = new ViewModelFactoryFunction(this, 1, owner$delegate);
        this.viewModelDelegate = new ViewModelLazy(
                viewModelClass,
                viewModelProducer,
                factoryProducer,
                extrasProducer
        );
    }

    /**
     * Refresh requests are ignored by this screen.
     */
    @Override
    public final void onRefresh() {
    }

    @Override public final int getTitleRes() {
        return R.string.title_notes;
    }

    @Override public final String getFolderName() {
        // Returns the view model's fixed "notes" folder name.
        return getViewModel().notesDirectory;
    }

    @Override public final String getFolderPath() {
        NotesViewModel viewModel = getViewModel();
        return viewModel.getNotesFolderPath();
    }

    @Override public final int getEmptyMessageRes() {
        return R.string.title_select_notes;
    }

    @Override public final int getFooterVisibility() {
        return View.VISIBLE;
    }

    /**
     * The two flags agree: this list is always treated as a non-root folder.
     */
    @Override public final boolean isNotRootList() {
        return true;
    }

    @Override public final boolean isRootList() {
        return false;
    }

    @Override public final boolean shouldShowPath() {
        return true;
    }

    @Override public final int getSelectButtonVisibility() {
        return View.GONE;
    }

    @Override public final int getAddButtonVisibility() {
        return View.VISIBLE;
    }

    /**
     * The whole selection is passed straight to the view model for deletion.
     */
    @Override public final void onFilesSelected(ArrayList selectedFiles) {
        getViewModel().deleteFiles(selectedFiles);
    }

    @Override public final void onFileChosen(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        BaseActivity activity = getHostActivity();
        String fileNameWithoutExtension = FilesKt.getNameWithoutExtension(file);
        // The stored setting sets both the edit field and the checkbox's first state, so the two
        // start out consistent.
        boolean isShowNameInDialog2 = Setting.IS_SHOW_NAME_IN_DIALOG.getBoolean();
        ActionHandler positiveAction = new ActionHandler(this, 2, file);
        // When the checkbox is toggled, this writes the new state back to IS_SHOW_NAME_IN_DIALOG,
        // so the next dialog opens with it.
        ShowNameSettingLambda showNameSetting = new ShowNameSettingLambda(0);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_note_name, null);
        Intrinsics.checkNotNullExpressionValue(view, "inflateViewF(...)");
        AppCompatEditText editText = DialogSupport.nameField(view, fileNameWithoutExtension, isShowNameInDialog2);
        View checkBoxView = view.findViewById(R.id.cbShowName);
        Intrinsics.checkNotNullExpressionValue(checkBoxView, "findViewById(...)");
        AppCompatCheckBox cbShowName2 = (AppCompatCheckBox) checkBoxView;
        cbShowName2.setText(activity.getResources().getString(R.string.show_current_name));
        cbShowName2.setChecked(isShowNameInDialog2);
        // The listener gets the edit field and the base name as well as the setting writer, so a
        // toggle can act on the field.
        cbShowName2.setOnCheckedChangeListener(new ShowNameCheckListener(editText, fileNameWithoutExtension, showNameSetting, 1));
        DialogBuilder builder = new DialogBuilder(activity);
        DialogParams params = builder.params;
        params.iconId = R.drawable.ic_rename;
        builder.setTitle(R.string.title_rename_note);
        // The click listener gets the edit field together with positiveAction, so the rename works
        // from what the user typed.
        builder.setPositiveButton(R.string.rename, new TextClickListener(positiveAction, editText, 1));
        // The custom view goes into the builder params after the buttons are set and before the
        // dialog is shown.
        params.view = view;
        DialogSupport.show(builder);
    }

    @Override public final void onOptionChosen(int optionBase, List selectedFiles) {
        NotesViewModel viewModel = getViewModel();
        // The option and the selected files go to an OptionCoroutine on the IO dispatcher in the
        // view model's scope, so the work is not tied to this view.
        BuildersKt.launch(viewModel.viewModelScope, viewModel.ioDispatcher, CoroutineStart.DEFAULT,
                new OptionCoroutine(selectedFiles, optionBase, viewModel, null));
    }

    @Override public final void onItemClicked(FileItem fileItem) {
        Intrinsics.checkNotNullParameter(fileItem, "item");
        NoteListViewModel viewModel = getViewModel();
        // The view model receives the clicked item's absolute path, not the FileItem.
        String path = fileItem.file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
        PathCoroutine coroutine = new PathCoroutine(viewModel, path, null);
        // Runs on the main dispatcher in the view model's scope.
        BuildersKt.launch(viewModel.viewModelScope, viewModel.mainDispatcher, CoroutineStart.DEFAULT, coroutine);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This coroutine uses the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewCoroutine(this, null));
        NotesViewModel viewModel = getViewModel();
        // This one runs in viewModelScope, which outlives the view. Each onViewCreated launches
        // another.
        BuildersKt.launch(viewModel.viewModelScope, viewModel.mainDispatcher, CoroutineStart.DEFAULT,
                new ViewModelCoroutine(viewModel, null));
    }

    public final NotesViewModel getViewModel() {
        // The cast relies on the constructor having registered NotesViewModel as the delegate's
        // class.
        return (NotesViewModel) this.viewModelDelegate.getValue();
    }
}
