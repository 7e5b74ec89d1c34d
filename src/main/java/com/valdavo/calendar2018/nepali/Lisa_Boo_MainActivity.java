/*
 * Shows one of twelve month images in a zoomable image view, starting at the current month. The
 * count field holds the shown month, from 1 to 12. The previous and next buttons step it and call
 * setImageResources, which maps it to a drawable. The zoom buttons change the view's zoom by one
 * step, kept within 0 to 8. Banner and interstitial ads are requested on creation, and back
 * finishes the screen, showing the interstitial if it has loaded.
 */
package com.valdavo.calendar2018.nepali;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class Lisa_Boo_MainActivity extends Activity {
	ImageView btnPrivious, btnNext, btnZoomIn, btnZoomOut, back;
	/**
	 * Month shown, set from the system date in onCreate and kept within 1 to 12 by the navigation
	 * listeners.
	 */
	int count = 1;
	private static int calenderMonth = 1;
	Lisa_Boo_TouchImageView calendarImage;
	SharedPreferences sharedPreferences;
	InterstitialAd entryInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lisa_boo_activity_main);

		entryInterstitialAd = new InterstitialAd(this);
		entryInterstitialAd.setAdUnitId(getString(R.string.interstitial));
		AdRequest adRequest = new AdRequest.Builder().build();
		entryInterstitialAd.loadAd(adRequest);
		
		
		AdView banAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		banAdView.loadAd(adRequest1);

		// Keeps the display on while this window is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		sharedPreferences = getSharedPreferences("mypref",
				Context.MODE_PRIVATE);

		// Must run before setImageResources, because it assigns calendarImage.
		FindId();
		Calendar calender = Calendar.getInstance();
		// Calendar.MONTH counts from 0, so July gives 6, count becomes 7, and lisa_boo_c7 is
		// shown.
		calenderMonth = calender.get(Calendar.MONTH) + 1;
		count = calenderMonth;
		setImageResources(count, calendarImage);

	}

	public void FindId() {
		
		btnPrivious = (ImageView) findViewById(R.id.previous);
		btnNext = (ImageView) findViewById(R.id.next);
		btnZoomOut = (ImageView) findViewById(R.id.zoom_out);
		btnZoomIn = (ImageView) findViewById(R.id.zoom_in);
		back = (ImageView) findViewById(R.id.back);
		calendarImage = (Lisa_Boo_TouchImageView) findViewById(R.id.clender_webview);
		back.setOnClickListener(onClickback);
		btnPrivious.setOnClickListener(onClickPrivious);
		btnNext.setOnClickListener(onClickNext);
		// Each zoom button gets the listener of its own name.
		btnZoomOut.setOnClickListener(onClickZoomOut);
		btnZoomIn.setOnClickListener(onClickZoomIn);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The settings item is consumed without any action; other items go to the superclass.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	View.OnClickListener onClickback = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			onBackPressed();
		}
	};
	View.OnClickListener onClickZoomIn = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Example: a zoom of 7.5 gives 8.5, which is capped to 8.
			float nexZoom = calendarImage.getCurrentZoom() + 1;
			if (nexZoom > 8) {
				nexZoom = 8;
			}
			calendarImage.setZoom(nexZoom);

		}
	};

	View.OnClickListener onClickZoomOut = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Example: a zoom of 0.5 gives -0.5, which is raised to 0.
			float nexZoom = calendarImage.getCurrentZoom() - 1;
			if (nexZoom < 0) {
				nexZoom = 0;
			}
			calendarImage.setZoom(nexZoom);
		}
	};

	View.OnClickListener onClickPrivious = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// At the first month the tap changes nothing. Otherwise a count of 5 becomes 4 and
			// lisa_boo_c4 is shown.
			if (count <= 1) {
				count = 1;
			} else {
				count--;
				setImageResources(count, calendarImage);
			}

		}
	};

	View.OnClickListener onClickNext = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// At month 12 the tap changes nothing, so navigation never wraps around to January.
			if (count >= 12) {
				count = 12;
			} else {
				count++;
				setImageResources(count, calendarImage);
			}

		}
	};

	public void setImageResources(int month, Lisa_Boo_TouchImageView imageView) {
		// Switches on the count field and always sets calendarImage. Every caller passes count and
		// calendarImage, so they match the arguments. Any value outside 1 to 12 falls back to
		// lisa_boo_c1.
		switch (count) {
		case 1:
			calendarImage.setImageResource(R.drawable.lisa_boo_c1);
			break;

		case 2:
			calendarImage.setImageResource(R.drawable.lisa_boo_c2);
			break;
		case 3:
			calendarImage.setImageResource(R.drawable.lisa_boo_c3);
			break;
		case 4:
			calendarImage.setImageResource(R.drawable.lisa_boo_c4);
			break;

		case 5:
			calendarImage.setImageResource(R.drawable.lisa_boo_c5);
			break;

		case 6:
			calendarImage.setImageResource(R.drawable.lisa_boo_c6);
			break;
		case 7:
			calendarImage.setImageResource(R.drawable.lisa_boo_c7);
			break;
		case 8:
			calendarImage.setImageResource(R.drawable.lisa_boo_c8);
			break;

		case 9:
			calendarImage.setImageResource(R.drawable.lisa_boo_c9);
			break;

		case 10:
			calendarImage.setImageResource(R.drawable.lisa_boo_c10);
			break;
		case 11:
			calendarImage.setImageResource(R.drawable.lisa_boo_c11);
			break;
		case 12:
			calendarImage.setImageResource(R.drawable.lisa_boo_c12);
			break;

		default:
			calendarImage.setImageResource(R.drawable.lisa_boo_c1);
			break;
		}

	}
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(Lisa_Boo_MainActivity.this, Lisa_Boo_Home.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// The interstitial is shown only if it has loaded; otherwise back just closes the
		// calendar.
		finish();
		
		if (entryInterstitialAd.isLoaded()) {
			entryInterstitialAd.show();

		}
	}

}
