/*
 * Shows a portrait splash screen and applies the saved display language. It fills in a rights
 * text, the app name, the version from the package manager and a pulsing loading label. A Timer
 * then opens TopicListActivity and finishes the splash. onDestroy cancels that timer, so leaving
 * the splash early stops the pending start.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends Activity {

    public TextView info;
    public TextView nombrelargoapp;
    public TextView version;
    public TextView loading;
    public Timer timer;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Locks the screen to portrait, so rotation does not recreate the activity while the timer
        // is pending.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        // requestWindowFeature must run before setContentView; called afterwards, it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash_screen);
        
		  SharedPreferences getPrefs = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE);
		  final String valor_idioma = getPrefs.getString("pref_idiomamostrar_valor", "en");
		 if (!( valor_idioma.equalsIgnoreCase(""))) {
			 Locale locale;
				locale = new Locale(valor_idioma);
				
				SharedPreferences.Editor editor = getSharedPreferences("mispreferencias", Context.MODE_PRIVATE).edit();
				// Writes back the value just read. When the key was missing, this stores the
				// default "en", so other activities reading the same key find it.
				editor.putString("pref_idiomamostrar_valor", valor_idioma); 
				editor.commit();  				
							
			  Locale.setDefault(locale);
			  Configuration config = new Configuration(); 
			  config.locale = locale; 
			  getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
			} 
		  
 
        info = (TextView) findViewById(R.id.DERECHOS);
        nombrelargoapp = (TextView) findViewById(R.id.NOMBRE_APP_LARGO);   
        version = (TextView) findViewById(R.id.VERSION);
		loading = (TextView) findViewById(R.id.LOADING);
		
        info.setText(R.string.INFO_DERECHOS);
        nombrelargoapp.setText("German Course for Beginners");

        try {
		    // getPackageInfo throws when the package name is not found; the catch then shows "Ver
		    // unknown".
		    PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		    String version2 = pInfo.versionName;
		    version.setText("Ver " + version2);
        } catch (Exception e) {
		    version.setText("Ver unknown");
        } 
        
        loading.setText(R.string.cargando);
        
		// Animates the text colour between two ARGB values. ArgbEvaluator blends each channel
		// separately, while plain int interpolation would pass through unrelated colours.
		ValueAnimator colorAnim = ObjectAnimator.ofInt(loading, "textColor", 0xFFACACAC, 0xFFFF4040);
		colorAnim.setDuration(1000);

		colorAnim.setEvaluator(new ArgbEvaluator());
		// Each pass takes 1000 ms, and the reverse mode plays it back and forth without end.
		colorAnim.setRepeatCount(ValueAnimator.INFINITE);

		colorAnim.setRepeatMode(ValueAnimator.REVERSE);
		colorAnim.start();
              
        TimerTask task = new TimerTask() {

			@SuppressWarnings( "deprecation" )
			@Override
			public void run() {
				
				Intent i = new Intent().setClass(SplashActivity. this ,TopicListActivity. class);
				startActivity (i);
                finish();
			}
        };
        
		timer = new Timer();
        // The topic list opens after 3000 ms. run executes on the Timer's thread, not the UI
        // thread. Leaving the splash before then cancels it in onDestroy.
        timer.schedule(task, 3000);  

	}

	@Override
	public void onDestroy() {
		// Cancelling drops the task if it has not run yet; after the task has run, it has no
		// effect.
		timer.cancel();
		super.onDestroy();
	}
}
