/*
 * Shows the preferences declared in the settings_activity XML resource, which PreferenceActivity
 * stores in the default shared preferences.
 */
package com.zentenia.ui;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.zentenia.animalfaces.full.R;

public class SettingsActivity extends PreferenceActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings_activity);
	}
}
