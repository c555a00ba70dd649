/*
 * Holds a string resource id; instances compare by identity, not by id.
 */
package app.file.ui;

/** A message shown in place of the list. */
public final class MessageState implements FileListState {
    public final int messageRes;

    public MessageState(int messageRes) {
        this.messageRes = messageRes;
    }
}
