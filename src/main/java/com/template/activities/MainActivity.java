/*
 * Drives the app's home screen, where buttons for playing a video, sharing, rating and browsing
 * more apps are wired to handler methods. onCreate calls prepareInterstitialAds, which loads a
 * banner and an interstitial ad. The play and share handlers show the interstitial when it is
 * loaded, and otherwise act at once. When a shown ad closes, its listener reloads both ads and
 * then does the action the isPlayClick flag recorded.
 */
package com.template.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.evretra.hotsexybellydance.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity{
	static final String ADMOB_ID = "ca-app-pub-0000000000000000/0000000000";
	
	private InterstitialAd interstitial;
	private VideoView videoPlayer;
	/**
	 * Set just before the interstitial is shown, so onAdClosed knows whether to open VideoActivity
	 * (true) or send the share text (false).
	 */
	private boolean isPlayClick;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        prepareInterstitialAds();
	}
	
	/**
	 * Goes through displayInterstitial, so the video opens only after a loaded ad is closed.
	 */
	public void playVideo(View v) {
		displayInterstitial();
	}
	
	public void displayInterstitial() {
    	// If the ad is loaded, show the interstitial, otherwise open the video directly.
        if (interstitial.isLoaded()) {
        	isPlayClick = true;
        	interstitial.show();    	
        } else{
        	Intent intent = new Intent(MainActivity.this, VideoActivity.class);
			startActivity(intent);
        }
    }
	
	/**
	 * Works like displayInterstitial but clears isPlayClick, so closing the ad leads to the share
	 * intent instead of the video.
	 */
	public void share(View v){
		if (interstitial.isLoaded()) {
			isPlayClick = false;
        	interstitial.show();    	
        } else{
        	Intent sendIntent = new Intent();
    		sendIntent.setAction(Intent.ACTION_SEND);
    		// Keep this text the same as the copy in onAdClosed.
    		sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "This app is very interesting" + "\n" + " http://play.google.com/store/apps/details?id=com.samplepub.hotsexybellydance");
    		sendIntent.setType("text/plain");
    		startActivity(sendIntent);
        }
	}
	
	public void rateApp(View v){
		Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.samplepub.hotsexybellydance"));
        startActivity(intent);
	}
	
	public void moreApps(View v){
		Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=pub:SamplePub"));
		startActivity(intent);

	}
	
	public void prepareInterstitialAds() {
		//Create the interstitial
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(ADMOB_ID);
        
        // Create ad request
        AdRequest adRequest = new  AdRequest.Builder().build();
        // The banner and the interstitial are loaded from the same AdRequest.
        AdView adview = this.findViewById(R.id.adView);
        adview.loadAd(adRequest);
        
        // Begin loading your interstitial
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            public void onAdClosed() {
            	// Builds a new interstitial and reloads the banner before navigating, so the next
            	// click can show an ad again.
            	prepareInterstitialAds();
                
            	if(isPlayClick){
            		Intent intent = new Intent(MainActivity.this, VideoActivity.class);
            		startActivity(intent);
            	}else{
            		Intent sendIntent = new Intent();
            		sendIntent.setAction(Intent.ACTION_SEND);
            		sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "This app is very interesting" + "\n" + " http://play.google.com/store/apps/details?id=com.samplepub.hotsexybellydance");
            		sendIntent.setType("text/plain");
            		startActivity(sendIntent);
            	}
            }

			@Override
			public void onAdLoaded() {
				// The play image is made visible only once an interstitial has loaded.
				findViewById(R.id.imvPlay).setVisibility(View.VISIBLE);
				super.onAdLoaded();
			}
        });
	}
}
