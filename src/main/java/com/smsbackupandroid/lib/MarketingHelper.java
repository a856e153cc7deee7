/*
 * Keeps marketing state in the private "marketing" preferences file: a promo display count, a
 * trial end time, a launch count and a flag that the rate question was answered. Static methods
 * read or step the promo count and check the trial without an instance. An instance bound to a
 * Context counts launches with updateRateCondition, asks showRate whether to prompt, and builds
 * the rate dialog whose buttons change that same state. Every write uses commit, so the value is
 * stored before the call returns.
 */
package com.smsbackupandroid.lib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.zentenia.animalfaces.full.R;

/** Keeps the promo counter, the trial and the launch count that the rate dialog waits for. */
public class MarketingHelper {
	private static final String PREFS = "marketing";
	private static final String PROMO_DISPLAYS = "promoDisplays";
	private static final String TRIAL_END = "trialEnd";
	private static final String LAUNCHES = "launches";
	private static final String RATE_DONE = "rateDone";
	
	private final Context context;
	
	public MarketingHelper(Context context) {
		this.context = context;
	}
	
	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
	
	/**
	 * With step true the count is raised and stored before it is returned, so on fresh preferences
	 * the first stepped call returns 1; with step false it is only read.
	 */
	public static int getPromoDisplaysNumber(Context context, boolean step) {
		int number = getPreferences(context).getInt(PROMO_DISPLAYS, 0);
		if(step)
		{
			number++;
			setPromoDisplaysNumber(context, number);
		}
		return number;
	}
	
	public static void setPromoDisplaysNumber(Context context, int number) {
		getPreferences(context).edit().putInt(PROMO_DISPLAYS, number).commit();
	}
	
	/**
	 * The end is epoch milliseconds; a missing key reads as 0, which lies in the past, so there is
	 * no trial unless a later end time was stored.
	 */
	public static boolean isTrialPeriod(Context context) {
		return getPreferences(context).getLong(TRIAL_END, 0) > System.currentTimeMillis();
	}
	
	public void updateRateCondition() {
		SharedPreferences sPref = getPreferences(context);
		sPref.edit().putInt(LAUNCHES, sPref.getInt(LAUNCHES, 0) + 1).commit();
	}
	
	/**
	 * True only while RATE_DONE is unset and the count has reached the threshold; with launches
	 * 10, the tenth updateRateCondition call makes it true.
	 */
	public boolean showRate(int launches) {
		SharedPreferences sPref = getPreferences(context);
		return !sPref.getBoolean(RATE_DONE, false) && sPref.getInt(LAUNCHES, 0) >= launches;
	}
	
	public AlertDialog createRateDialog(String title, final String packageName) {
		return new AlertDialog.Builder(context)
			.setTitle(title)
			.setMessage(R.string.rateText)
			.setPositiveButton(R.string.rateYes, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					getPreferences(context).edit().putBoolean(RATE_DONE, true).commit();
					// Opens rateUrlPrefix followed by the package name.
					context.startActivity(new Intent(Intent.ACTION_VIEW, 
							Uri.parse(context.getString(R.string.rateUrlPrefix) + packageName)));
				}
			})
			.setNeutralButton(R.string.rateLater, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// "Later" resets the count to 0, so the prompt waits for another full
					// threshold; the yes and no buttons set RATE_DONE instead, which keeps
					// showRate false from then on.
					getPreferences(context).edit().putInt(LAUNCHES, 0).commit();
				}
			})
			.setNegativeButton(R.string.rateNo, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					getPreferences(context).edit().putBoolean(RATE_DONE, true).commit();
				}
			})
			.create();
	}
}
