/*
 * Handles the clicks of the dictionary screen, with the action code chosen at construction
 * selecting the behaviour. Code 0 replaces the stored dictionary with a built-in three-entry set
 * for the device language and reloads it. Code 1 opens an empty new-entry dialog, and code 2
 * dismisses the fragment's current dialog. Code 3 switches the screen to its form panel, and any
 * other code switches it back. Codes 3 and the default change the same fragment view fields in
 * opposite ways, and each field is null-checked because the fragment may not have found that view.
 */
package dictionary.ui;

import alert.AlertBuilder;
import app.dictionary.util.DictionaryStore;
import app.file.ui.DictionarySaveAction;
import app.text.StringSearch;
import dialogs.DialogSupport;
import form.FieldsDialogListener;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.valrelin.emic.R;

public final class DictionaryClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 3, including the 4 that the
     * fragment uses, falls to the default branch.
     */
    public final int action;
    public final DictionaryFragment fragment;

    public DictionaryClickListener(DictionaryFragment dictionaryFragment, int action) {
        this.action = action;
        this.fragment = dictionaryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                DictionaryViewModel viewModel = this.fragment.getViewModel();
                String language = DictionaryStore.getLanguage();
                // The checks run in order: "es", then "fr", then Portuguese, with the English-word
                // set as the fallback, so only the first match is saved. Each set maps a spoken
                // word to a period, a period plus a newline, or a comma.
                if (StringSearch.startsWith(language, "es")) {
                    DictionaryStore.saveDictionaryJson("[{\"key\":\"punto\",\"value\":\".\"},{\"key\":\"nuevo párrafo\",\"value\":\".\n\"}, {\"key\":\"coma\",\"value\":\",\"}]");
                } else {
                    if (StringSearch.startsWith(language, "fr")) {
                        DictionaryStore.saveDictionaryJson("[{\"key\":\"point\",\"value\":\".\"},{\"key\":\"nouveau paragraphe\",\"value\":\".\n\"}, {\"key\":\"virgule\",\"value\":\",\"}]");
                    } else {
                        if (DictionaryStore.isPortuguese(language)) {
                            DictionaryStore.saveDictionaryJson("[{\"key\":\"ponto\",\"value\":\".\"},{\"key\":\"novo parágrafo\",\"value\":\".\n\"}, {\"key\":\"vírgula\",\"value\":\",\"}]");
                        } else {
                            DictionaryStore.saveDictionaryJson("[{\"key\":\"dot\",\"value\":\".\"},{\"key\":\"new paragraph\",\"value\":\".\n\"}, {\"key\":\"comma\",\"value\":\",\"}]");
                        }
                    }
                }
                // The reload starts only after saveDictionaryJson has returned, so it follows the
                // write of the new set.
                viewModel.loadDictionary();
                return;
            }
            case 1: {
                Fragment hostFragment = this.fragment;
                Activity activity = hostFragment.requireActivity();
                // The dialog passes the typed key and value to this save action; both fields start
                // empty because no existing entry is being edited.
                DictionarySaveAction saveAction = new DictionarySaveAction(2, hostFragment);
                View inflate = activity.getLayoutInflater().inflate(R.layout.item_add_dictionary, (ViewGroup) null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflateViewF(...)");
                AppCompatEditText keyField = DialogSupport.keyField(inflate, null);
                AppCompatEditText valueField = DialogSupport.valueField(inflate, null);
                AlertBuilder builder = new AlertBuilder(activity);
                builder.params.iconId = R.drawable.ic_add;
                builder.setTitle(R.string.title_new_dictionary_entry);
                builder.setPositiveButton(R.string.add, new FieldsDialogListener(saveAction, keyField, valueField, 1));
                builder.params.view = inflate;
                builder.show();
                return;
            }
            case 2: {
                // dialog is inherited from the host fragment and is null when none has been set,
                // in which case nothing happens.
                Dialog dialog = this.fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 3: {
                DictionaryFragment dictionaryFragment = this.fragment;
                TextView titleText = dictionaryFragment.titleText;
                if (titleText != null) {
                    titleText.setText(R.string.dictionary_edit_title);
                }
                View formPanel = dictionaryFragment.formPanel;
                if (formPanel != null) {
                    formPanel.setVisibility(View.VISIBLE);
                }
                // The animation is loaded even when formPanel is null, and it is started only on a
                // non-null panel after that panel has been made visible.
                Animation loadAnimation = AnimationUtils.loadAnimation(dictionaryFragment.getContext(), R.anim.right_to_left);
                View animatedPanel = dictionaryFragment.formPanel;
                if (animatedPanel != null) {
                    animatedPanel.startAnimation(loadAnimation);
                }
                // After this branch the action and back buttons are hidden and only addButton is
                // shown; the default branch reverses this.
                View actionButton = dictionaryFragment.actionButton;
                if (actionButton != null) {
                    actionButton.setVisibility(View.GONE);
                }
                View backButton = dictionaryFragment.backButton;
                if (backButton != null) {
                    backButton.setVisibility(View.GONE);
                }
                View addButton = dictionaryFragment.addButton;
                if (addButton != null) {
                    addButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            // Reached for code 4 from the fragment's addButton and for any other code. It restores
            // the list title, hides the form, shows backButton and hides addButton.
            default: {
                DictionaryFragment dictionaryFragment = this.fragment;
                TextView titleText = dictionaryFragment.titleText;
                if (titleText != null) {
                    titleText.setText(R.string.dictionary_title);
                }
                View formPanel = dictionaryFragment.formPanel;
                if (formPanel != null) {
                    formPanel.setVisibility(View.GONE);
                }
                View backButton = dictionaryFragment.backButton;
                if (backButton != null) {
                    backButton.setVisibility(View.VISIBLE);
                }
                View addButton = dictionaryFragment.addButton;
                if (addButton != null) {
                    addButton.setVisibility(View.GONE);
                    return;
                }
                return;
            }
        }
    }
}
