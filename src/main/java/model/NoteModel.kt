/*
 * Beware the swap: NoteError means storage.NoteFailure; ErrorType means storage.NoteError.
 */
package model

/** The Kotlin files' names for the note model classes of package storage. */
typealias NoteError = storage.NoteFailure
typealias ErrorType = storage.NoteError
typealias NoteFile = storage.NoteFile
