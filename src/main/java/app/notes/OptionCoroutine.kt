/*
 * A suspend block that saves the option as a string, sorts the items and sends the sorted list as
 * a new ListState on the view model's channel.
 */
package app.notes

import app.dictionary.util.DictionaryStore
import app.dictionary.util.Setting
import app.file.ui.ListState
import app.util.ListUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Stores the chosen sort order (SORT_LIST_NOTES) and shows the list sorted that way. */
class OptionCoroutine(
    private val items: List<*>?,
    private val option: Int,
    private val viewModel: NotesViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Setting.SORT_LIST_NOTES.saveString(option.toString())
        // A null list is sorted as empty, so an empty state is still sent.
        val sorted = DictionaryStore.sortNotes(items ?: emptyList<Any>())
        viewModel.eventChannel.send(ListState(ListUtils.toArrayList(sorted)))
    }
}
