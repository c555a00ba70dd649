/*
 * Carries the outcome of a delete; selectFiles sets it true only when every delete returned true.
 */
package app.file.ui;

/** Whether deleting the selected files worked. */
public final class OperationResultState implements FileListState {
    public final boolean success;

    public OperationResultState(boolean success) {
        this.success = success;
    }
}
