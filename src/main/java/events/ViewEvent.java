package events;

/**
 * Base of the note events the notes controller posts to the main screen (KeypadController.onResult).
 * The code also names it results.DictionaryResult.
 */
public abstract class ViewEvent {
}
