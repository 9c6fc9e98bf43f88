package com.privinia.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenvanor.invest.R;
import com.privinia.views.ComTitleView;

/**
 * Shows the payment page: the "title" extra in the title bar, the "data" URL in the WebView.
 */
public class PayActivity extends BaseActivity {

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_baofu);
		ComTitleView comTitleView = (ComTitleView) findViewById(R.id.activity_title);
		comTitleView.setComTitle(getIntent().getStringExtra("title"));

		webView = (WebView) findViewById(R.id.webView1);
		// Links and redirects stay in this WebView instead of opening a browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("data"));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps back through the pages first, then closes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
