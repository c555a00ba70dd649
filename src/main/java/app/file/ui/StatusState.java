/*
 * Each constant is an enum singleton, so resending the current constant to a StateFlow emits
 * nothing new.
 */
package app.file.ui;

/** The list is empty, or it is being loaded. */
public enum StatusState implements FileListState {
    EMPTY,
    LOADING
}
