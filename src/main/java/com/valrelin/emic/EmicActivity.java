/*
 * Runs the dictation screen. onCreate fills the shared preference store and picks a storage
 * directory. It then binds a keypad controller to the views it finds, fills a punctuation bar, and
 * sets up a sound controller, a speech-backed mic controller and a note controller, then starts ad
 * SDK initialization. The controllers keep references back to this activity, and onDestroy clears
 * them before releasing the ad holders. The lifecycle overrides reach their super methods through
 * small helpers, so the banner ad is paused and resumed with the activity and stream volumes are
 * swapped when muting is on. A coroutine scope built in the constructor feeds the note controller
 * and is cancelled on destroy.
 */
package com.valrelin.emic;

import app.activity.HostActivity;

import ads.AdLifecycle;
import ads.BannerAd;

import adsclient.AdsConfig;
import adsclient.AdsContextProbe;
import adsclient.AdsInitializer;
import adsclient.InitRunnable;

import adsutil.AdsExecutors;
import adsutil.AdsLog;

import alert.AlertBuilder;


import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseActivity;
import app.activity.DialogClickListener;
import app.activity.ResultCallback;
import app.adapter.ItemAdapter;
import app.ads.AdCallbackWrapper;
import app.ads.BannerHolder;
import app.ads.RewardedHolder;
import app.adsinit.AdsReadyCallback;
import app.audio.SoundController;
import app.audio.VolumeMuter;
import app.base.ActivityCallbacks;
import app.base.ClickAction;
import app.base.LongClickAction;
import app.callbacks.DialogsController;
import app.callbacks.NotesCallbacks;
import app.component.ComponentProvider;
import app.di.WiringEntryPoint;
import viewmodels.InjectingViewModelFactory;
import vmcomponent.ViewModelComponentBuilder;
import app.di.holder.ComponentHolder;
import app.di.holder.RetainedComponentModel;
import keysets.KeySet;
import app.dialog.DismissListener;
import app.dictionary.history.HistoryStack;
import app.dictionary.input.InputEditor;
import app.dictionary.item.PhraseItem;
import app.dictionary.keypad.ButtonClickListener;
import app.dictionary.keypad.ButtonLongClickListener;
import app.dictionary.keypad.ItemClickAction;
import app.dictionary.keypad.KeypadAction;
import app.dictionary.keypad.KeypadController;
import app.dictionary.util.DictionaryStore;
import app.dictionary.util.Setting;
import app.dictionary.watcher.HistoryWatcher;
import app.fragment.callback.ResultContract;
import json.JsonConverter;
import app.listeners.CommandHandler;
import app.listeners.ContextAvailableListener;
import app.activity.PreferenceListener;
import app.listeners.WiringProvider;
import app.notes2.LastNoteOpener;
import app.notes2.NoteController;
import app.notification.NotificationChannelFactory;
import app.savedstate.SavedStateHolder;
import consent.form.ConsentManager;
import app.speech.NotificationInfo;
import app.speech.SpeechController;
import app.util.ToastUtils;
import app.work2.MicController;
import app.work2.Wiring;
import app.dictionary.watcher.HistoryAction;

import com.google.android.gms.internal.ads.C8;
import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.eb;
import com.valrelin.emic.ui.dictionary.model.DictionaryModel;

import compat.PlatformCompat;

import kotlin.coroutines.CoroutineContext;

import helpers.Helpers;

import java.io.File;
import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.MainCoroutineDispatcher;

import notifications.ChannelCreator;
import notifications.NotificationManagerWrapper;


import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import storage.StorageUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;

/**
 * Also acts as the component provider: generatedComponent and getComponent hand out a single
 * ComponentHolder for each activity instance, built on first use.
 */
