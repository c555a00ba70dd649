/*
 * Ordinals run from READ_ERROR 0 to FILE_NOT_EXITS 6; add new kinds at the end to keep them.
 */
package storage;

/**
 * Kind of a note failure. The order matters: the messages are chosen by position
 * (NoteController.showError, ErrorMessageCoroutine). The Kotlin files name it model.ErrorType.
 */
public enum NoteError {
    READ_ERROR,
    EXCEPTION,
    PATH_EMPTY,
    WRITER_ERROR,
    DELETE_ERROR,
    FILE_NOT_WRITABLE,
    FILE_NOT_EXITS
}
