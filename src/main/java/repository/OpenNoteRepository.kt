package repository

/** Opens note files through container.fileDataSource. */
class OpenNoteRepository(val container: DataContainer)
