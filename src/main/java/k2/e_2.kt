package k2

import repository.DataContainer

/** Moves a note file to a new path (rename). */
class e_2(val container: DataContainer) {
    fun i(oldPath: String, newPath: String) = container.fileDataSource.rename(oldPath, newPath)
}
