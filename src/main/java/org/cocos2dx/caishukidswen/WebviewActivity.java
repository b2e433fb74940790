/*
 * Shows a web page chosen by the starting intent: its "name" extra becomes the window title and
 * its "weburl" extra, as text, is loaded into the layout's WebView.
 */
package org.cocos2dx.caishukidswen;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebviewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);

		Bundle bundle = getIntent().getExtras();
		setTitle(bundle.getCharSequence("name"));
		WebView webview=findViewById(R.id.webview);
		webview.loadUrl(bundle.getCharSequence("weburl").toString());
	}
}
