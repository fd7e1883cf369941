/*
 * Settings screen of the course: it switches the display language, toggles audio playback, clears
 * all progress statistics, and opens store, FAQ, mail and privacy pages. Language and audio
 * choices live in the "mispreferencias" SharedPreferences, which getLanguage, setLanguage and
 * setAudioEnabled read and write. After a language change, applyLocalizedTexts reloads every label
 * from resources. Clearing statistics empties five tables in EncryptedDbHelper.secondDb, zeroes
 * TopicListActivity.valoresSubgrupos and sets actualizarejercicios, which back and home both
 * return to the caller as an extra. onCreate must run before applyLocalizedTexts, since that
 * method uses the view fields onCreate assigns.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

import java.util.Locale;

import app.support.EncryptedDbHelper;

public class SettingsActivity extends AppCompatActivity {
    /**
     * View fields are assigned in onCreate and read again by applyLocalizedTexts, so they must
     * stay fields rather than locals.
     */
    public TextView versionText;
    public TextView derechosText;
    public TextView idiomaTituloTexto;
    public Spinner idiomahspinner;
    public TextView ejerciciosTituloTexto;

    public Button borrarestadisticasboton;
    public CheckBox audioCheckbox;
    /**
     * True once the user confirms clearing statistics and sent back under the
     * "actualizarejercicios" extra; onCreate resets it to false, so it only covers the current
     * instance.
     */
    public boolean actualizarejercicios;

    public TextView votarTituloTexto;
    public TextView votarExplicacionTexto;
    public Button votarboton;
    public TextView supportTitulo;
    public Button contactarboton;
    public Button faqboton;
    public Button todasmisappsboton;
    public TextView versionproTituloTexto;
    public TextView versionproExplicacionTexto;
    public Button versionproboton;
    public TextView privacypolicy;

    public static final int INITIAL_VALUE =0;

    @Override public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // langue
        String idioma = getLanguage();
        // Re-applies the saved language (default "en") so the strings loaded below come out in it;
        // setLanguage also writes the same value back to preferences.
        setLanguage(idioma);

        ActionBar actionBar = getSupportActionBar();
        // The title is read through the action bar's themed context after the locale update, so it
        // appears in the chosen language.
        actionBar.setTitle(actionBar.getThemedContext().getString(R.string.configuracion));

        ((TextView) findViewById(R.id.NOMBRE_APP_LARGO)).setText("German Course for Beginners");
        versionText = (TextView) findViewById(R.id.VERSION);
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            // Shows the manifest versionName prefixed with "Ver "; any failure while looking up
            // the package shows a fixed fallback text.
            versionText.setText("Ver " + version);
        } catch (Exception e) {
            versionText.setText("Ver unkown");
        }
        derechosText = (TextView) findViewById(R.id.DERECHOS);
        derechosText.setText(R.string.INFO_DERECHOS);


        // -- Idioma --
        idiomaTituloTexto = (TextView) findViewById(R.id.IDIOMATITULO);
        idiomaTituloTexto.setText(R.string.idioma);
        idiomahspinner = (Spinner) findViewById(R.id.SELECTIDIOMA);
        // Entries come from the idiomas_spinner array resource, and the position mapping below (es
        // 0, en 1, de 2, anything else 3) relies on that array's order.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.idiomas_spinner, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        idiomahspinner.setAdapter(adapter);
        if(getLanguage().equals("es"))
            idiomahspinner.setSelection(0);
        else if(getLanguage().equals("en"))
            idiomahspinner.setSelection(1);
        else
        {
            if(getLanguage().equals("de"))
                idiomahspinner.setSelection(2);
            else
                idiomahspinner.setSelection(3);
        }
        // Only positions 0 and 1 act, switching to "es" or "en"; positions 2 and 3 leave the
        // language unchanged. Checking against the current language means the callback the spinner
        // fires for its initial or re-applied selection neither rewrites preferences nor reloads
        // the texts again.
        idiomahspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
                if(arg2 == 0)
                {
                    if(!getLanguage().equals("es"))
                    {
                        setLanguage("es");
                        // Must come after setLanguage, because the labels are read from resources
                        // that setLanguage has just reconfigured.
                        applyLocalizedTexts(SettingsActivity.this);
                    }
                }
                else if(arg2 == 1)
                {
                    if(!getLanguage().equals("en")) {
                        setLanguage("en");
                        applyLocalizedTexts(SettingsActivity.this);
                    }
                }
            }

            @Override
            public final void onNothingSelected(AdapterView<?> arg0) {
            }

        });

        // Each visit starts with no pending refresh; only confirming the clear-statistics dialog
        // sets it.
        actualizarejercicios = false;
        // -- Exercise --
        ejerciciosTituloTexto = (TextView) findViewById(R.id.EJERCICIOSTITULO);
        ejerciciosTituloTexto.setText(R.string.ejercicios);
        audioCheckbox = (CheckBox) findViewById(R.id.AUDIOS);
        audioCheckbox.setText(R.string.audios);
        SharedPreferences misPreferencias = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);
        // Audio defaults to on when the preference has never been written.
        boolean audios = misPreferencias.getBoolean("pref_reproduce_audio", true);
        audioCheckbox.setChecked(audios);
        // Each click writes the checkbox's new state straight to preferences; there is no separate
        // save step.
        audioCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                CheckBox checkbox = (CheckBox)v;
                boolean activado = checkbox.isChecked();
                if(activado)
                    setAudioEnabled(true);
                else
                    setAudioEnabled(false);
            }
        });

        borrarestadisticasboton = (Button) findViewById(R.id.BORRARESTADISTICAS);
        borrarestadisticasboton.setText(R.string.borraestadisticas);
        borrarestadisticasboton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(SettingsActivity.this);
                alert.setTitle(R.string.alertaborrartitulo);
                alert.setMessage(R.string.alertaborrarmsg);
                // Runs only on confirmation; the negative button goes to ClearStatsCancelListener,
                // which does nothing.
                alert.setPositiveButton(R.string.alertaborrarOK, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int whichButton) {
                        String sql = "DELETE FROM RESULTADOS_TOTALES";
                        String sql2 = "DELETE FROM PROGRESO_GRAMATICA";
                        String sql3 = "DELETE FROM PROGRESO_VOCABULARIO";
                        String sql4 = "DELETE FROM PROGRESO_EJERCICIOS";
                        String sql5 = "DELETE FROM RESULTADOS_EJERCICIOS";
                        String[] sqlArr = new String[] {sql, sql2, sql3, sql4, sql5};
                        // Each delete has its own try, so one failing table does not stop the
                        // others; errors are ignored.
                        for (String query : sqlArr) {
                            try { EncryptedDbHelper.secondDb.execSQL(query, null); }
                            catch (Exception e) {}
                        }
                        // Also sets every entry of TopicListActivity.valoresSubgrupos to "0", so
                        // that list matches the emptied tables; the list keeps its length.
                        for(int i=0;i<TopicListActivity.valoresSubgrupos.size();i++)
                            TopicListActivity.valoresSubgrupos.set(i, "0");
                        // Tells the caller through the result extra that exercise data has
                        // changed.
                        actualizarejercicios = true;
                    }
                });
                alert.setNegativeButton(R.string.alertaborrarCANCEL, new ClearStatsCancelListener());
                alert.setIcon(android.R.drawable.ic_dialog_alert);
                alert.show();
            }
        });


        // -- Vote --
        votarTituloTexto = (TextView) findViewById(R.id.VOTAR_TITULO);
        votarTituloTexto.setText(getResources().getString(R.string.INFO_VOTAR_TITULO));
        votarExplicacionTexto = (TextView) findViewById(R.id.VOTAR_EXPLICACION);
        votarExplicacionTexto.setText(getResources().getString(R.string.INFO_VOTAR_EXPLICACION));
        votarboton = (Button) findViewById(R.id.VOTAR);
        votarboton.setText(getResources().getString(R.string.INFO_GOOGLEPLAY));
        votarboton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                // Tries the store app's market scheme first; if no activity handles it,
                // startActivity throws and the web store page for the same package opens instead.
                browserIntent.setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                try {
                    startActivity(browserIntent);
                }
                catch(Exception e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            }
        });


        // -- Support --
        supportTitulo = (TextView) findViewById(R.id.SUPPORT);
        supportTitulo.setText(R.string.support);
        faqboton = (Button) findViewById(R.id.FAQ);
        faqboton.setText(getResources().getString(R.string.INFO_FAQ));
        faqboton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The FAQ page follows the saved language: "es" and "en" each have their own page,
                // and every other value gets the third one.
                if(getLanguage().equals("es"))
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.devstudio.example/p/android-preguntas-frecuentes.html")));
                else if(getLanguage().equals("en"))
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.devstudio.example/p/android-faq.html")));
                else
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.devstudio.example/p/android-haufig-gestellte-fragen.html")));
            }
        });
        contactarboton = (Button) findViewById(R.id.CONTACTAR);
        contactarboton.setText(getResources().getString(R.string.INFO_PREGUNTAS));
        contactarboton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // ACTION_SENDTO with a mailto URI targets mail apps; the subject is the app name
                // and the body starts empty.
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","support@devstudio.example", null));
                email.putExtra(Intent.EXTRA_SUBJECT, "German Course for Beginners");
                email.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(email, "Choose an Email client :"));
            }
        });
        todasmisappsboton = (Button) findViewById(R.id.TODASMISAPPS);
        todasmisappsboton.setText(getResources().getString(R.string.INFO_TODASMISAPPS));
        todasmisappsboton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                // Same store-then-web fallback as the vote button, but it opens the developer's
                // listing of apps.
                browserIntent.setData(Uri.parse("market://dev?id=Example%20Studio"));
                try {
                    startActivity(browserIntent);
                }
                catch(Exception e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Studio")));
                }
            }
        });


        // -- Pro --
        versionproTituloTexto = (TextView) findViewById(R.id.VERSIONPRO_TITULO);
        versionproTituloTexto.setText(getResources().getString(R.string.INFO_VERSIONPRO_TITULO));
        versionproExplicacionTexto = (TextView) findViewById(R.id.VERSIONPRO_EXPLICACION);
        versionproExplicacionTexto.setText(getResources().getString(R.string.INFO_VERSIONPRO_EXPLICACION));
        versionproboton = (Button) findViewById(R.id.VERSIONPRO);
        // Uses the same label and the same developer listing as the all-apps button.
        versionproboton.setText(getResources().getString(R.string.INFO_TODASMISAPPS));
        versionproboton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("market://dev?id=Example%20Studio"));
                try {
                    startActivity(browserIntent);
                }
                catch(Exception e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Studio")));
                }
            }
        });


        //PrivacyPolicy
        privacypolicy = (TextView) findViewById(R.id.PRIVACYPOLICY);
        // Html.fromHtml renders the underline so the text looks like a link; the whole TextView is
        // the click target.
        privacypolicy.setText(Html.fromHtml("<u>Privacy Policy</u>"));
        privacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.devstudio.example/p/privacy-policy.html")));
            }
        });


        //About
        TextView about = (TextView) findViewById(R.id.ABOUT2);
        about.setText(R.string.about2);
    }

    /**
     * Re-reads every translatable label from resources after a language change, as onCreate first
     * set them. It rebuilds the spinner adapter so entry names appear in the new language, then
     * restores the selection with the same mapping as onCreate. It dereferences the view fields,
     * so onCreate must have run first.
     */
    public static void applyLocalizedTexts(SettingsActivity activity)
    {
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setTitle(actionBar.getThemedContext().getString(R.string.configuracion));
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, R.array.idiomas_spinner, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The selection is set again on the new adapter; the listener's language check turns the
        // resulting callback into a no-op.
        activity.idiomahspinner.setAdapter(adapter);
        if(activity.getLanguage().equals("es"))
            activity.idiomahspinner.setSelection(0);
        else if(activity.getLanguage().equals("en"))
            activity.idiomahspinner.setSelection(1);
        else
        {
            if(activity.getLanguage().equals("de"))
                activity.idiomahspinner.setSelection(2);
            else
                activity.idiomahspinner.setSelection(3);
        }
        activity.idiomaTituloTexto.setText(R.string.idioma);
        activity.ejerciciosTituloTexto.setText(R.string.ejercicios);
        activity.borrarestadisticasboton.setText(R.string.borraestadisticas);
        activity.audioCheckbox.setText(R.string.audios);
        activity.votarTituloTexto.setText(R.string.INFO_VOTAR_TITULO);
        activity.votarExplicacionTexto.setText(R.string.INFO_VOTAR_EXPLICACION);
        activity.votarboton.setText(R.string.INFO_GOOGLEPLAY);
        activity.supportTitulo.setText(R.string.support);
        activity.faqboton.setText(R.string.INFO_FAQ);
        activity.contactarboton.setText(R.string.INFO_PREGUNTAS);
        activity.todasmisappsboton.setText(R.string.INFO_TODASMISAPPS);
        activity.versionproTituloTexto.setText(R.string.INFO_VERSIONPRO_TITULO);
        activity.versionproExplicacionTexto.setText(R.string.INFO_VERSIONPRO_EXPLICACION);
        activity.versionproboton.setText(R.string.INFO_TODASMISAPPS);
        activity.derechosText.setText(R.string.INFO_DERECHOS);
        ((TextView) activity.findViewById(R.id.ABOUT2)).setText(R.string.about2);
    }

    /**
     * Back and the home arrow both finish with RESULT_OK and the actualizarejercicios flag, so the
     * caller can refresh exercise lists after statistics were cleared.
     */
    @Override public final void onBackPressed()
    {
        Intent intent = new Intent();
        intent.putExtra("actualizarejercicios", actualizarejercicios);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override public final boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                Intent intent = new Intent();
                intent.putExtra("actualizarejercicios", actualizarejercicios);
                setResult(Activity.RESULT_OK, intent);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads the saved language code on every call and falls back to "en" when none is stored.
     */
    public final String getLanguage()
    {
        // Recovering the lenguage
        SharedPreferences misPreferencias = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);
        return misPreferencias.getString("pref_idiomamostrar_valor", "en");
    }

    /**
     * Ignores an empty code; a null code throws on the first check. Otherwise it commits the code
     * synchronously, so an immediate getLanguage sees it. It then sets the default locale and
     * updates the base context resources, so later getString calls use the new language.
     */
    public final void setLanguage(String idioma1)
    {
        if (!idioma1.equalsIgnoreCase("")) {
            Locale locale = new Locale(idioma1);
            SharedPreferences misPreferencias = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = misPreferencias.edit();
            prefsEditor.putString("pref_idiomamostrar_valor", idioma1);
            prefsEditor.commit();
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        }
    }

    /**
     * Commits the flag synchronously under "pref_reproduce_audio", the key onCreate reads with a
     * default of true.
     */
    public final void setAudioEnabled(boolean enabled)
    {
        SharedPreferences misPreferencias = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = misPreferencias.edit();
        prefsEditor.putBoolean("pref_reproduce_audio", enabled);
        prefsEditor.commit();
    }
}
