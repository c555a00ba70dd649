/*
 * With no equals override, each new instance is unequal to the last, so StateFlow emits repeated
 * messages.
 */
package dictionary.ui;

public final class MessageEvent implements DictionaryUiState {
    public final int messageResId;

    public MessageEvent(int messageResId) {
        this.messageResId = messageResId;
    }
}
