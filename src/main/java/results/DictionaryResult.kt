package results

/** KeypadController's name for the note event base. */
typealias DictionaryResult = events.ViewEvent
