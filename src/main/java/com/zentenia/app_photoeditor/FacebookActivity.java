/*
 * Adds one buy button per product id after the layout's own views; a tap finishes with
 * RESULT_FIRST_USER and that id. The post button sends the app description as plain text to the
 * Facebook package only. When no activity there can take it, a toast is shown and the screen stays
 * open. Only a RESULT_OK reply to POST_CODE finishes this screen with RESULT_OK; any other reply
 * leaves it open.
 */
package com.zentenia.app_photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zentenia.animalfaces.full.R;

/**
 * The buy dialog: a buy button for each id of the "productIds" extra, which returns RESULT_FIRST_USER
 * with that "productId", and a post through the Facebook app, which returns RESULT_OK once posted.
 */
public class FacebookActivity extends Activity {
	private static final String FACEBOOK_PACKAGE = "com.facebook.katana";
	private static final int POST_CODE = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facebook);
		
		LinearLayout linearLayout = findViewById(R.id.linearLayout);
		// The "productIds" extra must be present; each id doubles as the button's text.
		for(final String productId : getIntent().getStringArrayListExtra("productIds"))
		{
			Button btnBuy = new Button(this);
			btnBuy.setText(productId);
			btnBuy.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setResult(RESULT_FIRST_USER, new Intent().putExtra("productId", productId));
					finish();
				}
			});
			linearLayout.addView(btnBuy);
		}
		
		findViewById(R.id.btn_post).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent post = new Intent(Intent.ACTION_SEND);
				post.setType("text/plain");
				// setPackage restricts resolution to that one app, so no chooser is offered.
				post.setPackage(FACEBOOK_PACKAGE);
				post.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_description));
				// Checked before starting so a missing app gives a toast instead of
				// ActivityNotFoundException.
				if(post.resolveActivity(getPackageManager()) == null)
				{
					Toast.makeText(getApplicationContext(), R.string.txtFailedPost, Toast.LENGTH_LONG).show();
				}
				else
				{
					startActivityForResult(post, POST_CODE);
				}
			}
		});
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == POST_CODE && resultCode == RESULT_OK)
		{
			setResult(RESULT_OK);
			finish();
		}
	}
}
