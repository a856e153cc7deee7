/*
 * Stand-in for the app store's billing service (not served here). It answers every purchase
 * unpaid; only a test's own call to setAnswerPaid makes it answer paid.
 */
package com.android.vending.billing;

import android.content.Context;
import android.util.Log;

public class BillingStore {
	private static boolean answerPaid = false;

	public BillingStore(Context context, String publicKey) {
	}

	public static void setAnswerPaid(boolean paid) {
		answerPaid = paid;
	}

	public boolean isBillingAvailable() {
		return true;
	}

	public boolean purchase(String productId) {
		Log.d("BillingStore", "purchase " + productId + (answerPaid ? ": paid" : ": unpaid"));
		return answerPaid;
	}
}
