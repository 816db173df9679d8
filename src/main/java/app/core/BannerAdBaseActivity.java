/*
 * Hosts a layout chosen by the subclass and, if it contains an adView, loads an AdMob banner with
 * a default request configuration. The banner is then paused, resumed and destroyed along with the
 * activity.
 */
package app.core;

import pritatia.syvarel.R;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

public abstract class BannerAdBaseActivity extends androidx.appcompat.app.AppCompatActivity {

	private AdView adView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
		getSupportActionBar().setIcon(android.R.color.transparent);
        adView = (AdView)findViewById(R.id.adView);
        if(adView != null){
			// Initialize the Mobile Ads SDK
			MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
			// Load an ad into the AdMob banner view.
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
        }
    }

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    
    @Override
    public void onPause() {
        // Pauses the banner before the superclass call so it stops while the activity is out of
        // the foreground. onResume does the reverse and resumes it after the superclass call.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();  
        }
    }		
		
}
