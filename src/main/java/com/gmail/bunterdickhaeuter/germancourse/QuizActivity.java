/*
 * Shows one course subgroup's contents screen: three sections (grammar, vocabulary, exercises)
 * with check marks, a score line, a curiosity button and a reset button. onCreate decodes the SQL
 * strings with decrypt, reads the subgroup from the launching Intent, wires the buttons and then
 * calls refreshProgress. refreshProgress must run after the query fields and views are assigned.
 * It reads progress for the subgroup from EncryptedDbHelper.secondDb, and once every section with
 * content is done it flags the subgroup as "1" in TopicListActivity.valoresSubgrupos and writes
 * RESULTADOS_TOTALES. Child activities return through onActivityResult, and leaving hands
 * needsListRefresh and hasNewNotes back to the caller.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.support.EncryptedDbHelper;

import java.util.Locale;

public class QuizActivity extends AppCompatActivity {

    public Button grammarButton;
    public Button vocabularyButton;
    public Button exercisesButton;

    public ImageButton grammarCheck;
    public ImageButton vocabularyCheck;
    public ImageButton exercisesCheck;

    public ImageButton curiosityButton;

    public TextView percentageText;

    /**
     * Set in onCreate by decrypt; refreshProgress appends subgroupId to each before running it, so
     * the subgroup filter is always the text's last part.
     */
    public String grammarQuery;
    public String vocabularyQuery;
    public String exercisesQuery;
    public String scoresQuery;
    public String grammarProgressQuery;
    public String grammarProgressUpdate;

    public String groupName;
    public String subgroupName;

    public String subgroupId;

    /**
     * Item counts taken from the launching Intent; zero disables the matching button and lowers
     * what counts as completion in refreshProgress.
     */
    public int exerciseCount;
    public int vocabularyCount;

    /**
     * Recomputed by each refreshProgress call; vocabularyDone and exercisesDone only ever hold 0
     * or 1.
     */
    public int grammarCount;
    public int vocabularyDone;
    public int exercisesDone;

    /**
     * First and second columns of the scores query row, or both 0 when it returns no row.
     */
    public int correctAnswers;
    public int totalAnswers;

    /**
     * Sent back as "actualizarlistado"; set true whenever this screen flips the subgroup's flag in
     * TopicListActivity.valoresSubgrupos, in either direction.
     */
    public boolean needsListRefresh = false;
    /**
     * Sent back as "nuevasnotas"; copied from GrammarActivity's result.
     */
    public boolean hasNewNotes = false;

    /**
     * Decoded statement prefixes; the reset dialog appends subgroupId to each and runs them in
     * this order.
     */
    public String resetGrammarKey;
    public String resetVocabularyKey;
    public String resetExercisesKey;
    public String resetScoresKey;
    public String resetProgressKey;

    /**
     * Base64-decodes str and XORs each byte with the key bytes, cycling the key, then builds a
     * String with the platform default charset.
     */
    public final String decrypt(String str) {

        byte[] data;
        try {
            data = Base64.decode(str, Base64.DEFAULT);
        } catch (Exception e) {
            // A malformed input aborts the caller, here onCreate, instead of returning partial
            // text.
            throw new RuntimeException(e);
        }
        // key material
        double[] multiplicands = {0.0, 0.0, 0.0, 0.0, 0.0};
        // The key is this text plus any characters the loop appends from multiplicands between
        // indices mul and limit.
        StringBuilder word = new StringBuilder("KEY_PLACEHOLDER");
        int mul = (int) (0.1 * multiplicands.length);
        int limit = -(int) (0.3 * multiplicands.length);
        for (int i = mul; i < limit; i++) {
            word.append((char) (int) (double) Math.round(Math.toDegrees(multiplicands[i])) + "");
        }
        String key = word + "";
        byte[] keyBytes = key.getBytes();
        byte[] result = new byte[data.length];
        // The key repeats over the data: with a 4-byte key, data byte 9 is XORed with key byte 9 %
        // 4 = 1.
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[i] ^ keyBytes[i % keyBytes.length]);
        }
        return new String(result);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ver_seleccion_contenido);

        // When a language code has been saved, it is applied to the base context before the title
        // and other strings are looked up below.
        SharedPreferences prefe = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);
        String recoveredLocale = prefe.getString("pref_idiomamostrar_valor", "");
        if(!recoveredLocale.equalsIgnoreCase("")) {
            Locale locale;
            Configuration config;
            locale = new Locale(recoveredLocale);
            Locale.setDefault(locale);
            config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        }

        // Activar botón "atrás" en la barra de acciones
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.contenidos));

        // Must be assigned before refreshProgress at the end of onCreate, which uses these fields.
        grammarQuery = decrypt("");
        vocabularyQuery = decrypt("");
        exercisesQuery = decrypt("");
        scoresQuery = decrypt("");
        grammarProgressQuery = decrypt("");
        grammarProgressUpdate = decrypt("");
        decrypt("");

        resetGrammarKey = decrypt("");
        resetVocabularyKey = decrypt("");
        resetExercisesKey = decrypt("");
        resetScoresKey = decrypt("");
        resetProgressKey = decrypt("");



        // Objeto Intent que ha lanzado esta actividad
        Intent callerIntent = getIntent();
        // Extraer el bundle (elementos extra) que ha incluido el caller intent
        Bundle bundle = callerIntent.getExtras();
        // Extraer datos del bundle y guardarlos en atributos del objeto
        groupName = bundle.getString("grupo");
        subgroupName = bundle.getString("subgrupo");
        // Parsing and reformatting normalizes the id, so "07" becomes "7"; text that is not a
        // number throws NumberFormatException here. Each list lookup below uses this id minus one,
        // so id 3 reads index 2.
        subgroupId = String.valueOf(Integer.parseInt(bundle.getString("idsubgrupo")));
        exerciseCount = bundle.getInt("numeropreguntas");
        vocabularyCount = bundle.getInt("numeropalabrasvocabulario");


        TextView mostrarTitulo = findViewById(R.id.TITULO);
        mostrarTitulo.setText(groupName);

        TextView mostrarSubtitulo = findViewById(R.id.SUBTITULO);
        mostrarSubtitulo.setText(subgroupName);

        grammarButton = findViewById(R.id.BOTONGRAMATICA);
        grammarButton.setText(R.string.gramatica);
        grammarButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View src) {
                Intent grammarIntent = new Intent(QuizActivity.this, GrammarActivity.class);

                // The page is header plus the subgroup's content from
                // TopicListActivity.exercicios, styled with TopicListActivity.estiloHtml and
                // loading the search and zoom scripts.
                final String HTML_AUX = "" + groupName + "<span>" + subgroupName + "</span></h1>";
                final String HTML_MEDIO = TopicListActivity.exercicios.get(Integer.parseInt(subgroupId) - 1);

                grammarIntent.putExtra("HTML_INCOMPLETO", "<HTML>" + "<HEAD>" + "<title>verb</title>"
                        + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                        + "<style type=\"text/css\">" + TopicListActivity.estiloHtml +
                        ".ejemplo-titulo{ margin-left: 0 cm;}</style>" +
                        "<script src='SearchWebView.js' type='text/javascript'></script>" +
                        "<script src='zoomTexto.js' type='text/javascript'></script>" +
                        "</HEAD>" + "<BODY>" + HTML_AUX + HTML_MEDIO + "");

                grammarIntent.putExtra("subgrupo", subgroupName);
                grammarIntent.putExtra("idsubgrupo", subgroupId);
                // Request code 1 is the only one whose result reads "nuevasnotas" in
                // onActivityResult.
                startActivityForResult(grammarIntent, 1);
            }
        });

        vocabularyButton = findViewById(R.id.BOTONVOCABULARIO);
        vocabularyButton.setText(R.string.vocabulario);
        // With no words the button gets no listener, so clicks do nothing and it is only restyled
        // to look disabled.
        if (vocabularyCount > 0) {
            vocabularyButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View src) {
                    Intent vocabularyIntent = new Intent(QuizActivity.this, VocabularyActivity.class);
                    vocabularyIntent.putExtra("idsubgrupo", subgroupId);
                    vocabularyIntent.putExtra("numeropalabras", vocabularyCount);
                    // Request codes 2 and 3 make onActivityResult re-run refreshProgress on
                    // RESULT_OK.
                    startActivityForResult(vocabularyIntent, 2);
                }
            });
        } else {
            vocabularyButton.setBackgroundResource(R.drawable.botoncontenidosdesactivado);
            vocabularyButton.setTextColor(0xFFFFFFFF);
        }

        exercisesButton = (Button) findViewById(R.id.BOTONEJERCICIOS);
        exercisesButton.setText(R.string.ejercicios);
        if (exerciseCount > 0) {
            exercisesButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View src) {
                    Intent exercisesIntent = new Intent(QuizActivity.this, ExercisesActivity.class);
                    exercisesIntent.putExtra("idsubgrupo", subgroupId);
                    exercisesIntent.putExtra("numeropreguntas", exerciseCount);
                    startActivityForResult(exercisesIntent, 3);
                }
            });
        } else {
            exercisesButton.setBackgroundResource(R.drawable.botoncontenidosdesactivado);
            exercisesButton.setTextColor(0xFFFFFFFF);
        }

        ImageButton resetButton = findViewById(R.id.BOTONRESET);
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View src) {

                new AlertDialog.Builder(QuizActivity.this)
                        .setTitle(getResources().getString(R.string.alertaresettitulo))
                        .setMessage(getResources().getString(R.string.alertaresetmsg))
                        .setPositiveButton(getResources().getString(R.string.alertaresetOK), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Each reset statement is scoped to this subgroup by appending its
                                // id.
                                final String[] resettingQueries = {
                                        resetGrammarKey + subgroupId,
                                        resetVocabularyKey + subgroupId,
                                        resetExercisesKey + subgroupId,
                                        resetScoresKey + subgroupId,
                                        resetProgressKey + subgroupId,
                                };
                                // The statements run in sequence; the first one that throws ends
                                // the loop, so the ones after it are skipped.
                                for (String str : resettingQueries) {
                                    try {
                                        EncryptedDbHelper.secondDb.execSQL(str, null);
                                    } catch (Exception e) {
                                        break;
                                    }
                                }

                                // A subgroup already marked complete goes back to "0" and the
                                // caller is told to redraw its list.
                                if (TopicListActivity.valoresSubgrupos.get(Integer.parseInt(subgroupId) - 1).equals("1")) {
                                    needsListRefresh = true;
                                    TopicListActivity.valoresSubgrupos.set(Integer.parseInt(subgroupId) - 1, "0");
                                }
                                percentageText.setVisibility(View.GONE);
                                curiosityButton.setVisibility(View.GONE);
                                // Re-reads progress after the reset, which sets the check marks
                                // from the database and can mark the subgroup complete again.
                                refreshProgress();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.alertaresetCANCEL), new ResetCancelListener())
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .show();
            }
        });

        // These views must be found before refreshProgress runs, since it sets their backgrounds.
        grammarCheck = findViewById(R.id.VISTOGRAMATICA);
        vocabularyCheck = findViewById(R.id.VISTOVOCABULARIO);
        exercisesCheck = findViewById(R.id.VISTOEJERCICIOS);

        // botón curiosidad.
        curiosityButton = findViewById(R.id.BOTONCURIOSIDAD);
        curiosityButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View src) {
                Intent curiosityIntent = new Intent(QuizActivity.this, CuriosityActivity.class);
                curiosityIntent.putExtra("idsubgrupo", subgroupId);
                // Request code 4 is ignored by onActivityResult, so returning from the curiosity
                // screen triggers no refresh.
                startActivityForResult(curiosityIntent, 4);
            }
        });

        percentageText = (TextView) findViewById(R.id.PORCENTAJE);

        refreshProgress();

        // For an already completed subgroup the score is shown now, because refreshProgress only
        // fills it in when the flag changes from "0".
        if (TopicListActivity.valoresSubgrupos.get(Integer.parseInt(subgroupId) - 1).equals("1")) {
            TopicListActivity.valoresSubgrupos.set(Integer.parseInt(subgroupId) - 1, "1");
            // The total adds both scores columns. No answers gives 100 when the subgroup has no
            // exercises and 0 when it does. Otherwise integer division truncates before the float:
            // 2 and 1 give 200 / 3 = 66.
            int totalCount = correctAnswers + totalAnswers;
            float percentage;
            if (totalCount == 0 && exerciseCount == 0)
                percentage = 100;
            else if (totalCount == 0 && exerciseCount > 0)
                percentage = 0;
            else {
                percentage = (correctAnswers * 100) / totalCount;
            }
            percentageText.setText(new String(getResources().getString(R.string.aciertos) + " " + String.format("", percentage) + "%"));
        } else {
            // An incomplete subgroup hides both the score and the curiosity button.
            percentageText.setVisibility(View.GONE);
            curiosityButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK from requests 1, 2 or 3 reaches refreshProgress; any other code or a
        // cancelled result returns early.
        if (requestCode == 1 && resultCode == RESULT_OK)
            hasNewNotes = data.getBooleanExtra("nuevasnotas", false);
        else if (!(requestCode == 2 && resultCode == RESULT_OK)
                && !(requestCode == 3 && resultCode == RESULT_OK))
            return;


        refreshProgress();

    }


    /**
     * Runs four queries for the subgroup, sets each section's check image and counts the green
     * checks. It then decides whether the subgroup is complete.
     */
    public final void refreshProgress() {
        Cursor cursor;
        int progressGrammar;
        // Counters are zeroed first so an empty cursor leaves 0 rather than the previous call's
        // value.
        grammarCount = 0;
        vocabularyDone = 0;
        exercisesDone = 0;

        // nota gramatical
        cursor = EncryptedDbHelper.secondDb.rawQuery(grammarQuery + subgroupId, null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            grammarCount = cursor.getInt(0);
        }
        cursor.close();

        // vocabulario
        cursor = EncryptedDbHelper.secondDb.rawQuery(vocabularyQuery + subgroupId, null);
        cursor.moveToFirst();
        int progress = 0;
        if (!cursor.isAfterLast()) {
            progress = cursor.getInt(0);
        }
        cursor.close();

        // Vocabulary counts as done once the stored count reaches the total, for example 20 of 20
        // words; with no words it is never done.
        if (progress >= vocabularyCount && vocabularyCount != 0) {
            vocabularyDone = 1;
        } else
            vocabularyDone = 0;

        //ejercicios
        cursor = EncryptedDbHelper.secondDb.rawQuery(exercisesQuery + subgroupId, null);
        cursor.moveToFirst();
        progress = 0;
        if (!cursor.isAfterLast()) {
            progress = cursor.getInt(0);
        }
        cursor.close();

        if (progress >= exerciseCount && exerciseCount != 0) {
            exercisesDone = 1;
        } else
            exercisesDone = 0;

        //puntuación ejercicios
        correctAnswers = totalAnswers = 0;
        cursor = EncryptedDbHelper.secondDb.rawQuery(scoresQuery + subgroupId, null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            correctAnswers = cursor.getInt(0);
            totalAnswers = cursor.getInt(1);
        }
        cursor.close();

        // comprobar los botones correspondientes
        progressGrammar = 0;
        if (grammarCount > 0) {
            grammarCheck.setBackgroundResource(R.drawable.checkverde);
            ++progressGrammar;
        } else
            grammarCheck.setBackgroundResource(R.drawable.checkgris);

        if (vocabularyDone > 0) {
            vocabularyCheck.setBackgroundResource(R.drawable.checkverde);
            ++progressGrammar;
        } else
            vocabularyCheck.setBackgroundResource(R.drawable.checkgris);

        if (exercisesDone > 0) {
            exercisesCheck.setBackgroundResource(R.drawable.checkverde);
            ++progressGrammar;
        } else
            exercisesCheck.setBackgroundResource(R.drawable.checkgris);


        // actualizar los porcentajes y el progreso del tema gramatical
        // Si falta uno o menos (para llegar a la máxima puntuación)...:
        if (progressGrammar == 3 ||
                (progressGrammar == 2 && vocabularyCount == 0) ||
                (progressGrammar == 2 && exerciseCount == 0) ||
                (progressGrammar == 1 && exerciseCount == 0 && vocabularyCount == 0)
        ) {
            // ...actualiza progreso y porcentaje (si no estaban actualizadas) en la lista subg...
            if (TopicListActivity.valoresSubgrupos.get(Integer.parseInt(subgroupId) - 1).equals("0")) {
                // indicar que QuizActivity necesita refrescar el listado de contenidos
                TopicListActivity.valoresSubgrupos.set(Integer.parseInt(subgroupId) - 1, "1");
                needsListRefresh = true;
                // actualizar el progreso del tema gramatical (en SQL)...
                cursor = EncryptedDbHelper.secondDb.rawQuery(grammarProgressQuery + subgroupId, null);
                cursor.moveToFirst();
                // No row yet for this subgroup means a new RESULTADOS_TOTALES row with PROGRESO 1
                // is inserted; otherwise the decoded update statement runs.
                if (cursor.isAfterLast())  // si no existe el registro
                {
                    ContentValues valores = new ContentValues();
                    valores.put("ID_GRAMATICA", subgroupId);
                    valores.put("PROGRESO", 1);
                    EncryptedDbHelper.secondDb.insert("RESULTADOS_TOTALES", null, valores);
                } else {
                    EncryptedDbHelper.secondDb.execSQL(grammarProgressUpdate + subgroupId, null);
                }

                cursor.close();

                // actualizar el porcentaje del tema gramatical...
                int totalCount = correctAnswers + totalAnswers;
                float percentage;
                if (totalCount == 0 && exerciseCount == 0)
                    percentage = 100;
                else if (totalCount == 0 && exerciseCount > 0)
                    percentage = 0;
                else {
                    percentage = (correctAnswers * 100) / totalCount;
                }
                percentageText.setText(new String(getResources().getString(R.string.aciertos) + " " + String.format("", percentage) + "%"));
                percentageText.setVisibility(View.VISIBLE);
                curiosityButton.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public final void onBackPressed() {
        // Back and the action-bar home button return the same RESULT_OK extras, so the caller
        // learns about changes whichever way the user leaves.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("actualizarlistado", needsListRefresh);
        resultIntent.putExtra("nuevasnotas", hasNewNotes);
        setResult(RESULT_OK, resultIntent);
        finish();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Handles the up arrow enabled in onCreate; other items go to the superclass.
            case android.R.id.home:
                Intent resultIntent = new Intent();
                resultIntent.putExtra("actualizarlistado", needsListRefresh);
                resultIntent.putExtra("nuevasnotas", hasNewNotes);
                setResult(RESULT_OK, resultIntent);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
