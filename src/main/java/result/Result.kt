/*
 * Failure is Result<Nothing>, so with out variance it fits every Result<T>.
 */
package result

import storage.NoteFailure

/** Outcome of a note storage step. */
sealed class Result<out T>

class Success<out T>(val data: T) : Result<T>()

class Failure(val error: NoteFailure) : Result<Nothing>()
