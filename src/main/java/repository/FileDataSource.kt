/*
 * Does note file I/O on java.io.File, turning each outcome into Success or Failure with a
 * NoteError kind instead of throwing; DataContainer holds one shared instance for the
 * repositories.
 */
package repository

import result.Failure
import result.Result
import result.Success
import storage.NoteError
import storage.NoteFailure
import storage.NoteFile
import java.io.File

/** Reads and writes the note files. */
class FileDataSource {

    /** Creates the folder; true only when it was missing and is now made. */
    fun createFolder(path: String): Boolean {
        val folder = File(path)
        // False both when the folder already exists and when mkdirs fails.
        return !folder.exists() && folder.mkdirs()
    }

    fun exists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    fun readNote(path: String): Result<NoteFile> {
        val file = File(path)
        if (!file.exists()) return Failure(NoteFailure(NoteError.FILE_NOT_EXITS))
        return try {
            Success(NoteFile(file.nameWithoutExtension, file.readText()))
        } catch (e: Exception) {
            Failure(NoteFailure(NoteError.READ_ERROR, e.toString()))
        }
    }

    fun save(path: String?, content: String): Result<String> {
        if (path.isNullOrEmpty()) return Failure(NoteFailure(NoteError.PATH_EMPTY))
        val file = File(path)
        // A missing file passes this check and is created by writeText.
        if (file.exists() && !file.canWrite()) return Failure(NoteFailure(NoteError.FILE_NOT_WRITABLE))
        return try {
            file.writeText(content)
            Success(path)
        } catch (e: Exception) {
            // For example a missing parent folder makes writeText throw, giving WRITER_ERROR with
            // the exception's text.
            Failure(NoteFailure(NoteError.WRITER_ERROR, e.toString()))
        }
    }

    fun rename(oldPath: String, newPath: String): Result<String> {
        val file = File(oldPath)
        if (!file.exists()) return Failure(NoteFailure(NoteError.FILE_NOT_EXITS))
        // renameTo reports failure only as false, so this Failure carries no message.
        return if (file.renameTo(File(newPath))) Success(newPath) else Failure(NoteFailure(NoteError.WRITER_ERROR))
    }
}

/** Holds the data sources the repositories share. */
class DataContainer(val fileDataSource: FileDataSource = FileDataSource())
