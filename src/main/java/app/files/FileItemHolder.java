/*
 * Lets click handling ask a row holder for its adapter position.
 */
package app.files;

/** A row holder that knows its position in the adapter. */
public interface FileItemHolder {
    Integer getItemIndex();
}
