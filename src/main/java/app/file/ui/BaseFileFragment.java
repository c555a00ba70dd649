/*
 * Hosts a file or note list in a dialog fragment and leaves the folder, title, visibility and
 * selection hooks to subclasses. onCreate must run before onViewCreated, because it builds the
 * FileListController; without the controller, view setup is skipped and renderState returns null.
 * onViewCreated packs the hook values into a ConfigurationListUi, gives the controller its views
 * and their listeners, and attaches a FileListAdapter to the RecyclerView. renderState then turns
 * each FileListState into text, list contents, toasts, a save dialog or a result passed to the
 * host activity. Attaching wraps the context and fetches the injection component once, under a
 * lock.
 */
package app.file.ui;

import com.valrelin.emic.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alert.AlertBuilder;
import app.activity.BaseActivity;
import app.dictionary.keypad.KeypadController;
import app.filebrowser.FileBrowserFragment;
import app.files.FileItem;
import app.files.FileListAdapter;
import app.fragment.callback.DialogHostFragment;
import app.listeners.FragmentComponentImpl;
import app.notes.NotesFragment;
import app.notes2.SuccessOpenInsNote;
import app.notes2.SuccessOpenNote;
import app.work2.ViewModelFactoryParts;
import checks.ComponentChecks;
import kotlin.collections.EmptyList;
import components.ComponentManager;
import dialogs.DialogButtonListener;
import dialogs.DialogSupport;
import kotlin.NoWhenBranchMatchedException;
import injection.FragmentComponents;
import injection.InjectedContextWrapper;
import keysets.KeySet;
import listing.DiffAdapter;
import listing.ItemAdapter;
import runtime.NullChecks;
import app.util.ToastUtils;
import unit.UnitValue;
import util.CommonUtils;
import viewmodels.FactoryEntryPoint;
import viewmodels.InjectingViewModelFactory;
import vmcomponent.ViewModelComponentBuilder;

