/*
 * Subclasses supply layouts, keys, texts and the remove-ads button through the abstract methods,
 * which onCreate calls, so they must not rely on state a subclass sets up after super.onCreate.
 * onCreate picks the layout, starts the Flurry session, builds the store and wires the remove-ads
 * button to a non-consumable purchase. makePurchase asks the store, records a paid non-consumable
 * under its product id in the "purchases" preferences, tells the subclass and toasts its text.
 * isItemPurchased reads that record statically, so an item can be checked without this activity.
 */
package com.zentenia.billing;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.vending.billing.BillingStore;
import com.flurry.android.FlurryAgent;

/**
 * Sets the layout for the orientation, sells items through the store and remembers the items
 * that were paid for.
 */
public abstract class BillingActivity extends Activity {
	private static final String PURCHASES = "purchases";
	
	private BillingStore store;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		int orientation = getResources().getConfiguration().orientation;
		// Orientation can also be undefined, which falls through to the root layout.
		if(orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			setContentView(getLandscapeLayout());
		}
		else if(orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			setContentView(getPortraitLayout());
		}
		else
		{
			setContentView(getRootLayout());
		}
		
		FlurryAgent.onStartSession(getApplicationContext(), getFlurryKey());
		// store stays null until here, so makePurchase needs onCreate to have run.
		store = new BillingStore(getApplicationContext(), getBString());
		
		View removeAdsButton = getRemoveAdsButton();
		if(removeAdsButton != null)
		{
			removeAdsButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					makePurchase(getRemoveAdsPurchaseId(), false);
				}
			});
		}
	}
	
	public void makePurchase(String productId, boolean consumable) {
		// When billing is unavailable nothing is bought, nothing is recorded and onItemPurchased
		// is not called.
		if(!store.isBillingAvailable())
		{
			Toast.makeText(getApplicationContext(), getBillingUnavailableNotification(), Toast.LENGTH_LONG).show();
			return;
		}
		
		boolean bSucc = store.purchase(productId);
		// A consumable item is used up, so only the others are remembered.
		if(bSucc && !consumable)
		{
			getSharedPreferences(PURCHASES, MODE_PRIVATE).edit().putBoolean(productId, true).commit();
		}
		// Called for success and failure alike, with bSucc telling which.
		onItemPurchased(productId, bSucc);
		
		String notification = getItemPurchasedNotification(productId, bSucc);
		// A null or empty text means no toast.
		if(notification != null && !notification.equals(""))
		{
			Toast.makeText(getApplicationContext(), notification, Toast.LENGTH_LONG).show();
		}
	}
	
	public static boolean isItemPurchased(Context context, String productId) {
		return context.getSharedPreferences(PURCHASES, MODE_PRIVATE).getBoolean(productId, false);
	}
	
	public boolean isFullVersion() {
		// Only a build that holds a full_version bool resource set to true is a full version.
		int resId = getResources().getIdentifier("full_version", "bool", getPackageName());
		// getIdentifier returns 0 when the build has no such resource.
		return (resId == 0) ? false : getResources().getBoolean(resId);
	}
	
	public void showRemoveAdsButton() {
		View removeAdsButton = getRemoveAdsButton();
		if(removeAdsButton != null)
		{
			removeAdsButton.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * GONE also frees the button's space in the layout; a null button is ignored here and in
	 * showRemoveAdsButton.
	 */
	public void hideRemoveAdsButton() {
		View removeAdsButton = getRemoveAdsButton();
		if(removeAdsButton != null)
		{
			removeAdsButton.setVisibility(View.GONE);
		}
	}
	
	protected abstract int getRootLayout();
	
	protected abstract int getPortraitLayout();
	
	protected abstract int getLandscapeLayout();
	
	protected abstract String getFlurryKey();
	
	protected abstract void onItemPurchased(String productId, boolean bSucc);
	
	protected abstract String getItemPurchasedNotification(String productId, boolean bSucc);
	
	protected abstract String getBillingUnavailableNotification();
	
	protected abstract String getBString();
	
	protected abstract View getRemoveAdsButton();
	
	protected abstract String getRemoveAdsPurchaseId();
}
