/*
 * Holds the dictionary screen's state in a StateFlow and starts dictionary loads off the main
 * thread. uiState starts at Idle and is written by NotifyCoroutine and SaveEntryAction. eventFlow
 * exposes the same flow as read-only.
 */
package dictionary.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public final class DictionaryViewModel extends ViewModel {
    public final CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
    public final CoroutineDispatcher ioDispatcher;
    public final MainCoroutineDispatcher mainDispatcher;
    public final MutableStateFlow<Object> uiState;
    public final StateFlow<Object> eventFlow;

    public DictionaryViewModel() {
        this.ioDispatcher = Dispatchers.getIO();
        this.mainDispatcher = Dispatchers.getMain();
        this.uiState = StateFlowKt.MutableStateFlow(Idle.instance);
        this.eventFlow = FlowKt.asStateFlow(this.uiState);
    }

    public final void loadDictionary() {
        LoadDictionaryCoroutine loader = new LoadDictionaryCoroutine(this, null);
        // Runs on the IO dispatcher inside viewModelScope, so an unfinished load is cancelled when
        // the view model is cleared.
        BuildersKt.launch(this.viewModelScope, this.ioDispatcher, CoroutineStart.DEFAULT, loader);
    }
}
