/*
 * Shows one vocabulary card of a group at a time, with its text, an image and audio played on tap,
 * and keeps the group's position in the progress database. onCreate reads the group id and word
 * count from the intent, fills the static offset table cList from an asset, decodes two query
 * prefixes, reads the last saved position and calls loadVocabulary. loadVocabulary writes progress
 * for currentOrder, reads the card row in the display language, fills the views, sets the title
 * and advances the interstitial counter it shares with GrammarActivity. A tap on the card cuts the
 * clip for currentId out of FILE_2.001 and plays it through a temporary file.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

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

import app.support.DeleteOnCompletionListener;
import app.support.EncryptedDbHelper;
import app.support.InterstitialLoadCallback;
import app.support.SwipeTouchListener;

public class VocabularyActivity extends AppCompatActivity {
	/**
	 * The card screen that is showing; SwipeTouchListener moves its cards.
	 */
	public static VocabularyActivity vocab;
	/**
	 * The group id string from the intent. It is appended directly into SQL text.
	 */
	public String groupId;
	public TextView idLabel;
	public TextView descView;
	public TextView enunciadoView;
	public TextView translationView;
	/**
	 * The ID_VOCABULARIO of the card on screen, or -1 when no row matched. A tap uses it as the
	 * 1-based audio index.
	 */
	public int currentId;
	public RelativeLayout contentLayout;
	/**
	 * Holds AUDIO, ENUNCIADO, DESC and TRADUCCION of the current card at indexes 0 to 3. It is
	 * empty when no row matched currentOrder.
	 */
	public ArrayList<String> cardTexts = new ArrayList<String>();

	/**
	 * Together with imageOffset and imageSize, locates the card image as a byte range inside
	 * FILE_VOC.002. All three are reset for each card that is found.
	 */
	public String imageGroup;
	public int imageSize;
	public int imageOffset;

    /**
     * The number of audio clips. The audio file begins with this many 4-byte offsets, so its
     * header is 457 * 4 = 1828 bytes long.
     */
    private static final int numelementos_audio = 457;

    /**
     * The 1-based ORDEN of the card on screen. It is written to progress and shown in the title.
     */
    public int currentOrder;
	
	/**
	 * The number of words in the group, from numeropalabras; a missing extra gives 0.
	 */
	public int wordCount;
	
    public String orderQueryPrefix;
    public String stateQueryPrefix;
	
    public String language;
    
  	public ImageView imageView; 
  
	/**
	 * A single player is reused for every tap and released in onDestroy.
	 */
	public MediaPlayer player = new MediaPlayer();
    /**
     * The end offset of each clip, counted from the end of the header. It is static, so all
     * instances share it, and loadOffsetsAudios fills it.
     */
    public static int[] cList = new int[numelementos_audio];

	public SharedPreferences prefs;
	public AdView adView;
    public FrameLayout adContainerView;

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) 
	   {
	       	 
	   }
	   
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ver_vocabulario);
		vocab = this;
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		prefs = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);
    	      
		// CARGAR OFFSETS AUDIOS
        try {
			// Any failure here is ignored. cList then keeps what it held before, which is all
			// zeros on first use.
			loadOffsetsAudios();
		} catch (Exception e) {

		}

        // MOSTRAR TEXTOS EN IDIOMA SELECCIONADO
    	SharedPreferences preferencias=getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);
         
        String idioma = preferencias.getString("pref_idiomamostrar_valor","en");
        // Kept so that loadVocabulary can choose between the Spanish and English columns.
        language = idioma;

        if(!idioma.equalsIgnoreCase("")){           
            Locale locale = new Locale(idioma);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, 
                    getBaseContext().getResources().getDisplayMetrics());
        }


	    orderQueryPrefix = "CQwcXEoVSR8aIiYbay4SHBsfVAkxOxUTMzYadz5kNSoxe3wtKAgdLlM+UARAH0k5fXYmOxsZICcAeyAPWg==";
        orderQueryPrefix = decrypt(orderQueryPrefix);
  

	    stateQueryPrefix = "CQwcXEoVSQoGLjQbfTJ9Wg8CVkRBOQgbJiEMay5tLCYzeGs0JRsGKDxpTwlXCAxQcG0+LggVLDIdcSJzR0k=";
        stateQueryPrefix = decrypt(stateQueryPrefix);
 

    MobileAds.initialize(this, new VocabularyInitListener());
        
		

    // Create an ad.
    adContainerView = findViewById(R.id.ad_view_container);

    // Since we're loading the banner based on the adContainerView size, we need to wait until this
    // view is laid out before we can get the width.
    adContainerView.post(
            new Runnable() {
              @Override
              public void run() {

    // Create a new ad view.
    adView = new AdView(VocabularyActivity.this);
    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    adContainerView.removeAllViews();
    adContainerView.addView(adView);

                                                                   // TENIENDO EN CUENTA DIFERENTE ANCHO DE PANTALLAS
                                                                    Display display = getWindowManager().getDefaultDisplay();
                                                                    DisplayMetrics outMetrics = new DisplayMetrics();
                                                                    display.getMetrics(outMetrics);

                                                                    float widthPixels = outMetrics.widthPixels;
                                                                    float density = outMetrics.density;

                                                                    // For example, 720 px at density 2.0 gives a 360 dp
                                                                    // banner.
                                                                    int adWidth = (int) (widthPixels / density);

                                                                    // Get adaptive ad size and set it on the ad view.
                                                                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(VocabularyActivity.this, adWidth);
                                                                    adView.setAdSize(adSize);
                                                                    
                                                                    
                                                                    
    if (TopicListActivity.adRequest == null) 
      TopicListActivity.adRequest = new AdRequest.Builder().build();

    // Start loading the ad in the background.
    adView.loadAd(TopicListActivity.adRequest);
              }
            });
        

		Bundle extras = getIntent().getExtras();
		this.groupId = extras.getString("idsubgrupo");
		wordCount = extras.getInt("numeropalabras");

		String orderQuery = orderQueryPrefix + groupId;
		
		// If a row exists, its first column is the saved position. With no row, the group starts
		// at position 1.
		Cursor cur = EncryptedDbHelper.secondDb.rawQuery(orderQuery, null);
		cur.moveToFirst();	 
		int lastOrder = 1;
		
		if (!cur.isAfterLast())
			lastOrder = cur.getInt(0);
				
		cur.close();
		
		this.currentOrder = lastOrder;
		


		this.descView = (TextView) findViewById(R.id.VOCABULARIO_DESC);
		this.enunciadoView = (TextView) findViewById(R.id.VOCABULARIO_ENUNCIADO);
		this.translationView = (TextView) findViewById(R.id.VOCABULARIO_TRADUCCION);



		this.idLabel = (TextView) findViewById(R.id.ID_PREGUNTA_O_EJERCICIO);
		this.contentLayout = (RelativeLayout) findViewById(R.id.VOCABULARIO_RELATIVELAYOUT);
		
		this.contentLayout.setOnTouchListener(new SwipeTouchListener(VocabularyActivity.this) {});
		
		// A tap plays the current card's audio. Taps while a clip is playing do nothing.
		this.contentLayout.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 			 				 			 				 		
				int id = currentId;
				
				try{
					if (!player.isPlaying()){

						// A null result makes the write below throw. The catch then prints the
						// stack trace and nothing plays.
						byte[] audioBytes = readAudioBytes(id);
				         
						// Necesitamos un temp file
					    File f = File.createTempFile("pista_" + Integer.toString(id), ".mp3", getCacheDir());
					    // deleteOnExit is only a fallback; the file is also passed to the
					    // completion listener below.
					    f.deleteOnExit();

				        FileOutputStream fos = new FileOutputStream(f);
				        fos.write(audioBytes);
				        fos.close();
				        
				        // reset returns the player to the idle state, which is required before
				        // setDataSource can take a new clip after an earlier one.
				        player.reset();
				        FileInputStream fis = new FileInputStream(f);
				        player.setDataSource(fis.getFD());
				        fis.close();
					    player.prepare();

					    player.setOnCompletionListener(new DeleteOnCompletionListener(f));
						player.start();	 					      						
				}
				}catch(Exception e){
					e.printStackTrace();
				}
				
					 				
			}
 
		});
		
		
		imageView = (ImageView) findViewById(R.id.VOCABULARIO_IMAGEN); 
	
		contentLayout.requestFocus();
		// This runs after the view lookups because loadVocabulary writes to those views.
		loadVocabulary();
	
	}
	
	/**
	 * Same routine as GrammarActivity.decrypt: Base64 decoding followed by XOR with a repeating
	 * key, using the default charset. Invalid Base64 is rethrown as RuntimeException.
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
	 * The steps run in this order: save progress for currentOrder, load the card row, fill the
	 * texts and image, set the title, then update the interstitial counter.
	 */
	public final void loadVocabulary()
	{
	
	    Cursor stateCur = EncryptedDbHelper.secondDb.rawQuery(stateQueryPrefix + groupId, null);
		stateCur.moveToFirst();	 				
		
		if (!stateCur.isAfterLast())
		{
			// A value equal to wordCount means the group was finished. PROGRESO then stays at
			// wordCount while ENCURSO follows the card. For example, with 20 words, a stored 20
			// and card 5, the row gets ENCURSO 5 and PROGRESO 20. Otherwise both columns take
			// currentOrder.
			if (stateCur.getInt(0) == wordCount)
			{
				// ACTUALIZAMOS SIEMPRE, POSIBLE CAMBIO EN CURSO
				EncryptedDbHelper.secondDb.execSQL("update PROGRESO_VOCABULARIO set ENCURSO=" + currentOrder + ", PROGRESO= " + wordCount + " where ID_GRAMATICA=" + groupId, null);
				Log.i("MILOG-vv", "actualizarEstado - reacabado, no sumamos");
			}
			else
			{
				//SI YA HAY REGISTRO, ACTUALIZAMOS
				EncryptedDbHelper.secondDb.execSQL("update PROGRESO_VOCABULARIO set ENCURSO=" + currentOrder + ", PROGRESO= " + currentOrder + " where ID_GRAMATICA=" + groupId, null);
			}
			
		}
		else
		{
			//SI NO HAY REGISTRO, LO CREAMOS
			ContentValues valores = new ContentValues(); 
			 
			// A first visit to the group creates a row with both ENCURSO and PROGRESO set to
			// currentOrder.
			valores.put("ID_GRAMATICA", groupId);
			valores.put("ENCURSO", currentOrder);
			valores.put("PROGRESO", currentOrder);
			
			EncryptedDbHelper.secondDb.insert("PROGRESO_VOCABULARIO", null, valores);  
		}
		 		 
		stateCur.close();

		
		cardTexts.clear();

		Cursor cur = null;
		
		
		// "es" selects the DESC_ES and TRADUCCION_ES columns; any other language uses the English
		// columns.
		if (this.language.equals("es"))
		{
            cur = EncryptedDbHelper.firstDb.rawQuery("SELECT ID_IMAGEN_GRUPO, ID_IMAGEN_INICIO, ID_IMAGEN_SIZE, AUDIO, ENUNCIADO, DESC_ES, TRADUCCION_ES, ID_VOCABULARIO from FINAL_VOCABULARIO WHERE ID_GRAMATICA = " + groupId + " and ORDEN = " + currentOrder, null);
        }
		else
		{
            cur = EncryptedDbHelper.firstDb.rawQuery("SELECT ID_IMAGEN_GRUPO, ID_IMAGEN_INICIO, ID_IMAGEN_SIZE, AUDIO, ENUNCIADO, DESC_EN, TRADUCCION_EN, ID_VOCABULARIO from FINAL_VOCABULARIO WHERE ID_GRAMATICA = " + groupId + " and ORDEN = " + currentOrder, null);
        }
		
		cur.moveToFirst();	 
		
		int vocabularyId = -1;  // si viene vacio el q devolvemos
		
		if (!cur.isAfterLast())
		{
			// Cursor columns 3 to 6 become cardTexts 0 to 3.
			cardTexts.add(cur.getString(3));
			cardTexts.add(cur.getString(4));
			cardTexts.add(cur.getString(5));
			cardTexts.add(cur.getString(6));

			vocabularyId = cur.getInt(7);
			
			imageGroup = "";
			imageOffset = 0;
			imageSize = 0;
			
				
			// Null image columns keep the defaults set just above. A non-numeric offset or size
			// throws NumberFormatException.
			if (cur.getString(0) != null)
					 imageGroup = cur.getString(0); 

			if (cur.getString(1) != null)
					 imageOffset = Integer.parseInt(cur.getString(1)); 

			if (cur.getString(2) != null)
					 imageSize = Integer.parseInt(cur.getString(2)); 

			

		}
			
		cur.close();

		currentId = vocabularyId;



		RelativeLayout fondo_vocabulario = (RelativeLayout) findViewById(R.id.VOCABULARIO_RELATIVELAYOUT);

		fondo_vocabulario.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_animation));

		
		// With no row for this position the card shows blank texts and the id -1.
		this.descView.setText(cardTexts.isEmpty() ? "" : (new String("➔"+ cardTexts.get(2))));
		this.enunciadoView.setText(cardTexts.isEmpty() ? "" : (cardTexts.get(1)));
		 
		
		
		// The translation is shown in parentheses only when it is present.
		if (!cardTexts.isEmpty() && cardTexts.get(3) != null)
	    	 this.translationView.setText(new String("( "+ cardTexts.get(3) + " )"));

		else
			this.translationView.setText("");
			
		this.idLabel.setText(Integer.toString(this.currentId)); 
		
		
		if (imageGroup != "")
		{			
		  	 
				 // Reads imageSize bytes at imageOffset from FILE_VOC.002 in the app's databases
				 // folder. If reading or decoding fails, ob stays null and the image view is
				 // cleared.
				 String dbPath = String.format("//data//data//%s//databases//", getBaseContext().getPackageName());
			     
				 BitmapDrawable ob = null;
			        byte[] buffer = new byte[imageSize];

			        try {
			           
			          RandomAccessFile  file = new RandomAccessFile(dbPath + "FILE_VOC.002", "r");
			       
			          file.seek(imageOffset);
				      file.read(buffer, 0, imageSize);
				      file.close();
				       
						ob = new BitmapDrawable(getResources(), BitmapFactory.decodeByteArray(buffer, 0, buffer.length));

			        } catch (Exception e) {	
			         
			        }

					imageView.setImageDrawable(ob);
			
		}
		else
		{

			// A card without an image group shows the play icon instead.
			imageView.setImageResource(R.drawable.playgrande); 	

		}

		imageView.setAdjustViewBounds(true);

		
		// The title combines the word label, currentOrder, the "of" label and wordCount, for
		// example position 5 of 20.
		getSupportActionBar().setTitle( new String(getResources().getString(R.string.palabra) + " " + currentOrder + " " +
				  getResources().getString(R.string.de) + " " + wordCount));
		
		
		// The same counter and thresholds as in GrammarActivity: above 7 starts a load, and above
		// 8 with an ad present resets the counter to 0 and shows the ad.
		TopicListActivity.contadorInterstitial++;
			        
		prefs.edit().putInt("interstitial_contador", TopicListActivity.contadorInterstitial).commit(); 
	     
		if (TopicListActivity.contadorInterstitial > 7 && TopicListActivity.interstitialAd == null)
		{     
			        // Load an ad.
			        InterstitialAd.load(this, "ca-app-pub-0000000000000000/1111111111", new AdRequest.Builder().build(), new InterstitialLoadCallback());
				 
		}
		  
	    if (TopicListActivity.interstitialAd != null && TopicListActivity.contadorInterstitial > 8)
	    {
		    //reiniciamos el contador
	    	TopicListActivity.contadorInterstitial = 0;
		
			prefs.edit().putInt("interstitial_contador", TopicListActivity.contadorInterstitial).commit();

			TopicListActivity.interstitialAd.show(this);
		}  
	    
	   
    
   }
   
	
	/**
	 * Returns RESULT_OK with no extras; unlike GrammarActivity, there is no notes flag.
	 */
	@Override
	public final void onBackPressed() {
		
        
    	Intent returnIntent = new Intent();
         
        setResult(RESULT_OK, returnIntent);
        
    	finish();
	} 
	
	@Override
	public final void onDestroy() {
		// The player is released before super.onDestroy so a playing clip stops with the screen.
		player.release();
		super.onDestroy();
	}
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
         
		switch (item.getItemId()) {

			case android.R.id.home:
		    	Intent returnIntent = new Intent();
		         
		        setResult(RESULT_OK, returnIntent);
		        
		    	finish();		
				break;         

			default:
				return super.onOptionsItemSelected(item);
				
		}
		
		return true;   
	}
	
	
   /**
    * Clip k (1-based) runs from the end of clip k-1, or from 0 when k is 1, up to cList[k-1]. Both
    * ends are shifted past the 1828-byte header. For example, index 3 reads from cList[1]+1828 to
    * cList[2]+1828. An index below 1 makes the array access throw, and the method returns null. A
    * failure after the buffer is created returns that buffer as filled so far.
    */
   public final byte[] readAudioBytes(int index) {
	   

	   byte[] buffer = null;
        
      String dbPath = String.format("//data//data//%s//databases//", getBaseContext().getPackageName());
      
     try {
   	  	   
	   int offset1; 
	   int offset2; 

	   if (index ==1)
		   offset1 = 0;     
	   else 
	   		offset1 = cList[index-2];     //-2 -->SOLO ENTRA EL INDICE DE LA PALABRA COMO EN EL ARRAY EL INICIO ESTA EN 0, HAY QUE RESTAR 1 MAS


	   offset1 += numelementos_audio*4;    //COMPENSACION DE LONGITUD DEL CABECERO

	   offset2 = cList[index-1] + numelementos_audio*4;  //-1 --> SOLO ENTRA EL INDICE DE LA PALABRA COMO EN EL ARRAY EL INICIO ESTA EN 0, HAY QUE RESTAR 1
      
       int sizeFile = offset2 - offset1;   
      
    	 buffer = new byte[sizeFile];
          
	      RandomAccessFile  file = new RandomAccessFile(dbPath + "FILE_2.001", "r");
	       
	      file.seek(offset1);
	      file.read(buffer, 0, sizeFile);
	      file.close();
	      
	       
        //Necesarios para que el MediaPlayer reconozca el archivo mp3
	      buffer[0] = -1;
	      buffer[1] = -5;
	      buffer[2] = -112;
	      buffer[3] = 100;
      }

     catch (Exception ex)
     {
    	   
     }

          return buffer;
         }
   
   
    /**
     * Reads the first 457 * 4 bytes of the FILE_2.001 asset as big-endian ints into cList. Any
     * failure is rethrown wrapped in Exception, after the stream is closed in finally. The offsets
     * come from the asset, while readAudioBytes reads clips from the databases copy with the same
     * name.
     */
    public final void loadOffsetsAudios() throws Exception {
		         
		    	AssetManager assets = getAssets();
		        InputStream is = null;
		 
		        try {
		        	is = assets.open("FILE_2.001");
		        	byte[] byteArray = new byte[numelementos_audio*4];
		        	is.read(byteArray, 0, numelementos_audio*4);        
		        	IntBuffer intbuffer = ByteBuffer.wrap(byteArray)
		        			.order(ByteOrder.BIG_ENDIAN)
		        			.asIntBuffer();  
		        	intbuffer.get(cList);
		 
		        } catch (Exception e) {        	        	            
		            throw new Exception(e);
		        } finally {        	
		        	is.close();
		        }
		 
		    }
   
   
}
