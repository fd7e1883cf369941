/*
 * Shows one curiosity entry. It reads the saved display language and applies it as the locale,
 * then builds a query from a decoded prefix plus the subgroup id passed in the intent. The title,
 * image offset, image length and text come from the first result row. When the title is non-empty,
 * the image bytes are read from a data file in the app's databases directory and shown, while the
 * text is always set. Back and the home arrow both finish with RESULT_OK and no extras.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.RandomAccessFile;
import java.util.Locale;

import app.support.EncryptedDbHelper;

public class CuriosityActivity extends AppCompatActivity {
    public String idioma;
    public int subgrupoId;
    public String titulo;
    public int imagenOffset;
    public int imagenLen;
    public String textoCuriosidad;
    public TextView textoView;
    public ImageView imagenView;
    public String consultaCastellano;
    public String consultaIngles;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ver_curiosidad);

        // Recovering the lenguage
        SharedPreferences misPreferencias = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);
        // Defaults to "en" when no language was saved; an empty saved value skips the locale
        // change below, so the device locale stays in effect.
        idioma = misPreferencias.getString("pref_idiomamostrar_valor", "en");
        if (!idioma.equalsIgnoreCase("")) {
            Locale locale = new Locale(idioma);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            // Updating the base context's resources before any strings are loaded makes the action
            // bar title lookup below use the saved language.
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.completado));

        // Decoded query prefixes: Spanish and the other languages
        consultaCastellano=decodificar("KSw8fGo1SRMQPjoEeSZ3NDY3a3wxJnZ0KDcWcSxzPSw+ZmAvIBkdLl9pcSVtMyQxfmwvNgkdOzZlGCV3KSovfHpBDyg7"+
                "DFMPcS9zNjYzbHsoJgkdJTINfTISLSE1a2xBIB4LJiEIdSBmMyoxGRRB");
        consultaIngles=decodificar("KSw8fGo1SRMQPjoEeSZ3NDY3a3wxJnZ0KDcWcSxzPSw+ZmAvIBkdLl9pcSVtMyQxfmwvNgkdOzZlGCV3KSovfGdBDyg7"+
                "DFMPcS9zNjYzbHsoJgkdJTINfTISLSE1a2xBIB4LJiEIdSBmMyoxGRRB");

        // Recovering parameters from previous activity
        subgrupoId = Integer.parseInt(getIntent().getExtras().getString("idsubgrupo"));

        // Recovering subgroup from database
        String sql_gruposubgrupo;
        // Only "es" picks the first decoded prefix; every other language, "de" included, uses the
        // second.
        if (idioma.equals("es"))
            sql_gruposubgrupo = consultaCastellano;
        else
            sql_gruposubgrupo = consultaIngles;
        // The id is appended as decimal text, so subgroup 12 gives the decoded prefix followed by
        // "12".
        String sql = sql_gruposubgrupo + subgrupoId;
        Cursor c = EncryptedDbHelper.firstDb.rawQuery(sql, null);
        // Only the first row is read, because the labelled loop breaks after one pass and so acts
        // as an if-not-empty check; with no rows the fields keep their earlier values.
        c.moveToFirst();
        iterarcurs: while (!c.isAfterLast())
        {
            // Columns by position are 0 title, 1 image offset, 2 image length and 3 text; offset
            // and length arrive as strings and are parsed, with null mapped to an empty title or
            // zero.
            if(c.getString(0)!=null)
                titulo = c.getString(0);
            else
                titulo="";
            if(c.getString(1)!=null)
                imagenOffset = Integer.parseInt(c.getString(1));
            else
                imagenOffset = 0;
            if(c.getString(2)!=null)
                imagenLen = Integer.parseInt(c.getString(2));
            else
                imagenLen = 0;
            textoCuriosidad = c.getString(3);
            break iterarcurs;
        }
        c.close();

        // Visualization
        textoView = (TextView) findViewById(R.id.TEXTO);
        imagenView = (ImageView) findViewById(R.id.IMAGEN);

        if (!"".equals(titulo)) {
            // Builds the app's databases directory path from the package name; the file system
            // treats the doubled slashes as single ones.
            String DB_PATH = String.format("//data//data//%s//databases//", getBaseContext().getPackageName());
            // The buffer is exactly imagenLen bytes, so with offset 4096 and length 2048 the read
            // covers file bytes 4096 to 6143.
            byte[] bytes = new byte[imagenLen];
            BitmapDrawable drawable = null;
            try {
                RandomAccessFile f = new RandomAccessFile(DB_PATH + "FILE_CUR.002", "r");
                f.seek(imagenOffset);
                f.read(bytes, 0, imagenLen);
                f.close();
                drawable = new BitmapDrawable(getResources(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
            catch (Exception e) {
            }
            // If opening, seeking, reading or decoding throws, drawable stays null and the view is
            // left without an image.
            imagenView.setImageDrawable(drawable);
            imagenView.setAdjustViewBounds(true);
            // Grey background shown behind the image and around it when bounds are adjusted.
            imagenView.setBackgroundColor(Color.parseColor("#BDBDBD"));
        }

        // The text is set whether or not an image was loaded.
        textoView.setText(textoCuriosidad);
    }

    /**
     * Base64-decodes the input, XORs each byte with a key repeated by index, and builds a String
     * in the platform default charset. Malformed Base64 is rethrown unchecked, which aborts
     * onCreate.
     */
    public final String decodificar(String encoded)
    {
        byte[] b64;
        try {
            b64 = Base64.decode(encoded, Base64.DEFAULT);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        double[] radians={1.80861,1.91913,1.96854,1.77343,1.94593};
        StringBuilder sb= new StringBuilder("zip");
        for(int i=(int)(0.1*radians.length);i<-(int)(0.3*radians.length);i++){
            sb.append((char)(int)(double)Math.round(Math.toDegrees(radians[i]))+
                    "9)aiZTasI8a2");
        }
        sb.append("9)aiZTasI8a2");
        // The key is the builder's text as bytes in the platform charset; because XOR undoes
        // itself, the encoded constants decode only with this same key.
        byte[] keyBytes = sb.toString().getBytes();
        // XOR the decoded bytes with the repeating key
        byte[] data = new byte[b64.length];
        // With a key of length n, decoded byte n reuses key byte 0, byte n+1 reuses key byte 1,
        // and so on.
        for (int i = 0; i < b64.length; i++)
            data[i] = (byte) (b64[i] ^ keyBytes[i % keyBytes.length]);
        return new String(data);
    }

    @Override public final void onBackPressed()
    {
        // Returns RESULT_OK with an empty intent so the caller sees a normal completion.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override public final boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The home arrow was enabled in onCreate and ends the screen exactly as back does.
            case android.R.id.home:
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
