/*
 * Drives the app's screens in Robolectric without a device: each test builds an activity, clicks
 * its views or sends the back key, then uses open to follow the intent it started and build the
 * next screen. State passes between screens only through the "yingsi" consent and "lianxi"
 * question preferences, which the helpers write before a screen is created, since screens read
 * them then.
 */
package org.cocos2dx.caishukidswen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Before
	public void setUp() {
		// The host's part: tells Robolectric what the click sound is, so MediaPlayer.create plays it.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
	}

	/**
	 * Reads and writes the same app-private store the activities use, so tests can seed it or
	 * check it.
	 */
	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** Checks that the screen just started is cls and brings it up. */
	private static <T extends Activity> T open(Activity from, Class<T> cls) {
		// getNextStartedActivity removes the intent it returns, so each call checks the next
		// screen started, and null means none was.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		// Building with that same intent passes its extras, such as the web page's title and URL,
		// to the new screen.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/**
	 * Consent is stored first so MainActivity starts no dialog, as the first test confirms.
	 */
	private static MainActivity agreedMain() {
		prefs("yingsi").edit().putString("yingsiOk", "true").commit();
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * lianxiNum is written before setup because the menu reads it when created to choose its page.
	 */
	private static menu menu(int lianxiNum) {
		prefs("lianxi").edit().putInt("lianxiNum", lianxiNum).commit();
		return Robolectric.buildActivity(menu.class).setup().get();
	}

	/** The menu's first and last numbers, e.g. "21-40". */
	private static String page(menu m) {
		GridView grid = m.findViewById(R.id.gridView1);
		// Cells 0 and 19 are the first and last of a 20-cell page, and each cell's map keeps its
		// number under "名字".
		return ((Map<?, ?>) grid.getItemAtPosition(0)).get("名字") + "-" + ((Map<?, ?>) grid.getItemAtPosition(19)).get("名字");
	}

	@Test
	public void firstStartAsksConsentAndAgreeingEndsIt() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		DialogActivity dialog = open(main, DialogActivity.class);
		dialog.findViewById(R.id.tongyi).performClick();
		assertTrue(dialog.isFinishing());
		assertEquals("true", prefs("yingsi").getString("yingsiOk", "false"));
		assertNull(shadowOf(agreedMain()).getNextStartedActivity());
	}

	@Test
	public void decliningLeavesTheAppAndAsksAgain() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		DialogActivity dialog = open(main, DialogActivity.class);
		dialog.findViewById(R.id.butongyi).performClick();
		assertTrue(dialog.isFinishing() && main.isFinishing());
		assertEquals("false", prefs("yingsi").getString("yingsiOk", "false"));
	}

	@Test
	public void startOpensMenu() {
		MainActivity main = agreedMain();
		main.findViewById(R.id.kaishi).performClick();
		open(main, menu.class);
	}

	@Test
	public void backWarnsFirstAndForgetsAfterTwoSeconds() {
		MainActivity main = agreedMain();
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		// Idling 2000 ms lets the two-second window after the first press run out.
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		// A first press again: it warns once more instead of ending the process.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(main.isFinishing());
	}

	@Test
	public void aboutOpensAndItsReturnCloses() {
		MainActivity main = agreedMain();
		main.findViewById(R.id.guangyu).performClick();
		AboutActivity about = open(main, AboutActivity.class);
		about.findViewById(R.id.fanhui).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void agreementLinkOpensItsPage() {
		MainActivity main = agreedMain();
		main.findViewById(R.id.yonghula).performClick();
		WebviewActivity web = open(main, WebviewActivity.class);
		assertEquals("用户协议", web.getTitle().toString());
		assertEquals("http://www.studio.example/xieyi.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void menuPagesWithinTheirLimits() {
		menu m = menu(40);
		// Starting at 40 shows 21-40; next goes to 41-60, then 61-80, and a third press stays on
		// 61-80 with the next button hidden.
		assertEquals("21-40", page(m));
		int[] xia = {41, 61, 61}, shang = {41, 21, 1, 1};
		for (int first : xia) {
			m.findViewById(R.id.timuxia).performClick();
			assertEquals(first + "-" + (first + 19), page(m));
		}
		assertEquals(View.INVISIBLE, m.findViewById(R.id.timuxia).getVisibility());
		// Each page move saves the page's last number: 80 after the forward presses, 20 after
		// paging back to 1-20.
		assertEquals(80, prefs("lianxi").getInt("lianxiNum", 0));
		for (int first : shang) {
			m.findViewById(R.id.timushang).performClick();
			assertEquals(first + "-" + (first + 19), page(m));
		}
		assertEquals(View.INVISIBLE, m.findViewById(R.id.timushang).getVisibility());
		assertEquals(20, prefs("lianxi").getInt("lianxiNum", 0));
		// A saved 81 lies past the last page, so the menu opens on 1-20.
		assertEquals("1-20", page(menu(81)));
	}

	@Test
	public void cellOpensItsQuestionAndReturnShowsItsPage() {
		menu m = menu(41);
		((GridView) m.findViewById(R.id.gridView1)).performItemClick(null, 4, 4);
		assertEquals(45, prefs("lianxi").getInt("lianxiNum", 0));
		TimuActivity timu = open(m, TimuActivity.class);
		assertEquals("第45题", ((TextView) timu.findViewById(R.id.tihao)).getText().toString());
		timu.findViewById(R.id.fanhui).performClick();
		// Returning opens a new menu that reads 45 and shows its page, 41-60.
		assertEquals("41-60", page(open(timu, menu.class)));
	}

	@Test
	public void menuReturnAndBackOpenMain() {
		menu m = menu(1);
		m.findViewById(R.id.fanhui).performClick();
		// The back key is consumed and, like the return button, starts MainActivity.
		open(m, MainActivity.class);
		assertTrue(m.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		open(m, MainActivity.class);
	}
}
