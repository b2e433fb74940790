package org.cocos2dx.caishukidswen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Consent screen that MainActivity opens while yingsiOk is not "true".
 */
public class DialogActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog);

		Button tongyi=findViewById(R.id.tongyi);
		tongyi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Stored as text, the way MainActivity reads it.
				getSharedPreferences("yingsi", MODE_PRIVATE).edit().putString("yingsiOk", "true").commit();
				// commit writes before returning, so a main screen created next already sees the
				// consent.
				finish();
			}
		});

		Button butongyi=findViewById(R.id.butongyi);
		butongyi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Leaves the app: the main screen beneath closes too, and the next start asks again.
				MainActivity.app.finish();
				finish();
			}
		});
	}
}
