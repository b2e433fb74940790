package org.cocos2dx.caishukidswen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Question screen: it shows only the number the menu stored in lianxiNum, not anything passed in
 * the intent.
 */
public class TimuActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_timu);

		// The question that the menu saved, read with the menu's default.
		int lianxiNum = getSharedPreferences("lianxi", MODE_PRIVATE).getInt("lianxiNum", 1);
		TextView tihao=findViewById(R.id.tihao);
		// For example, lianxiNum 45 shows 第45题.
		tihao.setText("第"+lianxiNum+"题");

		ImageButton fanhui=findViewById(R.id.fanhui);
		fanhui.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A new menu reads lianxiNum again and shows the page that holds this question.
				Intent intent=new Intent(TimuActivity.this,menu.class);
				// If a menu is already in this task, the screens above it close instead of another
				// menu being stacked.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
	}
}
