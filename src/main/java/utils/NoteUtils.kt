/*
 * Builds note file paths under the storage folder chosen at start; baseDir is read fresh from
 * Helpers.storageDir on every access.
 */
package utils

import android.app.Activity
import app.util.ToastUtils
import helpers.Helpers
import java.io.File

/** Where the notes live: <storage>/notes/<name>.txt. */
object NoteUtils {
    @JvmStatic
    val baseDir: File?
        get() = Helpers.storageDir

    @JvmStatic
    fun toNotePath(name: String?): String = "${baseDir?.absolutePath}${File.separator}notes${File.separator}$name.txt"

    @JvmStatic
    fun showToast(activity: Activity, resId: Int) = ToastUtils.showToast(activity, resId)
}
