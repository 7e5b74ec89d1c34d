/*
 * Drives the home screen in Robolectric and checks each button by the intent it starts: calendar
 * starts Lisa_Boo_MainActivity and sets the static check flag, rate and more start ACTION_VIEW
 * market URIs, and back leaves for the home screen. Each test builds a fresh activity with
 * setup(), which runs it up to resumed and visible, then reads the next started intent from the
 * activity's shadow.
 */
package com.valdavo.calendar2018.nepali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Lisa_Boo_HomeTest {

	/**
	 * check is static, so a test that sets it would otherwise carry it into the next test, where
	 * Home would jump straight to the calendar.
	 */
	@After
	public void resetCheck() {
		Lisa_Boo_Home.check = false;
	}

	private static Lisa_Boo_Home home() {
		return Robolectric.buildActivity(Lisa_Boo_Home.class).setup().get();
	}

	private static void assertView(Lisa_Boo_Home home, String uri) {
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	@Test
	public void launchIntentOpensHomeWithItsButtons() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Lisa_Boo_Home.class.getName(), launch.getComponent().getClassName());
		Lisa_Boo_Home home = Robolectric.buildActivity(Lisa_Boo_Home.class, launch).setup().get();
		// isShown is true only when the view and all its ancestors are visible, so the buttons
		// must really be on screen after launch.
		assertTrue(home.calender.isShown() && home.rate.isShown() && home.more.isShown());
	}

	@Test
	public void calendarOpensTheCalendarAndSetsCheck() {
		Lisa_Boo_Home home = home();
		home.calender.performClick();
		assertEquals(Lisa_Boo_MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(Lisa_Boo_Home.check);
	}

	@Test
	public void checkOpensTheCalendarAtOnce() {
		Lisa_Boo_Home.check = true;
		Lisa_Boo_Home home = home();
		assertEquals(Lisa_Boo_MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void rateOpensTheStoreAndSurvivesNoStore() {
		Lisa_Boo_Home home = home();
		home.rate.performClick();
		assertView(home, "market://details?id=com.valdavo.calendar2018.nepali");
		// With activity checking on, starting an intent that nothing resolves throws
		// ActivityNotFoundException; no store is installed, so the second click passes only if the
		// rate handler survives that failure.
		shadowOf(home.getApplication()).checkActivities(true);
		home.rate.performClick();
	}

	@Test
	public void moreOpensTheStoreList() {
		Lisa_Boo_Home home = home();
		home.more.performClick();
		assertView(home, "market://search?q=pub:Valdavo");
	}

	@Test
	public void backGoesHomeAndFinishes() {
		Lisa_Boo_Home home = home();
		home.onBackPressed();
		assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		assertTrue(home.isFinishing());
	}
}
