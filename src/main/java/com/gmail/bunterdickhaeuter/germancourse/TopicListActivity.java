/*
 * Shows the list of topics and their subgroups, read from two SQLCipher databases opened through
 * EncryptedDbHelper. onCreate loads topic names, subgroup rows, example HTML, labels and per-id
 * search texts into pairs of parallel lists, one of each pair used when the stored display
 * language is "es" and the other for any other value. organizarLista flattens the chosen set into
 * "0--" header rows and "1--" subgroup rows that SubgroupAdapter shows. Typing in the search box
 * swaps in a filtered row list. Clicking a subgroup opens GrammarActivity while searching and
 * QuizActivity otherwise, and onStart rebuilds the list when the language preference has changed.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.support.EncryptedDbHelper;
import app.support.ExerciseAdapter;
import app.support.SubgroupAdapter;
import legacy.LegacyFileNames;

/**
 * Most lists are filled once in onCreate and must stay index-aligned: position i in the topic
 * lists is one topic, and subgroup id n sits at index n - 1 in the example, label, search-text and
 * value lists.
 */
public class TopicListActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

	public String currentLanguage;

	/**
	 * Points at whichever example list organizarLista selected, indexed by subgroup id minus one.
	 */
	public static ArrayList<String> exercicios;
	public static AdRequest adRequest;
	public static InterstitialAd interstitialAd;
	public static int contadorInterstitial;

	/**
	 * Search text per subgroup id, at index id - 1; empty where the database has none.
	 */
	public static ArrayList<String> textosBusqueda = new ArrayList<String>();
	/**
	 * Value per subgroup id, at index id - 1; "0" where the database has none.
	 */
	public static ArrayList<String> valoresSubgrupos = new ArrayList<String>();
	/**
	 * CSS shared by every generated page, read from the first database.
	 */
	public static String estiloHtml;
	public Menu menu;
	public ListView listView;
	public SubgroupAdapter adapter;
	public ExerciseAdapter adaptax;
	public SQLiteDatabase db;
	public SQLiteDatabase adb;
	public EncryptedDbHelper mDatabaseHelper1;
	public EncryptedDbHelper mDatabaseHelper2;
	public String consulta10;
	public String consulta11;
	public String consulta12;
	public String consulta13;
	public String consulta14;
	public String consulta15;
	/**
	 * Maps a subgroup id to the index of its topic in the topic lists.
	 */
	public HashMap labelDeSubgrupo = new HashMap();
	/**
	 * Subgroup id to "id--name--column 1" for the non-"es" set; the map above holds the same for
	 * the "es" set.
	 */
	public HashMap labelSubgrupoIngles = new HashMap();
	public HashMap labelSubgrupoCastellano = new HashMap();
	/**
	 * Topic ids, aligned with the two topic-name lists below.
	 */
	public ArrayList arraydeidss = new ArrayList();
	public ArrayList gruposVarietatives = new ArrayList();
	public ArrayList temasIngles = new ArrayList();
	public ArrayList exemplaENC = new ArrayList();
	public ArrayList exemplaIngles = new ArrayList();
	/**
	 * Per topic, one "id--name--column 1--column 4--column 5" string for each of its subgroups.
	 */
	public ArrayList<ArrayList<String>> vocabVarietatives = new ArrayList<ArrayList<String>>();
	public ArrayList<ArrayList<String>> vocabIngles = new ArrayList<ArrayList<String>>();
	public ArrayList<String> etiquetasVarietatives = new ArrayList<String>();
	public ArrayList<String> etiquetasIngles = new ArrayList<String>();
	public ArrayList arrayEspanol;
	public ArrayList<String> etiquetaENC;
	public ArrayList listaEjercicios;
	public ArrayList listaVocabulario;
	public ArrayList<ArrayList<String>> vocabularios;
	public HashMap labels;
	public EditText inputSearch;
	/**
	 * Rows shown when not searching; the adapter holds this same list object, so organizarLista
	 * refills what is on screen.
	 */
	public ArrayList<String> listaresp;
	public ArrayList<String> listarespbusqueda;
	public Button clearButton;
	public boolean searching = false;
	public String filtro = "";
	public String consulta16;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setIcon(R.mipmap.ic_launcher);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
		// Applies the stored language as the default locale before any string resource is read; an
		// empty value keeps the system locale.
		currentLanguage = getDisplayLanguage();
		if (!(currentLanguage.equalsIgnoreCase(""))) {
			Locale locale = new Locale(currentLanguage);
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		}
		getSupportActionBar().setTitle(" " + getResources().getString(R.string.temas));
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0xFF212121));

		SharedPreferences preferencias = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);
		consulta10 = decrypt("KSw8fGo1SRMQPjQbbTF9Vkk0fHoiNh8HTVMNfTJxJSw+GU8TBjd0JzoHeS1tPTslaWYySRUGJTYbGCNrWiYifWwv");
		consulta11 = decrypt("KSw8fGo1SRMQPjQbeSxzLiAzeAVBLR8HIiwMYDV3NC05fWhNSR4RMjAWfTIeWi01amo+LBR4QVs6XQ1XGR1QWkYUBy58S1ppXhNdF0kWUEcABQUkExYuTQ9GGxovVlsFDDR0FhssSgQSEw0vXlsABDsgCBAoBSYcEw0vXlsABDsgCBAoEUFTCUkAS0wGHDQgAABlGElBHwUVWl1BCjUhDwdhEkgSHBsfVAkHADQ1DSw/VwJTGBwcWFsIBnojCRY7XUFbHjYXS0gMCC49AhJ0f09bHjYXS0gMCC49AhJgGABBWh8fWkgDHDY1ExomGCdgNSRQf2AvKBYLJiEIdSBmMyoxGW5BHjIxExZpcSVtPTslaWZBVHprQRw7XARAWgsJGWYzLR8a");
		consulta12 = decrypt("KSw8fGo1SQwVLTwbZylmNyUvfHpNSQwVLTwbZylmNyUvfGdNSQwVLTwbZyRhVkkmeGUuOwURL1MPai5/Wi85d2gtNh0GID4IbChxO0kfS00EG3o2GFMAfD51KCg9eH0oKhs=");
		consulta13 = decrypt("KSw8fGo1STk7FB09EEsbWi8idmRBLxMaID8WfzNzNygkcGog");
		consulta14 = decrypt("KSw8fGo1SQwVLTwbFEF7PjY3a2gsKA4dIjJpXhNdF0k2cGcgJQUaLicAYiR8WgYCXUwTSTgtQToNZyZgOyQxbWAiKA==");
		consulta15 = decrypt("KSw8fGo1STknEl9pezJhJSE1eG1BLwgbLFMLdy5mKT0ieHlBHjIxExZpUQUP");
		consulta16 = decrypt("KSw8fGo1SRMQPjQbeSxzLiAzeAVBOQgbJiEMay4SHBsfVAkzLAkBLScIfC5hJT0/bWgtLAl0DgEtXRMSGBBQcG0+LggVLDIdcSJz");
		// The native library has to be loaded before the helpers open any database.
		System.loadLibrary("sqlcipher");
		mDatabaseHelper1 = new EncryptedDbHelper(this, "DATA_A.017", true);
		mDatabaseHelper2 = new EncryptedDbHelper(this, "DATA_B.012", false);
		try {
			db = mDatabaseHelper1.openFirstDatabase();
			adb = mDatabaseHelper2.openSecondDatabase();
		} catch (Exception ex) {
		}
		// The flag is committed before the files are deleted, so the cleanup runs once per install
		// even if a delete fails.
		boolean tablas = preferencias.getBoolean("tablas16borradas", false);
		if (tablas == false) {
			SharedPreferences.Editor editor2 = preferencias.edit();
			editor2.putBoolean("tablas16borradas", true);
			editor2.commit();
			String tablasSecundarias[] = LegacyFileNames.names;
			int l = 0;
			// Deletes at most the first three names that exist; any exception, such as a shorter
			// array, ends the loop.
			while (true) {
				if (l < 3) {
					try {
						File fileName = new File(EncryptedDbHelper.secondDbDir + tablasSecundarias[l]);
						if (fileName.exists()) {
							fileName.delete();
						}
						l++;
					} catch (Exception e) {
						break;
					}
				} else {
					break;
				}
			}
		}
		String rutaEnMovil;
		String paquete = mDatabaseHelper1.context.getPackageName();
		rutaEnMovil = String.format("//data//data//%s//databases//", paquete);
		// Each asset is copied only when its file is missing, so copies already on the device are
		// kept across launches.
		try {
			File ver = new File(rutaEnMovil + "FILE_CUR.002");
			if (!ver.exists()) {
				mDatabaseHelper1.copyAsset("FILE_CUR.002", rutaEnMovil + "FILE_CUR.002");
			}
			ver = new File(rutaEnMovil + "FILE_VOC.002");
			if (!ver.exists()) {
				mDatabaseHelper1.copyAsset("FILE_VOC.002", rutaEnMovil + "FILE_VOC.002");
			}
			ver = new File(rutaEnMovil + "FILE_2.001");
			if (!ver.exists()) {
				mDatabaseHelper1.copyAsset("FILE_2.001", rutaEnMovil + "FILE_2.001");
			}
			ver = new File(rutaEnMovil + "FILE_E_2.001");
			if (!ver.exists()) {
				mDatabaseHelper1.copyAsset("FILE_E_2.001", rutaEnMovil + "FILE_E_2.001");
			}
		} catch (Exception ex) {
		}
		// The decoded query is completed by appending "5"; the two columns of its first row are
		// joined into the page style.
		Cursor cursor0 = db.rawQuery(consulta15 + "5", null);
		cursor0.moveToFirst();
		if (cursor0.isAfterLast() == false) {
			estiloHtml = cursor0.getString(0) + " " + cursor0.getString(1);
		}
		// Relies on estiloHtml being set, by the row above or by an earlier create, since the
		// static field is not reset. The patterns are regexes, so each dot matches any character;
		// parent-relative image paths become plain file names.
		estiloHtml = estiloHtml.replaceAll("../fondo.png", "fondo.png").replaceAll("../icono_info.png", "icono_info.png").replaceAll("../icono_example.png", "icono_example.png");
		cursor0.close();
		// Each row gives a topic id and its name in both sets; the three lists stay aligned by row
		// position.
		Cursor cursor = db.rawQuery(consulta10, null);
		cursor.moveToFirst();
		if (cursor.isAfterLast() == false) {
			do {
				arraydeidss.add(cursor.getString(0));
				gruposVarietatives.add(cursor.getString(1));
				temasIngles.add(cursor.getString(2));
			}
			while (cursor.moveToNext());
		}

		cursor.close();
		// For each topic id, collects its subgroups in both sets. Example: row (7, "a", "Name",
		// "Nombre2", 4, 12) adds "7--Name--a--4--12", and later the list row
		// "1--Topic--7--Name--a--4--12", whose fields 5 and 6 become the question and vocabulary
		// counts passed to QuizActivity.
		for (int i = 0; i < gruposVarietatives.size(); i++) {
			ArrayList temporalvocab = new ArrayList();
			ArrayList temporalvocab2 = new ArrayList();
			Cursor cursor2 = db.rawQuery(consulta11, new String[]{(String) arraydeidss.get(i)});
			cursor2.moveToFirst();
			if (cursor2.isAfterLast() == false) {
				do {
					temporalvocab.add("" + cursor2.getInt(0) + "--" + cursor2.getString(2) + "--" + cursor2.getString(1) + "--" + cursor2.getString(4) + "--" + cursor2.getString(5));
					temporalvocab2.add("" + cursor2.getInt(0) + "--" + cursor2.getString(3) + "--" + cursor2.getString(1) + "--" + cursor2.getString(4) + "--" + cursor2.getString(5));
					// Later subgroups with an already seen id overwrite the earlier mapping.
					labelDeSubgrupo.put(cursor2.getInt(0), i);
					labelSubgrupoCastellano.put(cursor2.getInt(0), cursor2.getInt(0) + "--" + cursor2.getString(2) + "--" + cursor2.getString(1));
					labelSubgrupoIngles.put(cursor2.getInt(0), cursor2.getInt(0) + "--" + cursor2.getString(3) + "--" + cursor2.getString(1));
				}
				while (cursor2.moveToNext());
			}
			cursor2.close();
			vocabVarietatives.add(temporalvocab);
			vocabIngles.add(temporalvocab2);
		}
		// Examples and search labels per subgroup, in row order; lookups by subgroup id assume row
		// k holds id k + 1.
		Cursor cursor3 = db.rawQuery(consulta12, null);
		cursor3.moveToFirst();
		if (cursor3.isAfterLast() == false) {
			do {
				exemplaENC.add(cursor3.getString(0));
				exemplaIngles.add(cursor3.getString(1));
				etiquetasVarietatives.add(cursor3.getString(2));
				etiquetasIngles.add(cursor3.getString(3));
			}
			while (cursor3.moveToNext());
		}
		cursor3.close();
		int num = 0, num2 = 0;
		// The first column of the first row gives the highest id, used to pad the search texts to
		// full length.
		Cursor cursorx = db.rawQuery(consulta13, null);
		cursorx.moveToFirst();
		if (cursorx.isAfterLast() == false) {
			num = cursorx.getInt(0);
		}
		cursorx.close();
		// Rows must come in ascending id order (column 1). Example: ids 1, 2 and 5 with num 6 give
		// six entries: text, text, "", "", text, "". Unordered or repeated ids shift every later
		// index. The lists are static, so a second create fills them anew.
		textosBusqueda.clear();
		Cursor cursory = adb.rawQuery(consulta14, null);
		cursory.moveToFirst();
		int idprecedente = 1;
		if (cursory.isAfterLast() == false) {
			do {
				int valor = cursory.getInt(1);
				while (idprecedente < valor) {
					textosBusqueda.add("");
					idprecedente++;
				}
				if (cursory.getString(0) != null) {
					textosBusqueda.add(cursory.getString(0));
				} else {
					textosBusqueda.add("");
				}
				idprecedente++;
			}
			while (cursory.moveToNext());
		}
		cursory.close();

		for (; idprecedente <= num; idprecedente++) {
			textosBusqueda.add("");
		}
		// Runs the same count query again so the value list is padded to the same length.
		Cursor cursorx2 = db.rawQuery(consulta13, null);
		cursorx2.moveToFirst();
		if (cursorx2.isAfterLast() == false) {
			num2 = cursorx2.getInt(0);
		}
		cursorx2.close();
		valoresSubgrupos.clear();
		// Same gap filling as the search texts, but the id is column 0 and gaps get "0". Example:
		// ids 2 and 3 with num2 4 give "0", value, value, "0".
		Cursor cursory2 = adb.rawQuery(consulta16, null);
		cursory2.moveToFirst();
		int idprecedente2 = 1;
		if (cursory2.isAfterLast() == false) {
			do {
				int valor2 = cursory2.getInt(0);
				while (idprecedente2 < valor2) {
					valoresSubgrupos.add("0");
					idprecedente2++;
				}
				if (cursory2.getString(1) != null) {
					valoresSubgrupos.add(cursory2.getString(1));
				} else {
					valoresSubgrupos.add("0");
				}
				idprecedente2++;
			}
			while (cursory2.moveToNext());
		}
		cursory2.close();

		for (; idprecedente2 <= num2; idprecedente2++) {
			valoresSubgrupos.add("0");
		}
		// Must run after every list above is loaded and before the adapter is created on
		// listaresp.
		organizarLista();
		searching = false;
		filtro = "";
		inputSearch = (EditText) findViewById(R.id.inputSearch);
		inputSearch.setHint(" ");
		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

				// The query is lowercased, but labels and search texts are compared as stored.
				filtro = inputSearch.getText().toString().toLowerCase();
				// Clears the highlighted row because its position no longer refers to the same
				// row.
				SubgroupAdapter.selectedPosition = -1;
				if(filtro.length()>0){
				clearButton.setVisibility(View.VISIBLE);
				searching = true;
				ArrayList fechas = new ArrayList();
				// Index i stands for subgroup id i + 1, so textosBusqueda must have at least as
				// many entries as etiquetaENC.
				for (int i = 0; i < etiquetaENC.size(); i++) {
					if (etiquetaENC.get(i).indexOf(filtro) >= 0 || textosBusqueda.get(i).indexOf(filtro) >= 0) {
						fechas.add(i + 1);
					}
				}

				listarespbusqueda.clear();
				for (int i = 0; i < fechas.size(); i++) {
					// Each match gives a header and a subgroup row; a subgroup row has five
					// fields, id in field 2 and name in field 3, taken from the labels map. Every
					// matched id must be in labelDeSubgrupo.
					listarespbusqueda.add("0--" + arrayEspanol.get((int) labelDeSubgrupo.get((int)fechas.get(i))));
					listarespbusqueda.add("1--" + arrayEspanol.get((int) labelDeSubgrupo.get((int)fechas.get(i))) +  "--" +  labels.get((int)fechas.get(i)) );
				}
					adapter.items = listarespbusqueda;
					adapter.notifyDataSetChanged();
				}
                else{
                    clearButton.setVisibility(View.INVISIBLE);
					searching=false;
                    // An empty query returns to the full list.
                    adapter.items = listaresp;
                    adapter.notifyDataSetChanged();
                }
			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}
		});
		// The button is looked up after the watcher is registered; the watcher only uses it once
		// text changes.
		clearButton = (Button) findViewById(R.id.cruzBorrar);
		clearButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				clearButton.setVisibility(View.INVISIBLE);
				// Setting empty text fires the watcher, which restores the full list and leaves
				// search mode.
				inputSearch.setText("");
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(inputSearch.getWindowToken(), 0);
			}
		});

		// Identifying the listView
		listView = (ListView) findViewById(R.id.mainListView);

		// Identifying the adapter
		adapter = new SubgroupAdapter(this, listaresp);

		adaptax = new ExerciseAdapter(this, listaEjercicios,
		        listaVocabulario);

		listView.setAdapter(this.adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				// The topic or subgroup clicked, taken from the list that is shown
				String filaClick = searching ? listarespbusqueda.get(position) : listaresp.get(position);
				int agrupOsub;
				// Splitting the text to extract only the first field because
				// we need to know at which level it is
				String[] stch = filaClick.split("--");
				// Field 0 is 0 for topic headers and 1 for subgroups; headers match no case, so
				// clicking them does nothing.
				agrupOsub = Integer.parseInt(stch[0]);
				switch (agrupOsub) {
					case 1:
						// Marks the clicked row before leaving for the next screen.
						SubgroupAdapter.selectedPosition = position;
						adapter.notifyDataSetChanged();
						// Search rows have only five fields, so they cannot supply the counts that
						// QuizActivity needs.
						if (searching) {
							Intent intent = new Intent(TopicListActivity.this, GrammarActivity.class);
							// The string of the topic
							String filaClick0 = listarespbusqueda.get(position);

							// Field 2 is the subgroup id, so id 7 selects example index 6 below.
							int idcontenido = Integer.parseInt(filaClick0.split("--")[2]);
							String nombretematico = filaClick0.split("--")[1];
							String subgrupo = filaClick0.split("--")[3];
							String parteti = "<h1>" + nombretematico + "<span>" + subgrupo + "</span></h1>";
							//ponemos el estilo en el html del info
							String estilito = estiloHtml;
							String copystile = ".ejemplo-titulo{ margin-left: 0 cm;}";

							// The page is sent unfinished, ending with open b and pre tags, under
							// the extra HTML_INCOMPLETO.
							intent.putExtra("HTML_INCOMPLETO", "<HTML><HEAD><title>verb</title><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><style type=\"text/css\">" + estilito + copystile + "</style>" + "<script src='SearchWebView.js' type='text/javascript'></script>" + "<script src='zoomTexto.js' type='text/javascript'></script>" + "</HEAD><BODY>" + parteti + exercicios.get(idcontenido - 1) + "<b><pre>");

							intent.putExtra("subgrupo", listarespbusqueda.get(position).split("--")[3]);
							intent.putExtra("idsubgrupo", listarespbusqueda.get(position).split("--")[2]);
							intent.putExtra("cadenaBuscadaBusquedaCompleta", filtro);

							// Request codes 1, 2 and 3 are told apart in onActivityResult.
							startActivityForResult(intent, 1);
						} else {

							// Intent of showing all questions and answers of
							// the subgroup
							Intent intent = new Intent(TopicListActivity.this, QuizActivity.class);
							// we pass to the Activity the topic and subgroup to
							// be consulted
							intent.putExtra("grupo", listaresp.get(position).split("--")[1]);
							intent.putExtra("subgrupo", listaresp.get(position).split("--")[3]);
							intent.putExtra("idsubgrupo", listaresp.get(position).split("--")[2]);
							intent.putExtra("numeropreguntas", Integer.parseInt(listaresp.get(position).split("--")[5]));
							intent.putExtra("numeropalabrasvocabulario", Integer.parseInt(listaresp.get(position).split("--")[6]));

							// We go to the QuizActivity class
							startActivityForResult(intent, 2);
						}
						break;
				}
			}

		});
		contadorInterstitial = preferencias.getInt("interstitial_contador", 0);
		// Shows the news dialog on each of the first five creates: a stored 3 becomes 4 and the
		// dialog shows; at 5 it no longer appears. "No, Thanks" jumps to 5, and "Remind me later"
		// leaves the count.
		if (preferencias.getInt("contadorparapubliapp5", 0) < 5) {
			int juegotest2 = preferencias.getInt("contadorparapubliapp5", 0) + 1;

			SharedPreferences.Editor editor = preferencias.edit();
			editor.putInt("contadorparapubliapp5", juegotest2);
			editor.commit();

			new AlertDialog.Builder(this).setTitle("News").setMessage("German Course for Beginners PRO: the AdFree version of 'German Course for Beginners'" + "\n\nIf you like you can try my other Apps:\n"

					+ " - 14000 DEUTSCHE VERBEN" + " \n" +

					" - DEUTSCHE GRAMMATIK"

					+ " \n" +

					" - VERBEN TRAINER" + " \n").setPositiveButton("Google\nPlay", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					// Tries the store app first and falls back to the web page when starting it
					// throws.
					Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://developer?id=Example%20Studio"));
					try {
						startActivity(goToMarket);
					} catch (Exception e) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Studio")));
					}
				}
			}).setNegativeButton("No,\nThanks", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {

					SharedPreferences preferencias = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);
					int juegotest2 = 5;
					SharedPreferences.Editor editor = preferencias.edit();
					editor.putInt("contadorparapubliapp5", juegotest2);
					editor.commit();
				}
			}).setNeutralButton("Remind me\nlater", new NewsRemindListener()).setIcon(android.R.drawable.ic_dialog_info).show();

		}
		// The first ten creates only count up. From 10 to 24 each create counts up and asks for a
		// rating, so up to fifteen prompts. Either answer stores 40, above both ranges, so the
		// prompt stops; "Remind me later" leaves the count.
		if (preferencias.getInt("contadorparavotar", 0) < 10) {

			int juegotest2 = preferencias.getInt("contadorparavotar", 0) + 1;

			SharedPreferences.Editor editor = preferencias.edit();
			editor.putInt("contadorparavotar", juegotest2);
			editor.commit();

		} else if (preferencias.getInt("contadorparavotar", 0) > 9 && preferencias.getInt("contadorparavotar", 0) < 25) {

			int juegotest2 = preferencias.getInt("contadorparavotar", 0) + 1;

			SharedPreferences.Editor editor = preferencias.edit();
			editor.putInt("contadorparavotar", juegotest2);
			editor.commit();
			new AlertDialog.Builder(this).setTitle("Rate us").setMessage("Please rate and review the app if you like it!\n").setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					SharedPreferences preferencias = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);
					int juegotest2 = 40;
					SharedPreferences.Editor editor = preferencias.edit();
					editor.putInt("contadorparavotar", juegotest2);
					editor.commit();

					Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
					try {
						startActivity(goToMarket);
					} catch (Exception e) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
					}
				}
			}).setNegativeButton("No,\nThanks", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {

					SharedPreferences preferencias = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);
					int juegotest2 = 40;
					SharedPreferences.Editor editor = preferencias.edit();
					editor.putInt("contadorparavotar", juegotest2);
					editor.commit();

				}
			}).setNeutralButton("Remind me\nlater", new RateRemindListener()).setIcon(android.R.drawable.ic_dialog_info).show();
		}
	}

	@Override
	public final void onStart() {
		super.onStart();
		// Runs only when the language preference changed while this screen was away.
		if (!(currentLanguage.equals(getDisplayLanguage()))) {
			currentLanguage = getDisplayLanguage();
			organizarLista();
			adapter.items = listaresp;
			adapter.notifyDataSetChanged();
			clearButton.setVisibility(View.INVISIBLE);
			this.searching = false;
			// Clearing the text also fires the watcher, which shows the full list again.
			inputSearch.setText("");
			getSupportActionBar().setTitle(" " + getResources().getString(R.string.temas));
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0xFF212121));
			// Needs the menu created in onCreateOptionsMenu; item id 0 is the settings entry added
			// there.
			menu.findItem(0).setTitle(R.string.EinstellungenMenu);
		}
	}

	@Override
	public final void onInit(int status) {
	}

	/**
	 * Base64-decodes the input and XORs each byte with a key built from "zip" and a fixed suffix,
	 * repeating the key as often as needed. Invalid Base64 is rethrown as an unchecked exception,
	 * and the result is read with the platform default charset.
	 */
	public final String decrypt(String obfuscated) {
		byte[] cpText;
		try {
			cpText = Base64.decode(obfuscated, Base64.DEFAULT);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

		double nums[] = {1.80861, 1.91913, 1.96854, 1.77343, 1.94593};

		StringBuilder part1 = new StringBuilder("zip");
		for (int i = (int) (nums.length * 0.1d); i < -(int) (nums.length * 0.3d); i++) {
			int temp = (int) ((int) (Math.round(Math.toDegrees(nums[i]))));
			char byteChar = (char) temp;
			part1.append(byteChar + "9)aiZTasI8a2");
		}

		part1.append("9)aiZTasI8a2");

		byte[] key = part1.toString().getBytes();
		byte[] cleartext = new byte[cpText.length];
		for (int i = 0; i < cpText.length; i++) {
			cleartext[i] = (byte) (cpText[i] ^ key[i % key.length]);
		}
		return new String(cleartext);
	}

	/**
	 * Chooses the "es" or the other list set from the stored language, then rebuilds listaresp in
	 * place: each topic adds "0--topic" followed by "1--topic--" plus each of its subgroup
	 * strings. Example: topic "T" with two subgroups adds three rows. The static exercicios is
	 * switched too.
	 */
	public final void organizarLista() {
		if (getDisplayLanguage().equals("es")) {
		    arrayEspanol = this.gruposVarietatives;
			vocabularios = this.vocabVarietatives;
			exercicios = this.exemplaENC;
			labels = labelSubgrupoCastellano;
			etiquetaENC = this.etiquetasVarietatives;
		} else {
			arrayEspanol = this.temasIngles;
			vocabularios = this.vocabIngles;
			exercicios = this.exemplaIngles;
			labels = labelSubgrupoIngles;
			etiquetaENC = this.etiquetasIngles;
		}
		listaresp.clear();
		for (int i = 0; i < arrayEspanol.size(); i++) {
			listaresp.add("0--" + arrayEspanol.get(i));
			for (int k = 0; k < vocabularios.get(i).size(); k++) {
				listaresp.add("1--" + arrayEspanol.get(i) + "--" + vocabularios.get(i).get(k));

			}
		}
	}

	/**
	 * The row lists are created here, before onCreate, so organizarLista and the adapter share the
	 * same objects.
	 */
	public TopicListActivity() {
		listaEjercicios = new ArrayList();
		listaVocabulario = new ArrayList();
		listaresp = new ArrayList<String>();
		listarespbusqueda = new ArrayList<String>();
		searching = false;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only refreshes the views; the row lists are not reloaded.
		if (resultCode == RESULT_OK) {
			if (requestCode == 1) {
				//comprobamos si hay nuevas notas intent, si cancelo la nota se mantiene el false
				if (data.getBooleanExtra("nuevasnotas", false)) {
					adapter.notifyDataSetChanged();
				}
			}
			if (requestCode == 2) {
				// Here both extras default to true, so a result without them still refreshes the
				// list.
				if (data.getBooleanExtra("actualizarlistado", true) || data.getBooleanExtra("nuevasnotas", true)
				) {
					adapter.notifyDataSetChanged();
				}

			}
			if (requestCode == 3) {
				if (data.getBooleanExtra("actualizarejercicios",
						false)) {
					adaptax.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		switch (newConfig.orientation) {
			case Configuration.ORIENTATION_LANDSCAPE:
				break;
			case Configuration.ORIENTATION_PORTRAIT:
				break;
			default:
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu men) {
		super.onCreateOptionsMenu(men);
		this.menu = men;
		// Item id 0 is what onOptionsItemSelected and onStart look for.
		men.add(0, 0, 1, R.string.EinstellungenMenu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case 0:
				Intent intent = new Intent(TopicListActivity.this, SettingsActivity.class);
				startActivityForResult(intent, 3);
				break;
		}
		return true;
	}

	@Override
	public final void onDestroy() {
		// Both helpers are closed before the activity is torn down.
		mDatabaseHelper1.close();
		mDatabaseHelper2.close();
		super.onDestroy();
	}

	@Override
	public final boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		return true;
	}

	/**
	 * Returns the stored display language, "en" when none is stored; only "es" selects the other
	 * list set.
	 */
	public final String getDisplayLanguage() {
		SharedPreferences preferencias = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);
		return (preferencias.getString("pref_idiomamostrar_valor", "en"));
	}

}
