/*
 * Opens the notes screen of subgroup 2, edits and saves its note twice, and checks that the
 * database, the shared notes list and the result returned on back all hold only the last text.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;

import app.support.EncryptedDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotesActivityTest {
    /**
     * Asserting a single row shows that a second save replaces the note instead of adding another
     * row.
     */
    private static String storedNote() {
        Cursor cursor = EncryptedDbHelper.secondDb.rawQuery("SELECT VALOR FROM FINAL_NOTIZEN WHERE ID_GRAMATICA = ?", new String[] {"2"});
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        String note = cursor.getString(0);
        cursor.close();
        return note;
    }

    @Test
    public void showsTheNoteAndSavesAnEditOnceInPlaceOfTheOldOne() {
        Context context = RuntimeEnvironment.getApplication();
        TestDatabases.open(context);
        TopicListActivity.textosBusqueda = new ArrayList<>(Arrays.asList("", "alte Notiz"));
        Intent intent = new Intent(context, NotesActivity.class);
        intent.putExtra("idsubgrupo", "2");
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class, intent).setup().get();
        // Runs the work the activity posted to the main looper, so the note and the menu are in
        // place before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("alte Notiz", notes.editText.getText().toString());
        // Save (item 1) stays disabled while the text equals the stored note and turns on once it
        // differs; after a save it is off again.
        assertFalse(notes.menu.findItem(1).isEnabled());
        notes.editText.setText("erste Notiz");
        assertTrue(notes.menu.findItem(1).isEnabled());
        notes.onOptionsItemSelected(notes.menu.findItem(1));
        notes.editText.setText("neue Notiz");
        notes.onOptionsItemSelected(notes.menu.findItem(1));

        assertEquals("neue Notiz", storedNote());
        assertEquals("neue Notiz", TopicListActivity.textosBusqueda.get(1));
        assertFalse(notes.menu.findItem(1).isEnabled());
        notes.onBackPressed();
        // Back tells the caller through the nuevasnotas extra that notes changed.
        assertTrue(shadowOf(notes).getResultIntent().getBooleanExtra("nuevasnotas", false));
    }
}
