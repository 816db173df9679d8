package app.core;

import pritatia.syvarel.R;

import android.os.Bundle;

import com.google.android.gms.ads.AdView;

/**
 * Same ad handling as BannerAdActivity, but without its listener interfaces. getLayoutId is public
 * here.
 */
public abstract class BannerAdBaseActivity extends androidx.appcompat.app.b_2 {

	private AdView adView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
		m0().r(android.R.color.transparent);
        adView = (AdView)findViewById(R.id.adView);
        // A layout without an ad view skips ad setup, and each lifecycle method checks for null.
        if(adView != null){
			// Initialize the Mobile Ads SDK
			s3.m_2.a(new s3.q_2.a_2().a());
			// Load an ad into the AdMob banner view.
			s3.f_2 adRequest = new s3.f_2.a_2().c();
			adView.b(adRequest);
        }
    }

    public abstract int getLayoutId();

    /**
     * The ad view is handled before super here and in onPause, and after super in onResume.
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
