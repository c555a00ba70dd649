/*
 * Each alias is a second name for the very same app.notes2 class, so values pass between both
 * names without conversion.
 */
package notes

import app.notes2.NoteVisibility

/** KeypadController's names for the note events of app.notes2. */
typealias IdleResult = app.notes2.IdleNote
typealias ErrorWithMessageResult = app.notes2.ErrorNote
typealias SuccessOpenResult = app.notes2.SuccessOpenNote
typealias SuccessOpenInsResult = app.notes2.SuccessOpenInsNote
typealias CreateResult = app.notes2.CreateNote
typealias RenameResult = app.notes2.RenameNote
typealias NewNameResult = app.notes2.NewNameNote

/**
 * Plain values, not aliases: the two NoteVisibility constants.
 */
val ClosedResult: NoteVisibility = NoteVisibility.closed
val OpenResult: NoteVisibility = NoteVisibility.open
