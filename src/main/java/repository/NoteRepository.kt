/*
 * Forwards existence checks; null or empty paths count as missing.
 */
package repository

/** Asks whether a note file exists; also reaches the shared data sources. */
class NoteRepository(val container: DataContainer) {
    fun exists(path: String?): Boolean = container.fileDataSource.exists(path)
}
