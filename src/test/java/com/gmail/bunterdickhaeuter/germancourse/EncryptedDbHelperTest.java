/*
 * Checks that opening the databases on a fresh install copies both files into the databases
 * folder, that the first can be queried, that reopening the second keeps the existing copy with
 * its changes, and that the media assets are copied byte for byte.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import app.support.EncryptedDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EncryptedDbHelperTest {
    @Test
    public void copiesEachDatabaseOnFirstUseKeepsACopyThatIsThereAndCopiesTheMediaFiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Empties the databases folder first, so both files must come from the copy step.
        TestDatabases.open(context);

        assertTrue(new File(Start.DATABASES, "DATA_A.017").exists());
        assertTrue(new File(Start.DATABASES, "DATA_B.012").exists());
        // ID_GRAMATICA 1 has four words, and ORDEN puts der Hund first.
        Cursor words = EncryptedDbHelper.firstDb.rawQuery("SELECT ENUNCIADO FROM FINAL_VOCABULARIO WHERE ID_GRAMATICA = ? ORDER BY ORDEN", new String[] {"1"});
        assertEquals(4, words.getCount());
        words.moveToFirst();
        assertEquals("der Hund", words.getString(0));
        words.close();

        ContentValues note = new ContentValues();
        note.put("ID_GRAMATICA", 1);
        note.put("VALOR", "Notiz");
        EncryptedDbHelper.secondDb.insert("FINAL_NOTIZEN", null, note);
        // Closing and clearing the static handle makes openSecondDatabase open the file again; the
        // inserted note surviving shows the existing file was not copied over.
        EncryptedDbHelper.secondDb.close();
        EncryptedDbHelper.secondDb = null;
        new EncryptedDbHelper(context, "DATA_B.012", false).openSecondDatabase();
        Cursor notes = EncryptedDbHelper.secondDb.rawQuery("SELECT VALOR FROM FINAL_NOTIZEN", null);
        assertTrue(notes.moveToFirst());
        assertEquals("Notiz", notes.getString(0));
        notes.close();

        TestDatabases.copyMedia(context);
        for (String name : TestDatabases.MEDIA) {
            try (InputStream asset = context.getAssets().open(name)) {
                assertArrayEquals(name, asset.readAllBytes(), Files.readAllBytes(new File(Start.DATABASES, name).toPath()));
            }
        }
    }
}
