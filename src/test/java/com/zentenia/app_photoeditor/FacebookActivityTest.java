/*
 * Follows the buy dialog opened from the GIF screen: an unpaid purchase of the second listed item,
 * a post attempt with no Facebook app able to take it, then a post that resolves and returns
 * RESULT_OK, which is expected to hide the GIF screen's ads. Results are handed back with
 * receiveResult, because the shadow activities do not deliver them on their own.
 */
package com.zentenia.app_photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.vending.billing.BillingStore;
import com.zentenia.animalfaces.full.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FacebookActivityTest {
	
	@Test
	public void buyDialogPurchasesThePickedItemAndAnOkPostHidesTheAds() {
		// Purchases in this test come back unpaid.
		BillingStore.setAnswerPaid(false);
		GIFProcessingActivity gif = Robolectric.buildActivity(GIFProcessingActivity.class).setup().get();
		gif.showBuyDialog(new ArrayList<String>(Arrays.asList("export_gif", "remove_ads")));
		Intent buyDialog = shadowOf(gif).getNextStartedActivity();
		FacebookActivity activity = Robolectric.buildActivity(FacebookActivity.class, buyDialog).setup().get();
		
		LinearLayout linearLayout = (LinearLayout)activity.findViewById(R.id.linearLayout);
		// Two buttons follow one view the layout already holds, so index 2 is the last id,
		// "remove_ads".
		assertEquals(3, linearLayout.getChildCount());
		Button second = (Button)linearLayout.getChildAt(2);
		assertEquals("remove_ads", second.getText().toString());
		second.performClick();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
		// Handing the dialog's code and intent back to the GIF screen is what triggers the
		// purchase of the chosen id, logged as unpaid and answered with the error toast.
		shadowOf(gif).receiveResult(buyDialog, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
		assertEquals("purchase remove_ads: unpaid", ShadowLog.getLogsForTag("BillingStore").get(0).msg);
		assertEquals(gif.getString(R.string.remove_ads_purchased_error), ShadowToast.getTextOfLatestToast());
		
		FacebookActivity post = Robolectric.buildActivity(FacebookActivity.class, buyDialog).setup().get();
		post.findViewById(R.id.btn_post).performClick();
		// Nothing handles ACTION_SEND yet, so resolveActivity returns null and the screen stays
		// open.
		assertEquals(post.getString(R.string.txtFailedPost), ShadowToast.getTextOfLatestToast());
		assertFalse(post.isFinishing());
		
		ResolveInfo facebook = new ResolveInfo();
		facebook.activityInfo = new ActivityInfo();
		facebook.activityInfo.packageName = "com.facebook.katana";
		facebook.activityInfo.name = "Share";
		// Resolves only an intent with the same action, type and package that FacebookActivity
		// builds.
		shadowOf(post.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND)
				.setType("text/plain").setPackage("com.facebook.katana"), facebook);
		post.findViewById(R.id.btn_post).performClick();
		Intent sent = shadowOf(post).getNextStartedActivity();
		assertEquals(post.getString(R.string.app_description), sent.getStringExtra(Intent.EXTRA_TEXT));
		// Stands in for the Facebook app reporting a finished post, which finishes the dialog with
		// RESULT_OK.
		shadowOf(post).receiveResult(sent, Activity.RESULT_OK, null);
		assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
		
		// A RESULT_OK from the dialog is expected to hide adView.
		shadowOf(gif).receiveResult(buyDialog, Activity.RESULT_OK, null);
		assertEquals(View.GONE, gif.findViewById(R.id.adView).getVisibility());
	}
}