import com.valrelin.emic.EmicActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseFileFragment extends DialogHostFragment implements ComponentManager {
    /**
     * Set only in onAttach(Context), and only when the host is an EmicActivity; renderState casts
     * it back to EmicActivity, which holds because of that check.
     */
    public FileListListener listener;
    /**
     * Created in onCreate and read by onViewCreated and renderState; both do nothing while it is
     * null.
     */
    public FileListController viewHolder;

    /**
     * Built once by ensureContext and returned by getContext from then on.
     */
    public InjectedContextWrapper injectedContext;
    /**
     * Lets getContext hand out the wrapper even when the base context is null.
     */
    public boolean hasAppContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a component that another
     * thread finished building under componentLock.
     */
    public volatile FragmentComponents componentManager;

    public final Object componentLock = new Object();
    /**
     * Makes inject run its body once, although both onAttach overloads call it.
     */
    public boolean injected = false;

    /**
     * Taken from the runtime class, so each subclass gets its own name.
     */
    public final String logTag = getClass().getSimpleName();

    /**
     * Passes false for attachToRoot because the fragment adds the returned view to the container
     * itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter(inflater, "inflater");
        return inflater.inflate(R.layout.file_list_dialog, container, false);
    }

    /**
     * Clones the default inflater around an InjectedContextWrapper, so views inflated by this
     * fragment see the injecting context rather than the plain host context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterByDefault = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterByDefault.cloneInContext(new InjectedContextWrapper(layoutInflaterByDefault, this));
    }

    /**
     * Only FileBrowserFragment instances, the case where isRootList is true, have their dialog
     * adjusted here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (isRootList()) {
            ToastUtils.adjustDialog(dialog);
        }
    }

    /**
     * Each view is looked up and, when the layout has it, stored on the controller and given its
     * listener; a view the layout lacks is skipped by the null checks.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        FileListController controller = viewHolder;
        if (controller != null) {
            BaseActivity activity2 = getHostActivity();
            Dialog dialog1 = dialog;
            String folderName = getFolderName();
            // A null folder name becomes the empty string, so config and the path line always get
            // a non-null string.
            String folderNameOrEmpty = folderName == null ? "" : folderName;
            String folderPath = getFolderPath();
            int titleRes = getTitleRes();
            int emptyMessageRes = getEmptyMessageRes();
            int addButtonVisibility = getAddButtonVisibility();
            int footerVisibility = getFooterVisibility();
            // These two flags go both into the config and into the adapter below.
            boolean isBrowser = BaseFileFragment.this instanceof FileBrowserFragment;
            boolean isNotes = BaseFileFragment.this instanceof NotesFragment;
            // True for every subclass except FileBrowserFragment, the same test shouldShowPath
            // uses.
            boolean showPath = isNotRootList();
            int deleteButtonVisibility = getDeleteButtonVisibility();
            int selectButtonVisibility = getSelectButtonVisibility();
            ConfigurationListUi config = new ConfigurationListUi(
                    activity2,
                    dialog1,
                    folderNameOrEmpty,
                    folderPath,
                    titleRes,
                    emptyMessageRes,
                    addButtonVisibility,
                    isBrowser,
                    isNotes,
                    showPath,
                    deleteButtonVisibility,
                    footerVisibility,
                    selectButtonVisibility
            );
            controller.activity = activity2;
            controller.dialog = dialog1;
            controller.config = config;
            View rootView = view.findViewById(R.id.list_root);
            NullChecks.checkExpression(rootView, "findViewById(...)");
            LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
            controller.config = config;
            // NotesActionClickListener is shared by all the buttons below and told apart only by
            // its integer code; click codes 0 to 13 are each used once in this method, as are
            // long-click codes 0 to 5 on NotesLongClickListener.
            View headerButton = (AppCompatImageButton) view.findViewById(R.id.btn_close);
            if (headerButton != null) {
                headerButton.setOnClickListener(new NotesActionClickListener(controller, 6));
            }
            AppCompatTextView titleView = (AppCompatTextView) view.findViewById(R.id.list_title);
            controller.titleText = titleView;
            if (titleView != null) {
                titleView.setText(titleRes);
            }
            // btn_sort is stored as selectButton and takes the add-button visibility, VISIBLE by
            // default; resetSelection later sets it from config.isSortVisible.
            AppCompatImageButton selectButton = (AppCompatImageButton) view.findViewById(R.id.btn_sort);
            controller.selectButton = selectButton;
            if (selectButton != null) {
                selectButton.setVisibility(addButtonVisibility);
            }
            View selectView = controller.selectButton;
            if (selectView != null) {
                selectView.setOnClickListener(new NotesActionClickListener(controller, 7));
            }
            AppCompatImageButton deleteButton = (AppCompatImageButton) view.findViewById(R.id.btn_select);
            controller.deleteButton = deleteButton;
            if (deleteButton != null) {
                deleteButton.setOnClickListener(new NotesActionClickListener(controller, 9));
            }
            AppCompatImageButton menuButton = (AppCompatImageButton) view.findViewById(R.id.btn_selection_menu);
            controller.menuButton = menuButton;
            if (menuButton != null) {
                menuButton.setOnClickListener(new NotesActionClickListener(controller, 10));
            }
            // Selection-only controls start hidden: the menu button here and the selection bar
            // next; resetSelection hides both again.
            View menuView = controller.menuButton;
            if (menuView != null) {
                menuView.setVisibility(View.GONE);
            }
            LinearLayoutCompat bottomBar = (LinearLayoutCompat) view.findViewById(R.id.selection_bar);
            controller.bottomBar = bottomBar;
            if (bottomBar != null) {
                bottomBar.setVisibility(View.GONE);
            }
            AppCompatCheckBox selectAllBox = (AppCompatCheckBox) view.findViewById(R.id.select_all);
            controller.selectAllCheckBox = selectAllBox;
            if (selectAllBox != null) {
                selectAllBox.setOnCheckedChangeListener(new SelectAllCheckListener(0, controller));
            }
            View selectionActionButton = (AppCompatImageButton) view.findViewById(R.id.btn_delete_selected);
            if (selectionActionButton != null) {
                selectionActionButton.setOnClickListener(new NotesActionClickListener(controller, 2));
            }
            View selectionSecondaryButton = (AppCompatImageButton) view.findViewById(R.id.btn_edit_selected);
            if (selectionSecondaryButton != null) {
                selectionSecondaryButton.setOnClickListener(new NotesActionClickListener(controller, 3));
            }
            AppCompatImageButton copyButton = (AppCompatImageButton) view.findViewById(R.id.btn_new_entry);
            controller.copyButton = copyButton;
            if (copyButton != null) {
                copyButton.setOnClickListener(new NotesActionClickListener(controller, 4));
            }
            // The new-entry button follows getDeleteButtonVisibility, GONE unless a subclass
            // overrides it; likewise the share-files button follows getFooterVisibility and
            // insert_bar follows getSelectButtonVisibility.
            View copyView = controller.copyButton;
            if (copyView != null) {
                copyView.setVisibility(deleteButtonVisibility);
            }
            AppCompatImageButton moveButton = (AppCompatImageButton) view.findViewById(R.id.btn_share_files);
            controller.moveButton = moveButton;
            if (moveButton != null) {
                moveButton.setOnClickListener(new NotesActionClickListener(controller, 5));
            }
            View moveView = controller.moveButton;
            if (moveView != null) {
                moveView.setVisibility(footerVisibility);
            }
            LinearLayoutCompat actionBar = (LinearLayoutCompat) view.findViewById(R.id.insert_bar);
            controller.actionBar = actionBar;
            if (actionBar != null) {
                actionBar.setVisibility(selectButtonVisibility);
            }
            // btn_paste gets no controller field, so only its own listeners refer to it after
            // this.
            View toolbarButton = (AppCompatImageButton) view.findViewById(R.id.btn_paste);
            if (toolbarButton != null) {
                toolbarButton.setOnClickListener(new NotesActionClickListener(controller, 0));
            }
            if (toolbarButton != null) {
                toolbarButton.setOnLongClickListener(new NotesLongClickListener(2, controller));
            }
            AppCompatImageButton infoButton = (AppCompatImageButton) view.findViewById(R.id.btn_date);
            controller.infoButton = infoButton;
            if (infoButton != null) {
                infoButton.setOnClickListener(new NotesActionClickListener(controller, 11));
            }
            View infoView = controller.infoButton;
            if (infoView != null) {
                infoView.setOnLongClickListener(new NotesLongClickListener(3, controller));
            }
            AppCompatImageButton previewButton = (AppCompatImageButton) view.findViewById(R.id.btn_time);
            controller.previewButton = previewButton;
            if (previewButton != null) {
                previewButton.setOnClickListener(new NotesActionClickListener(controller, 12));
            }
            View previewView = controller.previewButton;
            if (previewView != null) {
                previewView.setOnLongClickListener(new NotesLongClickListener(4, controller));
            }
            AppCompatImageButton openButton = (AppCompatImageButton) view.findViewById(R.id.btn_address);
            controller.openButton = openButton;
            if (openButton != null) {
                openButton.setOnClickListener(new NotesActionClickListener(controller, 13));
            }
            View openView = controller.openButton;
            if (openView != null) {
                openView.setOnLongClickListener(new NotesLongClickListener(5, controller));
            }
            AppCompatImageButton renameButton = (AppCompatImageButton) view.findViewById(R.id.btn_mail);
            controller.renameButton = renameButton;
            if (renameButton != null) {
                renameButton.setOnClickListener(new NotesActionClickListener(controller, 1));
            }
            View renameView = controller.renameButton;
            if (renameView != null) {
                renameView.setOnLongClickListener(new NotesLongClickListener(0, controller));
            }
            AppCompatImageButton shareButton = (AppCompatImageButton) view.findViewById(R.id.btn_phone);
            controller.shareButton = shareButton;
            if (shareButton != null) {
                shareButton.setOnClickListener(new NotesActionClickListener(controller, 8));
            }
            View shareView = controller.shareButton;
            if (shareView != null) {
                shareView.setOnLongClickListener(new NotesLongClickListener(1, controller));
            }
            // The path line is shown only for non-browser lists; it starts on the folder name, and
            // its click listener receives config, which carries both the name and the path.
            AppCompatTextView subtitleView = (AppCompatTextView) view.findViewById(R.id.path_text);
            controller.subtitleText = subtitleView;
            if (showPath) {
                if (subtitleView != null) {
                    subtitleView.setVisibility(View.VISIBLE);
                }
                TextView subtitle = controller.subtitleText;
                if (subtitle != null) {
                    subtitle.setText(folderNameOrEmpty);
                }
                View subtitleClickView = controller.subtitleText;
                if (subtitleClickView != null) {
                    subtitleClickView.setOnClickListener(new DialogClickListener(controller, 0, config));
                }
            } else if (subtitleView != null) {
                subtitleView.setVisibility(View.GONE);
            }
            // emptyText stays null if the layout lacks empty_text; renderState checks it before
            // each use.
            controller.emptyText = (AppCompatTextView) view.findViewById(R.id.empty_text);
            // The two function wrappers route row clicks and long clicks to the controller's
            // onClickFileItem and onLongClickFileItem by name; they differ only in that name and
            // in the final index, 0 or 1.
            FileListAdapter fileListAdapter = new FileListAdapter(
                new DictionaryEntryDialogFunction(2, controller, FileListController.class, "onClickFileItem", "onClickFileItem(Lcom/valrelin/emic/api/file/listui/base/adapter/FileItem;I)V", 0, 0),
                new DictionaryEntryDialogFunction(2, controller, FileListController.class, "onLongClickFileItem", "onLongClickFileItem(Lcom/valrelin/emic/api/file/listui/base/adapter/FileItem;I)V", 0, 1),
                isBrowser,
                isNotes
            );
            // The same adapter is kept in two fields; resetSelection, toggleItem and renderState
            // all go through adapter.
            controller.adapter = fileListAdapter;
            controller.selectedItem = fileListAdapter;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.file_list);
            NullChecks.checkExpression(recyclerView, "findViewById(...)");
            // Without a layout manager a RecyclerView lays out no rows; this one stacks them
            // vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            recyclerView.setAdapter(fileListAdapter);
        }
    }

    /**
     * Double-checked locking: the first check skips the lock once the component exists, and the
     * second stops two threads that both saw null from building two components.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object obj = this.componentLock;
            synchronized(obj) {
                if (componentManager == null) {
                    componentManager = new FragmentComponents(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Wraps the default factory in an InjectingViewModelFactory built from the activity
     * component's keys and component builder, so this fragment's view models can be injected.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factoryD = super.getDefaultViewModelProviderFactory();
        ViewModelFactoryParts factoryParts = ((FragmentComponentImpl) ComponentChecks.getEntryPoint(this, FactoryEntryPoint.class)).activityComponent.viewModelFactoryParts();
        // fails on a null delegate factory
        factoryD.getClass();
        ViewModelComponentBuilder componentBuilder = (ViewModelComponentBuilder) factoryParts.componentBuilder;
        KeySet keys = (KeySet) factoryParts.keys;
        return new InjectingViewModelFactory(keys, factoryD, componentBuilder);
    }

    /**
     * Creates the wrapper and reads the flag on the first call only; later calls keep both, even
     * if the base context has changed.
     */
    public final void ensureContext() {
        if (injectedContext == null) {
            Context baseContext = super.getContext();
            injectedContext = new InjectedContextWrapper(baseContext, this);
            hasAppContext = CommonUtils.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * The cast fails with ClassCastException if the component is not a BaseFileFragmentInjector,
     * and the first call to generatedComponent is what builds the component.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((BaseFileFragmentInjector) generatedComponent()).getClass();
        }
    }

    /**
     * Maps each state to UI. EMPTY and LOADING are compared by equality, the rest by type. An
     * unknown state throws NoWhenBranchMatchedException. The result is null without a controller and
     * VALUE otherwise.
     */
    public final UnitValue renderState(FileListState state) {
        NullChecks.checkParameter(state, "state");
        // With no controller (onCreate not yet run), nothing is drawn.
        FileListController c = viewHolder;
        if (c == null) {
            return null;
        }
        // EMPTY always shows the no_files text, whatever message the subclass gave through
        // getEmptyMessageRes.
        if (state.equals(StatusState.EMPTY)) {
            TextView emptyText = c.emptyText;
            if (emptyText != null) {
                emptyText.setText(R.string.no_files);
            }
            TextView emptyText2 = c.emptyText;
            if (emptyText2 != null) {
                emptyText2.setVisibility(View.VISIBLE);
            }
        } else if (state instanceof MessageState) {
            MessageState t = (MessageState) state;
            TextView emptyText3 = c.emptyText;
            if (emptyText3 != null) {
                emptyText3.setText(t.messageRes);
            }
            TextView emptyText4 = c.emptyText;
            if (emptyText4 != null) {
                emptyText4.setVisibility(View.VISIBLE);
            }
        } else if (state.equals(StatusState.LOADING)) {
            TextView emptyText5 = c.emptyText;
            if (emptyText5 != null) {
                emptyText5.setText(R.string.loading);
            }
            TextView emptyText6 = c.emptyText;
            if (emptyText6 != null) {
                emptyText6.setVisibility(View.VISIBLE);
            }
            // Loading also empties the list, so old rows don't stay visible under the loading
            // text; notifyChanged then rebinds every row.
            DiffAdapter listAdapter = c.adapter;
            if (listAdapter != null) {
                listAdapter.submitList(EmptyList.INSTANCE);
            }
            ItemAdapter listAdapter2 = c.adapter;
            if (listAdapter2 != null) {
                listAdapter2.observers.notifyChanged();
            }
        } else if (state instanceof ListState) {
            ListState listState = (ListState) state;
            TextView emptyText7 = c.emptyText;
            if (emptyText7 != null) {
                emptyText7.setVisibility(View.GONE);
            }
            // resetSelection runs first: it leaves selection mode and resubmits the old items
            // unchecked, and then the new items replace them.
            c.resetSelection();
            DiffAdapter listAdapter3 = c.adapter;
            if (listAdapter3 != null) {
                listAdapter3.submitList(listState.items);
            }
            ItemAdapter listAdapter4 = c.adapter;
            if (listAdapter4 != null) {
                listAdapter4.observers.notifyChanged();
            }
        } else if (state instanceof OpenNoteState) {
            OpenNoteState saveNote = (OpenNoteState) state;
            NullChecks.checkParameter(saveNote.name, "name");
            NullChecks.checkParameter(saveNote.content, "content");
            // The result goes to the activity's keyboard controller; the cast to EmicActivity
            // holds because onAttach sets listener only for that host. The dialog is dismissed
            // even when there is no listener or keyboard controller.
            FileListListener listener = c.owner.listener;
            if (listener != null) {
                SuccessOpenNote successInsNote = new SuccessOpenNote(saveNote.name, saveNote.content);
                KeypadController lshInstanceFrag = ((EmicActivity) listener).keyboardController;
                if (lshInstanceFrag != null) {
                    lshInstanceFrag.onResult(successInsNote);
                }
            }
            Dialog dialog = c.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (state instanceof InsertNoteState) {
            // Works like opening a note, but only the content is passed on, as a
            // SuccessOpenInsNote.
            InsertNoteState saveNoteInst = (InsertNoteState) state;
            NullChecks.checkParameter(saveNoteInst.content, "content");
            FileListListener listener2 = c.owner.listener;
            if (listener2 != null) {
                SuccessOpenInsNote successFragInstance = new SuccessOpenInsNote(saveNoteInst.content);
                KeypadController lshInstanceFrag2 = ((EmicActivity) listener2).keyboardController;
                if (lshInstanceFrag2 != null) {
                    lshInstanceFrag2.onResult(successFragInstance);
                }
            }
            Dialog dialog2 = c.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        } else if (state instanceof SaveNoteState) {
            SaveNoteState note = (SaveNoteState) state;
            Activity activity = c.activity;
            // Nothing is shown without an activity. The dialog fields start from the note: the
            // name only when it is non-null, and the content through DialogSupport.contentField;
            // Save hands both fields to the DictionarySaveAction.
            DictionarySaveAction callback = new DictionarySaveAction(0, c);
            if (activity != null) {
                // Inflated with a null root because the alert dialog, not a parent view, takes
                // this layout.
                View viewInflate = activity.getLayoutInflater().inflate(R.layout.dialog_name_content, null);
                NullChecks.checkExpression(viewInflate, "getViewInsF(...)");
                AppCompatEditText etName2 = (AppCompatEditText) viewInflate.findViewById(R.id.name_edit_text);
                NullChecks.checkExpression(etName2, "findViewById(...)");
                String str = note.name;
                if (str != null) {
                    etName2.setText(str);
                }
                AppCompatEditText etContent = DialogSupport.contentField(viewInflate, note.content);
                AlertBuilder createAlertDialog = new AlertBuilder(activity);
                createAlertDialog.setTitle(R.string.title_save_file);
                createAlertDialog.setPositiveButton(R.string.save, new DialogButtonListener(callback, etName2, etContent, 4));
                createAlertDialog.params.view = viewInflate;
                createAlertDialog.show();
            }
        } else if (state instanceof OperationResultState) {
            OperationResultState state3 = (OperationResultState) state;
            // success picks the deleted toast and failure picks could_not_delete; neither toast
            // shows without an activity.
            if (state3.success) {
                BaseActivity activity2 = c.activity;
                if (activity2 != null) {
                    ToastUtils.showToast(activity2, R.string.deleted);
                }
            } else {
                BaseActivity activity3 = c.activity;
                if (activity3 != null) {
                    ToastUtils.showToast(activity3, R.string.could_not_delete);
                }
            }
        } else if (state instanceof ToastState) {
            ToastState uiToast = (ToastState) state;
            BaseActivity activity4 = c.activity;
            if (activity4 != null) {
                ToastUtils.showToast(activity4, uiToast.messageRes);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return UnitValue.VALUE;
    }

    /**
     * checkState fails if a wrapper already exists whose activity differs from this one, as the
     * message says for a retained fragment attached again; after that, the wrapper is built and
     * injection runs, each at most once.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        InjectedContextWrapper contextWrapper = injectedContext;
        boolean z = contextWrapper == null || FragmentComponents.findActivity(contextWrapper) == context;
        ComponentChecks.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    /**
     * Wraps the context and injects before listener is set, so both happen even when the host is
     * not an EmicActivity; a failed cast is caught and leaves listener at its old value.
     */
    @Override
    public void onAttach(Context context) {
        NullChecks.checkParameter(context, "context");
        super.onAttach(context);
        ensureContext();
        inject();

        if (context instanceof EmicActivity) {
            try {
                listener = (FileListListener) context;
            } catch (Exception e) {
                String tag = logTag;
                NullChecks.checkExpression(tag, "myTag");
                String string = "Exception: "  + e;
                NullChecks.checkParameter(string, "message");
            }
        }
    }

    /**
     * Only non-browser lists drop the title bar here. The controller is built after that, before
     * any view exists, which onViewCreated relies on.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldShowPath()) {
            configureStyle();
        }
        viewHolder = new FileListController(BaseFileFragment.this);
    }

    /**
     * Returns null before attach unless hasAppContext is set; otherwise it always returns the
     * injecting wrapper, built on demand, and never the raw host context.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasAppContext) {
            return null;
        }
        ensureContext();
        return injectedContext;
    }

    /**
     * Default no-op hooks; subclasses override the ones their list uses.
     */
    public void onRefresh() {}
    public void onSaveRequested(String nameNote, String content) {}
    public void onItemDismissed(ContactKind item) {}
    public void onItemOpened(ContactKind item) {}

    /**
     * onFileChosen is reached through onEditFile, and onItemClicked through onItemClick.
     */
    public abstract void onFileChosen(File file);
    public abstract void onFilesSelected(ArrayList<FileItem> files);
    public abstract void onItemClicked(FileItem item);
    public abstract void onOptionChosen(int fileOption, List<FileItem> selected);
    public void onNoteRefreshPlaceholder() {}

    /**
     * Checks only that text is non-null; onPasteText leads here.
     */
    public void onFilterText(String text) {
        NullChecks.checkParameter(text, "text");
    }

    public abstract String getFolderName();

    public abstract String getFolderPath();

    /**
     * Default title resource, passed into ConfigurationListUi.
     */
    public int getTitleRes() {
        return R.string.title_list_files;
    }

    public int getEmptyMessageRes() {
        return R.string.title_select_files;
    }

    /**
     * The visibility getters return View constants, where 0 is VISIBLE and 8 is GONE, so by
     * default only the add button shows.
     */
    public int getAddButtonVisibility() {
        return 0;
    }

    public int getFooterVisibility() {
        return 8;
    }

    public int getDeleteButtonVisibility() {
        return 8;
    }

    public int getSelectButtonVisibility() {
        return 8;
    }

    /**
     * This and the next two methods test the same thing: the browser is the root list, and every
     * other subclass shows a path.
     */
    public boolean isRootList() {
        return BaseFileFragment.this instanceof FileBrowserFragment;
    }

    public boolean shouldShowPath() {
        return !(BaseFileFragment.this instanceof FileBrowserFragment);
    }

    public boolean isNotRootList() {
        return !(BaseFileFragment.this instanceof FileBrowserFragment);
    }

    /** The list dialog draws its own title. */
    public void configureStyle() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    /** The names the list's listeners call these hooks by. */
    public final void onItemClick(FileItem item) {
        onItemClicked(item);
    }

    /**
     * Each bridge below forwards to one overridable hook under the name its caller uses.
     */
    public final void onTextsEntered(String name, String content) {
        onSaveRequested(name, content);
    }

    public final void onPasteText(String text) {
        onFilterText(text);
    }

    /**
     * A plain click opens the item, and a long click dismisses it.
     */
    public final void onContactClick(ContactKind kind) {
        onItemOpened(kind);
    }

    public final void onContactLongClick(ContactKind kind) {
        onItemDismissed(kind);
    }

    public final void onEditFile(File file) {
        onFileChosen(file);
    }

    /**
     * Refreshes through onRefresh, which does nothing unless a subclass overrides it.
     */
    public final void onFabClick() {
        onRefresh();
    }
}
