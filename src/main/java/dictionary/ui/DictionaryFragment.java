/*
 * Hosts the dictionary list screen: it inflates the layout, binds its buttons to
 * DictionaryClickListener instances by action code, and fills a RecyclerView through
 * DictionaryAdapter. DictionaryClickListener toggles the view fields between the list state and
 * the form state, so they are assigned in onViewCreated before any click can arrive. The click
 * handlers and SaveEntryAction reach the view model through getViewModel to reload the list or
 * post messages.
 */
package dictionary.ui;

import com.valrelin.emic.R;
import adapter.DictionaryAdapter;
import app.filebrowser.ViewModelLazy;
import app.file.ui.DictionaryEntryDialogFunction;
import app.filebrowser.MultiFunction;
import app.filebrowser.ViewModelFactoryFunction;
import app.filebrowser.ViewModelStoreFunction;
import app.fragment.callback.DialogHostFragment;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.util.ToastUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DictionaryFragment extends DialogHostFragment {
    /**
     * Holds the DictionaryViewModel for this fragment; it is built once in the constructor and
     * read through getViewModel.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Each view field stays null until onViewCreated, and stays null if findViewById finds no
     * matching view, so every reader null-checks it.
     */
    public LinearLayoutCompat formPanel;
    public AppCompatImageButton actionButton;
    public AppCompatImageButton backButton;
    public AppCompatTextView titleText;
    public AppCompatImageButton addButton;
    public AppCompatTextView emptyText;
    public DictionaryAdapter adapter;

    public DictionaryFragment() {
        MultiFunction multiFunction = new MultiFunction(7, this);
        Lazy lazy = LazyKt.lazy(new MultiFunction(8, multiFunction));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DictionaryViewModel.class);
        ViewModelStoreFunction storeFunction = new ViewModelStoreFunction(lazy, 4);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeFunction, new ViewModelFactoryFunction(this, 4, lazy), new ViewModelStoreFunction(lazy, 5));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_dictionary, viewGroup, false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closes the fragment's current dialog whenever the fragment pauses.
        ToastUtils.dismissSafely(this.dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppCompatImageButton closeButton = (AppCompatImageButton) view.findViewById(R.id.btn_close);
        if (closeButton != null) {
            // These codes match DictionaryClickListener.onClick: 2 closes the dialog, 3 opens the
            // form, 4 falls to the default branch that closes it, 0 resets and 1 adds.
            closeButton.setOnClickListener(new DictionaryClickListener(this, 2));
        }
        AppCompatTextView titleView = (AppCompatTextView) view.findViewById(R.id.list_title);
        this.titleText = titleView;
        if (titleView != null) {
            titleView.setText(R.string.dictionary_title);
        }
        AppCompatImageButton actionView = (AppCompatImageButton) view.findViewById(R.id.btn_sort);
        this.actionButton = actionView;
        if (actionView != null) {
            // The starting state matches the list state that the default click branch restores:
            // the list title is shown, and the action button, add button and form are hidden.
            actionView.setVisibility(View.GONE);
        }
        AppCompatImageButton backView = (AppCompatImageButton) view.findViewById(R.id.btn_select);
        this.backButton = backView;
        if (backView != null) {
            backView.setOnClickListener(new DictionaryClickListener(this, 3));
        }
        AppCompatImageButton addView = (AppCompatImageButton) view.findViewById(R.id.btn_selection_menu);
        this.addButton = addView;
        if (addView != null) {
            addView.setOnClickListener(new DictionaryClickListener(this, 4));
        }
        AppCompatImageButton currentAddButton = this.addButton;
        if (currentAddButton != null) {
            currentAddButton.setVisibility(View.GONE);
        }
        LinearLayoutCompat formView = (LinearLayoutCompat) view.findViewById(R.id.dictionary_panel);
        this.formPanel = formView;
        if (formView != null) {
            formView.setVisibility(View.GONE);
        }
        AppCompatTextView resetButton = (AppCompatTextView) view.findViewById(R.id.btn_dictionary_reset);
        if (resetButton != null) {
            resetButton.setOnClickListener(new DictionaryClickListener(this, 0));
        }
        AppCompatTextView newEntryButton = (AppCompatTextView) view.findViewById(R.id.btn_dictionary_new_entry);
        if (newEntryButton != null) {
            newEntryButton.setOnClickListener(new DictionaryClickListener(this, 1));
        }
        this.emptyText = (AppCompatTextView) view.findViewById(R.id.empty_text);
        // The adapter receives a callback object bound to this fragment, and it is created before
        // setAdapter below so that call gets a non-null adapter.
        this.adapter = new DictionaryAdapter(new DictionaryEntryDialogFunction(2, this, DictionaryFragment.class, "onClickFileItem", "onClickFileItem(Lcom/valrelin/emic/ui/dictionary/model/DictionaryModel;I)V", 0, 2));
        View recyclerContainer = view.findViewById(R.id.file_list);
        // Unlike the other views, the list is required: if findViewById returns null here, this
        // check throws.
        Intrinsics.checkNotNullExpressionValue(recyclerContainer, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) recyclerContainer;
        Context context = getContext();
        if (context != null) {
            context.getApplicationContext();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        // The first load is requested only after the RecyclerView has its layout manager and
        // adapter.
        getViewModel().loadDictionary();
        // KeypadListener runs in the view lifecycle scope, so it is cancelled when the fragment's
        // view is destroyed and launched again on the next onViewCreated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeypadListener(this, null));
    }

    /**
     * The click handlers and SaveEntryAction use this to reach the view model that owns uiState
     * and loadDictionary.
     */
    public final DictionaryViewModel getViewModel() {
        return (DictionaryViewModel) this.viewModelLazy.getValue();
    }
}
