/*
 * Settings screen that reports resume and pause to Flurry; on back it opens the home screen class
 * chosen by SplashActivity and finishes, unless the workflow string is "powercam".
 */
package com.zentenia.app_photoeditor;

import android.content.Intent;

import com.zentenia.animalfaces.full.R;
import com.zentenia.core.Utils;
import com.zentenia.ui.SettingsActivity;

public class PreviewSettingsActivity extends SettingsActivity {
	
	@Override
	public void onResume() {
		Utils.reportFlurryEvent("onResume", toString());
	    super.onResume();
	}
	
	@Override
	public void onPause() {
		Utils.reportFlurryEvent("onPause", toString());
	    super.onPause();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		if(!getResources().getString(R.string.workflow).equals("powercam"))
		{
			Intent intent = new Intent(this, SplashActivity.getHomeScreenClass(getApplicationContext()));
	        startActivity(intent);
	        finish();
		}
	}
}
