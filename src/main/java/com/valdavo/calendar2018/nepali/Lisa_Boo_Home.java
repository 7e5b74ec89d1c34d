/*
 * Home screen with three image buttons: the calendar button opens the calendar activity, the rate
 * button opens a rating page for this package, and the more button opens a link taken from a
 * string resource. A banner ad and one interstitial are requested on creation. The interstitial is
 * shown after any button tap if it has finished loading. The static check flag, set by the
 * calendar button, sends later creations of this screen straight to the calendar.
 */
package com.valdavo.calendar2018.nepali;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Lisa_Boo_Home extends Activity {
	ImageView calender, rate, more;
	/**
	 * Static, so once the calendar button is tapped it stays true for the rest of the process,
	 * across new instances of this activity.
	 */
	public static boolean check = false;
	InterstitialAd entryInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.lisa_boo_home_activity);

		entryInterstitialAd = new InterstitialAd(this);
		entryInterstitialAd.setAdUnitId(getString(R.string.interstitial));
		AdRequest adRequest = new AdRequest.Builder().build();
		entryInterstitialAd.loadAd(adRequest);
	
		AdView banAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		banAdView.loadAd(adRequest1);

		calender = (ImageView) findViewById(R.id.calender);
		rate = (ImageView) findViewById(R.id.rate);
		more = (ImageView) findViewById(R.id.more);

		// After an earlier calendar tap, this screen still finishes its setup and stays beneath
		// the calendar.
		if (check) {
			startActivity(new Intent(Lisa_Boo_Home.this,Lisa_Boo_MainActivity.class));

		}

		calender.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Lisa_Boo_Home.this,
						Lisa_Boo_MainActivity.class));
				check = true;
				if (entryInterstitialAd.isLoaded()) {
					entryInterstitialAd.show();

				}
			}
		});

		rate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The rate string is used as a prefix, with the package name appended.
				Uri uri = Uri.parse(getString(R.string.rate)+ getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				// A failed start, such as no app handling the URI, is only logged, so the ad check
				// below still runs.
				try {
					startActivity(goToMarket);
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (entryInterstitialAd.isLoaded()) {
					entryInterstitialAd.show();

				}

			}
		});

		more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.more))));
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (entryInterstitialAd.isLoaded()) {
					entryInterstitialAd.show();

				}

			}
		});

	}

	@Override
	public void onBackPressed() {
		// Brings the launcher to the front before the activity finishes, so back leaves the app
		// instead of showing an earlier screen.
		Intent i = new Intent(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_HOME);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);

		super.onBackPressed();
	}

}
