package repo;

/** Where the list screens' folders are (the storage folder, helpers.Helpers.storageDir). */
public final class PathProvider {
}
