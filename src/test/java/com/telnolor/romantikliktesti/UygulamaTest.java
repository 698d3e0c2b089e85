/*
 * Robolectric checks of the app flow: the launcher screen handing off to the test, Romantik's
 * scoring, the score bands Puan shows, and how Puan's buttonTekrar, buttonCik and back key behave
 * with and without a network. Puan instances come from the puan helpers, which can clear the
 * active network before onCreate. The ad-delay checks count the log lines tagged InterstitialAd
 * that the ad's show() writes.
 */
package com.telnolor.romantikliktesti;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UygulamaTest {

	/**
	 * Action that resolves to Romantik; the tests also expect it on the intent Puan starts to
	 * rerun the test.
	 */
	static final String ROMANTIK = "com.telnolor.romantikliktesti.ROMANTIK";

	@Test
	public void acilisIkiSaniyeSonraTestiBaslatir() throws Exception {
		Intent baslat = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.telnolor.romantikliktesti");
		MainActivity acilis = Robolectric.buildActivity(MainActivity.class, baslat).setup().get();
		assertEquals(MainActivity.class.getName(),
				acilis.getPackageManager().resolveActivity(baslat, 0).activityInfo.name);
		assertNull(shadowOf(acilis).getNextStartedActivity());
		Intent sonraki = null;
		// Polls the real clock up to 50 times at 100 ms, about 5 s in all; if nothing is started,
		// sonraki stays null and the next line throws.
		for (int i = 0; i < 50 && sonraki == null; i++) {
			Thread.sleep(100);
			sonraki = shadowOf(acilis).getNextStartedActivity();
		}
		assertEquals(ROMANTIK, sonraki.getAction());
		assertTrue(acilis.isFinishing());
	}

	@Test
	public void testOnCevaptanSonraPuaniGonderir() {
		Intent romantik = new Intent(ROMANTIK);
		Romantik test = Robolectric.buildActivity(Romantik.class, romantik).setup().get();
		assertEquals(Romantik.class.getName(),
				test.getPackageManager().resolveActivity(romantik, 0).activityInfo.name);
		for (int i = 0; i < 10; i++) {
			// Presses Evet on i = 0, 3, 6, 9 and Hayir otherwise: 4 × 15 = 60, the total asserted
			// below.
			test.findViewById(i % 3 == 0 ? R.id.buttonEvet : R.id.buttonHayir).performClick();
		}
		Intent sonuc = shadowOf(test).getNextStartedActivity();
		assertEquals(Puan.class.getName(), sonuc.getComponent().getClassName());
		assertEquals(60, sonuc.getIntExtra("yaziveri", -1));
		assertTrue(test.isFinishing());
	}

	Puan puan(Intent intent, boolean ag) {
		ActivityController<Puan> c = Robolectric.buildActivity(Puan.class, intent);
		// The network is cleared on the built but not yet created activity, so whatever onCreate
		// starts already sees none.
		if (!ag) {
			shadowOf(c.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		}
		return c.create().get();
	}

	Puan puan(int deger, boolean ag) {
		return puan(new Intent().putExtra("yaziveri", deger), ag);
	}

	String sonuc(int deger) {
		return ((Button) puan(deger, true).findViewById(R.id.buttonSonuc)).getText().toString();
	}

	@Test
	public void puanKendiBandininMesajiniGosterir() {
		String[] mesajlar = { "Üzgünüz ama ROMANTİK değilsin !",
				"Romantik belirtilerini sende gördük ama bu sadece belirti...",
				"En düşük seviyeli romatiklerden birisin !", "Orta seveyeli bir romantiksin.",
				"İyi bir ROMATİKSİN ! Tebrikler sevgilin çok şanslı !",
				"Mükemmel bir romantiksin ! Süper ROAMANTİK !" };
		// Upper edge of each band: the limit itself must give message i and limit + 1 message i +
		// 1, e.g. 20 gives the first text and 21 the second.
		int[] sinirlar = { 20, 45, 75, 105, 130 };
		for (int i = 0; i < sinirlar.length; i++) {
			assertEquals(mesajlar[i], sonuc(sinirlar[i]));
			assertEquals(mesajlar[i + 1], sonuc(sinirlar[i] + 1));
		}
		// Here the extra is stored under another key, so "yaziveri" is absent and the lowest
		// band's text is expected.
		Puan bos = puan(new Intent().putExtra("yaziveriAKP", 150), true);
		assertEquals(mesajlar[0], ((Button) bos.findViewById(R.id.buttonSonuc)).getText().toString());
	}

	Puan reklamdanSonraIkinciDokunus(int dugme, long gecikme) {
		Puan p = puan(90, true);
		View v = p.findViewById(dugme);
		v.performClick();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Runs the main-thread work queued so far, including the ad's posted load result, before
		// the second tap.
		looper.idle();
		assertFalse(p.isFinishing());
		v.performClick();
		// Brackets the delay: one millisecond short of gecikme no ad has been shown, and at
		// gecikme exactly one show() log line exists; only the tap after that finishes the screen.
		looper.idleFor(gecikme - 1, MILLISECONDS);
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
		looper.idleFor(1, MILLISECONDS);
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertNull(shadowOf(p).getNextStartedActivity());
		assertFalse(p.isFinishing());
		v.performClick();
		assertTrue(p.isFinishing());
		return p;
	}

	@Test
	public void agVarkenTekrarReklamdanSonraTestiBaslatir() {
		Puan p = reklamdanSonraIkinciDokunus(R.id.buttonTekrar, 1900);
		assertEquals(ROMANTIK, shadowOf(p).getNextStartedActivity().getAction());
	}

	@Test
	public void agVarkenCikReklamdanSonraKapatir() {
		Puan p = reklamdanSonraIkinciDokunus(R.id.buttonCik, 1600);
		assertNull(shadowOf(p).getNextStartedActivity());
	}

	@Test
	public void agYokkenTekrarVeCikHemenCalisir() {
		Puan p = puan(90, false);
		p.findViewById(R.id.buttonTekrar).performClick();
		assertEquals(ROMANTIK, shadowOf(p).getNextStartedActivity().getAction());
		assertTrue(p.isFinishing());
		p = puan(90, false);
		p.findViewById(R.id.buttonCik).performClick();
		assertTrue(p.isFinishing());
	}

	@Test
	public void reklamYuklenemezseTekrarVeCikHemenCalisir() {
		for (int dugme : new int[] { R.id.buttonTekrar, R.id.buttonCik }) {
			Puan p = puan(90, true);
			// Cleared after create but before idling, so the load check the ad posted to the main
			// looper runs with no network and reports a failed load.
			shadowOf(p.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
			shadowOf(Looper.getMainLooper()).idle();
			p.findViewById(dugme).performClick();
			assertTrue(p.isFinishing());
		}
	}

	@Test
	public void geriTestiBaslatir() {
		Puan p = puan(90, true);
		p.onBackPressed();
		assertEquals(ROMANTIK, shadowOf(p).getNextStartedActivity().getAction());
		assertTrue(p.isFinishing());
	}
}
