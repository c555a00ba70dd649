package dictionary.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import coroutines.Dispatchers;
import dispatch.MainDispatcher;
import flow.ReadonlyStateFlow;
import flow.StateFlowImpl;
import loader.MainDispatcherLoader;
import scheduling.IoScheduler;
import scope.CloseableScope;

import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModel;

/**
 * Holds the dictionary UI state as a state flow starting at Idle; eventFlow exposes it read-only.
 */
public final class DictionaryViewModel extends ViewModel {
    public final CloseableScope viewModelScope = U_2.h(this);
    public final IoScheduler ioDispatcher;
    public final MainDispatcher defaultDispatcher;
    public final StateFlowImpl uiState;
    public final ReadonlyStateFlow eventFlow;

    public DictionaryViewModel() {
        IoScheduler io = Dispatchers.IO;
        this.ioDispatcher = io;
        this.defaultDispatcher = MainDispatcherLoader.dispatcher;
        // Only the latest state is held, so a message event can be replaced by a later state
        // before a collector sees it.
        this.uiState = new StateFlowImpl(Idle.instance);
        this.eventFlow = new ReadonlyStateFlow(this.uiState);
    }

    /**
     * Runs the load on the IO dispatcher in viewModelScope; the result reaches the screen through
     * uiState.
     */
    public final void loadDictionary() {
        LoadDictionaryCoroutine loader = new LoadDictionaryCoroutine(this, null);
        BuildersKt.launch(this.viewModelScope, this.ioDispatcher, CoroutineStart.DEFAULT, loader);
    }
}
