/*
 * Edits the note for one grammar subgroup. It loads the cached text from
 * TopicListActivity.textosBusqueda at the subgroup's index, enables a save action after any edit,
 * and on save writes the text back to that list and to the FINAL_NOTIZEN table of the encrypted
 * database. The text watcher reaches the save item through the menu field, which
 * onCreateOptionsMenu sets. The up button and back both return changed to the caller as
 * "nuevasnotas" with RESULT_OK.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.SQLException;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

import java.util.Locale;

import app.support.EncryptedDbHelper;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class NotesActivity extends AppCompatActivity {

	public Menu menu;	
	public EditText editText;	
	public String subgroupId;
	/**
	 * Once any save has run this stays true, even if later edits are left unsaved.
	 */
	public boolean changed = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The save item is added in onCreateOptionsMenu with id 1; the watcher and onOptionsItemSelected both find
		// it by that id.
		setContentView(R.layout.activity_notas);	
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		  // Applies the language saved in "mispreferencias", defaulting to "en"; an empty saved
		  // value keeps the system locale.
		  SharedPreferences getPrefs = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);
		  String valor_idioma = getPrefs.getString("pref_idiomamostrar_valor", "en");
		 if (!( valor_idioma.equalsIgnoreCase(""))) {
			  Locale locale = new Locale(valor_idioma);
			  Locale.setDefault(locale); 
			  Configuration config = new Configuration(); 
			  config.locale = locale; 
			  getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
			} 
		
		
		ActionBar actionBar = getSupportActionBar();
		actionBar.setTitle(actionBar.getThemedContext().getString(R.string.notas));	
        // "idsubgrupo" is 1-based. Id "3" maps to index 2 of TopicListActivity.textosBusqueda, and
        // the save step uses the same mapping.
        subgroupId = getIntent().getExtras().getString("idsubgrupo"); 
		
		editText = (EditText) findViewById(R.id.cajatexto);
		editText.setHint("");			
		 // The stored note is set before the watcher is attached, so loading it does not enable
		 // the save item.
		 editText.setText(TopicListActivity.textosBusqueda.get (Integer.parseInt(subgroupId) - 1) );
		
		editText.addTextChangedListener(new TextWatcher()
		  {
		     public void afterTextChanged(Editable s) {  
		     }
		     public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		     }
		     public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	 // Any text change enables saving, even one that restores the original text.
		    	 menu.findItem (1).setEnabled (true) ;		    	 
		     }
		  }); 	
		
		
	}	
	
	@Override
	public boolean onOptionsItemSelected (MenuItem prooption) {
		switch (prooption.getItemId()) {
			
			case android.R.id.home:
				
		        Intent i = new Intent();
		        // Tells the caller whether a save happened, so it knows whether to refresh its
		        // notes.
		        i.putExtra("nuevasnotas", changed);
		        setResult(Activity.RESULT_OK, i);        
		        finish();
				
				
				return true;
				
				
			
			case 1:
				
								
				
				
				// Updates the in-memory list so the caller sees the new text without reading the
				// database again.
				TopicListActivity.textosBusqueda.set (Integer.parseInt(subgroupId) - 1, editText.getText().toString());

				
				int idgrammar = Integer.parseInt(subgroupId);
				String nota = editText.getText().toString();				

				ContentValues cv = new ContentValues();	
			    cv.put("VALOR", nota);
			    cv.put("ID_GRAMATICA", idgrammar);
			    
			    SQLiteDatabase mydb = EncryptedDbHelper.secondDb;
		        


			    try {
			        // With CONFLICT_REPLACE, a row that clashes with a uniqueness constraint of
			        // the table is deleted and this one is inserted. Whether ID_GRAMATICA is such
			        // a key depends on the table's schema.
			        mydb.insertWithOnConflict("FINAL_NOTIZEN", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
				} catch (SQLException e) {
					// The failure is only logged; the steps below still disable saving and set
					// changed.
					Log.e("SQLiteDatabase", "Error inserting", e); 
				}	
				
						
				// Saving stays off until the next edit.
				menu.findItem (1).setEnabled (false) ;	
				changed = true;
				
				return true;
			
		    default:
		        return super.onOptionsItemSelected(prooption);
		}
	} 
	
	@Override
	public void onBackPressed() {		
		Intent i = new Intent();
		i.putExtra("nuevasnotas", changed);
        setResult(Activity.RESULT_OK, i);        
        finish();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu2) {
		
		super.onCreateOptionsMenu (menu2);
		
		menu = menu2;
		// Adds the item in group 0 with id 1 and order 0, the id that the other methods use.
		menu.add (0, 1, 0, R.string.salvar);
		menu.findItem (1).setShowAsAction (MenuItem.SHOW_AS_ACTION_ALWAYS);		
		// The item starts disabled, because nothing has been edited yet.
		menu.findItem (1).setEnabled (false);
		
		return true;
		
	}



	
	
	
}
