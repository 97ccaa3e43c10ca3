/*
 * Robolectric tests for MainActivity: each test registers media info for the app's raw sound,
 * builds the activity through setup, then checks the startup vibration, the button image toggling
 * and the intents started by the button's sibling views.
 */
package com.pelsaria.wmoroco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.ImageButton;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity;
	ImageButton button;

	@Before
	public void launch() {
		// This must run before the activity is built so the shadow player knows this resource;
		// MediaInfo(1000, 0) gives a 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.pelsaria.wmoroco/" + R.raw.sm), new ShadowMediaPlayer.MediaInfo(1000, 0));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		button = activity.findViewById(R.id.button);
	}

	int image() {
		// Returns the resource id the button's drawable was created from, so tests compare against
		// R.drawable ids.
		return shadowOf(button.getDrawable()).getCreatedFromResId();
	}

	/**
	 * The child index depends on the layout's view order; this returns null if the click started
	 * no activity.
	 */
	Intent press(int child) {
		((ViewGroup) button.getParent()).getChildAt(child).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void start() {
		assertEquals(500, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
		assertEquals(R.drawable.sector10, image());
	}

	@Test
	public void soundButton() {
		// Two clicks toggle the image from sector10 to sector1 and back.
		button.performClick();
		assertEquals(R.drawable.sector1, image());
		button.performClick();
		assertEquals(R.drawable.sector10, image());
	}

	@Test
	public void moreApps() {
		Intent intent = press(1);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.app", intent.getDataString());
	}

	@Test
	public void exit() {
		Intent intent = press(2);
		assertEquals(Intent.ACTION_MAIN, intent.getAction());
		assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
	}
}
