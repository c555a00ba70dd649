/*
 * Forwards to the shared FileDataSource; a null or empty path fails with PATH_EMPTY.
 */
package repository

/** Writes a note's text to its file. */
class SaveNoteRepository(val container: DataContainer) {
    fun save(path: String?, content: String) = container.fileDataSource.save(path, content)
}
