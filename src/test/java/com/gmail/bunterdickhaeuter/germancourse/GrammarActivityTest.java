/*
 * Opens the grammar page of subgroup 2 and checks its title, the page it loads, what opening it
 * stores and counts, and its menu items.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;

import app.support.EncryptedDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class GrammarActivityTest {
    @Test
    public void showsThePageWithItsNoteMarksItOpenedAndScalesTheText() {
        Context context = RuntimeEnvironment.getApplication();
        TestDatabases.open(context);
        // Entry 1 holds the note that the page of subgroup 2 shows.
        TopicListActivity.textosBusqueda = new ArrayList<>(Arrays.asList("", "meine Notiz"));
        // The interstitial counter is static, so it is reset to see the single step that opening
        // the page adds.
        TopicListActivity.contadorInterstitial = 0;
        Intent intent = new Intent(context, GrammarActivity.class);
        // The page arrives unfinished; the activity appends the note and closes the pre, b, BODY
        // and HTML tags, as the assertion below spells out.
        intent.putExtra("HTML_INCOMPLETO", "<HTML><BODY><h1>Artikel</h1><b><pre>");
        intent.putExtra("subgrupo", "Artikel");
        intent.putExtra("idsubgrupo", "2");
        intent.putExtra("cadenaBuscadaBusquedaCompleta", "artikel");
        GrammarActivity grammar = Robolectric.buildActivity(GrammarActivity.class, intent).setup().get();

        assertEquals("Grammar", grammar.getSupportActionBar().getTitle().toString());
        assertEquals("<HTML><BODY><h1>Artikel</h1><b><pre>meine Notiz</pre></b></BODY></HTML>", shadowOf(grammar.webView).getLastLoadDataWithBaseURL().data);
        // Opening the page stores PROGRESO 1 for its subgroup in PROGRESO_GRAMATICA.
        Cursor opened = EncryptedDbHelper.secondDb.rawQuery("SELECT PROGRESO FROM PROGRESO_GRAMATICA WHERE ID_GRAMATICA = ?", new String[] {"2"});
        assertTrue(opened.moveToFirst());
        assertEquals(1, opened.getInt(0));
        opened.close();
        assertEquals(1, TopicListActivity.contadorInterstitial);

        // Menu item 2 enlarges the text: one press gives scale 5, and six more stop at 9, so the
        // scale does not rise past 9.
        grammar.onOptionsItemSelected(new RoboMenuItem(2));
        assertEquals("javascript:escalaLetra(5)", shadowOf(grammar.webView).getLastLoadedUrl());
        for (int i = 0; i < 6; i++) {
            grammar.onOptionsItemSelected(new RoboMenuItem(2));
        }
        assertEquals("javascript:escalaLetra(9)", shadowOf(grammar.webView).getLastLoadedUrl());
        // Item 3 shrinks the scale by one, from 9 to 8, and the value is kept in the preferences
        // under escalabody.
        grammar.onOptionsItemSelected(new RoboMenuItem(3));
        assertEquals(8, grammar.prefs.getInt("escalabody", 0));

        // Item 1 opens the notes screen for the same subgroup.
        grammar.onOptionsItemSelected(new RoboMenuItem(1));
        Intent notes = shadowOf(grammar).getNextStartedActivity();
        assertEquals(NotesActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals("2", notes.getStringExtra("idsubgrupo"));
    }
}
