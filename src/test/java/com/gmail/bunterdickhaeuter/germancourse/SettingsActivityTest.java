/*
 * Exercises the settings screen: its labels, the language spinner, the audio checkbox, clearing
 * the statistics and the outside links. Each test starts from freshly copied databases and a
 * done-mark list with two marks set, because the clearing test changes both. Preferences are read
 * back from the mispreferencias file to see what the screen stored.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import app.support.EncryptedDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The statistics tables that clearing empties; rows() sums their counts.
     */
    private static final String[] TABLES = {"RESULTADOS_TOTALES", "PROGRESO_GRAMATICA", "PROGRESO_VOCABULARIO", "PROGRESO_EJERCICIOS", "RESULTADOS_EJERCICIOS"};
    private Context context;

    /**
     * Runs before every test, so a test that clears the tables does not leave them empty for the
     * next.
     */
    @Before
    public void openDatabases() {
        context = RuntimeEnvironment.getApplication();
        TestDatabases.open(context);
        // Static list shared with the topic list, where "1" marks a subgroup as done.
        TopicListActivity.valoresSubgrupos = new ArrayList<>(Arrays.asList("1", "0", "1"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns null while no language has been stored.
     */
    private static String language() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mispreferencias", 0).getString("pref_idiomamostrar_valor", null);
    }

    @Test
    public void showsTheAppAndPickingALanguageRelabelsTheScreenAndStoresIt() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("German Course for Beginners", text(settings, R.id.NOMBRE_APP_LARGO));
        assertEquals("Ver 1.0", text(settings, R.id.VERSION));
        assertEquals("Language", text(settings, R.id.IDIOMATITULO));
        assertEquals("Clear statistics", text(settings, R.id.BORRARESTADISTICAS));
        Spinner spinner = settings.findViewById(R.id.SELECTIDIOMA);
        // Position 1 is English on a fresh install, matching the English labels above.
        assertEquals(1, spinner.getSelectedItemPosition());

        spinner.setSelection(0);
        // The spinner's selection callback runs through the main looper, so the looper is idled
        // before the stored value and the new labels are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("es", language());
        // Picking Spanish relabels the views and the action bar title on the same activity
        // instance, without a restart.
        assertEquals("Idioma", text(settings, R.id.IDIOMATITULO));
        assertEquals("Borrar estadísticas", text(settings, R.id.BORRARESTADISTICAS));
        assertEquals("Configuración", settings.getSupportActionBar().getTitle().toString());

        spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("es", language());

        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("en", language());
        assertEquals("Language", text(settings, R.id.IDIOMATITULO));
    }

    @Test
    public void theAudioCheckboxStoresItsStateAtEachClick() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBox audio = settings.findViewById(R.id.AUDIOS);
        // Audio is on by default.
        assertTrue(audio.isChecked());

        audio.performClick();
        // The default passed to getBoolean is the opposite of the expected value, so each
        // assertion passes only if the click wrote the key.
        assertFalse(context.getSharedPreferences("mispreferencias", 0).getBoolean("pref_reproduce_audio", true));
        audio.performClick();
        assertTrue(context.getSharedPreferences("mispreferencias", 0).getBoolean("pref_reproduce_audio", false));
    }

    private static int rows() {
        int rows = 0;
        for (String table : TABLES) {
            Cursor cursor = EncryptedDbHelper.secondDb.rawQuery("SELECT COUNT(*) FROM " + table, null);
            cursor.moveToFirst();
            rows += cursor.getInt(0);
            cursor.close();
        }
        return rows;
    }

    @Test
    public void clearingTheStatisticsAsksFirstThenEmptiesTheTablesAndTheDoneMarks() {
        // One row per table, each with ID_GRAMATICA 1, so rows() starts at 5.
        for (String table : TABLES) {
            ContentValues row = new ContentValues();
            row.put("ID_GRAMATICA", 1);
            EncryptedDbHelper.secondDb.insert(table, null, row);
        }
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();

        settings.findViewById(R.id.BORRARESTADISTICAS).performClick();
        // The negative button leaves both the rows and the done marks as they were.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, rows());
        assertEquals(Arrays.asList("1", "0", "1"), TopicListActivity.valoresSubgrupos);

        settings.findViewById(R.id.BORRARESTADISTICAS).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(settings.getString(R.string.alertaborrartitulo), shadowOf(dialog).getTitle().toString());
        // Confirming empties all five tables and sets every done mark to "0", keeping the list's
        // length.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows());
        assertEquals(Arrays.asList("0", "0", "0"), TopicListActivity.valoresSubgrupos);

        // Back returns RESULT_OK and tells the caller through the actualizarejercicios extra.
        settings.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("actualizarejercicios", false));
    }

    @Test
    public void theLinksOpenTheStoreWithItsHttpsFallbackAndTheFaqOfTheLanguage() {
        // Registers a browser for the app's https store page, so the fallback has an activity to
        // resolve to once the market link fails.
        String pkg = context.getPackageName();
        Intent https = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(https, browser);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.VOTAR).performClick();
        // With activity checks off, Robolectric records the market intent even though nothing
        // handles it.
        assertEquals("market://details?id=" + pkg, shadowOf(settings).getNextStartedActivity().getDataString());

        // Where nothing handles the market scheme, the https page is opened instead.
        shadowOf(settings.getApplication()).checkActivities(true);
        // With checks on, starting an intent that nothing resolves throws, and the activity falls
        // back to the https address.
        settings.findViewById(R.id.VOTAR).performClick();
        assertEquals(https.getDataString(), shadowOf(settings).getNextStartedActivity().getDataString());
        shadowOf(settings.getApplication()).checkActivities(false);

        settings.findViewById(R.id.FAQ).performClick();
        assertEquals("https://www.devstudio.example/p/android-faq.html", shadowOf(settings).getNextStartedActivity().getDataString());
        // The FAQ link follows the language given to setLanguage.
        settings.setLanguage("es");
        settings.findViewById(R.id.FAQ).performClick();
        assertEquals("https://www.devstudio.example/p/android-preguntas-frecuentes.html", shadowOf(settings).getNextStartedActivity().getDataString());

        // Contact wraps a mail intent in a chooser; the address is the part of its data URI after
        // the scheme.
        settings.findViewById(R.id.CONTACTAR).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@devstudio.example", mail.getData().getSchemeSpecificPart());
    }
}
