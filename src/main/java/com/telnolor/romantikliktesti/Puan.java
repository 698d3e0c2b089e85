/*
 * Shows a result screen for a score passed in the launching intent's extras, choosing one of six
 * messages by range. In onCreate it starts loading an interstitial ad when a network is active.
 * The ad callbacks set the shared flags goster and gec, which the click handlers of the tekrar and
 * cik buttons read. With a network, a button first schedules the loaded ad and acts on a later
 * tap; without one, it restarts the test or closes at once.
 */
package com.telnolor.romantikliktesti;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Puan extends Activity {
	
	AdView adMob_smart;   
    
    InterstitialAd adMob_interstitial;
	
	final boolean show_admob_smart = true;
    final boolean show_admob_interstitial = true;
    
    /**
     * True once an ad has loaded and has not yet been scheduled for display; a tap that schedules
     * the show clears it.
     */
    boolean goster=false;
	/**
	 * True once a tap has scheduled the ad or loading has failed; from then on a tap performs the
	 * button's action.
	 */
	boolean gec = false;
	
	int puan;
	int hdp =0;
	int chp =0;
	int akp =0;
	int mhp =0;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.puan);
		
		Button sonuc=(Button) findViewById(R.id.buttonSonuc);
		Button tekrar=(Button) findViewById(R.id.buttonTekrar);
		Button cik=(Button) findViewById(R.id.buttonCik);
		
		// The launching intent must carry extras, because getExtras returns null otherwise and
		// getInt would throw. A missing key reads as 0.
		Bundle veriler=getIntent().getExtras();
		puan=veriler.getInt("yaziveri");
		hdp=veriler.getInt("yaziveriHDP");
		chp=veriler.getInt("yaziveriCHP");
		akp=veriler.getInt("yaziveriAKP");
		mhp=veriler.getInt("yaziveriMHP");
		
		// Loading starts before the buttons are wired, so an ad can be ready by the first tap.
		add_admob_interstitial();
		
		System.out.println(hdp+" "+akp);
		
		// The six ranges do not overlap and together cover every int, so exactly one setText runs.
		// For example, 46 passes >45 && <=75 and gets the third message, while 0 or any negative
		// value gets the first.
		if (puan<=20){
			sonuc.setText("Üzgünüz ama ROMANTİK değilsin !");
		}
		if (puan>20 && puan<=45){
			sonuc.setText("Romantik belirtilerini sende gördük ama bu sadece belirti...");
		}
		if (puan>45 && puan<=75){
			sonuc.setText("En düşük seviyeli romatiklerden birisin !");
		}
		if (puan>75 && puan<=105){
			sonuc.setText("Orta seveyeli bir romantiksin.");
		}
		if (puan>105 && puan<=130){
			sonuc.setText("İyi bir ROMATİKSİN ! Tebrikler sevgilin çok şanslı !");
		}
		if (puan>130){
			sonuc.setText("Mükemmel bir romantiksin ! Süper ROAMANTİK !");
		}
		
		//admob
         		if(isNetworkConnected()){ 
		
               // Two-tap flow. The first tap after an ad has loaded sets gec and shows the ad 1900
               // ms later; the next tap restarts the test. While an ad is loading, a tap does
               // nothing; a failed load sets gec, so a tap then acts at once.
               tekrar.setOnClickListener(new View.OnClickListener() {
               
 			@Override
 			public void onClick(View arg0) {	
  			
 				if (gec == true){
            	    startActivity(new Intent("com.telnolor.romantikliktesti.ROMANTIK"));
 	            	finish();
 	                } 
              
          	   	if (goster == true){ 
           	    
               	 gec = true;
                	  
                	  
               		 // The Handler is created inside onClick on the UI thread, so show() runs on
               		 // the main looper 1900 ms later.
               		 new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
		
							adMob_interstitial.show();	
							}
                  		    }, 1900);
                         
                               // Clearing goster lets the ad be scheduled only once per load.
                               // Because gec is already set, the next tap restarts.
                               goster = false;
                           }
                  }
             });
   }else{
	    // There was no active network when onCreate ran, so no ad is expected and the tap restarts
	    // the test directly.
	    tekrar.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
        	startActivity(new Intent("com.telnolor.romantikliktesti.ROMANTIK"));
	        
      	    finish();
           }
   
     });
   }
			
		//çık button
			
			
			if(isNetworkConnected()){
			// Uses the same two-tap pattern as tekrar, but the action is only finish(), with no
			// new activity, and the delay is 1600 ms.
			cik.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
			
					if (gec == true){
            	    finish();
 	            
 	                } 
              
          	   	if (goster == true){ 
           	    
               	 gec = true;
                	  
                	  
               		 new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
		
							adMob_interstitial.show();	
							}
                  		    }, 1600);
                         
                               goster = false;
                           }
				}
			});
			}
			else{
			    // There was no network at creation, so the tap closes immediately.
			    cik.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View arg0) {
	       
			    	   finish();
			           }
			   
			     });
		}	
			
		
	}
	

	@Override
	public void onBackPressed() {
		
	// Back restarts the test instead of returning to the previous screen; finish() removes this
	// result screen.
	startActivity(new Intent("com.telnolor.romantikliktesti.ROMANTIK"));

			finish();
		
	}
//admob interstitial
    
	void add_admob_interstitial() { 
		
		// When getActiveNetworkInfo returns null, adMob_interstitial stays null and neither flag
		// is set by a callback.
		ConnectivityManager cm =	                        
			    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

			 NetworkInfo info = cm.getActiveNetworkInfo();

			 // checking for internet connectivity
			 if(info == null ) {
				 // no connection, so no ad is loaded
			 }

			 // internet is connected so perform networking below
			 else
			 {
          if (show_admob_interstitial) {
        	   adMob_interstitial = new InterstitialAd(this);
        	   adMob_interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");  
               	AdRequest adRequest = new AdRequest.Builder().build();
 
               // The listener is attached before loadAd, so neither callback can fire before it is
               // in place.
               adMob_interstitial.setAdListener(new AdListener() {
                 
                @Override
            public void onAdLoaded() {
                        super.onAdLoaded();
      
                        goster = true;
                    }	    

                @Override
            public void onAdFailedToLoad(int errorCode) {
                        // A failed load sets gec, so taps perform the button's action with no ad.
                        gec = true;
                    }
                      
             });
              // Begin loading your interstitial.
             adMob_interstitial.loadAd(adRequest);
        	}
          }
       }
	
	
	
// internet kontrol
	private boolean isNetworkConnected() {
		  ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		  
		  // Connected here means only that an active network exists; its connection state is not
		  // examined.
		  NetworkInfo ni = cm.getActiveNetworkInfo();
		  if (ni == null) {
		   // There are no active networks.
		   return false;
		  } else
		   return true;
		 }
	
	

}
