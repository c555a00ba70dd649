/*
 * database stays null until an OpenHelper callback assigns it.
 */
package sqlite;

import android.database.sqlite.SQLiteDatabase;

/** The open database of an OpenHelper. */
public final class DatabaseHolder {
    public SQLiteDatabase database;
}
