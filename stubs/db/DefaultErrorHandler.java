// Stand-in for SQLCipher's default error handler, under the package EncryptedDbHelper imports:
// Android's own default handler does the work.
package db;

import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

public class DefaultErrorHandler implements DatabaseErrorHandler {
    private final DatabaseErrorHandler handler = new DefaultDatabaseErrorHandler();

    @Override
    public void onCorruption(SQLiteDatabase db) {
        handler.onCorruption(db);
    }
}
