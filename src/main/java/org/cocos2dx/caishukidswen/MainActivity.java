/*
 * Start screen: it checks a stored consent flag and opens the consent dialog on top if it was
 * never accepted. It then wires buttons that play a click sound and open the level menu or the
 * about screen, and two text links that open a web view with a title and an address. The back key
 * needs two presses within two seconds to end the process.
 */
package org.cocos2dx.caishukidswen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends Activity {

	public static MainActivity app = null;
	private boolean mIsExit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The consent dialog closes this screen through it when the user declines.
		app = this;
		

        // The flag is stored as the string "yingsiOk" and reads as "false" when absent, so a first
        // launch always shows the dialog and any other stored value skips it.
        SharedPreferences settings = getSharedPreferences("yingsi", MODE_PRIVATE);
        String yingsi = settings.getString("yingsiOk", "false");        

		if(yingsi.equals("false"))
		{
			Intent intent=new Intent(MainActivity.this,DialogActivity.class);

			startActivity(intent);

		}


		ImageButton kaishi=findViewById(R.id.kaishi);
		kaishi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
		        // Each click creates a new player that releases itself when the sound finishes, so
		        // rapid clicks overlap rather than share one player.
		        MediaPlayer mp01 = MediaPlayer.create(MainActivity.this, R.raw.anniu);
		        mp01.start();
		        mp01.setOnCompletionListener(MediaPlayer::release);
				Intent intent=new Intent(MainActivity.this,menu.class);
				startActivity(intent);
			}
		});
		
		ImageButton guangyu=findViewById(R.id.guangyu);
		guangyu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
		        MediaPlayer mp01 = MediaPlayer.create(MainActivity.this, R.raw.anniu);
		        mp01.start();
		        mp01.setOnCompletionListener(MediaPlayer::release);
				Intent intent=new Intent(MainActivity.this,AboutActivity.class);
				startActivity(intent);
			}
		});
		TextView yonghula=findViewById(R.id.yonghula);
		yonghula.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// WebviewActivity receives the page title under "name" and the address under
				// "weburl".
				Intent intent = new Intent(MainActivity.this,WebviewActivity.class);
				Bundle bundle = new Bundle();
				bundle.putCharSequence("name", "用户协议");
				bundle.putCharSequence("weburl", "http://www.studio.example/xieyi.html");
				intent.putExtras(bundle);
				MainActivity.this.startActivity(intent);
			}
		});
		
		TextView yinsila=findViewById(R.id.yinsila);
		yinsila.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this,WebviewActivity.class);
				Bundle bundle = new Bundle();
				bundle.putCharSequence("name", "隐私政策");
				bundle.putCharSequence("weburl", "http://www.studio.example/yinsi.html");
				intent.putExtras(bundle);
				MainActivity.this.startActivity(intent);
			}
		});//end onclick		
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A first press sets mIsExit and a delayed task clears it after 2000 ms, so only a
			// second press inside that window finishes and exits.
			if (mIsExit) {
				finish();
				System.exit(0);
			} else {
				Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
				mIsExit = true;
				new Handler().postDelayed(new Runnable() {
					public void run() {
						mIsExit = false;
					}
				}, 2000);// 两秒后将退出状态清除
			}
			// Returning true consumes the back key, so the default handling never closes the
			// screen.
			return true;
			
		}else{
			return super.onKeyDown(keyCode, event);
		}

	}
	
}
