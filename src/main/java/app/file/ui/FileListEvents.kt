package app.file.ui

/** The view model's names for the list states. */
@JvmField val IdleEvent: FileListState = StatusState.LOADING
@JvmField val EmptyNotesEvent: FileListState = StatusState.EMPTY
@JvmField val LoadNotesErrorEvent: FileListState = MessageState(2131820704)
typealias NotesLoadedEvent = ListState
typealias ShowMessageEvent = MessageState
typealias ShowToastEvent = ToastState
typealias DeleteNotesResult = OperationResultState
