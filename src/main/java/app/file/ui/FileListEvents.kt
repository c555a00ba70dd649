/*
 * Gives the view model's event names to list states: three shared state instances and four type
 * aliases, adding no types of their own.
 */
package app.file.ui

import com.valrelin.emic.R

/** The view model's names for the list states. */
@JvmField val IdleEvent: FileListState = StatusState.LOADING
@JvmField val EmptyNotesEvent: FileListState = StatusState.EMPTY
@JvmField val LoadNotesErrorEvent: FileListState = MessageState(R.string.could_not_load_list)
typealias NotesLoadedEvent = ListState
typealias ShowMessageEvent = MessageState
typealias ShowToastEvent = ToastState
typealias DeleteNotesResult = OperationResultState
