package dictionary.ui;

/** A state of the dictionary screen: Idle, ItemsLoaded or MessageEvent. */
public interface DictionaryUiState {
}
