/*
 * A SQLiteOpenHelper that records whichever database it is handed in the shared DatabaseHolder;
 * the schema version comes from the support-library callback.
 */
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The framework open helper behind a SupportSQLiteOpenHelper; it keeps the open database in the holder. */
public final class OpenHelper extends SQLiteOpenHelper {
    public final DatabaseHolder holder;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public OpenHelper(Context context, String name, DatabaseHolder holder, SupportSQLiteOpenHelper.Callback callback,
                      boolean allowDataLossOnRecovery) {
        // Null selects the default cursor factory; SQLiteOpenHelper rejects a version below 1.
        super(context, name, null, callback.version);
        this.holder = holder;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // The framework calls onCreate or onUpgrade first when needed, then onOpen, so the holder
        // is filled before the open call returns.
        holder.database = db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        holder.database = db;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        holder.database = db;
    }
}
