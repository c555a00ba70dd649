package E1

/** The note event base under its shrunk name. */
typealias b_2 = events.ViewEvent
