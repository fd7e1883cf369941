/*
 * Shows a promotional screen with three fixed text lines. The close button finishes the activity.
 * A tap anywhere on the layout opens the developer's page in the store app through a market URI,
 * or on the web when no app handles that URI.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PublicityActivity extends AppCompatActivity {

	ImageButton botoncerrarpublicidad;
	TextView textopublicidad1, textopublicidad2, textopublicidad3;


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publicidad);
		
		
botoncerrarpublicidad = (ImageButton) 	findViewById(R.id.BOTONCERRARPUBLICIDAD);
		
		botoncerrarpublicidad.setOnClickListener(new View.OnClickListener() {
	        	@Override
	    		public void onClick(View v) {
	    			 finish();				
	    		}
	        }); 
		
		
	textopublicidad1 = (TextView) findViewById(R.id.TEXTOPUBLICIDAD1);
		textopublicidad2 = (TextView) findViewById(R.id.TEXTOPUBLICIDAD2);
		textopublicidad3 = (TextView) findViewById(R.id.TEXTOPUBLICIDAD3);
		
		// The texts come from string resources, so they follow the locale applied elsewhere in the
		// app.
		textopublicidad1.setText(R.string.publicidad_cadena1);		
		textopublicidad2.setText(R.string.publicidad_cadena2);
	textopublicidad3.setText(R.string.publicidad_cadena3);
		
		
			
		RelativeLayout relativelayoutpublicidad;
		relativelayoutpublicidad = (RelativeLayout) 	findViewById(R.id.RELATIVELAYOUTPUBLICIDAD);

		
		// The whole layout acts as one link, so a tap on any text opens the page.
		relativelayoutpublicidad.setOnClickListener(new View.OnClickListener() {
	        	@Override
	    		public void onClick(View v) 
	        	{	
	        		
	        		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example%20Studio"));
	                try {
	                    // startActivity throws when no installed app handles the market scheme;
	                    // that error reaches the catch below.
	                    startActivity(browserIntent);
	                } catch (Exception e) {
	                    // The fallback is an https address, which a browser can open on devices
	                    // without the store app.
	                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Studio")));
	                }

	    		}
	        }); 
		
	}
	
}
