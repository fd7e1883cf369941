/*
 * Shows one grammar topic as HTML in a WebView, marks the topic as seen in the progress database,
 * and advances an interstitial ad counter that VocabularyActivity also uses. onCreate reads the
 * topic id, the partial HTML and an optional search string from the intent extras. It adds the
 * topic text from TopicListActivity.textosBusqueda and loads the page. When the page finishes
 * loading, JavaScript applies the saved font scale and highlights the search string. The menu
 * opens NotesActivity with request code 1 and changes the font scale stored under escalabody.
 * Leaving through back or home returns RESULT_OK with the nuevasnotas flag.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.support.EncryptedDbHelper;
import app.support.InterstitialLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Locale;

public class GrammarActivity extends AppCompatActivity {


	/**
	 * The 1-based topic id from the intent. It is used as a list index (minus one) and is also
	 * appended to SQL text.
	 */
	public String idsubgrupo;
	/**
	 * The page HTML up to the topic body. Each load appends the topic text and the closing tags to
	 * it.
	 */
	public String htmlcontenidos;
	/**
	 * The text to highlight after the page loads. It is null when the extra is missing, and then
	 * no highlighting runs.
	 */
	public String cadenaBuscada;
	public WebView webView;
    /**
     * Sent back to the caller as nuevasnotas by onBackPressed and by the home item.
     */
    public boolean hayNotasNuevas = false;
     
	public SharedPreferences prefs;
	public AdView adView;
    public FrameLayout adContainerView;

	/**
	 * Stored encoded and decoded in onCreate. The topic id is appended to it to form the lookup
	 * query that decides between update and insert.
	 */
	public String checkQueryPrefix;    
	public static final int CERO = 0;



	/**
	 * Decoded in onCreate. The topic id is appended to it to form the statement that runs when a
	 * progress row for the topic already exists.
	 */
	public String execPrefix;

    @Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
	

        // Only results from NotesActivity are handled, since onOptionsItemSelected starts it with
        // request code 1. A cancelled return leaves the page and the flag unchanged.
        if (requestCode == 1  && resultCode == RESULT_OK)
		{           
                       
                    // The flag stays true once any visit to the notes changed them.
                    if (intent.getBooleanExtra("nuevasnotas", false))
                    {
                     hayNotasNuevas = true;
                     // The page is the partial HTML from the intent, then the textosBusqueda entry for
                     // this topic, then closing tags. idsubgrupo is 1-based: "3" reads index 2. A
                     // non-numeric id throws NumberFormatException.
                     webView.loadDataWithBaseURL("file:///android_asset/", htmlcontenidos +  TopicListActivity.textosBusqueda.get(Integer.parseInt(idsubgrupo) - 1) + "</pre></b></BODY></HTML>", "text/html",  "UTF-8",  null);    
                    }
					
							
		}	



	}
    
	

	/**
	 * The order of steps matters. The locale is set before the action bar title string is read,
	 * the prefixes are decoded before the progress queries use them, and the WebViewClient is
	 * attached before the first load so that onPageFinished runs for it.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ver_gramatica);

		// CAMBIAR IDIOMA AL MOSTRADO POR DEFECTO
    	SharedPreferences preferencias=getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);
         
        // The stored language defaults to "en". An empty stored value skips the override and keeps
        // the current locale.
        String idioma = preferencias.getString("pref_idiomamostrar_valor","en");

        if(!idioma.equalsIgnoreCase("")){           
            Locale locale = new Locale(idioma);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, 
                    getBaseContext().getResources().getDisplayMetrics());
        }

		checkQueryPrefix = "CQwcXEoVSXB0BwEmVUFiKCY3a2wyJgUTMzIEeTV7OShQTkEEGz90KDcWfzNzNygkcGogVA==";
		// decrypt turns the stored Base64 text into the query text.
		checkQueryPrefix = decrypt(checkQueryPrefix);
							

		execPrefix = "DxkUWF0ESQoGLjQbfTJ9JS4ieGQgPRMXIFM6XRUSKjs/fnskOhVpUFM+UARAH0k5fXYmOxsZICcAeyAP";
		execPrefix = decrypt(execPrefix);

		decrypt("DxkUWF0ESQoGLjQbfTJ9JS4ieGQgPRMXIFM6XRUSKjs/fnskOhVpUVM+UARAH0k5fXYmOxsZICcAeyAP");

    	// The same preferences file as preferencias, kept in a field for the WebViewClient and the
    	// menu handlers.
    	prefs = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);

        MobileAds.initialize(this, new GrammarInitListener());
						
		


        // Create an ad.
        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(
                new Runnable() {
                  @Override
                  public void run() {

        // Create a new ad view.
        adView = new AdView(GrammarActivity.this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

          // Banner width in dp from the screen width.
          Display display = getWindowManager().getDefaultDisplay();
          DisplayMetrics outMetrics = new DisplayMetrics();
          display.getMetrics(outMetrics);

          float widthPixels = outMetrics.widthPixels;
          float density = outMetrics.density;

          // The banner width is in dp, so pixels are divided by density. For example, 1080 px at
          // density 2.625 gives 411.43, which the cast truncates to 411.
          int adWidth = (int) (widthPixels / density);

          AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(GrammarActivity.this, adWidth);
          adView.setAdSize(adSize);

          // A single AdRequest kept in TopicListActivity is built on first use and reused by every
          // screen.
          if (TopicListActivity.adRequest == null) 
            TopicListActivity.adRequest = new AdRequest.Builder().build();

          // Start loading the ad in the background.
          adView.loadAd(TopicListActivity.adRequest);
                  }
                });

 
        // Extras are required. If the activity starts without extras, this is null and the next
        // line throws.
        Bundle extras = getIntent().getExtras();
       
		idsubgrupo = extras.getString("idsubgrupo");
		htmlcontenidos = extras.getString("HTML_INCOMPLETO");
		cadenaBuscada = extras.getString("cadenaBuscadaBusquedaCompleta");
                
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		  
		getSupportActionBar().setTitle(getResources().getString(R.string.gramatica));
		  

		webView = (WebView) findViewById(R.id.webView);
		// JavaScript is needed because onPageFinished calls escalaLetra and
		// MyApp_HighlightAllOccurencesOfString in the loaded page.
		webView.getSettings().setJavaScriptEnabled(true);

				webView.setWebViewClient(new WebViewClient(){

				    @Override
				    public void onPageFinished(WebView view, String url)
				    {
				        super.onPageFinished(view, url);

				        // The font scale defaults to 4. The A+ and A- items keep it between 1 and
				        // 9.
				        int prefLetra = prefs.getInt("escalabody", 4);  
				        webView.loadUrl("javascript:escalaLetra(" + prefLetra + ")");
				        
				        // El texto buscado va escapado dentro del literal de JavaScript
				        if (cadenaBuscada != null)
				        	webView.loadUrl("javascript:MyApp_HighlightAllOccurencesOfString('" + cadenaBuscada.replace("\\", "\\\\").replace("'", "\\'") + "')");
				        
				        
				    }
				    
				});   

		webView.loadDataWithBaseURL("file:///android_asset/", htmlcontenidos +  TopicListActivity.textosBusqueda.get(Integer.parseInt(idsubgrupo) - 1) + "</pre></b></BODY></HTML>", "text/html",  "UTF-8",  null);
  		
		

	    // Only whether the cursor has a row matters; its columns are never read. A row means the
	    // topic was recorded before.
	    Cursor cur = EncryptedDbHelper.secondDb.rawQuery(checkQueryPrefix + idsubgrupo, null);
		cur.moveToFirst();	 
		int progress = CERO;  // si viene vacio el q devolvemos 0
		
		if (!cur.isAfterLast())
			progress = 1;
			
		 if (progress > CERO)
		{
		    EncryptedDbHelper.secondDb.execSQL(execPrefix + idsubgrupo, null);			         
		    
		}
		else
		{
			//SI NO HAY REGISTRO, LO CREAMOS
			ContentValues valores = new ContentValues(); 
			 
			valores.put("ID_GRAMATICA", idsubgrupo);
			valores.put("PROGRESO", 1);
			
			// A first visit inserts a row with PROGRESO 1 for this topic.
			EncryptedDbHelper.secondDb.insert("PROGRESO_GRAMATICA", null, valores);  
		}	
		
		cur.close();

		
		// The counter is shared with VocabularyActivity through TopicListActivity and saved under
		// interstitial_contador after every view.
		TopicListActivity.contadorInterstitial++;
		
		prefs.edit().putInt("interstitial_contador", TopicListActivity.contadorInterstitial).commit();  
	    // Each grammar or vocabulary view increments the counter and saves it under
	    // interstitial_contador. Once the counter is above 7 and no ad is held, an ad load starts.
	    // For example, a counter of 7 becomes 8 and starts a load; at 9, if
	    // TopicListActivity.interstitialAd is set by then, the ad is shown. Until that happens,
	    // the counter keeps rising.
	    if (TopicListActivity.contadorInterstitial > 7 && TopicListActivity.interstitialAd == null)
		{     
		        // Load an ad.
		        InterstitialAd.load(this, "ca-app-pub-0000000000000000/1111111111", new AdRequest.Builder().build(), new InterstitialLoadCallback());
			 			 	 
		}


	    // The counter is reset to 0 and saved before show, so the count starts over regardless of
	    // what happens after the ad.
	    if (TopicListActivity.interstitialAd != null && TopicListActivity.contadorInterstitial > 8)
	    {
		    //reiniciamos el contador
		    TopicListActivity.contadorInterstitial = 0;		    
			prefs.edit().putInt("interstitial_contador", TopicListActivity.contadorInterstitial).commit();  

	    	TopicListActivity.interstitialAd.show(this);
	    }   
		

	}
	
	/**
	 * Base64-decodes text, then XORs each byte with a key byte chosen by index modulo the key
	 * length, so the key repeats across the data. The result is turned into a String with the
	 * platform default charset. Invalid Base64 is rethrown as RuntimeException, and empty input
	 * gives an empty string. XOR is its own inverse, so running the same steps on plain text
	 * produces the encoded form.
	 */
	public final String decrypt(String text)
    {      
    	String llave = null;
    	byte[] llave_bytes = null;

 	       try {
	              llave_bytes = Base64.decode(text, Base64.DEFAULT);
	        } catch (Exception e) {
	              throw new RuntimeException(e);
	        }

 	       StringBuilder sb = new StringBuilder("zip");
 	       		
	       double[] reglas = {1.8086130915604362,1.9191317324037885,1.9685414672440964,1.7734396127629833, 1.9459335318646692};
	       
	       double base = 5;
	       int min = (int) (0.1 * base);
	       int max = -(int) (base * 0.3);
	          
	       for(int i = min; i < max; i++)
	       {
	    	   double dato = Math.round(Math.toDegrees(reglas[i]));
	    	   
	    	   char dato_decod = (char)(double) dato;
	    	   	    	   
	    	   sb.append(dato_decod + "9)aiZTasI8a2");
	          
	       }
	        
		   llave = sb.toString() + "9)aiZTasI8a2";
		   	 	       
	       byte[] llave_bytes_final = llave.getBytes();
	       byte[] llave_bytes2 = new byte[llave_bytes.length];
	        
	       for (int i = 0; i < llave_bytes.length; i++) {
	            llave_bytes2[i] = (byte) (llave_bytes[i] ^ llave_bytes_final[i % llave_bytes_final.length]);
	       }

	       String aux = new String(llave_bytes2);

	 	   return(aux);   	
    }
	
    
    /**
     * Returns RESULT_OK with nuevasnotas so the caller learns whether notes were edited. It
     * finishes directly instead of calling super.
     */
    @Override
    public final void onBackPressed() {
		
        
    	Intent returnIntent = new Intent();
        returnIntent.putExtra("nuevasnotas", hayNotasNuevas);
         
        setResult(RESULT_OK, returnIntent);
        
    	finish();
	}
    
    
	/**
	 * Item ids 1 (Edit), 3 (A-) and 2 (A+) are the ones matched in onOptionsItemSelected. They are
	 * added in this order so A- appears before A+, and all of them always show on the action bar.
	 */
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		  super.onCreateOptionsMenu(menu);
		  
	      menu.add(0, 1, 0, "Edit").setIcon(android.R.drawable.ic_menu_edit);
	      menu.findItem(1).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);	 
	      
	      menu.add(0, 3, 0, "A-").setIcon(android.R.drawable.btn_minus);
	      menu.findItem(3).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);	 
	      
	      menu.add(0, 2, 0, "A+").setIcon(android.R.drawable.btn_plus);
	      menu.findItem(2).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);	 
	      
		  return true;
	}
	
	
	/**
	 * Home behaves like onBackPressed and returns the notes flag.
	 */
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
        int prefLetra = 4; 

		switch (item.getItemId()) {

			case android.R.id.home:
				Intent returnIntent = new Intent();
				returnIntent.putExtra("nuevasnotas", hayNotasNuevas);
				 
				setResult(RESULT_OK, returnIntent);
				
		    	finish();
				break;         
 
			case (1):   
				Intent i = new Intent(this, NotesActivity.class);

				i.putExtra("idsubgrupo", idsubgrupo); 	
		    	// Request code 1 is the code onActivityResult checks before it reloads.
		    	startActivityForResult(i, 1); 			
				break;            
 
			case (2):  
				// The scale rises by one up to 9: a stored 8 becomes 9, and 9 stays 9. The new
				// value is committed before the page applies it, so later reloads use it too.
				prefLetra = prefs.getInt("escalabody", 4);  
				if (prefLetra < 9)
	   		   	 prefLetra++;
				
				prefs.edit().putInt("escalabody", prefLetra).commit();  
                 
		        webView.loadUrl("javascript:escalaLetra(" + prefLetra + ")");
				break;            
  
			case (3):  			 		 
				prefLetra = prefs.getInt("escalabody", 4);  
	   		   // The scale falls by one down to 1: a stored 2 becomes 1, and 1 stays 1.
	   		   if (prefLetra > 1)
	   		   	 prefLetra--;
	   		   
				prefs.edit().putInt("escalabody", prefLetra).commit();  
                 
		        webView.loadUrl("javascript:escalaLetra(" + prefLetra + ")");
				break;            
                
			default:
				return super.onOptionsItemSelected(item);
				
        }
		
		return true;   
	}

	
}
