// Stand-in for SQLCipher's default error handler: Android's own default handler does the work.
package net.zetetic.database;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

public class DefaultDatabaseErrorHandler implements DatabaseErrorHandler {
    private final DatabaseErrorHandler handler = new android.database.DefaultDatabaseErrorHandler();

    @Override
    public void onCorruption(SQLiteDatabase db) {
        handler.onCorruption(db);
    }
}
