/*
 * Routes a single Function1 callback to one of several UI actions by kind: saving a spoken
 * stop-command phrase for the current language, forwarding a menu option or list click, typing a
 * punctuation symbol into a keypad, unlocking the stop command, or formatting a collection
 * element. The incoming value p and the stored target are cast to whatever the chosen kind needs,
 * so a handler built with the wrong target fails only when invoke runs. Kind 3 chains into another
 * CommandHandler held by an adapter, and the second constructor builds a kind 4 handler bound to a
 * keypad.
 */
package app.listeners;

import com.valrelin.emic.R;
import kotlin.jvm.internal.Intrinsics;

import app.adapters.ItemListAdapter;

import app.dictionary.keypad.ItemClickAction;
import app.dictionary.keypad.KeypadController;

import app.dictionary.util.DictionaryStore;

import app.dictionary.util.Setting;

import app.file.ui.BaseFileFragment;

import app.file.ui.DictionaryEntryDialogFunction;

import app.file.ui.FileListController;

import app.dictionary.item.PhraseItem;

import app.util.ToastUtils;

import com.valrelin.emic.EmicActivity;

import listing.DiffAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.AbstractCollection;
import kotlin.text.StringsKt;

/**
 * The kind chooses the branch in invoke. Kinds 6 and above fall to default, which returns a String
 * instead of the shared result.
 */
public final class CommandHandler implements Function1 {

    /**
     * Read only by invoke; set by the int constructor or fixed at 4 by the ItemClickAction
     * constructor.
     */
    public final int kind;
    public final Object target;

    public CommandHandler(int type, Object target) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                String string = (String) p;

                if (string != null && string.length() != 0) {
                    String lang = DictionaryStore.getLanguage();

                    // Prefixes are checked in the order es, fr, then Portuguese, with ignoreCase
                    // false, so "es-MX" saves the Spanish phrase while "ES" and any unmatched
                    // language fall through to the English setting.
                    if (StringsKt.startsWith(lang, "es", false)) {
                        Setting.STOP_COMMAND_TEXT_MIC_ES.saveString(string);
                    } else if (StringsKt.startsWith(lang, "fr", false)) {
                        Setting.STOP_COMMAND_TEXT_MIC_FR.saveString(string);
                    } else if (DictionaryStore.isPortuguese(lang)) {
                        Setting.STOP_COMMAND_TEXT_MIC_PT.saveString(string);
                    } else {
                        Setting.STOP_COMMAND_TEXT_MIC_EN.saveString(string);
                    }

                    break;
                } else {
                    // A null or empty phrase leaves every stored phrase unchanged and only shows a
                    // toast.
                    SettingsFragment fragment = (SettingsFragment) this.target;
                    ToastUtils.showToast(fragment.getHostActivity(), R.string.stop_command_empty);

                    break;
                }
            }
            case 1: {
                int type = (Integer) p;
                FileListController controller = (FileListController) this.target;
                BaseFileFragment fragment = controller.fragment;
                // With no selected item the fragment receives null as its second argument instead
                // of the item's nested value.
                DiffAdapter pos = controller.selectedItem;
                fragment.onOptionChosen(type, pos != null ? pos.c.f : null);
                break;
            }
            case 2: {
                Integer position = (Integer) p;

                ItemListAdapter dictionaryEntryDialogAdapter = (ItemListAdapter) this.target;
                // The adapter's listener is cast to DictionaryEntryDialogFunction, so this kind
                // needs an adapter built with that listener type; the item and its position are
                // both passed on.
                DictionaryEntryDialogFunction dictionaryEntryDialogFunction = (DictionaryEntryDialogFunction) dictionaryEntryDialogAdapter.listener;
                Object go_to = dictionaryEntryDialogAdapter.getItem(position);
                Intrinsics.checkNotNullExpressionValue(go_to, "getItem(...)");

                dictionaryEntryDialogFunction.invoke(go_to, position);
                break;
            }
            case 3: {
                int position = (Integer) p;

                ItemListAdapter dictionarySearchAdapter = (ItemListAdapter) this.target;
                // The adapter's listener must itself be a CommandHandler. The item is passed to
                // its invoke, so that handler's kind decides what happens.
                CommandHandler commandHandler = (CommandHandler) dictionarySearchAdapter.listener;
                Object go_to = dictionarySearchAdapter.getItem(position);
                Intrinsics.checkNotNullExpressionValue(go_to, "getItem(...)");

                commandHandler.invoke(go_to);
                break;
            }
            case 4: {
                PhraseItem punctuationModel = (PhraseItem) p;
                Intrinsics.checkNotNullParameter(punctuationModel, "punctuationItem");
                int resId = punctuationModel.nameRes;

                // Each punctuation name resource maps to the character it types, for example
                // punct_euro gives "€" and punct_inverted_question gives "¿"; an unknown resource
                // yields an empty string, which is still passed to insertText.
                String symbol = resId == R.string.punct_space ? " " :
                        resId == R.string.punct_period ? "." :
                                resId == R.string.punct_comma ? "," :
                                        resId == R.string.punct_semicolon ? ";" :
                                                resId == R.string.punct_colon ? ":" :
                                                        resId == R.string.punct_exclamation ? "!" :
                                                                resId == R.string.punct_question ? "?" :
                                                                        resId == R.string.punct_hyphen ? "-" :
                                                                                resId == R.string.punct_asterisk ? "*" :
                                                                                        resId == R.string.punct_at ? "@" :
                                                                                                resId == R.string.punct_hash ? "#" :
                                                                                                        resId == R.string.punct_euro ? "\u20ac" :
                                                                                                                resId == R.string.punct_dollar ? "$" :
                                                                                                                        resId == R.string.punct_percent ? "%" :
                                                                                                                                resId == R.string.punct_open_paren ? "(" :
                                                                                                                                        resId == R.string.punct_close_paren ? ")" :
                                                                                                                                                resId == R.string.punct_inverted_question ? "\u00bf" :
                                                                                                                                                        resId == R.string.punct_inverted_exclamation ? "\u00a1" : "";

                ((KeypadController) this.target).insertText(symbol);
                break;
            }
            case 5: {
                int order = (Integer) p;
                // -1 is a signal rather than a resource id: it enables the stop command, marks the
                // reward as granted, resets the entry count to 0 and swaps in the unlocked
                // message, while any other value is shown directly as a message resource.
                // SettingsFragment reads the reward flag to disable the rewards entry and enable
                // the stop-command switch.
                if (order == -1) {
                    Setting.IS_STOP_COMMAND_MIC.saveBoolean(Boolean.TRUE);
                    Setting.IS_VIDEO_REWARDED_STOP_COMMAND.saveBoolean(Boolean.TRUE);
                    Setting.ENTER_STOP_COMMAND_COUNT.saveInt(0);
                    order = R.string.stop_command_unlocked;
                }
                ToastUtils.showMessage((EmicActivity) this.target, order);
                break;
            }
            default:
                // Compares by identity, so only the target collection itself gets the fixed label;
                // equal but distinct objects go through String.valueOf, which gives "null" for a
                // null element.
                return p == (AbstractCollection) this.target ? "(this Collection)" : String.valueOf(p);
        }

        return Unit.INSTANCE;
    }

    /**
     * Builds a kind 4 handler whose target is the action's keypad, so invoke inserts punctuation
     * into that keypad.
     */
    public CommandHandler(ItemClickAction target, Object owner) {
        this.kind = 4;
        this.target = target.keypad;
    }

}
