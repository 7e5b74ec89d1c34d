/*
 * Opens the calendar the way a user does, through the home screen's calendar button, and checks
 * month paging, zoom limits, leaving the screen and the options menu. A month page is identified
 * by the drawable resource its image was created from, lisa_boo_c1 to lisa_boo_c12.
 */
package com.valdavo.calendar2018.nepali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class Lisa_Boo_MainActivityTest {

	@After
	public void resetCheck() {
		Lisa_Boo_Home.check = false;
	}

	/** Opens the calendar from the home screen's calendar button. */
	private static Lisa_Boo_MainActivity open() {
		Lisa_Boo_Home home = Robolectric.buildActivity(Lisa_Boo_Home.class).setup().get();
		home.calender.performClick();
		// The calendar is built from the exact intent Home started, so it gets whatever Home put
		// in it; the click also sets Lisa_Boo_Home.check, which resetCheck clears.
		return Robolectric.buildActivity(Lisa_Boo_MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	private static int shown(Lisa_Boo_MainActivity calendar) {
		return shadowOf(calendar.calendarImage.getDrawable()).getCreatedFromResId();
	}

	private static void click(android.view.View button, int times) {
		for (int i = 0; i < times; i++) {
			button.performClick();
		}
	}

	@Test
	public void opensOnThisMonthAndKeepsTheScreenOn() {
		Lisa_Boo_MainActivity calendar = open();
		// Calendar.MONTH counts from 0, so adding 1 gives 1 to 12 to match the drawable names; in
		// June this looks for lisa_boo_c6.
		int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
		assertEquals(calendar.getResources().getIdentifier("lisa_boo_c" + month, "drawable", calendar.getPackageName()), shown(calendar));
		assertTrue((calendar.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void previousAndNextStopAtTheYearsEnds() {
		Lisa_Boo_MainActivity calendar = open();
		// Thirteen clicks exceed what any starting month needs: from month 5, four clicks reach c1
		// and the other nine must leave it there.
		click(calendar.btnPrivious, 13);
		assertEquals(R.drawable.lisa_boo_c1, shown(calendar));
		click(calendar.btnNext, 1);
		assertEquals(R.drawable.lisa_boo_c2, shown(calendar));
		click(calendar.btnNext, 13);
		assertEquals(R.drawable.lisa_boo_c12, shown(calendar));
	}

	@Test
	public void zoomOutStopsAtZeroAndZoomInAtEight() {
		Lisa_Boo_MainActivity calendar = open();
		click(calendar.btnZoomOut, 2);
		// A zero delta demands exactly 0 here and exactly 8 below, so the zoom must stop on these
		// values, not pass them.
		assertEquals(0, calendar.calendarImage.getCurrentZoom(), 0);
		click(calendar.btnZoomIn, 9);
		assertEquals(8, calendar.calendarImage.getCurrentZoom(), 0);
	}

	@Test
	public void backButtonAndBackKeyFinish() {
		Lisa_Boo_MainActivity calendar = open();
		calendar.back.performClick();
		assertTrue(calendar.isFinishing());
		// isLoaded is false only if nothing was loaded or show() ran after the last load.
		assertFalse(calendar.entryInterstitialAd.isLoaded());

		Lisa_Boo_MainActivity keyed = open();
		// Both down and up are sent because Android handles the back key on its up event.
		keyed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		keyed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(keyed.isFinishing());
	}

	@Test
	public void menuHasSettingsAndHandlesIt() {
		Lisa_Boo_MainActivity calendar = open();
		// RoboMenu is an in-memory Menu, so the options menu can be inflated and queried without
		// an action bar.
		Menu menu = new RoboMenu(calendar);
		assertTrue(calendar.onCreateOptionsMenu(menu));
		MenuItem settings = menu.findItem(R.id.action_settings);
		assertEquals("Settings", settings.getTitle().toString());
		assertTrue(calendar.onOptionsItemSelected(settings));
	}
}
