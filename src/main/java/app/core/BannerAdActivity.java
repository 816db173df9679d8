/*
 * Base for AppCompat screens that show a layout chosen by the subclass and, when that layout holds
 * a view with id adView, load an AdMob banner into it. onCreate looks the banner up once, and
 * onPause, onResume and onDestroy pass the lifecycle on to it only when it was found.
 */
package app.core;

import pritatia.syvarel.R;
import pritatia.syvarel.widget.BackPressListener;

import android.app.LoaderManager;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

public abstract class BannerAdActivity extends androidx.appcompat.app.AppCompatActivity
		implements
        BackPressListener,
        View.OnClickListener,
        LoaderManager.LoaderCallbacks<Cursor>{

	private AdView adView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
		// Requires a theme that supplies an action bar, since the result of getSupportActionBar is
		// used without a check.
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

    /**
     * Package-private, so only subclasses in app.core can supply the layout, which is set before
     * any view lookup.
     */
    abstract int getLayoutId();

    @Override
    public void onDestroy() {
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
