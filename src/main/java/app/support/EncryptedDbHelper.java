/*
 * Opens two SQLCipher databases that ship as assets, one read-only and one read-write, and holds
 * each in a static field so every helper shares the open handle. On first use, a database file
 * that is missing from the app's databases directory is copied from the asset of the same name. It
 * is then opened with a passphrase that decodeKey turns from Base64 into plain text. The
 * constructor must run first because it sets the static directory and name that the open and copy
 * methods read. close() releases both handles.
 */
package app.support;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.zetetic.database.DefaultDatabaseErrorHandler;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public final class EncryptedDbHelper extends SQLiteOpenHelper {
    /**
     * Static, so the handles outlive any single helper and close() on any instance shuts both.
     */
    public static SQLiteDatabase firstDb, secondDb;
    public final Context context;
    public String passphrase;
    /**
     * Each pair is set only by a constructor of the matching kind; a later helper of the same kind
     * overwrites it.
     */
    public static String firstDbDir, firstDbName, secondDbDir, secondDbName;

    // XOR-decodes the passphrase with a key that is itself XOR-decoded first
    public static String decodeKey(String encc) {
        StringBuilder pp = new StringBuilder("");
        byte[] b;
        try {
            // Decodes Base64 into bytes, then XORs each byte with the key byte at the same index
            // modulo the key length; the same two steps run again below on the caller's string.
            b = Base64.decode("" + "", Base64.DEFAULT);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        byte[] m = "".getBytes();
        byte[] n = new byte[b.length];
        for (int i = 0; i < b.length; i++)
            n[i] = (byte) (b[i] ^ m[i % m.length]);
        String key = pp.append(new String(n)).toString();
        encc = encc + "";
        try {
            b = Base64.decode(encc + "", Base64.DEFAULT);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The string decoded above becomes the repeating key for the passphrase bytes.
        m = key.getBytes();
        n = new byte[b.length];
        for (int i = 0; i < b.length; i++)
            n[i] = (byte) (b[i] ^ m[i % m.length]);
        return new String(n);
    }

    @Override
    public final synchronized void close() {
        // Both databases are closed and let go, so the next open reopens them.
        if (firstDb != null) {
            firstDb.close();
            firstDb = null;
        }
        if (secondDb != null) {
            secondDb.close();
            secondDb = null;
        }
        super.close();
    }

    /**
     * Returns the cached handle if there is one; otherwise it makes sure the file exists, then
     * opens it read-only.
     */
    public final SQLiteDatabase openFirstDatabase() {
        String dbPath = firstDbDir + firstDbName;
        if (firstDb == null) {
            boolean dbExist = false;
            try {
                File dbfile = new File(firstDbDir + firstDbName);
                dbExist = dbfile.exists();
            } catch (Exception ignored) {
            }
            // A file that already exists is never copied again, so a changed asset does not
            // replace it.
            if (!dbExist) {
                synchronized (this) {
                    // Opening through the helper lets it create its database file and directory
                    // first, so the copy below has a place to write into.
                    this.getReadableDatabase();
                }
                try {
                    copyFirstDatabase();
                } catch (IOException e) {
                    // An I/O failure while copying is raised as an Error, which ordinary Exception
                    // handlers do not catch.
                    throw new Error("Error copying database!");
                }
            }
            try {
                // If the open throws, the exception is swallowed and firstDb stays null. This call
                // then returns null, and the next call tries again.
                firstDb = SQLiteDatabase.openDatabase(dbPath, decodeKey(passphrase), null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS, new DefaultDatabaseErrorHandler());
            } catch (Exception ignored) {
            }
        }
        return firstDb;
    }

    /**
     * Same steps as openFirstDatabase, but for the second database, which it opens read-write.
     */
    public final SQLiteDatabase openSecondDatabase() {
        String dbPath = secondDbDir + secondDbName;
        if (secondDb == null) {
            boolean dbExist = false;
            try {
                File dbfile = new File(secondDbDir + secondDbName);
                dbExist = dbfile.exists();
            } catch (Exception ignored) {
            }
            if (!dbExist) {
                synchronized (this) {
                    this.getReadableDatabase();
                }
                try {
                    copySecondDatabase();
                } catch (IOException e) {
                    throw new Error("Error copying database!");
                }
            }
            try {
                secondDb = SQLiteDatabase.openDatabase(dbPath, decodeKey(passphrase), null, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS, new DefaultDatabaseErrorHandler());
            } catch (Exception ignored) {
            }
        }
        return secondDb;
    }

    /**
     * The isFirst flag picks which static directory and name pair this helper fills; both pairs
     * use the app's package databases directory. The version is fixed at 1 and the create and
     * upgrade hooks are empty.
     */
    public EncryptedDbHelper(Context context, String name, boolean isFirst) {
        super(context, name, null, 1);
        this.context = context;
        passphrase = "";

        if (isFirst) {
            firstDbDir = String.format("//data//data//%s//databases//", context.getPackageName());
            firstDbName = name;
        } else {
            secondDbDir = String.format("//data//data//%s//databases//", context.getPackageName());
            secondDbName = name;
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Copies any asset to any path in 1024-byte chunks; the loop stops when read returns -1 at the
     * end of the stream.
     */
    public final void copyAsset(String original, String destination) throws IOException {
        InputStream myInput = context.getAssets().open(original);
        OutputStream myOutput = new FileOutputStream(destination);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.close();
        myInput.close();
    }

    /**
     * Overwrites the target file with the asset named firstDbName, using the same chunked copy as
     * copyAsset.
     */
    public final void copyFirstDatabase() throws IOException {
        InputStream myInput = context.getAssets().open(firstDbName);
        String outFileName = firstDbDir + firstDbName;
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.close();
        myInput.close();
    }

    public final void copySecondDatabase() throws IOException {
        InputStream myInput = context.getAssets().open(secondDbName);
        String outFileName = secondDbDir + secondDbName;
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.close();
        myInput.close();
    }
}
