/*
 * Plays a bundled sound clip that one image button starts and stops, on a screen that also carries
 * a banner ad and an interstitial ad. onCreate vibrates, creates the player, lays the banner over
 * the main layout and requests the interstitial. Each press then flips playback, swaps the button
 * image and requests and shows the interstitial again. The listener, exit and onDestroy all use
 * the player field, which is replaced on each play.
 */
package com.pelsaria.wmoroco;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	AdRequest adReq;
	InterstitialAd interstitial;
	private ImageButton presstButton;
	private MediaPlayer mp_toot;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(500);
		// This player is never started, so the first press finds it not playing and releases it in
		// favour of a new one.
		mp_toot=MediaPlayer.create(this, R.raw.sm);

		Window window = getWindow();
		RelativeLayout relLayout = new RelativeLayout(this);
		LayoutParams relatParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
		AdView adView = new AdView(this);
		relLayout.setGravity(Gravity.BOTTOM);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");
		relLayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// addContentView layers this layout over the one set by setContentView instead of
		// replacing it.
		window.addContentView(relLayout,relatParams);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID");
		adReq = new AdRequest.Builder().build();
		interstitial.loadAd(adReq);
		interstitial.show();

		presstButton = findViewById(R.id.button);
		presstButton.setOnClickListener(new SoundOnOffListener());
	  }
	protected void onDestroy() {
		// Releasing before super frees whichever player the listener last created.
		mp_toot.release();
		super.onDestroy();
	}
	public void playg(View arg0){
		String wsite="https://play.google.com/store/apps/details?id=com.example.app";
		Uri link = Uri.parse(wsite);
		Intent openlink=new Intent(Intent.ACTION_VIEW,link);
		startActivity(openlink);
	}
	/**
	 * Brings the home screen to the front and stops the clip, but does not finish this activity.
	 */
	public void exit(View arg0){
		// Exit
		Intent homeIntent = new Intent(Intent.ACTION_MAIN);
		homeIntent.addCategory( Intent.CATEGORY_HOME );
		startActivity(homeIntent);
		mp_toot.stop();
	}

	private class SoundOnOffListener implements OnClickListener{

		public void onClick(View v) {
			// isPlaying is also false once the clip ends on its own, so a press after that plays
			// it again.
			if(mp_toot.isPlaying()){
				mp_toot.stop();
				interstitial.loadAd(adReq);
				interstitial.show();
				presstButton.setImageResource(R.drawable.sector10);
			}
			else{
			    // A stopped MediaPlayer cannot start again without prepare(), so a new player is
			    // created for each play, after releasing the old one.
			    mp_toot.release();
			    mp_toot = MediaPlayer.create(MainActivity.this, R.raw.sm);
			    presstButton.setImageResource(R.drawable.sector1);
				mp_toot.start();
				interstitial.loadAd(adReq);
				interstitial.show();
			}
		}

	}//end inner class
}
