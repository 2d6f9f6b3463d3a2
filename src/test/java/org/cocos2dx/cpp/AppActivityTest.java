/*
 * Launches the activity under Robolectric and checks what its startup and the static AdInfo and
 * GameInfo calls leave behind: where the banner sits and its state, the order of ad events read
 * back from the "Ads" log tag, and the view intents for links. Ad events come from the stub SDK,
 * whose interstitial load finishes only when the main looper runs.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private AppActivity activity;

	@Before
	public void launch() {
		// setup() runs the lifecycle through resume, and the log test below shows that the
		// interstitial load posted during onCreate has already completed by then.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/**
	 * Cuts each "Ads" message at its first colon, so "banner loaded: id" becomes "banner loaded";
	 * a message with no colon would make substring throw.
	 */
	private List<String> adLog() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
			messages.add(item.msg.substring(0, item.msg.indexOf(':')));
		}
		return messages;
	}

	private void assertViewStarted(String url) {
		// Takes the next started intent off the queue; if nothing was started it is null and
		// getAction throws.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	@Test
	public void launchEmbedsBannerAtTopAndLoadsInterstitial() {
		View banner = AdInfo.adView;
		RelativeLayout layer = (RelativeLayout) banner.getParent();
		assertSame(activity.findViewById(android.R.id.content), layer.getParent());
		// The ALIGN_PARENT_TOP slot holds RelativeLayout.TRUE only when that rule is set.
		assertEquals(RelativeLayout.TRUE,
				((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(0, banner.getTop());
		assertTrue(banner.isEnabled());
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(List.of("banner loaded", "interstitial requested", "interstitial loaded"), adLog());
	}

	@Test
	public void showInterstitialShowsOnlyLoadedAdAndLoadsNextAfterClose() {
		AdInfo.showInterstital();
		// Indices 3 and 4 follow the three launch entries: the shown ad closes at once, and the
		// next request must follow right after.
		assertEquals(List.of("interstitial shown", "interstitial requested"), adLog().subList(3, 5));

		AdInfo.showInterstital();
		// The new ad's load is still queued on the looper, so this call must log nothing.
		assertEquals(5, adLog().size());

		// Idling runs the pending load, so the third call logs it loaded and then shown.
		shadowOf(Looper.getMainLooper()).idle();
		AdInfo.showInterstital();
		assertEquals(List.of("interstitial loaded", "interstitial shown"), adLog().subList(5, 7));
	}

	@Test
	public void hideThenShowBanner() {
		AdInfo.hideBannerAd();
		assertFalse(AdInfo.adView.isEnabled());
		assertEquals(View.INVISIBLE, AdInfo.adView.getVisibility());

		AdInfo.showBannerAd();
		assertTrue(AdInfo.adView.isEnabled());
		assertEquals(View.VISIBLE, AdInfo.adView.getVisibility());
	}

	@Test
	public void showBannerKeepsGoneBannerGone() {
		AdInfo.adView.setVisibility(View.GONE);
		AdInfo.showBannerAd();
		// showBannerAd must not turn a GONE banner visible.
		assertEquals(View.GONE, AdInfo.adView.getVisibility());
	}

	@Test
	public void rateGameOpensThisAppsStorePage() {
		GameInfo.rateGame();
		assertViewStarted("https://play.google.com/store/apps/details?id=com.talvatec.HundredDoors.TwentyTwentyCode");
	}

	@Test
	public void moreGamesOpensPublisherPage() {
		GameInfo.moreGames();
		assertViewStarted("https://play.google.com/store/apps/developer?id=Example+Studio");
	}

	@Test
	public void privacyPolicyOpensPolicyPage() {
		GameInfo.privacyPolicy();
		assertViewStarted("http://privacy.example/p/policy.html");
	}

	@Test
	public void installedPackageIsFound() {
		assertTrue(GameInfo.isApplicationIstalledByPackageName(activity.getPackageName(), activity));
	}

	@Test
	public void missingOrNullPackageIsNotInstalled() {
		assertFalse(GameInfo.isApplicationIstalledByPackageName("com.example.absent", activity));
		// A null name must give false rather than an exception.
		assertFalse(GameInfo.isApplicationIstalledByPackageName(null, activity));
	}
}
