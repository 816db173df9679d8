package app.core;

import pritatia.syvarel.R;
import pritatia.syvarel.widget.BackPressListener;

import android.app.LoaderManager;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Base for screens with an optional banner. Subclasses supply the layout, which may leave out
 * R.id.adView.
 */
public abstract class BannerAdActivity extends androidx.appcompat.app.b_2
		implements
        BackPressListener,
        View.OnClickListener,
        LoaderManager.LoaderCallbacks<Cursor>{

	private AdView adView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
		m0().r(android.R.color.transparent);
        adView = (AdView)findViewById(R.id.adView);
        // A layout without an ad view skips all ad setup, and every lifecycle method below checks
        // for null.
        if(adView != null){
			// Initialize the Mobile Ads SDK
			s3.m_2.a(new s3.q_2.a_2().a());
			// Load an ad into the AdMob banner view.
			s3.f_2 adRequest = new s3.f_2.a_2().c();
			adView.b(adRequest);
        }
    }

    /**
     * This is package-private, so only subclasses in app.core can implement it.
     */
    abstract int getLayoutId();

    /**
     * The ad view is handled before super in onDestroy and onPause, and after super in onResume.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }
    
    @Override
    public void onPause() {
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.d();  
        }
    }		
		
}
