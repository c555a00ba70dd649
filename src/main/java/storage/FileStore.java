/*
 * A null path counts as missing instead of throwing.
 */
package storage;

import java.io.File;

/** File checks of the note list. */
public final class FileStore {

    public boolean existsNote(String path) {
        return path != null && new File(path).exists();
    }
}
