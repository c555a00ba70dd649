/*
 * Forwards to the shared FileDataSource, returning its Success or Failure unchanged.
 */
package repository

/** Moves a note file to a new path (rename). */
class RenameNoteRepository(val container: DataContainer) {
    fun rename(oldPath: String, newPath: String) = container.fileDataSource.rename(oldPath, newPath)
}
