/*
 * Shows the captured frames as a looping animation and lets the user save or share them as a GIF
 * once the export purchase is unlocked. Frames live in the static frameSaver of
 * CameraPreviewActivity: the seek bar rewrites its delay, and GIFEncoding encodes it on execute,
 * with onStart and onFinish callbacks that lock the screen behind a progress bar and pause and
 * resume the preview. Purchased product ids persist in the "productIds" preferences, where any
 * stored id hides ads and the export id unlocks saving. onStart decides ads, the rate dialog and a
 * promo or interstitial, while back cancels a running encode, closes the share menu, or clears the
 * frames and returns to the camera preview.
 */
package com.zentenia.app_photoeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.smsbackupandroid.lib.ExceptionHandler;
import com.smsbackupandroid.lib.MarketingHelper;
import com.zentenia.ad.Banner;
import com.zentenia.animalfaces.full.R;
import com.zentenia.billing.BillingActivity;
import com.zentenia.core.Utils;
import com.zentenia.promo.PromoLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GIFProcessingActivity extends BillingActivity {	
	/**
	 * Static but recreated in every onCreate; rate and onCreateDialog check for null before using
	 * it.
	 */
	private static MarketingHelper marketingHelper;
    
    // Purchase Ids
    public static final String REMOVE_ADS_PUCHASE_ID = "remove_ads";
    public static final String EXPORT_GIF_PUCHASE_ID = "export_gif";
    
    /**
     * Only used to choose the price reported to AppsFlyer after a purchase.
     */
    private static final String PACK_ALL_ID = "pack_all";
	
	private FrameDecoderView imageView;
	private ProgressBar progressBarProcessing;
	private ImageView imgFullLockScreen;
	private LinearLayout shareMenu;
	private ImageView btnMenuSelect;
	private ImageView btnBack;
	private SeekBar sbFrameDelay;
	private GIFEncoding encoder;
	
	private Banner banner;
	
	/**
	 * Gates both the save and share buttons; set from stored product ids in onCreate, from the
	 * full version in onStart, and after a successful purchase.
	 */
	private boolean export_gif_unlocked = false;
	/**
	 * Lets onStart show the remove-ads button again after the first ad has loaded, without waiting
	 * for another load.
	 */
	private boolean firstAdRecieved = false;
	/**
	 * Limits the promo or interstitial in showPromo to the first onStart of this activity
	 * instance.
	 */
	private boolean isFirstTime = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		marketingHelper = new MarketingHelper(this);
				
		progressBarProcessing = findViewById(R.id.progressBarProcessing);
		imgFullLockScreen = findViewById(R.id.imgFullLockScreen);
		shareMenu = findViewById(R.id.shareMenu);
		btnMenuSelect = findViewById(R.id.btnMenuSelect);
		btnBack = findViewById(R.id.btnBack);
		
		sbFrameDelay = findViewById(R.id.sbFrameDelay);
				
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		btnMenuSelect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(shareMenu.getVisibility() == View.VISIBLE)
				{
					shareMenu.setVisibility(View.INVISIBLE);
				}
				else
				{
					shareMenu.setVisibility(View.VISIBLE);
				}
			}
		});
		
		ImageButton imgShareHdr = findViewById(R.id.imgShareHdr);
		imgShareHdr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// While locked, tapping share starts the export purchase flow instead of encoding.
				if(export_gif_unlocked)
				{
					try {
						shareMenu.setVisibility(View.INVISIBLE);
						
						// The output name is a date-based file name plus ".gif" in the photo
						// folder, built from the frames and delay held by the shared frameSaver.
						encoder = new GIFEncoding(getApplicationContext(), 
								Utils.getFolderPath(getApplicationContext().getString(R.string.photoFolder)), 
								Utils.getDateFileName() + ".gif", CameraPreviewActivity.frameSaver);
						encoder.setOnEncoding(new GIFEncoding.OnEncoding() {
							@Override
							public void onStart(String filename) {
								imgFullLockScreen.setVisibility(View.VISIBLE);
								progressBarProcessing.setVisibility(View.VISIBLE);
								// The preview animation is paused while encoding and resumed in
								// onFinish.
								imageView.stopAnimation();
							}
							
							@Override
							public void onFinish(String filename) {
								imgFullLockScreen.setVisibility(View.INVISIBLE);
								progressBarProcessing.setVisibility(View.INVISIBLE);
								imageView.startAnimation();
								// An empty file name means nothing was produced, so nothing is
								// scanned or shared.
								if(!filename.equals("")) {
									// Asks the media scanner to index the new file so it shows up
									// in galleries.
									sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filename))));
									
									Intent share = new Intent(Intent.ACTION_SEND);
									share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									share.setType("image/gif");
							        share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filename));
									
									startActivity(share);
								}
							}

							@Override
							public void onAddFrame(int number) {}
						});
						// The encoder is kept in a field so onBackPressed can cancel it while the
						// progress bar is visible.
						encoder.execute();
					} catch (Exception ex) {
						ex.printStackTrace();
						new ExceptionHandler(ex, "SavePhoto");
					}
				}
				else
				{
					shareMenu.setVisibility(View.INVISIBLE);
					makePurchase(EXPORT_GIF_PUCHASE_ID, false);
				}
			}
		});
		
		ImageButton imgSaveHdr = findViewById(R.id.imgSaveHdr);
		imgSaveHdr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same encoding path as share, but a successful result only shows a toast.
				if(export_gif_unlocked)
				{
					try {
						shareMenu.setVisibility(View.INVISIBLE);
						
						encoder = new GIFEncoding(getApplicationContext(), 
								Utils.getFolderPath(getApplicationContext().getString(R.string.photoFolder)), 
								Utils.getDateFileName() + ".gif", CameraPreviewActivity.frameSaver);
						encoder.setOnEncoding(new GIFEncoding.OnEncoding() {
							@Override
							public void onStart(String filename) {
								imgFullLockScreen.setVisibility(View.VISIBLE);
								progressBarProcessing.setVisibility(View.VISIBLE);
								imageView.stopAnimation();
							}
							
							@Override
							public void onFinish(String filename) {
								imgFullLockScreen.setVisibility(View.INVISIBLE);
								progressBarProcessing.setVisibility(View.INVISIBLE);
								imageView.startAnimation();
								if(!filename.equals("")) {
									Toast.makeText(getApplicationContext(), "saved", Toast.LENGTH_LONG).show();
								}
							}

							@Override
							public void onAddFrame(int number) {}
						});
						encoder.execute();
					} catch (Exception ex) {
						ex.printStackTrace();
						new ExceptionHandler(ex, "SavePhoto");
					}
				}
				else 
				{
					shareMenu.setVisibility(View.INVISIBLE);
					makePurchase(EXPORT_GIF_PUCHASE_ID, false);
				}
			}
		});
				
		sbFrameDelay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Higher progress gives a shorter delay: with a maximum of 10, progress 0 gives
				// (10 - 0 + 1) * 50 + 50 = 600 and progress 10 gives 100, so within range the
				// delay never drops below 100.
				int delay = (sbFrameDelay.getMax() - progress + 1)*50 + 50;
				CameraPreviewActivity.frameSaver.setDelay(delay);
			}
		});
		
		imageView = findViewById(R.id.gif_image);
		// The view is looked up after the listeners are set up, but they only touch it inside
		// callbacks that run later.
		imageView.startAnimation();
		
		List<String> productIds = getProductIds();
		
		// Scans every stored id, so duplicate entries are harmless here.
		for(int i = 0; i < productIds.size(); i++)
		{
			if(productIds.get(i).equals(EXPORT_GIF_PUCHASE_ID))
			{
				export_gif_unlocked = true;
			}
		}
		
		// The ad is requested only when nothing hides ads; the remove-ads button appears on the
		// first successful load.
		if(!IsAdsHidden()) {
			AdView adView = getAdView();		
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.setAdListener(new AdListener() { 
				@Override
				public void onAdLoaded() {
					if(!firstAdRecieved)
						showRemoveAdsButton();
					firstAdRecieved = true;
				}
		    });
			adView.loadAd(adRequest);
		}
	}
	
	@Override
    public void onStart() {
    	super.onStart();
    	
    	// Re-checked on every start, so a purchase or unlock made elsewhere hides ads on return.
    	if(IsAdsHidden()) {
    		hideAds();
    	} else if(firstAdRecieved) {
    		showRemoveAdsButton();
    	}
    	
    	// A full version unlocks export whatever purchases are stored.
    	if(isFullVersion())
    	{
    		export_gif_unlocked = true;
    	}
	    
    	FlurryAgent.onStartSession(getApplicationContext(), getString(R.string.flurryApiKey));
    	
    	rate();
    	
    	showPromo();
    }
	
	/**
	 * On the first start, a stored promo display count of 2 tries PromoLoader; if it shows
	 * nothing, the count is lowered by one and an interstitial Banner is created instead when
	 * admob is enabled and ads are not hidden. Any other count on the first start goes straight to
	 * that interstitial, and later starts create nothing.
	 */
	private void showPromo() {
		int promoDisplaysNumber = MarketingHelper.getPromoDisplaysNumber(
				GIFProcessingActivity.this, isFirstTime);
		if (isFirstTime && promoDisplaysNumber == 2) {
			Log.d("test","show promo");
			PromoLoader loader = new PromoLoader(GIFProcessingActivity.this, "InstaEffects Camera Promo");
    		if(! loader.showContent()) {
    			MarketingHelper.setPromoDisplaysNumber(getApplicationContext(), promoDisplaysNumber - 1);
    			// if failed show admob ad
    			if (isFirstTime) {
    				if (getResources().getBoolean(R.bool.use_admob_banner)) {
                    	banner = (IsAdsHidden()) ? null : new Banner(GIFProcessingActivity.this, Banner.INTERSTITIAL, 
                    			getString(R.string.adUnitIdInterstitial), true);
    				}
                }
    		}			
		} else {
			if (isFirstTime) {
				if (getResources().getBoolean(R.bool.use_admob_banner)) {
                	banner = (IsAdsHidden()) ? null : new Banner(GIFProcessingActivity.this, Banner.INTERSTITIAL, 
                			getString(R.string.adUnitIdInterstitial), true);
				}
            }
		}
		// Cleared after the first call so later onStart calls skip the promo and interstitial.
		isFirstTime = false;
    }
    
    /**
     * Updates the rating condition and shows the rate dialog when showRate(10) says so; any
     * Throwable is caught and reported so a rating failure never breaks onStart.
     */
    private void rate() {
    	try {
			// marketingHelper is created in onCreate.
			if(marketingHelper != null)
			{
				marketingHelper.updateRateCondition();
				if(marketingHelper.showRate(10))
				{
					showDialog(Dialogs.RATE);
				}
			}
    	} catch (Throwable ex) {
    		ex.printStackTrace();
    		new ExceptionHandler(ex, "ShowRate");
    	}
    }
    
    /*
     * Dialogs
     */
    private final class Dialogs {
    	/**
    	 * Dialog id passed to showDialog and matched in onCreateDialog.
    	 */
    	private static final int RATE = 1;
    }

    @Override
	protected Dialog onCreateDialog(int id) {
		// Returns null for unknown ids or when the marketing helper is missing.
		AlertDialog dialog = null;
		switch (id) {
			case Dialogs.RATE:
				if(marketingHelper != null)
				{
					dialog = marketingHelper.createRateDialog(getString(R.string.rateTitle), getPackageName());
				}
				break;
			default:
				break;
		}
		return dialog;
	}
    
    /**
     * Request code for FacebookActivity, checked in onActivityResult.
     */
    public static final int BUY_DIALOG_CODE = 1;
    
    @Override
	public void onBackPressed() {
    	// A visible progress bar means an encode is in flight, so it is cancelled before anything
    	// else.
    	if(progressBarProcessing.getVisibility() == View.VISIBLE && encoder != null )
    	{
    		encoder.cancel(true);
    	}
    	
    	// An open share menu is closed first, and only a back press with the menu hidden leaves
    	// the screen.
    	if(shareMenu.getVisibility() == View.VISIBLE)
		{
    		shareMenu.setVisibility(View.INVISIBLE);
		}
    	else
    	{
    		imageView.stopAnimation();
    		// Clearing the shared frames makes the next capture start empty.
    		CameraPreviewActivity.frameSaver.clearFrames();
    		
			Intent intent = new Intent(this, CameraPreviewActivity.class);
			startActivity(intent);
			finish();
    	}
	}
    
    @Override
	protected int getRootLayout() {
		return R.layout.activity_gifprocessing;
	}

	@Override
	protected int getPortraitLayout() {
		return R.layout.activity_gifprocessing;
	}

	@Override
	protected int getLandscapeLayout() {
		return R.layout.activity_gifprocessing;
	}

	@Override
	protected String getFlurryKey() {
		return getString(R.string.flurryApiKey);
	}

	@Override
	protected void onItemPurchased(String productId, boolean bSucc) {
		if (bSucc) {
			try {
				String result = "0.99";
				if (PACK_ALL_ID.equals(productId)) {
					result = "2.99";
				}
				AppsFlyerLib.sendTrackingWithEvent(getApplicationContext(), 
									getString(R.string.appsFlyerKey), "Purchase", result);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Appends without checking for an existing entry, and any stored id makes IsAdsHidden
		// true.
		addProductId(productId);
		
		List<String> productIds = getProductIds();
        
        for(int i = 0; i < productIds.size(); i++)
        {
        	if(productIds.get(i).equals(EXPORT_GIF_PUCHASE_ID))
        	{
        		export_gif_unlocked = true;
        	}
        }
		
		hideAds();
		}
	}
	
	/**
	 * Works even when the layout has no ad view.
	 */
	private void hideAds() {
		FlurryAgent.logEvent("Hide Ads");
		
		AdView adView = getAdView();
		if (adView != null) {
			adView.setVisibility(View.GONE);
		}
		
		hideRemoveAdsButton();
	}
    
    private AdView getAdView() {
		return findViewById(R.id.adView);
	}

	@Override
	protected String getItemPurchasedNotification(String productId, boolean bSucc) {
		// Only the remove-ads product gets a message; any other id yields an empty string.
		return REMOVE_ADS_PUCHASE_ID.equals(productId) ? bSucc ?
				getString(R.string.remove_ads_purchased_ok) :
				getString(R.string.remove_ads_purchased_error) : "";
	}

	@Override
	protected String getBillingUnavailableNotification() {
		return getString(R.string.remove_ads_purchased_error);
	}

	@Override
	protected String getBString() {
		return null;
	}

	@Override
	protected View getRemoveAdsButton() {
		// Samsung store builds have no remove-ads button.
		return (isSamsungStoreVersion()) ? null : findViewById(R.id.remove_ads);
	}
	
	/**
	 * Looks up an optional bool resource by name; when it is absent the result is false.
	 */
	public boolean isSamsungStoreVersion() {
		int resId = getResources().getIdentifier("samsung_store", "bool",
				getPackageName());
		return (resId == 0) ? false : getResources().getBoolean(resId);
	}

	@Override
	protected String getRemoveAdsPurchaseId() {
		return REMOVE_ADS_PUCHASE_ID;
	}
	
	/**
	 * Stores the list as a count plus keys productId0 to productId(n-1); keys left over from a
	 * longer earlier list are never read, because getProductIds stops at the count.
	 */
	public void setProductIds(List<String> productIds)
    {
		SharedPreferences sPref = getSharedPreferences("productIds", MODE_PRIVATE);
	    SharedPreferences.Editor ed = sPref.edit();
	    ed.putInt("ProductIdsCount", productIds.size());
	    
	    for(int i = 0; i < productIds.size(); i++)
	    {
	    	String productId = productIds.get(i);
	    	String productIdKey = "productId" + i;
	    	ed.putString(productIdKey, productId);
	    }
	    ed.commit();	
    }
	
	/**
	 * Read-modify-write of the whole stored list, so for three stored ids the new one is written
	 * as productId3 with a count of 4.
	 */
	public void addProductId(String productId)
    {
		List<String> productIds = getProductIds();
		
		productIds.add(productId);
		setProductIds(productIds);
    }
	
	/**
	 * Returns an empty list when nothing is stored; a missing indexed key is read as an empty
	 * string.
	 */
	public List<String> getProductIds()
    {
		SharedPreferences sPref = getSharedPreferences("productIds", MODE_PRIVATE);
		List<String> productIds = new ArrayList<String>();
	    int productCount = sPref.getInt("ProductIdsCount", 0);
	    
	    for(int i = 0; i < productCount; i++)
	    {
	    	String productIdKey = "productId" + i;
	    	String productId =  sPref.getString(productIdKey, "");
	    	productIds.add(productId);
	    }
			
		return productIds;		
    }
	
	/**
	 * The list is cast to ArrayList, so callers must pass an ArrayList, as getProductIds returns.
	 */
	public void showBuyDialog(List<String> productIds) {
		Intent intent = new Intent(GIFProcessingActivity.this, FacebookActivity.class);
		intent.putStringArrayListExtra("productIds", (ArrayList<String>)productIds);
    	startActivityForResult(intent, BUY_DIALOG_CODE);
	}
	
	/**
	 * Ads are hidden if any one of these holds, including any stored product id at all.
	 */
	public boolean IsAdsHidden() {
		return !getResources().getBoolean(R.bool.show_ads) ||
			isFullVersion() ||
			isItemPurchased(this,
					getRemoveAdsPurchaseId()) ||
			MarketingHelper.isTrialPeriod(this) || 
			isPromoAppInstalled() ||
			getProductIds().size() > 0;
	}
	
	/**
	 * A positive result is cached in preferences so later calls skip the lookup, while a negative
	 * one is checked again each time. The app counts as installed when the package manager returns
	 * a launch intent for the configured package, and a missing or empty package name gives false.
	 */
	public boolean isPromoAppInstalled() {
        if (isPromoAppAlreadyChecked()) {
            return true;
        }
        boolean bInstalled = false;
        int resId = getResources().getIdentifier("promo_app_packagename", "string",
                getPackageName());
        if (resId == 0) {
        	bInstalled = false;
        } else {
            String promoAppPackageName = getResources().getString(resId);
            if (promoAppPackageName == null || promoAppPackageName.equals("")) {
                return false;
            }
            Intent intent = getPackageManager().getLaunchIntentForPackage(promoAppPackageName);
            if (intent != null) {
            	bInstalled = true;
            } 
            
            if (bInstalled) {
                SharedPreferences sPref = getSharedPreferences("promo_app", MODE_PRIVATE);
                SharedPreferences.Editor ed = sPref.edit();
                ed.putBoolean("promo_app_installed", true);
                ed.commit();    
            }
        }
        return bInstalled;
    }

    public boolean isPromoAppAlreadyChecked() {
        SharedPreferences sPref = getSharedPreferences("promo_app", MODE_PRIVATE);
        return sPref.getBoolean("promo_app_installed", false);
    }
	
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// RESULT_OK from the buy dialog only hides ads.
    	if(requestCode == BUY_DIALOG_CODE)
    	{
    		if(resultCode == Activity.RESULT_OK)
    		{
    			try {
    				Log.d("ads", "hideAds on ActivityResult");
					hideAds();
				} catch (Exception ex) {
					Utils.reportFlurryEvent("facebook session exception", ex.toString());
					ex.printStackTrace();
				}
    		}
    		
    		// RESULT_FIRST_USER is used by the buy dialog to ask for a purchase of the returned
    		// product id. Missing data would throw and be caught below.
    		if(resultCode == Activity.RESULT_FIRST_USER) {
    			try {
    				String productId = data.getStringExtra("productId");
    				
    				makePurchase(productId, false);
    				
    				FlurryAgent.logEvent("unlock app by purchase");
				} catch (Exception ex) {
					Utils.reportFlurryEvent("facebook session exception", ex.toString());
					ex.printStackTrace();
				}
    		}    		
    	}
	}
}
