/*
 * Walks the user through the question array one entry at a time and keeps a running score.
 * onCreate shows the first question and wires both buttons to cevap. cevap adds the button's
 * points, advances the index, then either shows the next question or hands the total to Puan and
 * closes this screen.
 */
package com.telnolor.romantikliktesti;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Test screen. Asks ten questions; each Evet adds 15 points. After the tenth answer it opens Puan
 * with the total under "yaziveri".
 */
public class Romantik extends Activity {

	/**
	 * Its length sets both how many answers come before the handoff and the top score, 15 × 10 =
	 * 150.
	 */
	final String[] sorular = {
			"Sevgiline sürpriz hediyeler alır mısın?",
			"Mum ışığında akşam yemeğini sever misin?",
			"Sevgiline şiir ya da mektup yazar mısın?",
			"Yağmurda birlikte yürümek hoşuna gider mi?",
			"Tanıştığınız günü hatırlar mısın?",
			"Sevgiline sık sık iltifat eder misin?",
			"Romantik filmleri sever misin?",
			"Gün batımını birlikte izlemek ister misin?",
			"Sevgiline çiçek alır mısın?",
			"Sevgiline her gün onu sevdiğini söyler misin?" };

	int soru = 0;
	int puan = 0;
	TextView soruYazi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.romantik);

		soruYazi = (TextView) findViewById(R.id.textSoru);
		soruYazi.setText(sorular[soru]);

		findViewById(R.id.buttonEvet).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				cevap(15);
			}
		});
		findViewById(R.id.buttonHayir).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				cevap(0);
			}
		});
	}

	void cevap(int eklenen) {
		puan += eklenen;
		soru++;
		// After the tenth answer soru is 10, which fails 10 < 10, so the result branch runs once
		// and finish() takes this screen off the back stack.
		if (soru < sorular.length) {
			soruYazi.setText(sorular[soru]);
		} else {
			Intent sonuc = new Intent(this, Puan.class);
			sonuc.putExtra("yaziveri", puan);
			startActivity(sonuc);
			finish();
		}
	}
}
