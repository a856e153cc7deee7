/*
 * showContent reads the promo package name from resources and, when it is set and has no
 * launchable app on the device, shows a dialog with download and close buttons and logs the Flurry
 * event given to the constructor. Download closes the dialog and opens rateUrlPrefix followed by
 * that package. It returns true only when the dialog was shown.
 */
package com.zentenia.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.zentenia.animalfaces.full.R;

/** Shows the promo dialog for the app named by promo_app_packagename. */
public class PromoLoader {
	private final Activity activity;
	private final String flurryEvent;
	
	public PromoLoader(Activity activity, String flurryEvent) {
		this.activity = activity;
		this.flurryEvent = flurryEvent;
	}
	
	/** False, showing nothing, when no promo app is named or it is installed already. */
	public boolean showContent() {
		final String packageName = activity.getString(R.string.promo_app_packagename);
		// getLaunchIntentForPackage is non-null only for an installed app with a launcher
		// activity.
		if(packageName.equals("") || activity.getPackageManager().getLaunchIntentForPackage(packageName) != null)
		{
			return false;
		}
		
		final Dialog dialog = new Dialog(activity);
		dialog.setContentView(R.layout.activity_web_promo);
		dialog.findViewById(R.id.btnDownload).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				activity.startActivity(new Intent(Intent.ACTION_VIEW, 
						Uri.parse(activity.getString(R.string.rateUrlPrefix) + packageName)));
			}
		});
		dialog.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
		// Logged once for each dialog shown.
		FlurryAgent.logEvent(flurryEvent);
		return true;
	}
}