public final class EmicActivity extends BaseActivity implements ActivityCallbacks, DialogsController,
        NotesCallbacks, ComponentProvider {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Consent manager whose callback and context are cleared in releaseResources, and which is
     * then set to null.
     */
    public ConsentManager searchPresenter;
    /**
     * Banner holder: its ad view is paused in pauseRecognition, resumed in resumeRecognition and
     * destroyed in releaseResources.
     */
    public BannerHolder bannerHolder;
    public RewardedHolder rewardedHolder;
    /**
     * SavedStateHolder taken from the retained component model in initComponent; clearSession
     * drops its extras.
     */
    public SavedStateHolder settingsComponent;
    /**
     * Volatile so the double-checked creation in getComponent publishes a fully built holder to
     * other threads.
     */
    public volatile ComponentHolder componentHolder;
    public NoteController notesPresenter;
    public MicController micController;
    public KeypadController keyboardController;
    /**
     * When true, onPause saves the editor text through the note controller, or shows a no-text
     * toast if the field is empty.
     */
    public boolean restoreTextOnPause;
    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. The second ResultCallback argument (0 here, 1 below)
     * selects which handler runs.
     */
    public final ActivityResultLauncher requestPermissionLauncher = registerForActivityResult(new ResultContract(2),
            new ResultCallback(this, 0));
    public final ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ResultContract(2),
            new ResultCallback(this, 1));
    /**
     * Monitor for the lazy creation of componentHolder in getComponent.
     */
    public final Object lock = new Object();
    public boolean isInjected = false;
    /**
     * Coroutine scope and dispatchers set once in the constructor and handed to the note
     * controller in onCreate.
     */
    public final CoroutineScope coroutineScope;
    public final CoroutineDispatcher ioDispatcher;
    public final MainCoroutineDispatcher mainDispatcher;
    /**
     * Registered on the shared preferences in onCreate; onDestroy unregisters it and sets it to
     * null.
     */
    public PreferenceListener preferenceListener;

    public EmicActivity() {
        // Added in the constructor, before any context exists, so the listener fires when the
        // activity's context becomes available during creation.
        addOnContextAvailableListener(new ContextAvailableListener(this, 0));
        // Scope on the main dispatcher with its own supervising job
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        MainCoroutineDispatcher main = Dispatchers.getMain();
        CoroutineContext context = Helpers.combine(job, main);
        // Because the job is a SupervisorJob, a failing child coroutine does not cancel its
        // siblings or the scope. Only onDestroy cancels it.
        coroutineScope = CoroutineScopeKt.CoroutineScope(context);
        ioDispatcher = Dispatchers.getIO();
        mainDispatcher = main;
        preferenceListener = new PreferenceListener(this);
    }

    /**
     * Opens the system app-details screen for this package. The data URI has the form
     * package:<name>, which is what that settings action expects.
     */
    public final void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Calls super.onCreate first, which onCreate depends on. Only when the Application implements
     * ComponentProvider does it fetch the RetainedComponentModel through the holder's owner and
     * keep its SavedStateHolder. Extras are filled only when they are null, so a retained holder
     * keeps the extras it first received.
     */
    public final void initComponent(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentProvider) {
            ComponentHolder retained = (ComponentHolder) getComponent().delegate;
            SavedStateHolder holder = ((RetainedComponentModel) ComponentHolder
                    .createProvider(retained.owner, (HostActivity) retained.delegate)
                    .get(RetainedComponentModel.class)).savedStateHolder;
            settingsComponent = holder;
            if (holder.extras == null) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Last step of onDestroy. releaseResources ends in super.onDestroy, and after that the
     * retained holder's creation extras are dropped.
     */
    public final void clearSession() {
        releaseResources();
        SavedStateHolder holder = settingsComponent;
        if (holder != null) {
            holder.extras = null;
        }
    }

    /**
     * Detaches the consent manager and rewarded holder from this activity, destroys the banner
     * view and forgets it, and then calls super.onDestroy. Each holder is checked for null, so any
     * holder that was never created is skipped.
     */
    public final void releaseResources() {
        ConsentManager search = searchPresenter;
        if (search != null) {
            search.callback = null;
            search.context = null;
        }
        searchPresenter = null;
        RewardedHolder rewarded = rewardedHolder;
        if (rewarded != null) {
            rewarded.activity = null;
            rewarded.listener = null;
        }
        BannerHolder banner = bannerHolder;
        if (banner != null) {
            AdLifecycle adView = (BannerAd) banner.adView;
            if (adView != null) {
                adView.destroy();
            }
            banner.adView = null;
            banner.activity = null;
        }
        super.onDestroy();
    }

    /**
     * Pauses the banner before super.onPause. resumeRecognition uses the reverse order and resumes
     * the banner after super.onResume.
     */
    public final void pauseRecognition() {
        BannerHolder banner = bannerHolder;
        if (banner != null) {
            AdLifecycle adView = (BannerAd) banner.adView;
            if (adView != null) {
                adView.pause();
            }
        }
        super.onPause();
    }

    public final void resumeRecognition() {
        super.onResume();
        BannerHolder banner = bannerHolder;
        if (banner != null) {
            AdLifecycle adView = (BannerAd) banner.adView;
            if (adView != null) {
                adView.resume();
            }
        }
    }

    /**
     * Microphone permission dialog. OK and Settings use DialogClickListener codes 0 and 1 and
     * Cancel uses DismissListener code 3. Each code selects the action inside those listener
     * classes.
     */
    public final void showFinalDialog() {
        AlertBuilder builder = new AlertBuilder(this);
        builder.params.iconId = R.drawable.ic_mic_dialog;
        builder.setTitle(R.string.mic_permission_title);
        builder.setMessage(R.string.mic_permission_message);
        builder.setPositiveButton(R.string.ok, new DialogClickListener(this, 0));
        builder.setNegativeButton(R.string.cancel, new DismissListener(3));
        builder.setNeutralButton(R.string.settings, new DialogClickListener(this, 1));
        builder.create().show();
    }

    /**
     * Dialog for a refused microphone permission. It follows the same pattern as showFinalDialog
     * but uses listener codes 2 and 3 and dismiss code 4.
     */
    public final void showClearDialog() {
        AlertBuilder builder = new AlertBuilder(this);
        builder.params.iconId = R.drawable.ic_mic_dialog;
        builder.setTitle(R.string.mic_permission_refused_title);
        builder.setMessage(R.string.mic_permission_refused_message);
        builder.setPositiveButton(R.string.ok, new DialogClickListener(this, 2));
        builder.setNegativeButton(R.string.cancel, new DismissListener(4));
        builder.setNeutralButton(R.string.settings, new DialogClickListener(this, 3));
        builder.create().show();
    }

    /**
     * Delegates to the holder returned by getComponent, which creates it on first call.
     */
    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    /**
     * ViewModels requested through the default factory are built by InjectingViewModelFactory. It
     * receives the key set (wiring.first), the component builder (wiring.second) and the
     * framework's own default factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        Wiring wiring = ((WiringProvider) (WiringEntryPoint) Helpers.getEntryPoint(this, WiringEntryPoint.class))
                .getWiring();
        ViewModelComponentBuilder builder = (ViewModelComponentBuilder) wiring.second;
        KeySet keys = (KeySet) wiring.first;
        return new InjectingViewModelFactory(keys, defaultFactory, builder);
    }

    /**
     * Order matters here. initComponent runs super.onCreate, and the layout must be set before any
     * findViewById call; otherwise every lookup returns null and the null checks below skip all
     * the view wiring.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        initComponent(bundle);
        setContentView(R.layout.activity_emic);
        logDebug("onCreate EmicActivity-------");
        Context applicationContext = getApplicationContext();
        PreferenceListener listener = this.preferenceListener;
        // Uses the name the framework gives the default shared preferences: the package name plus
        // _preferences, opened with mode 0 (MODE_PRIVATE).
        String prefsName = applicationContext.getPackageName() + "_preferences";
        // Value written back to ENTER_STOP_COMMAND_COUNT at the end of the stop-command block. It
        // stays 0 once the limit is reached.
        int stopCount = 0;
        // DictionaryStore keeps the preferences, listener and resources in static fields, so they
        // outlive this call; onDestroy sets all three back to null.
        DictionaryStore.preferences = applicationContext.getSharedPreferences(prefsName, 0);
        DictionaryStore.listener = listener;
        DictionaryStore.resources = applicationContext.getResources();
        SharedPreferences preferences = DictionaryStore.preferences;
        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener(listener);
        }
        Context storageContext = getApplicationContext();
        boolean isExternStorage = Setting.IS_STORAGE_EXTERN_PREF.getBoolean();
        // Starts with the primary external files directory; the external-storage setting may
        // replace it just below.
        Helpers.storageDir = storageContext.getExternalFilesDir(null);
        if (isExternStorage) {
            // Second external directory, usually the removable card
            File[] externalFilesDirs = storageContext.getExternalFilesDirs(null);
            File file;
            // The second directory is used only when exactly two entries exist and the second one
            // passes StorageUtils.isUsable. With one entry, with three, or with an unusable second
            // entry, file becomes null and storageDir keeps the primary directory.
            if (externalFilesDirs.length == 0 || 2 != externalFilesDirs.length
                    || !StorageUtils.isUsable(file = externalFilesDirs[1])) {
                file = null;
            }
            if (file != null) {
                Helpers.storageDir = file;
            }
        }
        // The keypad controller owns the views found below and the input editor. Each view is
        // stored on it before listeners are attached, and each long-click listener is attached to
        // the stored field.
        KeypadController keypad = new KeypadController(this);
        keyboardController = keypad;
        keypad.activity = this;
        AppCompatTextView titleView = (AppCompatTextView) findViewById(R.id.note_title);
        keypad.titleView = titleView;
        // Click and long-click listeners use separate code numberings: the title gets click code
        // 13 and long-click code 12, and each code selects an action inside those listener
        // classes.
        if (titleView != null) {
            titleView.setOnClickListener(new ButtonClickListener(keypad, 13));
        }
        View title = keypad.titleView;
        if (title != null) {
            title.setOnLongClickListener(new ButtonLongClickListener(keypad, 12));
        }
        keypad.textColor = getColor(R.color.keypad_icon_color);
        getColor(R.color.keypad_text_color);
        View firstButton = (AppCompatImageButton) findViewById(R.id.btn_notes);
        if (firstButton != null) {
            firstButton.setOnClickListener(new ButtonClickListener(keypad, 14));
        }
        AppCompatImageButton toggleButton = (AppCompatImageButton) findViewById(R.id.btn_keypad_toggle);
        keypad.toggleButton = toggleButton;
        if (toggleButton != null) {
            toggleButton.setOnClickListener(new ButtonClickListener(keypad, 15));
        }
        View secondButton = (AppCompatImageButton) findViewById(R.id.btn_insert_file);
        if (secondButton != null) {
            secondButton.setOnClickListener(new ButtonClickListener(keypad, 16));
        }
        AppCompatImageButton optionsButton = (AppCompatImageButton) findViewById(R.id.btn_note_menu);
        keypad.optionsButton = optionsButton;
        if (optionsButton != null) {
            optionsButton.setOnClickListener(new ButtonClickListener(keypad, 17));
        }
        // The input editor needs its activity and edit text set before init() runs, so the
        // assignments come first.
        InputEditor inputEditor = new InputEditor();
        keypad.inputEditor = inputEditor;
        KeypadAction editAction = new KeypadAction(keypad, 0);
        inputEditor.activity = this;
        AppCompatEditText editText = (AppCompatEditText) findViewById(R.id.edit_text);
        inputEditor.editText = editText;
        if (editText != null) {
            // Stops the system soft keyboard from opening when the field gains focus.
            editText.setShowSoftInputOnFocus(false);
        }
        inputEditor.init();
        AppCompatEditText editTextView = (AppCompatEditText) inputEditor.editText;
        // The history watcher observes the edit text and reports through a HistoryAction built
        // with code 9 and keypad action 0.
        HistoryAction editWiring = new HistoryAction(inputEditor, 9, editAction);
        HistoryWatcher historyWatcher = new HistoryWatcher(editTextView, editWiring);
        inputEditor.historyWatcher = historyWatcher;
        // Integer.parseInt throws NumberFormatException if the stored setting is not an integer.
        // The stack is trimmed only for non-negative limits: "20" sets maxSize 20 and trims, while
        // "-1" is stored without trimming.
        int maxHistories = Integer.parseInt(Setting.MAX_HISTORIES_TO_REMEMBER.getString());
        HistoryStack history = (HistoryStack) historyWatcher.history;
        if (history != null) {
            history.maxSize = maxHistories;
            if (maxHistories >= 0) {
                history.trim();
            }
        }
        View thirdButton = (AppCompatImageButton) findViewById(R.id.btn_dictionary);
        if (thirdButton != null) {
            thirdButton.setOnClickListener(new ButtonClickListener(keypad, 19));
        }
        AppCompatButton insertButton = (AppCompatButton) findViewById(R.id.btn_insert);
        keypad.insertButton = insertButton;
        if (insertButton != null) {
            insertButton.setOnClickListener(new ButtonClickListener(keypad, 18));
        }
        // The insert button and the language spinner start hidden, and isSpinnerVisible is set to
        // false to match.
        View insertView = keypad.insertButton;
        if (insertView != null) {
            insertView.setVisibility(View.GONE);
        }
        AppCompatSpinner spinner = (AppCompatSpinner) findViewById(R.id.language_spinner);
        keypad.languageSpinner = spinner;
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
        }
        keypad.isSpinnerVisible = false;
        keypad.keypadLayout = (LinearLayoutCompat) findViewById(R.id.keypad_panel);
        // Wiring is used here as a pair: first holds the punctuation RecyclerView and second its
        // ItemAdapter. The CommandHandler given to the adapter sees the same pair plus item action
        // 0.
        Wiring itemsWiring = new Wiring(this);
        ItemClickAction itemAction = new ItemClickAction(keypad, 0);
        itemsWiring.first = (RecyclerView) findViewById(R.id.punctuation_bar);
        CommandHandler handler = new CommandHandler(itemAction, itemsWiring);
        itemsWiring.second = new ItemAdapter(handler);
        RecyclerView recyclerView = (RecyclerView) itemsWiring.first;
        if (recyclerView != null) {
            // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means not reversed, so the
            // punctuation bar scrolls sideways in list order.
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), 0, false));
        }
        RecyclerView adapterView = (RecyclerView) itemsWiring.first;
        if (adapterView != null) {
            adapterView.setAdapter((ItemAdapter) itemsWiring.second);
        }
        ItemAdapter adapter = (ItemAdapter) itemsWiring.second;
        if (adapter != null) {
            // Eighteen punctuation entries in display order, each a PhraseItem holding a string
            // resource id; they are submitted in a single call.
            ArrayList<PhraseItem> list = new ArrayList<>();
            list.add(new PhraseItem(R.string.punct_space));
            list.add(new PhraseItem(R.string.punct_period));
            list.add(new PhraseItem(R.string.punct_comma));
            list.add(new PhraseItem(R.string.punct_semicolon));
            list.add(new PhraseItem(R.string.punct_colon));
            list.add(new PhraseItem(R.string.punct_exclamation));
            list.add(new PhraseItem(R.string.punct_question));
            list.add(new PhraseItem(R.string.punct_hyphen));
            list.add(new PhraseItem(R.string.punct_asterisk));
            list.add(new PhraseItem(R.string.punct_at));
            list.add(new PhraseItem(R.string.punct_hash));
            list.add(new PhraseItem(R.string.punct_euro));
            list.add(new PhraseItem(R.string.punct_dollar));
            list.add(new PhraseItem(R.string.punct_percent));
            list.add(new PhraseItem(R.string.punct_open_paren));
            list.add(new PhraseItem(R.string.punct_close_paren));
            list.add(new PhraseItem(R.string.punct_inverted_question));
            list.add(new PhraseItem(R.string.punct_inverted_exclamation));
            adapter.submitList(list);
        }
        // Keypad keys follow the same pattern. Action codes do not follow view order: for example
        // btnP2LowerCase gets 0 for both listeners, while btnP2Calendar gets 11 for both.
        AppCompatImageButton keyButton1 = (AppCompatImageButton) findViewById(R.id.key_spare_3);
        keypad.keyButton1 = keyButton1;
        if (keyButton1 != null) {
            keyButton1.setOnClickListener(new ButtonClickListener(keypad, 1));
        }
        View keyView1 = keypad.keyButton1;
        if (keyView1 != null) {
            keyView1.setOnLongClickListener(new ButtonLongClickListener(keypad, 6));
        }
        AppCompatImageButton keyButton2 = (AppCompatImageButton) findViewById(R.id.btnP2CopyAll);
        keypad.keyButton2 = keyButton2;
        if (keyButton2 != null) {
            keyButton2.setOnClickListener(new ButtonClickListener(keypad, 8));
        }
        View keyView2 = keypad.keyButton2;
        if (keyView2 != null) {
            keyView2.setOnLongClickListener(new ButtonLongClickListener(keypad, 9));
        }
        AppCompatImageButton keyButton3 = (AppCompatImageButton) findViewById(R.id.btnP2Email);
        keypad.keyButton3 = keyButton3;
        if (keyButton3 != null) {
            keyButton3.setOnClickListener(new ButtonClickListener(keypad, 9));
        }
        View keyView3 = keypad.keyButton3;
        if (keyView3 != null) {
            keyView3.setOnLongClickListener(new ButtonLongClickListener(keypad, 10));
        }
        AppCompatImageButton keyButton4 = (AppCompatImageButton) findViewById(R.id.btnP2Calendar);
        keypad.keyButton4 = keyButton4;
        if (keyButton4 != null) {
            keyButton4.setOnClickListener(new ButtonClickListener(keypad, 11));
        }
        View keyView4 = keypad.keyButton4;
        if (keyView4 != null) {
            keyView4.setOnLongClickListener(new ButtonLongClickListener(keypad, 11));
        }
        AppCompatImageButton keyButton5 = (AppCompatImageButton) findViewById(R.id.key_spare_5);
        keypad.keyButton5 = keyButton5;
        if (keyButton5 != null) {
            keyButton5.setOnClickListener(new ButtonClickListener(keypad, 12));
        }
        View keyView5 = keypad.keyButton5;
        if (keyView5 != null) {
            keyView5.setOnLongClickListener(new ButtonLongClickListener(keypad, 4));
        }
        AppCompatImageButton keyButton6 = (AppCompatImageButton) findViewById(R.id.btnP2New);
        keypad.keyButton6 = keyButton6;
        if (keyButton6 != null) {
            keyButton6.setOnClickListener(new ButtonClickListener(keypad, 10));
        }
        View keyView6 = keypad.keyButton6;
        if (keyView6 != null) {
            keyView6.setOnLongClickListener(new ButtonLongClickListener(keypad, 13));
        }
        AppCompatImageButton keyButton7 = (AppCompatImageButton) findViewById(R.id.key_spare_6);
        keypad.keyButton7 = keyButton7;
        if (keyButton7 != null) {
            keyButton7.setOnClickListener(new ButtonClickListener(keypad, 23));
        }
        View keyView7 = keypad.keyButton7;
        if (keyView7 != null) {
            keyView7.setOnLongClickListener(new ButtonLongClickListener(keypad, 21));
        }
        // Some keys are text views rather than image buttons; they are wired the same way and
        // stored in the keyText fields.
        AppCompatTextView keyText1 = (AppCompatTextView) findViewById(R.id.btnP2CapitalizeWord);
        keypad.keyText1 = keyText1;
        if (keyText1 != null) {
            keyText1.setOnClickListener(new ButtonClickListener(keypad, 28));
        }
        View keyTextView1 = keypad.keyText1;
        if (keyTextView1 != null) {
            keyTextView1.setOnLongClickListener(new ButtonLongClickListener(keypad, 22));
        }
        AppCompatTextView keyText2 = (AppCompatTextView) findViewById(R.id.btnP2SelectAll);
        keypad.keyText2 = keyText2;
        if (keyText2 != null) {
            keyText2.setOnClickListener(new ButtonClickListener(keypad, 29));
        }
        View keyTextView2 = keypad.keyText2;
        if (keyTextView2 != null) {
            keyTextView2.setOnLongClickListener(new ButtonLongClickListener(keypad, 23));
        }
        AppCompatTextView keyText3 = (AppCompatTextView) findViewById(R.id.btnP2LowerCase);
        keypad.keyText3 = keyText3;
        if (keyText3 != null) {
            keyText3.setOnClickListener(new ButtonClickListener(keypad, 0));
        }
        View keyTextView3 = keypad.keyText3;
        if (keyTextView3 != null) {
            keyTextView3.setOnLongClickListener(new ButtonLongClickListener(keypad, 0));
        }
        AppCompatImageButton keyButton8 = (AppCompatImageButton) findViewById(R.id.btnP2CursorLeft);
        keypad.keyButton8 = keyButton8;
        if (keyButton8 != null) {
            keyButton8.setOnClickListener(new ButtonClickListener(keypad, 2));
        }
        View keyView8 = keypad.keyButton8;
        if (keyView8 != null) {
            keyView8.setOnLongClickListener(new ButtonLongClickListener(keypad, 1));
        }
        AppCompatImageButton keyButton9 = (AppCompatImageButton) findViewById(R.id.btnP2CursorRight);
        keypad.keyButton9 = keyButton9;
        if (keyButton9 != null) {
            keyButton9.setOnClickListener(new ButtonClickListener(keypad, 3));
        }
        View keyView9 = keypad.keyButton9;
        if (keyView9 != null) {
            keyView9.setOnLongClickListener(new ButtonLongClickListener(keypad, 2));
        }
        AppCompatImageButton keyButton10 = (AppCompatImageButton) findViewById(R.id.btnP2CursorLineUp);
        keypad.keyButton10 = keyButton10;
        if (keyButton10 != null) {
            keyButton10.setOnClickListener(new ButtonClickListener(keypad, 4));
        }
        View keyView10 = keypad.keyButton10;
        if (keyView10 != null) {
            keyView10.setOnLongClickListener(new ButtonLongClickListener(keypad, 3));
        }
        AppCompatImageButton keyButton11 = (AppCompatImageButton) findViewById(R.id.btnP2DeleteWord);
        keypad.keyButton11 = keyButton11;
        if (keyButton11 != null) {
            keyButton11.setOnClickListener(new ButtonClickListener(keypad, 5));
        }
        View keyView11 = keypad.keyButton11;
        if (keyView11 != null) {
            keyView11.setOnLongClickListener(new ButtonLongClickListener(keypad, 5));
        }
        AppCompatImageButton keyButton12 = (AppCompatImageButton) findViewById(R.id.key_spare_4);
        keypad.keyButton12 = keyButton12;
        if (keyButton12 != null) {
            keyButton12.setOnClickListener(new ButtonClickListener(keypad, 6));
        }
        View keyView12 = keypad.keyButton12;
        if (keyView12 != null) {
            keyView12.setOnLongClickListener(new ButtonLongClickListener(keypad, 7));
        }
        AppCompatImageButton keyButton13 = (AppCompatImageButton) findViewById(R.id.btnP2CurrentSelection);
        keypad.keyButton13 = keyButton13;
        if (keyButton13 != null) {
            keyButton13.setOnClickListener(new ButtonClickListener(keypad, 7));
        }
        View keyView13 = keypad.keyButton13;
        if (keyView13 != null) {
            keyView13.setOnLongClickListener(new ButtonLongClickListener(keypad, 8));
        }
        // Spare keys (key_spare_1 to key_spare_7) are wired like the named keys, each with its own
        // pair of codes.
        AppCompatImageButton keyButton14 = (AppCompatImageButton) findViewById(R.id.key_spare_1);
        keypad.keyButton14 = keyButton14;
        if (keyButton14 != null) {
            keyButton14.setOnClickListener(new ButtonClickListener(keypad, 20));
        }
        View keyView14 = keypad.keyButton14;
        if (keyView14 != null) {
            keyView14.setOnLongClickListener(new ButtonLongClickListener(keypad, 16));
        }
        AppCompatImageButton keyButton15 = (AppCompatImageButton) findViewById(R.id.btnP2Share);
        keypad.keyButton15 = keyButton15;
        if (keyButton15 != null) {
            keyButton15.setOnClickListener(new ButtonClickListener(keypad, 24));
        }
        View keyView15 = keypad.keyButton15;
        if (keyView15 != null) {
            keyView15.setOnLongClickListener(new ButtonLongClickListener(keypad, 17));
        }
        AppCompatTextView keyText4 = (AppCompatTextView) findViewById(R.id.btnP2UpperCase);
        keypad.keyText4 = keyText4;
        if (keyText4 != null) {
            keyText4.setOnClickListener(new ButtonClickListener(keypad, 25));
        }
        View keyTextView4 = keypad.keyText4;
        if (keyTextView4 != null) {
            keyTextView4.setOnLongClickListener(new ButtonLongClickListener(keypad, 18));
        }
        AppCompatImageButton keyButton16 = (AppCompatImageButton) findViewById(R.id.key_spare_2);
        keypad.keyButton16 = keyButton16;
        if (keyButton16 != null) {
            keyButton16.setOnClickListener(new ButtonClickListener(keypad, 26));
        }
        View keyView16 = keypad.keyButton16;
        if (keyView16 != null) {
            keyView16.setOnLongClickListener(new ButtonLongClickListener(keypad, 19));
        }
        AppCompatImageButton keyButton17 = (AppCompatImageButton) findViewById(R.id.key_spare_7);
        keypad.keyButton17 = keyButton17;
        if (keyButton17 != null) {
            keyButton17.setOnClickListener(new ButtonClickListener(keypad, 27));
        }
        View keyView17 = keypad.keyButton17;
        if (keyView17 != null) {
            keyView17.setOnLongClickListener(new ButtonLongClickListener(keypad, 20));
        }
        // The delete key gets click code 21 and long-click code 14; if the view is missing from
        // the layout, keyButton18 stays null.
        AppCompatImageButton keyButton18 = (AppCompatImageButton) findViewById(R.id.btnP2Delete);
        keypad.keyButton18 = keyButton18;
        if (keyButton18 != null) {
            keyButton18.setOnClickListener(new ButtonClickListener(keypad, 21));
        }
        View keyView18 = keypad.keyButton18;
        if (keyView18 != null) {
            keyView18.setOnLongClickListener(new ButtonLongClickListener(keypad, 14));
        }
        AppCompatImageButton keyButton19 = (AppCompatImageButton) findViewById(R.id.btnP2CursorLineDown);
        keypad.keyButton19 = keyButton19;
        if (keyButton19 != null) {
            keyButton19.setOnClickListener(new ButtonClickListener(keypad, 22));
        }
        View keyView19 = keypad.keyButton19;
        if (keyView19 != null) {
            keyView19.setOnLongClickListener(new ButtonLongClickListener(keypad, 15));
        }
        // The sound controller drives the mic button. Its click and long click go through
        // ClickAction and LongClickAction wrappers around keypad actions 1 and 2.
        SoundController soundController = new SoundController();
        keypad.soundController = soundController;
        KeypadAction soundClickAction = new KeypadAction(keypad, 1);
        KeypadAction soundLongClickAction = new KeypadAction(keypad, 2);
        soundController.m = this;
        soundController.n = (AppCompatImageButton) findViewById(R.id.mic_state);
        View soundButton = (AppCompatImageButton) findViewById(R.id.mic_button);
        soundController.o = soundButton;
        if (soundButton != null) {
            soundButton.setOnClickListener(new ClickAction(1, soundClickAction));
        }
        View soundButtonView = (AppCompatImageButton) soundController.o;
        if (soundButtonView != null) {
            soundButtonView.setOnLongClickListener(new LongClickAction(6, soundLongClickAction));
        }
        boolean isBipOff1 = Setting.IS_BIP_OFF_1.getBoolean();
        boolean isBipOff2 = Setting.IS_BIP_OFF_2.getBoolean();
        // The two bip-off settings are copied into the sound controller. The second one later
        // decides whether onPause and onResume change stream volumes.
        soundController.k = isBipOff1;
        soundController.l = isBipOff2;
        // Registers the muter only when at least one bip-off setting is on and none is registered
        // yet, so a repeated call does not add a second one.
        if ((isBipOff1 || isBipOff2) && soundController.p == null) {
            soundController.registerMuter();
        }
        // When the double-keyboard setting is on, the keypad is toggled once at start; onRestart
        // re-applies the same setting.
        if (Setting.IS_SHOW_KEYBOARD_DOUBLE.getBoolean()) {
            keypad.toggleKeyboard();
        }
        keypad.insertAction = Setting.ON_RESULTS_INSERT_ACTION.getString();
        String dictionaryJson = DictionaryStore.getDictionaryJson();
        // The dictionary is stored as JSON in DictionaryStore and converted here to a
        // DictionaryModel array for the keypad.
        keypad.dictionary = (DictionaryModel[]) new JsonConverter().fromJson(dictionaryJson);
        MicController mic = new MicController(6);
        micController = mic;
        mic.activity = this;
        Context speechContext = getApplicationContext();
        boolean isContinuousMic = Setting.IS_CONTINUOUS_MIC.getBoolean();
        // The speech controller gets the application context, the continuous-mic setting and the
        // mic controller, so results can reach the mic controller.
        SpeechController speechController = new SpeechController(speechContext, isContinuousMic, mic);
        mic.speech = speechController;
        NotificationInfo notificationInfo = speechController.notificationInfo;
        if (notificationInfo != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Notification channels exist only from API 26, so the channel is created only on
            // those versions. Its name falls back to a fixed English text if the resource lookup
            // returns null.
            if (sdk >= 26) {
                PlatformCompat.checkChannelSupport();
                Context context = notificationInfo.context;
                String channelName = context.getString(R.string.mic_channel_name);
                NotificationChannel channel = NotificationChannelFactory.create(channelName == null
                        ? "eMic - Microphone Notification Channel"
                        : channelName);
                String description = context.getString(R.string.mic_channel_description);
                channel.setDescription(description);
                NotificationManagerWrapper managerWrapper = new NotificationManagerWrapper(context);
                if (sdk >= 26) {
                    ChannelCreator.createChannel(managerWrapper.manager, channel);
                }
            }
        }
        // The stop-command flag and its text are copied into the speech controller. Each step
        // checks the mic and speech controllers for null first.
        Setting stopCommandSetting = Setting.IS_STOP_COMMAND_MIC;
        boolean isStopCommand = stopCommandSetting.getBoolean();
        MicController stopMic = micController;
        if (stopMic != null) {
            SpeechController speech = (SpeechController) stopMic.speech;
            if (speech != null) {
                speech.isStopCommand = isStopCommand;
            }
        }
        MicController commandMic = micController;
        if (commandMic != null) {
            String stopCommand = DictionaryStore.getStopCommandText();
            SpeechController speech = (SpeechController) commandMic.speech;
            if (speech != null) {
                speech.stopCommand = stopCommand;
            }
        }
        // The note controller receives the activity, the scope and both dispatchers:
        // sessionChannel holds the IO dispatcher and scope holds the main dispatcher.
        NoteController notes = getNotesPresenter();
        notes.activity = this;
        notes.sessionState = coroutineScope;
        notes.sessionChannel = ioDispatcher;
        notes.scope = mainDispatcher;
        notes.hostActivity = this;
        NoteController lastNotes = getNotesPresenter();
        // When the controller is ready, the last note is opened in a coroutine on the activity
        // scope using the IO dispatcher. Cancelling that scope in onDestroy stops this coroutine.
        if (lastNotes.isReady()) {
            CoroutineScope noteScope = lastNotes.sessionState;
            if (noteScope != null) {
                CoroutineDispatcher noteDispatcher = lastNotes.sessionChannel;
                BuildersKt.launch(noteScope, noteDispatcher, CoroutineStart.DEFAULT, new LastNoteOpener(lastNotes, null));
            }
        }
        // The rewarded stop-command flag is passed to the speech controller and then used to count
        // uses.
        Setting rewardedSetting = Setting.IS_VIDEO_REWARDED_STOP_COMMAND;
        boolean isVideoRewarded = rewardedSetting.getBoolean();
        MicController rewardedMic = micController;
        if (rewardedMic != null) {
            SpeechController speech = (SpeechController) rewardedMic.speech;
            if (speech != null) {
                speech.isVideoRewarded = isVideoRewarded;
            }
        }
        if (isVideoRewarded && isStopCommand) {
            // After five uses the rewarded stop command is switched off again
            Setting countSetting = Setting.ENTER_STOP_COMMAND_COUNT;
            // Worked example: a stored count of 4 becomes 5 and is saved as 5. A stored count of 5
            // becomes 6, which shows the toast, turns off both flags and saves 0.
            int count = countSetting.getInt() + 1;
            if (count >= 6) {
                if (rewardedSetting.getBoolean()) {
                    Resources resources = getResources();
                    String message;
                    // If resources or the string is null, a fixed English message is used instead.
                    if (resources == null || (message = resources.getString(R.string.stop_command_over)) == null) {
                        message = "Your 5 (five) times Stop Command is over";
                    }
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                }
                // Both the stop command and its rewarded flag are cleared, so the speech
                // controller gets false on the next onCreate.
                Boolean off = Boolean.FALSE;
                stopCommandSetting.putBoolean(off);
                rewardedSetting.putBoolean(off);
            } else {
                stopCount = count;
            }
            countSetting.putInt(stopCount);
        }
        logDebug("checkPrefVideoRewarded- isVideoRewarded " + isVideoRewarded + " isStopCommand " + isStopCommand);
        Context adsContext = getApplicationContext();
        // Callback run when ad initialization finishes, wrapped so the initializer can hold it in
        // its listener list.
        AdsReadyCallback readyCallback = new AdsReadyCallback(this, 0);
        AdCallbackWrapper callbackWrapper = new AdCallbackWrapper(readyCallback);
        AdsInitializer initializer = AdsInitializer.getInstance();
        Object initLock;
        initLock = initializer.lock;
        // Labelled block: break initBlock skips the setup below once this callback has been queued
        // or answered. Only the caller that sets initializing to true performs the setup.
        initBlock: {
            synchronized (initLock) {
                // Initialization is already running, so the callback is queued and will be called
                // when it finishes.
                if (initializer.initializing) {
                    initializer.listeners.add(callbackWrapper);
                    break initBlock;
                }
                // Already initialized, so the callback runs at once with the current status.
                if (initializer.initialized) {
                    callbackWrapper.onInitializationComplete(initializer.getStatus());
                    break initBlock;
                }
                // The first caller marks initialization as started before leaving the lock, so
                // concurrent callers take the queued branch above.
                initializer.initializing = true;
                initializer.listeners.add(callbackWrapper);
            }
            // The settings lock serializes the setting manager setup and the choice of thread.
            synchronized (initializer.settingsLock) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A RemoteException here is only logged, and initialization continues with the
                    // thread choice below.
                    initializer.ensureSettingManager(adsContext);
                    initializer.settingManager.setInitializer(new am(1, initializer));
                    initializer.settingManager.setAdapterCreator(new eb());
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                c8.a(adsContext);
                // Runs initialization on the background executor, the shared executor or the
                // calling thread, depending on the checks below. Exactly one of these branches
                // runs.
                threadBlock: {
                    if ((Boolean) C8.a.s()) {
                        Y7 flag = c8.hb;
                        if ((Boolean) AdsConfig.instance.flags.read(flag)) {
                            AdsLog.info("Initializing on bg thread");
                            AdsExecutors.background.execute(new InitRunnable(initializer, 0));
                            break threadBlock;
                        }
                    }
                    if ((Boolean) C8.b.s()) {
                        Y7 flag = c8.hb;
                        if ((Boolean) AdsConfig.instance.flags.read(flag)) {
                            AdsExecutors.shared.execute(new InitRunnable(initializer, 1));
                        } else {
                            AdsLog.info("Initializing on calling thread");
                            initializer.initializeOnCallingThread();
                        }
                    } else {
                        AdsLog.info("Initializing on calling thread");
                        initializer.initializeOnCallingThread();
                    }
                }
                new AdsContextProbe(adsContext);
                new AdsContextProbe(adsContext);
                new AdsContextProbe(adsContext);
            }
        }
        logDebug("onCreate EmicActivity END------");
    }

    /**
     * Tear-down order: speech and its notification, then the mic controller, the note controller,
     * the sound muter, the coroutine scope and the preference store. clearSession comes last, so
     * super.onDestroy runs after everything else.
     */
    @Override
    public final void onDestroy() {
        logDebug("onDestroy EmicActivity");
        MicController mic = micController;
        if (mic != null) {
            SpeechController speech = (SpeechController) mic.speech;
            if (speech != null) {
                // Speech is released before its notification is cancelled and its notification
                // info is set to null.
                speech.release();
                NotificationInfo info = speech.notificationInfo;
                if (info != null) {
                    // Cancels the notification posted under id 573 with a null tag.
                    new NotificationManagerWrapper(info.context).manager.cancel(null, 573);
                }
                speech.notificationInfo = null;
            }
            mic.speech = null;
            mic.activity = null;
        }
        micController = null;
        // Clearing the note controller's references to this activity and its dispatchers means
        // later note work finds null values here.
        NoteController notes = getNotesPresenter();
        notes.hostActivity = null;
        notes.scope = null;
        notes.sessionChannel = null;
        notes.sessionState = null;
        notes.activity = null;
        KeypadController keypad = keyboardController;
        if (keypad != null) {
            keypad.activity = null;
            SoundController soundController = keypad.soundController;
            if (soundController != null) {
                // The sound controller's stored activity provides the application context; the
                // muter is unregistered as a content observer there, and its audio manager is set
                // to null.
                Context soundContext = (EmicActivity) soundController.m;
                if (soundContext != null) {
                    Context applicationContext = soundContext.getApplicationContext();
                    if (applicationContext != null) {
                        VolumeMuter muter = (VolumeMuter) soundController.p;
                        if (muter != null) {
                            applicationContext.getContentResolver().unregisterContentObserver(muter);
                            muter.audioManager = null;
                        }
                    }
                }
                soundController.p = null;
            }
        }
        keyboardController = null;
        CoroutineScope scope = coroutineScope;
        if (scope != null) {
            // The scope from the constructor always holds a SupervisorJob, so the no-job
            // exception can only come from a scope built some other way. Cancelling the job stops
            // coroutines started on it, such as the last-note opener.
            Job.Key key = Job.Key;
            Job job = (Job) scope.getCoroutineContext().get(key);
            if (job == null) {
                throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope)
                        .toString());
            }
            job.cancel(null);
        }
        // Unregisters the same listener that onCreate registered, then clears the static store so
        // it no longer refers to this activity's listener.
        SharedPreferences preferences = DictionaryStore.preferences;
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(DictionaryStore.listener);
        }
        DictionaryStore.listener = null;
        DictionaryStore.resources = null;
        DictionaryStore.preferences = null;
        preferenceListener = null;
        clearSession();
    }

    /**
     * When the second bip-off flag is set and a muter exists, the music and notification volumes
     * held by the muter are restored. Each setStreamVolume has its own try, so a failure on music
     * does not skip notification.
     */
    @Override
    public final void onPause() {
        logDebug("onPause Emic Activity");
        KeypadController keypad = keyboardController;
        if (keypad != null) {
            SoundController soundController = keypad.soundController;
            if (soundController != null && soundController.l) {
                // Give back the volumes saved before muting
                VolumeMuter muter = (VolumeMuter) soundController.p;
                if (muter != null) {
                    muter.ignoreMusicChange = true;
                    int musicVolume = muter.musicVolume;
                    try {
                        AudioManager audioManager = muter.audioManager;
                        if (audioManager != null) {
                            // FLAG_REMOVE_SOUND_AND_VIBRATE removes any queued sound or vibration
                            // for the volume change.
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    muter.ignoreNotificationChange = true;
                    int notificationVolume = muter.notificationVolume;
                    try {
                        AudioManager audioManager = muter.audioManager;
                        if (audioManager != null) {
                            audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, notificationVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Saves the editor text only while the note controller still has its activity. Null or
        // empty text shows the no_text toast instead of saving.
        if (restoreTextOnPause) {
            NoteController notes = getNotesPresenter();
            KeypadController keypadController = keyboardController;
            String fieldText = null;
            if (keypadController != null) {
                InputEditor inputEditor = keypadController.inputEditor;
                if (inputEditor != null) {
                    fieldText = inputEditor.getText();
                }
            }
            EmicActivity activity = (EmicActivity) notes.activity;
            if (activity != null) {
                if (fieldText != null && fieldText.length() != 0) {
                    notes.launchSave(fieldText);
                } else {
                    ToastUtils.showToast(activity, R.string.no_text);
                }
            }
        }
        // Called last, so the banner pause and super.onPause happen after the volume restore and
        // the save.
        pauseRecognition();
    }

    /**
     * Sets the flag to the opposite of the stored double-keyboard setting and then calls
     * toggleKeyboard, the same call onCreate makes once when the setting is on.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        logDebug("onRestart EmicActivity");
        KeypadController keypad = keyboardController;
        if (keypad != null) {
            keypad.isKeyboardDouble = !Setting.IS_SHOW_KEYBOARD_DOUBLE.getBoolean();
            keypad.toggleKeyboard();
        }
    }

    /**
     * Resumes first (super.onResume, then the banner), then mutes music and notification streams
     * to 0 when the second bip-off flag is set. Example: if the muter holds musicVolume 7, onPause
     * sets music back to 7 and the next onResume sets it to 0 again.
     */
    @Override
    public final void onResume() {
        logDebug("onResume EmicActivity");
        resumeRecognition();
        KeypadController keypad = keyboardController;
        if (keypad != null) {
            SoundController soundController = keypad.soundController;
            if (soundController != null && soundController.l) {
                VolumeMuter muter = (VolumeMuter) soundController.p;
                if (muter != null) {
                    muter.ignoreMusicChange = true;
                    try {
                        AudioManager audioManager = muter.audioManager;
                        if (audioManager != null) {
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    muter.ignoreNotificationChange = true;
                    try {
                        AudioManager audioManager = muter.audioManager;
                        if (audioManager != null) {
                            audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the holder exists, and
     * the second check inside the lock stops two threads from creating two holders.
     */
    public final ComponentHolder getComponent() {
        if (componentHolder == null) {
            Object componentLock;
            componentLock = lock;
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentHolder(this);
                }
            }
        }
        return componentHolder;
    }

    /**
     * Returns the field as it is, without creating anything; callers in this class read its fields
     * and call methods on it directly.
     */
    public final NoteController getNotesPresenter() {
        return notesPresenter;
    }

    /**
     * Checks the permission against the application context and returns true only for
     * PERMISSION_GRANTED.
     */
    public final boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
