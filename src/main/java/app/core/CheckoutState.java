package app.core;

import pritatia.syvarel.R;

/**
 *  An enum that groups together the main criteria to identify a checkout situation. 
 */
public enum CheckoutState {
	/**
	 * NO_OUTSHOT and SETUPS_AVAILABLE share an icon, so iconRes alone cannot tell them apart.
	 */
	NO_OUTSHOT(R.drawable.checkout),
	SETUPS_AVAILABLE(R.drawable.checkout),
	OUTSHOTS_AVAILABLE(R.drawable.checkout_outshot),
	BOGEY(R.drawable.checkout_bogey);
	
	public final int iconRes;

	CheckoutState(int iconRes) {
		this.iconRes = iconRes;
	}	
	
	/**
	 * Only SETUPS_AVAILABLE and BOGEY return true.
	 */
	public boolean offersSetups(){
		return this == SETUPS_AVAILABLE || this == BOGEY;
	}

}
