/*
 * Gives the notes' root folder, reading Helpers.storageDir again on every access. It may be null.
 */
package app.core

import helpers.Helpers
import java.io.File

/** The storage folder the notes folder lives in (Helpers.storageDir). */
object ComponentFactory {
    val rootDirectory: File?
        get() = Helpers.storageDir
}
