/*
 * Shows one web page with JavaScript enabled, loading the URL passed in the starting intent's
 * URL_KEY extra; without that extra the view stays empty.
 */
package pritatia.utils;

import pritatia.syvarel.R;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewActivity extends Activity
{
	private WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		webView = (WebView) findViewById(R.id.web_view);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		if (getIntent() != null)
		{
			if (getIntent().hasExtra("URL_KEY"))
			{
				final CharSequence url = getIntent().getCharSequenceExtra("URL_KEY");
				// The extra must be a String, since any other CharSequence fails this cast.
				webView.loadUrl((String) url);
			}
		}
	}

}
