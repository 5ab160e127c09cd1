/*
 * Drives MainActivity under Robolectric by clicking views and reading the intents they start, with
 * the stub interstitial that loads on the main looper and closes as soon as it is shown. Play and
 * share are each clicked twice, and both launches must match.
 */
package com.template.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import com.evretra.hotsexybellydance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets a freshly created activity.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	/**
	 * getNextStartedActivity removes the intent it returns, so each click reads only its own
	 * launch, or null if nothing started.
	 */
	private Intent click(int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launchShowsPlayImageOnceAdHasLoaded() {
		assertEquals(View.VISIBLE, activity.findViewById(R.id.imvPlay).getVisibility());
	}

	@Test
	public void playOpensVideoThroughAdAndAtOnceWhileNextLoads() {
		Intent play = click(R.id.imvPlay);
		assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
		assertEquals(play.getComponent(), click(R.id.imvPlay).getComponent());
		VideoView video = (VideoView) shadowOf(Robolectric.buildActivity(VideoActivity.class, play).setup().get()).getContentView();
		assertTrue(video.isPlaying());
		assertTrue(shadowOf(video).getVideoURIString().endsWith("/" + R.raw.video));
	}

	@Test
	public void shareOpensStoreLinkThroughAdAndAtOnceWhileNextLoads() {
		Intent share = click(R.id.btnShare);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.samplepub.hotsexybellydance"));
		// Intent has no value equality, so the two launches are compared by their URI form.
		assertEquals(share.toUri(0), click(R.id.btnShare).toUri(0));
	}

	@Test
	public void rateAndMoreAppsOpenMarketLinks() {
		assertEquals("market://details?id=com.samplepub.hotsexybellydance", click(R.id.btnRate).getDataString());
		assertEquals("market://search?q=pub:SamplePub", click(R.id.btnMoreApps).getDataString());
	}
}
