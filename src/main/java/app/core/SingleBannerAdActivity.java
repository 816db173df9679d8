/*
 * Adds to ListBaseActivity a layout chosen by the subclass and an optional AdMob banner. When the
 * layout contains adView, a default ad request is loaded and the banner follows the activity's
 * pause, resume and destroy.
 */
package app.core;

import pritatia.syvarel.R;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

public abstract class SingleBannerAdActivity extends ListBaseActivity {

	private AdView adView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after ListBaseActivity.onCreate, so this layout replaces any content that call set.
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
        // The null check covers layouts without adView; when present, the banner is released
        // before the activity itself is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    
    @Override
    public void onPause() {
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
