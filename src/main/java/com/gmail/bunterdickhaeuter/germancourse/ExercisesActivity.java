/*
 * Runs the exercise sequence of one grammar unit. onCreate restores the saved position from
 * secondDb, and loadExercise then looks up the item at that position in firstDb: either a
 * vocabulary card or a question. It flips the ViewFlipper between the two pages. Questions are
 * answered with three lazily created option buttons or a reused EditText; btnClickListenerSelect
 * records the choice, grades it against the solution, shows a dialog and stores the outcome
 * through saveResult. Audio clips are cut out of packed files using offset tables read at startup
 * and played through one shared MediaPlayer. The fields exnumero, state, puls and inputshown carry
 * the position and page state across these calls.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import static app.support.EncryptedDbHelper.firstDb;
import static app.support.EncryptedDbHelper.secondDb;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import app.support.ButtonEnableWatcher;
import app.support.DeleteOnCompletionListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Locale;


public class ExercisesActivity extends AppCompatActivity {

	/**
	 * End offset of each clip in the main audio file, counted from the end of its header; 457 ints
	 * fill exactly the 1828-byte header (457 × 4 = 1828). Static, so all instances share it and
	 * each onCreate reloads it.
	 */
	public static int[] mainOffsets = new int[457];
	/**
	 * Same table for the extra audio file: 384 ints fill its 1536-byte header (384 × 4 = 1536).
	 */
	public static int[] extOffsets = new int[384];
	public ViewFlipper flipper;
	public RelativeLayout horizontallayout;
	public TextView descriptionTextView;
	public TextView statementTextView;
	public TextView questionNumberTextView;
	public Button playButton;
	public Button nextButton;
	public Button option1Button;
	public Button option2Button;
	public Button option3Button;
	public Button gradeButton;
	public EditText input;
	public TextView vocabularyDescriptionTextView;
	public TextView questionVocabularyTextView;
	public TextView questionTranslationVocabularyTextView;
	public TextView vocabularyNumberTextView;
	public ImageView imageViewVocabulary;
	/**
	 * Columns 3 to 6 of the current vocabulary row; index 1 is shown as the word, 2 as the
	 * description and 3 as the translation, which may be null.
	 */
	public ArrayList<String> vocabularyData = new ArrayList<String>();
	/**
	 * A single player for the whole activity; playAudio ignores requests while it is playing, and
	 * onDestroy releases it.
	 */
	public MediaPlayer mp = new MediaPlayer();
	/**
	 * Vocabulary id of the card on screen; also used as the clip number in the main audio file
	 * when the card is tapped.
	 */
	public int questionVoc;
	public int questionId;
	/**
	 * Which page is showing: 0 before the first item, 1 the vocabulary page, 2 the question page.
	 * loadExercise reads it to decide whether to flip.
	 */
	public int state;
	/**
	 * Current question row joined with "--". By index: 1 type, 2 solution, 3 option labels or
	 * input hint, 4 description, 5 statement, 6 success text, 7 failure text, 8 extra-audio clip
	 * number.
	 */
	public String data;
	/**
	 * Type codes: 1, 11, 6, 2 and 21 use option buttons; 3, 31 and 7 use text input; 1, 2, 3, 6
	 * and 7 show the play button; 1, 2, 3, 11, 21 and 31 show the statement.
	 */
	public int ejtype;
	/**
	 * True while the current question is still ungraded. The grade button grades on the first
	 * press and advances on the next press, once this has been cleared.
	 */
	public boolean puls;
	/**
	 * One-based position within the unit; it matches the ORDEN column and is stored as
	 * ENCURSO/PROGRESO.
	 */
	public int exnumero;
	/**
	 * "0" means nothing is chosen yet; "1" to "3" name the selected option. For text types,
	 * grading overwrites it with the typed text.
	 */
	public String respuesta;
	public String exsol;
	public String acierto;
	public String fallo;
	/**
	 * Whether the EditText is visible; it also decides when the ad container is hidden or
	 * restored.
	 */
	public boolean inputshown;
	public String imageName;
	/**
	 * Byte position and length of the vocabulary image inside a file; both fall back to 0 when
	 * their column is null.
	 */
	public int imageOffset;
	public int imageSize;
	public int numberQuestions;
	/**
	 * Query prefixes that are completed by appending an id; they are decoded in onCreate before
	 * any database access.
	 */
	public String database;
	public String resultados;
	public String updateacierto;
	public String updatefallo;
	public String progressQuery;
	public String querylang;
	public String queryenglang;
	public String vocquery;
	public String vocquerye;
	public int idGrammar;
	public AdView adView;
	public FrameLayout adContainerView;
	public String language;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ver_ejercicio);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// When a display language is stored, it becomes the default locale and updates the
		// resources before any string is read, so later getString calls use it. An empty value
		// also selects querylang and vocquery in loadExercise.
		SharedPreferences mis_preferencias = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);

		language = mis_preferencias.getString("pref_idiomamostrar_valor", "");
		if(!language.equalsIgnoreCase("")){
			Locale locale = new Locale(language);
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		}

		// Every query below, and the ones in loadExercise and saveResult, depends on these
		// strings, so this must run before the first loadExercise.
		database = decodeString("");
		resultados = decodeString("");
		updateacierto = decodeString("");
		updatefallo = decodeString("");
		progressQuery = decodeString("");
		querylang = decodeString("");
		queryenglang = decodeString("");
		vocquery = decodeString("");
		vocquerye = decodeString("");

		// The offset tables must be loaded before any playAudio. A failure is ignored, and the
		// tables keep their earlier contents (zeros on the first start).
		try {
			loadMainOffsets();
			loadExtOffsets();
		} catch (Exception ignored) {
		}

		MobileAds.initialize(this, new AdsInitListener());

		adContainerView = findViewById(R.id.ad_view_container);
		// Runs after onCreate returns, on the UI thread. Banner width in dp is pixels ÷ density,
		// so 1080 px at density 3.0 gives 360 dp.
		adContainerView.post(new Runnable() {
			@Override
			public void run() {
				adView = new AdView(ExercisesActivity.this);
				adView.setAdUnitId("");
				adContainerView.removeAllViews();
				adContainerView.addView(adView);
				Display display = getWindowManager().getDefaultDisplay();
				DisplayMetrics outMetrics = new DisplayMetrics();
				display.getMetrics(outMetrics);
				float widthPixels = outMetrics.widthPixels;
				float density = outMetrics.density;
				int adWidth = (int) (widthPixels / density);
				AdSize adSize =
						AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
								ExercisesActivity.this, adWidth);
				adView.setAdSize(adSize);

				// A single AdRequest is cached in a static field of TopicListActivity and reused
				// by every banner.
				if (TopicListActivity.adRequest == null) {
					TopicListActivity.adRequest = new AdRequest.Builder().build();
				}
				adView.loadAd(TopicListActivity.adRequest);
			}

		});

		// The intent must carry "idsubgrupo" as a numeric string and "numeropreguntas" as an int;
		// parseInt throws on a missing or non-numeric id.
		Bundle extra = getIntent().getExtras();
		idGrammar = Integer.parseInt(extra.getString("idsubgrupo"));
		numberQuestions = extra.getInt("numeropreguntas");
		state = 0;
		flipper = findViewById(R.id.viewflipper);
		descriptionTextView = findViewById(R.id.DESCRIPCION);
		statementTextView = findViewById(R.id.ENUNCIADO);
		questionNumberTextView = findViewById(R.id.ID_PREGUNTA);
		playButton = findViewById(R.id.PLAYBUTTON);
		gradeButton = findViewById(R.id.CALIFICAR);
		gradeButton.setOnClickListener(btnClickListenerSelect);
		// Resumes at column 0 of the first row of the progress query, or at 1 when no row exists.
		Cursor CurProgreso = secondDb.rawQuery(database + idGrammar, null);
		CurProgreso.moveToFirst();
		if (!CurProgreso.isAfterLast()) {
			exnumero = CurProgreso.getInt(0);
		} else {
			exnumero = 1;
		}
		CurProgreso.close();
		respuesta = "0";
		inputshown = false;
		vocabularyDescriptionTextView = findViewById(R.id.VOCABULARIO_DESC_EJERCICIO);
		questionVocabularyTextView = findViewById(R.id.VOCABULARIO_ENUNCIADO_EJERCICIO);
		questionTranslationVocabularyTextView = findViewById(R.id.VOCABULARIO_TRADUCCION_EJERCICIO);
		vocabularyNumberTextView = findViewById(R.id.ID_PREGUNTA_O_EJERCICIO_EJERCICIO);
		imageViewVocabulary = findViewById(R.id.VOCABULARIO_IMAGEN_EJERCICIO);
		nextButton = findViewById(R.id.VOCABULARIO_BOTONSIGUIENTEGRANDE);
		// The Next button on the vocabulary page moves one position forward.
		nextButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				exnumero++;
				loadExercise();
			}
		});
		nextButton.setText(getResources().getString(R.string.Siguiente));
		horizontallayout = findViewById(R.id.relativelayout);
		// Tapping the card plays the main-audio clip questionVoc. The card stays unclickable until
		// loadExercise shows a vocabulary item.
		horizontallayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playAudio(ExercisesActivity.this, questionVoc, true);
			}
		});
		horizontallayout.setClickable(false);
		// Shows the item at the restored position.
		loadExercise();
	}

	/**
	 * Shared by the three option buttons, the grade button and the play button; the view id
	 * selects the action.
	 */
	public View.OnClickListener btnClickListenerSelect = new View.OnClickListener() {
		public void onClick(View view) {
			switch (view.getId()) {
				// Choosing an option enables grading, resets the background of the previously
				// chosen option, highlights this one and stores its number. The other two cases
				// mirror this.
				case R.id.TESTOPCION1:
					gradeButton.setEnabled(true);
					gradeButton.setBackgroundResource(R.drawable.botoncalificarpulsado);
					if (respuesta.equals("2")) {
						option2Button.setBackgroundResource(R.drawable.botontestopciones);
					}
					if (respuesta.equals("3")) {
						option3Button.setBackgroundResource(R.drawable.botontestopciones);
					}
					option1Button.setBackgroundResource(R.drawable.botontestopcionespulsado);
					respuesta = "1";
					break;
				case R.id.TESTOPCION2:
					gradeButton.setEnabled(true);
					gradeButton.setBackgroundResource(R.drawable.botoncalificarpulsado);
					if (respuesta.equals("1")) {
						option1Button.setBackgroundResource(R.drawable.botontestopciones);
					}
					if (respuesta.equals("3")) {
						option3Button.setBackgroundResource(R.drawable.botontestopciones);
					}
					option2Button.setBackgroundResource(R.drawable.botontestopcionespulsado);
					respuesta = "2";
					break;
				case R.id.TESTOPCION3:
					gradeButton.setEnabled(true);
					gradeButton.setBackgroundResource(R.drawable.botoncalificarpulsado);
					if (respuesta.equals("1")) {
						option1Button.setBackgroundResource(R.drawable.botontestopciones);
					}
					if (respuesta.equals("2")) {
						option2Button.setBackgroundResource(R.drawable.botontestopciones);
					}
					option3Button.setBackgroundResource(R.drawable.botontestopcionespulsado);
					respuesta = "3";
					break;
				case R.id.CALIFICAR:
					// Text types take their answer from the field at grading time instead of from
					// option clicks.
					if (ejtype == 3 || ejtype == 31 || ejtype == 7) {
						respuesta = input.getText().toString();
					}
					// The first press (puls true) grades; a later press (puls false) advances.
					// While respuesta is "0" the press does nothing.
					if (!respuesta.equals("0") && puls) {
						// Only types 1 and 2 lock their option buttons after grading.
						if (ejtype == 1 || ejtype == 2) {
							option1Button.setEnabled(false);
							option2Button.setEnabled(false);
							option3Button.setEnabled(false);
						}
						boolean acertado;
						// Option types match the chosen number exactly against exsol. Text types
						// are accepted when the normalized input equals any "-"-separated
						// alternative: with exsol "Hund-Hunde", either word counts.
						if ((ejtype == 1 || ejtype == 2 || ejtype == 11 || ejtype == 21 || ejtype == 6) && respuesta.equals(exsol)) {
							acertado = true;
						} else {
							acertado = false;
							if (ejtype == 3 || ejtype == 31 || ejtype == 7) {
								for (int i = 0; i < exsol.split("-").length; i++) {
									String palabra = exsol.split("-")[i];
									if (palabra.equals(respuesta.replaceAll("", " ").trim())) {
										acertado = true;
										break;
									}
								}
							}
						}
						// The dialog layout, and therefore the title and body views used, depend
						// on the outcome. Both paths then record the result.
						if (acertado) {
							Dialog dialog = new Dialog(ExercisesActivity.this);
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							dialog.setContentView(R.layout.layout_calificacion_acierto);
							TextView Titulo = dialog.findViewById(R.id.titulocalificacion);
							TextView Cuerpo = dialog.findViewById(R.id.cuerpocalificacion);
							if (acierto.indexOf("") < 0) {
								Titulo.setText(acierto);
								Cuerpo.setText("");
							} else {
								Titulo.setText(acierto.substring(0, acierto.indexOf("")));
								Cuerpo.setText(acierto.substring(acierto.indexOf("") + 2, acierto.length()).replaceAll("", "\\\n"));
							}
							dialog.show();
							saveResult(ExercisesActivity.this, true);
						} else {
							Dialog dialog = new Dialog(ExercisesActivity.this);
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							dialog.setContentView(R.layout.layout_calificacion_fallo);
							TextView Titulo = dialog.findViewById(R.id.titulocalificacion_fallo);
							TextView Cuerpo = dialog.findViewById(R.id.cuerpocalificacion_fallo);
							if (fallo.indexOf("") < 0) {
								Titulo.setText(fallo);
								Cuerpo.setText("");
							} else {
								Titulo.setText(fallo.substring(0, fallo.indexOf("")));
								Cuerpo.setText(fallo.substring(fallo.indexOf("") + 2, fallo.length()).replaceAll("", "\\\n"));
							}
							dialog.show();
							saveResult(ExercisesActivity.this, false);
						}
						// Marks the question as graded and relabels the button Next, so the next
						// press reaches the advance branch.
						puls = false;
						gradeButton.setEnabled(true);
						gradeButton.setText(getResources().getString(R.string.Siguiente));
						getSupportActionBar().setTitle(new String(getResources().getString(R.string.ejercicio) + " " + exnumero + " " + getResources().getString(R.string.de) + " " + numberQuestions));
					} else if (!respuesta.equals("0") && !puls) {
						exnumero++;
						loadExercise();
					}
					break;
				case R.id.PLAYBUTTON:
					// Plays the extra-audio clip named in field 8 of the current question.
					playAudio(ExercisesActivity.this, Integer.parseInt(data.split("--")[8]), false);
					break;
			}
		}
	};

	// Updates the stored result counters of the current grammar item, or creates its row.
	public static void saveResult(ExercisesActivity activity, boolean acertado) {
		// When a row exists, the matching update statement is run with the id appended. Otherwise
		// a row is inserted with counts 1/0, so a first correct answer stores RICHTIG=1, FALSCH=0.
		Cursor CurResultados = secondDb.rawQuery(activity.resultados + activity.idGrammar, null);
		CurResultados.moveToFirst();
		if (!CurResultados.isAfterLast()) {
			if (acertado) {
				secondDb.execSQL(activity.updateacierto + activity.idGrammar, null);
			} else {
				secondDb.execSQL(activity.updatefallo + activity.idGrammar, null);
			}
		} else {
			ContentValues values = new ContentValues();
			values.put("ID_GRAMATICA", activity.idGrammar);
			values.put("RICHTIG", acertado ? 1 : 0);
			values.put("FALSCH", !acertado ? 1 : 0);
			secondDb.insert("RESULTADOS_EJERCICIOS", null, values);
		}
		CurResultados.close();
	}

	/**
	 * Does nothing while a clip is playing. The clip bytes are written to a temp file in the
	 * cache, because the player is given a file descriptor; true selects the main file, false the
	 * extra file. Exceptions are only printed.
	 */
	public static void playAudio(ExercisesActivity activity, int number, boolean isdefaultaudio) {
		try {
			if (!activity.mp.isPlaying()) {
				byte[] wave;
				File toto;
				if (isdefaultaudio) {
					wave = activity.readMainAudio(number);
					toto = File.createTempFile("pista_"+Integer.toString(number),"", activity.getCacheDir());
				} else {
					wave = activity.readExtAudio(number);
					toto = File.createTempFile("pistae" + Integer.toString(number),"", activity.getCacheDir());
				}
				toto.deleteOnExit();
				FileOutputStream fos = new FileOutputStream(toto);
				fos.write(wave);
				fos.close();
				// reset clears any earlier source before the new one is set. The descriptor can be
				// closed once setDataSource returns.
				activity.mp.reset();
				FileInputStream fis = new FileInputStream(toto);
				activity.mp.setDataSource(fis.getFD());
				fis.close();
				// prepare blocks the UI thread until the clip is ready. The completion listener
				// then removes the temp file.
				activity.mp.prepare();
				activity.mp.setOnCompletionListener(new DeleteOnCompletionListener(toto));
				activity.mp.start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Decodes a Base64 string that was XOR-ed with a fixed key.
	public final String decodeString(String encoded) {
		int i = 0;
		byte[] raw;
		try {
			// Invalid Base64 is rethrown unchecked, which aborts onCreate.
			raw = Base64.decode(encoded, Base64.DEFAULT);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		double[] mKey = {0.0, 0.0, 0.0, 0.0, 0.0};
		StringBuilder shj = new StringBuilder("zip");
		double count = 5;
		int upper = (int) (count * 0.3);
		for (int j = (int) (0.1 * count); j < -upper; j++) {
			shj.append((char) (int) (double) Math.round(Math.toDegrees(mKey[j])) + "");
		}
		byte[] arrayOfByte = shj.append("").toString().getBytes();
		byte[] dec = new byte[raw.length];
		// The key repeats cyclically: with key length k, input byte i is XOR-ed with key byte i
		// mod k.
		for (; i < raw.length; i++) {
			dec[i] = (byte) (raw[i] ^ arrayOfByte[i % arrayOfByte.length]);
		}
		return new String(dec);
	}

	/**
	 * First updates the stored progress for exnumero, then loads the item at that position and
	 * shows it on the vocabulary page or the question page.
	 */
	public final void loadExercise() {
		Cursor CurProgreso = secondDb.rawQuery(progressQuery + idGrammar, null);
		CurProgreso.moveToFirst();
		boolean completado = false;
		if (!CurProgreso.isAfterLast()) {
			boolean finaltesttoast = false;
			// Once the stored progress has reached numberQuestions, PROGRESO stays at the total
			// and only ENCURSO moves. Example: with 10 questions, stored progress 10 and exnumero
			// 11, the position wraps to 1 and the completion dialog appears. Below the total, both
			// columns follow exnumero.
			if (CurProgreso.getInt(0) >= numberQuestions) {
				finaltesttoast = true;
			}
			if (finaltesttoast && exnumero <= numberQuestions) {
				secondDb.execSQL("update PROGRESO_EJERCICIOS set ENCURSO= " + exnumero + ", PROGRESO= " + numberQuestions + " where ID_GRAMATICA=" + idGrammar, null);
			} else if (finaltesttoast && exnumero > numberQuestions) {
				exnumero = 1;
				secondDb.execSQL("update PROGRESO_EJERCICIOS set ENCURSO= " + exnumero + ", PROGRESO= " + numberQuestions + " where ID_GRAMATICA=" + idGrammar, null);
				completado = true;
			} else {
				secondDb.execSQL("update PROGRESO_EJERCICIOS set ENCURSO= " + exnumero + ", PROGRESO= " + exnumero + " where ID_GRAMATICA=" + idGrammar, null);
			}
		} else {
			// No progress row yet, so one is created at the current position.
			ContentValues newRow = new ContentValues();
			newRow.put("ID_GRAMATICA", idGrammar);
			newRow.put("ENCURSO", exnumero);
			newRow.put("PROGRESO", exnumero);
			secondDb.insert("PROGRESO_EJERCICIOS", null, newRow);
		}
		CurProgreso.close();
		if (completado) {
			new AlertDialog.Builder(this)
					.setTitle(getResources().getString(R.string.alertacompletadotitulo))
					.setMessage(getResources().getString(R.string.alertacompletadomsg))
					.setPositiveButton(getResources().getString(R.string.alertacompletadoOK), new DialogOkListener())
					.setIcon(android.R.drawable.ic_dialog_info)
					.show();
		}
		horizontallayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_animation));
		final int idQuestion;
		final int idVocabulary;
		// Each position yields a question id or a vocabulary id; a missing row sets both to -1.
		Cursor voc = firstDb.rawQuery("SELECT ID_PREGUNTAS, ID_VOCABULARIO from FINAL_PREGUNTAS_ORDEN WHERE ID_GRAMATICA = " + idGrammar + " and ORDEN = " + exnumero, null);
		voc.moveToFirst();
		if (!voc.isAfterLast()) {
			idQuestion = voc.getInt(0);
			idVocabulary = voc.getInt(1);
		} else {
			idQuestion = -1;
			idVocabulary = -1;
		}
		voc.close();
		Cursor CurVocabulario;
		// A positive question id selects the question path; the language setting picks which query
		// prefix is used.
		if (idQuestion > 0) {
			String sql;
			if (language.equals("")) {
				sql = querylang;
			} else {
				sql = queryenglang;
			}
			CurVocabulario = firstDb.rawQuery(sql + idQuestion, null);
			CurVocabulario.moveToFirst();
			if (!CurVocabulario.isAfterLast()) {
				// Fields are later split on "--", so no column may contain "--" without shifting
				// the indexes. A null column becomes the text "null".
				data = CurVocabulario.getInt(0) + "--" + CurVocabulario.getInt(1) + "--" + CurVocabulario.getString(2) + "--" + CurVocabulario.getString(3) + "--" + CurVocabulario.getString(4) + "--" + CurVocabulario.getString(5) + "--" + CurVocabulario.getString(6) + "--" + CurVocabulario.getString(7) + "--" + CurVocabulario.getString(8);
				questionId = idQuestion;
			}
		} else {
			// Vocabulary path: column 0 is the image name (null gives ""), and columns 1 and 2 are
			// the numeric offset and size (null gives 0).
			vocabularyData.clear();
			String sql;
			if (language.equals("")) {
				sql = vocquery;
			} else {
				sql = vocquerye;
			}
			CurVocabulario = firstDb.rawQuery(sql + idVocabulary, null);
			CurVocabulario.moveToFirst();
			if (!CurVocabulario.isAfterLast()) {
				vocabularyData.add(CurVocabulario.getString(3));
				vocabularyData.add(CurVocabulario.getString(4));
				vocabularyData.add(CurVocabulario.getString(5));
				vocabularyData.add(CurVocabulario.getString(6));
				if (CurVocabulario.getString(0) != null) {
					imageName = CurVocabulario.getString(0);
				} else {
					imageName = "";
				}
				if (CurVocabulario.getString(1) != null) {
					imageOffset = Integer.parseInt(CurVocabulario.getString(1));
				} else {
					imageOffset = 0;
				}
				if (CurVocabulario.getString(2) != null) {
					imageSize = Integer.parseInt(CurVocabulario.getString(2));
				} else {
					imageSize = 0;
				}
				questionVoc = idVocabulary;
			}
		}
		CurVocabulario.close();
		if (idQuestion <= 0) {
			getSupportActionBar().setTitle(new String(getResources().getString(R.string.ejercicio) + " " + exnumero + " " + getResources().getString(R.string.de) + " " + numberQuestions));
			// Returns to the vocabulary page if the question page is showing, and hides any text
			// field.
			if (state == 2) {
				flipper.showPrevious();
			}
			if (inputshown && input != null) {
				input.setVisibility(View.GONE);
			}
			inputshown = false;
			state = 1;
			vocabularyNumberTextView.setText(Integer.toString(questionVoc));
			vocabularyDescriptionTextView.setText(new String(""+vocabularyData.get(2)));
			questionVocabularyTextView.setText(vocabularyData.get(1));
			if(vocabularyData.get(3) != null) {
				questionTranslationVocabularyTextView.setText(new String("( " + vocabularyData.get(3) + " )"));
			}else{
				questionTranslationVocabularyTextView.setText("");
			}
			// The image is read as imageSize bytes at imageOffset from a file under the app's
			// databases directory and decoded as a bitmap. Any failure is ignored, leaving the
			// view cleared by the line above.
			if (!"".equals(imageName)) {
				imageViewVocabulary.setImageDrawable(null);
				String dbPath = String.format("//data//data//%s//databases//", getBaseContext().getPackageName());
				byte[] ba = new byte[imageSize];
				try {
					RandomAccessFile raf = new RandomAccessFile(dbPath + "", "");
					raf.seek(imageOffset);
					raf.read(ba, 0, imageSize);
					raf.close();
					imageViewVocabulary.setImageDrawable(new BitmapDrawable(this.getResources(), BitmapFactory.decodeByteArray(ba, 0, ba.length)));
				} catch (Exception ignored) {
				}
			} else {
				// With no image name, a placeholder graphic is shown instead.
				imageViewVocabulary.setImageResource(R.drawable.playgrande);
			}
			imageViewVocabulary.setAdjustViewBounds(true);
			// Enables tap-to-play for this card.
			horizontallayout.setClickable(true);
			horizontallayout.requestFocus();
		} else {
			getSupportActionBar().setTitle(new String(getResources().getString(R.string.ejercicio) + " " + exnumero + " " + getResources().getString(R.string.de) + " " + numberQuestions));
			// Flips forward to the question page when coming from the start or from a vocabulary
			// card.
			if (state == 1 || state == 0) {
				flipper.showNext();
			}
			state = 2;
			questionNumberTextView.setText(Integer.toString(questionId));
			ejtype = Integer.parseInt(data.split("--")[1]);
			exsol = data.split("--")[2];
			acierto = data.split("--")[6];
			fallo = data.split("--")[7];
			respuesta = "0";
			descriptionTextView.setText(new String(""+data.split("--")[4]));
			if (ejtype == 1 || ejtype == 2 || ejtype == 3 || ejtype == 6 || ejtype == 7) {
				playButton.setOnClickListener(btnClickListenerSelect);
				playButton.setVisibility(View.VISIBLE);
			} else {
				playButton.setVisibility(View.GONE);
			}
			if (ejtype == 1 || ejtype == 2 || ejtype == 3 || ejtype == 11 || ejtype == 21 || ejtype == 31) {
				statementTextView.setText(data.split("--")[5]);
				statementTextView.setVisibility(View.VISIBLE);
			} else {
				statementTextView.setVisibility(View.GONE);
			}
			// Grading starts disabled and unhighlighted until an answer is given; puls marks the
			// question as awaiting grading.
			gradeButton.setText(getResources().getString(R.string.Calificar));
			gradeButton.setEnabled(false);
			gradeButton.setBackgroundResource(R.drawable.botoncalificar);
			puls = true;
			String respuesta1;
			// Option types hide the text field and bring the ad container back if the field was
			// visible, then fill and lay out the three buttons. The 2/21 branch does the same.
			if (ejtype == 1 || ejtype == 11 || ejtype == 6) {
				if (inputshown && input != null) {
					input.setVisibility(View.GONE);
				}
				if (inputshown) {
					findViewById(R.id.ad_view_container).setVisibility(View.VISIBLE);
				}
				respuesta1 = data.split("--")[3];
				showOptionButtons(respuesta1);
				arrangeOptionButtons();
				inputshown = false;
			} else if (ejtype == 2 || ejtype == 21) {
				if (inputshown && input != null) {
					input.setVisibility(View.GONE);
				}
				if (inputshown) {
					findViewById(R.id.ad_view_container).setVisibility(View.VISIBLE);
				}
				respuesta1 = this.data.split("--")[3];
				showOptionButtons(respuesta1);
				arrangeOptionButtons();
				inputshown = false;
			} else if (ejtype == 3 || ejtype == 31 || ejtype == 7) {
				// Text types: coming from a non-input question hides the ads and any option
				// buttons. If the field was already visible, it regains focus and the keyboard is
				// toggled.
				if (!inputshown) {
					findViewById(R.id.ad_view_container).setVisibility(View.GONE);
				}
				if (!inputshown && option1Button != null) {
					option1Button.setVisibility(View.GONE);
					option2Button.setVisibility(View.GONE);
					option3Button.setVisibility(View.GONE);
				}
				if (inputshown) {
					input.requestFocus();
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
				}
				String texto = data.split("--")[3];
				float densidad = getBaseContext().getResources().getDisplayMetrics().density;
				// The EditText is created once and placed between the anchor view and the grade
				// button. Margins are 10 dp at the sides and 7 dp at top and bottom, so density
				// 2.0 gives 20 px and 14 px.
				if (input == null) {
					input = new EditText(this);
					input.setBackgroundColor(Color.parseColor(""));
					input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
					input.setGravity(Gravity.TOP | Gravity.LEFT);
					input.setPrivateImeOptions("");
					int paddingdp = (int) (10 * densidad);
					input.setPadding(paddingdp, paddingdp, paddingdp, paddingdp);
					input.setBackgroundResource(R.drawable.escribirtextview);
					input.addTextChangedListener(new ButtonEnableWatcher(this));
					if (ejtype == 31) {
						RelativeLayout ejercicioLayout = findViewById(R.id.relativelayoutEJERCICIOS);
						RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
						relativeParams.addRule(RelativeLayout.ABOVE, R.id.CALIFICAR);
						relativeParams.addRule(RelativeLayout.BELOW, R.id.ENUNCIADO);
						int paddingdp2 = (int) (7 * densidad);
						relativeParams.setMargins(paddingdp, paddingdp2, paddingdp, paddingdp2);
						ejercicioLayout.addView(input, relativeParams);
					} else {
						RelativeLayout ejercicioLayout = findViewById(R.id.relativelayoutEJERCICIOS);
						RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
						relativeParams.addRule(RelativeLayout.ABOVE, R.id.CALIFICAR);
						relativeParams.addRule(RelativeLayout.BELOW, R.id.PLAYBUTTON);
						int paddingdp2 = (int) (7 * densidad);
						relativeParams.setMargins(paddingdp, paddingdp2, paddingdp, paddingdp2);
						ejercicioLayout.addView(input, relativeParams);
					}
				}
				// Later text questions reuse the field and only replace its BELOW anchor: the
				// statement for type 31, the play button otherwise.
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) input.getLayoutParams();
				if (ejtype == 31) {
					layoutParams.addRule(RelativeLayout.BELOW, R.id.ENUNCIADO);
				} else {
					layoutParams.addRule(RelativeLayout.BELOW, R.id.PLAYBUTTON);
				}
				input.setLayoutParams(layoutParams);
				// Clears the previous answer and shows field 3 as the hint.
				input.setText("");
				input.setHint(texto);
				input.setVisibility(View.VISIBLE);
				inputshown = true;
			}
			horizontallayout.setClickable(false);
		}
	}

	/**
	 * Clip n runs from the end offset of clip n−1 (0 for n = 1) to its own end offset, shifted by
	 * the 1536-byte header. Example: offsets 1000 and 2500 give clip 2 at byte 2536 with length
	 * 1500. Valid n is 1 to 384. A failure is swallowed: the result is null before allocation,
	 * otherwise the buffer as far as it was filled.
	 */
	public final byte[] readExtAudio(int numero) {
		byte[] mbyte = null;
		int readfrom;
		int offset = 0;
		int size1 = 0;
		String dbPath = String.format("//data//data//%s//databases//", getBaseContext().getPackageName());
		try {
			if (numero == 1) {
				readfrom = 0;
			} else {
				readfrom = extOffsets[numero - 2];
			}
			offset = readfrom + 1536;
			size1 = (extOffsets[numero - 1] + 1536) - offset;
			mbyte = new byte[size1];
			RandomAccessFile raf = new RandomAccessFile(dbPath + "FILE_E_2.001", "");
			raf.seek(offset);
			raf.read(mbyte, 0, size1);
			raf.close();
			// Restore the MP3 frame header
			mbyte[0] = (byte) 0xff;
			mbyte[1] = (byte) 0xfb;
			mbyte[2] = (byte) 0x90;
			mbyte[3] = (byte) 0x64;
		} catch (Exception ignored) {
		}
		return mbyte;
	}

	/**
	 * Landscape places the three buttons in one row (3 left of 1, 2 right of 1, baseline-aligned),
	 * with option 1 set to (screen width − 28) ÷ 3 px, e.g. 1920 gives 630. Portrait stacks them
	 * (3 above 1, 2 below), and option 1 is set to screen width − 8. addRule with 0 removes a rule
	 * left over from the other orientation.
	 */
	public final void arrangeOptionButtons() {
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			RelativeLayout.LayoutParams layoutParamsOpcion = (RelativeLayout.LayoutParams)option3Button.getLayoutParams();
			layoutParamsOpcion.addRule(RelativeLayout.ABOVE, 0);
			layoutParamsOpcion.addRule(RelativeLayout.LEFT_OF, R.id.TESTOPCION1);
			layoutParamsOpcion.addRule(RelativeLayout.ALIGN_BASELINE, R.id.TESTOPCION1);
			option3Button.setLayoutParams(layoutParamsOpcion);
			layoutParamsOpcion = (RelativeLayout.LayoutParams)option2Button.getLayoutParams();
			layoutParamsOpcion.addRule(RelativeLayout.BELOW, 0);
			layoutParamsOpcion.addRule(RelativeLayout.RIGHT_OF, R.id.TESTOPCION1);
			layoutParamsOpcion.addRule(RelativeLayout.ALIGN_BASELINE, R.id.TESTOPCION1);
			option2Button.setLayoutParams(layoutParamsOpcion);
			layoutParamsOpcion = (RelativeLayout.LayoutParams)option1Button.getLayoutParams();
			layoutParamsOpcion.width = (Resources.getSystem().getDisplayMetrics().widthPixels-7*4) / 3;
			option1Button.setLayoutParams(layoutParamsOpcion);
		} else {
			RelativeLayout.LayoutParams layoutParamsOpcion = (RelativeLayout.LayoutParams)option3Button.getLayoutParams();
			layoutParamsOpcion.addRule(RelativeLayout.ABOVE, R.id.TESTOPCION1);
			layoutParamsOpcion.addRule(RelativeLayout.LEFT_OF, 0);
			layoutParamsOpcion.addRule(RelativeLayout.ALIGN_BASELINE,0);
			option3Button.setLayoutParams(layoutParamsOpcion);
			layoutParamsOpcion = (RelativeLayout.LayoutParams)option2Button.getLayoutParams();
			layoutParamsOpcion.addRule(RelativeLayout.BELOW, R.id.TESTOPCION1);
			layoutParamsOpcion.addRule(RelativeLayout.RIGHT_OF, 0);
			layoutParamsOpcion.addRule(RelativeLayout.ALIGN_BASELINE,0);
			option2Button.setLayoutParams(layoutParamsOpcion);
			layoutParamsOpcion = (RelativeLayout.LayoutParams)option1Button.getLayoutParams();
			layoutParamsOpcion.width = Resources.getSystem().getDisplayMetrics().widthPixels-1*8;
			option1Button.setLayoutParams(layoutParamsOpcion);
		}
	}

	/**
	 * Expects three "-"-separated labels; fewer than three parts throws. Buttons are created once
	 * with ids TESTOPCION1–3, so the click listener and layout rules can refer to them: 1
	 * centered, 2 below it, 3 above it. Every call resets the background, enables the buttons and
	 * shows them.
	 */
	public final void showOptionButtons(String respuesta) {
		float densidad = getBaseContext().getResources().getDisplayMetrics().density;
		if (option1Button == null) {
			option1Button = new Button(getApplicationContext(), null, 0, R.style.boton_testopciones);
			option1Button.setId(R.id.TESTOPCION1);
			option1Button.setOnClickListener(btnClickListenerSelect);
			option1Button.setTextColor(Color.parseColor(""));
			option1Button.setGravity(Gravity.CENTER);
			option1Button.setTextSize(14F);
			int padd = 10;
			option1Button.setPadding(padd, padd, padd, padd);
			option1Button.setMinHeight(0);
			option1Button.setMinimumHeight(0);
			option1Button.setMinWidth(0);
			option1Button.setMinimumWidth(0);
			RelativeLayout ejercicioLayout = findViewById(R.id.relativelayoutEJERCICIOS);
			RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			padd = 10;
			int paddingdp = (int) (padd * densidad);
			relativeParams.setMargins(paddingdp, paddingdp, paddingdp, paddingdp);
			ejercicioLayout.addView(option1Button, relativeParams);
		}
		option1Button.setBackgroundResource(R.drawable.botontestopciones);
		option1Button.setEnabled(true);
		option1Button.setText(respuesta.split("-")[0]);
		option1Button.setVisibility(View.VISIBLE);
		if (option2Button == null) {
			option2Button = new Button(getApplicationContext(), null, 0, R.style.boton_testopciones);
			option2Button.setId(R.id.TESTOPCION2);
			option2Button.setOnClickListener(btnClickListenerSelect);
			option2Button.setTextColor(Color.parseColor(""));
			option2Button.setGravity(Gravity.CENTER);
			option2Button.setTextSize(14F);
			int padd = 10;
			option2Button.setPadding(padd, padd, padd, padd);
			option2Button.setMinHeight(0);
			RelativeLayout ejercicioLayout = findViewById(R.id.relativelayoutEJERCICIOS);
			RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			relativeParams.addRule(RelativeLayout.BELOW, R.id.TESTOPCION1);
			padd = 10;
			int paddingdp = (int) (padd * densidad);
			relativeParams.setMargins(paddingdp, paddingdp, paddingdp, paddingdp);
			ejercicioLayout.addView(option2Button, relativeParams);
		}
		option2Button.setBackgroundResource(R.drawable.botontestopciones);
		option2Button.setEnabled(true);
		option2Button.setText(respuesta.split("-")[1]);
		option2Button.setVisibility(View.VISIBLE);
		if (option3Button == null) {
			option3Button = new Button(getApplicationContext(), null, 0, R.style.boton_testopciones);
			option3Button.setId(R.id.TESTOPCION3);
			option3Button.setOnClickListener(btnClickListenerSelect);
			option3Button.setTextColor(Color.parseColor(""));
			option3Button.setGravity(Gravity.CENTER);
			option3Button.setTextSize(14F);
			int padd = 10;
			option3Button.setPadding(padd, padd, padd, padd);
			option3Button.setMinHeight(0);
			RelativeLayout ejercicioLayout = findViewById(R.id.relativelayoutEJERCICIOS);
			RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			relativeParams.addRule(RelativeLayout.ABOVE, R.id.TESTOPCION1);
			padd = 10;
			int paddingdp = (int) (padd * densidad);
			relativeParams.setMargins(paddingdp, paddingdp, paddingdp, paddingdp);
			ejercicioLayout.addView(option3Button, relativeParams);
		}
		option3Button.setBackgroundResource(R.drawable.botontestopciones);
		option3Button.setEnabled(true);
		option3Button.setText(respuesta.split("-")[2]);
		option3Button.setVisibility(View.VISIBLE);
	}

	// Reads the table of audio end offsets from the header of the extra audio file.
	public final void loadExtOffsets() throws Exception {
		InputStream is = null;
		try {
			is = this.getAssets().open("FILE_E_2.001");
			byte[] tmparr = new byte[1536];
			is.read(tmparr, 0, 1536);
			IntBuffer outbuf = ByteBuffer.wrap(tmparr).order(ByteOrder.BIG_ENDIAN).asIntBuffer();
			outbuf.get(extOffsets);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			is.close();
		}

	}

	@Override
	public final void onBackPressed() {
		if (input != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
		}
		Intent resultado = new Intent();
		this.setResult(RESULT_OK, resultado);
		this.finish();
	}

	@Override
	public final void onDestroy() {
		// Frees the shared player; no later playAudio may run.
		mp.release();
		super.onDestroy();
	}

	@Override
	public final void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (ejtype == 1 || ejtype == 2 || ejtype == 11 || ejtype == 21 || ejtype == 6) {
			arrangeOptionButtons();
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			if (input != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
			}
			Intent resultado = new Intent();
			this.setResult(RESULT_OK, resultado);
			this.finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	// Reads the table of audio end offsets from the header of the main audio file.
	public final void loadMainOffsets() throws Exception {
		InputStream is = null;
		try {
			is = this.getAssets().open("FILE_2.001");
			byte[] tmparr = new byte[1828];
			is.read(tmparr, 0, 1828);
			IntBuffer outbuf = ByteBuffer.wrap(tmparr).order(ByteOrder.BIG_ENDIAN).asIntBuffer();
			outbuf.get(mainOffsets);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			is.close();
		}

	}

	/**
	 * Same slicing as readExtAudio, with the 1828-byte header. Example: offsets 0 and 700 give
	 * clip 2 at byte 1828 with length 700. Valid n is 1 to 457.
	 */
	public final byte[] readMainAudio(int numero) {
		byte[] mbyte = null;
		int readfrom;
		int offset = 0;
		int size1 = 0;
		String dbPath = String.format("//data//data//%s//databases//", getBaseContext().getPackageName());
		try {
			if (numero == 1) {
				readfrom = 0;
			} else {
				readfrom = mainOffsets[numero - 2];
			}
			offset = readfrom + 1828;
			size1 = (mainOffsets[numero - 1] + 1828) - offset;
			mbyte = new byte[size1];
			RandomAccessFile raf = new RandomAccessFile(dbPath + "FILE_2.001", "");
			raf.seek(offset);
			raf.read(mbyte, 0, size1);
			raf.close();
			// Restore the MP3 frame header
			mbyte[0] = (byte) 0xff;
			mbyte[1] = (byte) 0xfb;
			mbyte[2] = (byte) 0x90;
			mbyte[3] = (byte) 0x64;
		} catch (Exception ignored) {
		}
		return mbyte;
	}
}
