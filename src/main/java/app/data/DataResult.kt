/*
 * Aliases only: the list loader's success and failure are the result types themselves, with no
 * separate classes.
 */
package app.data

/** The list loader's results are the note results (result.Success / result.Failure). */
typealias DataSuccess<T> = result.Success<T>
typealias DataError = result.Failure
