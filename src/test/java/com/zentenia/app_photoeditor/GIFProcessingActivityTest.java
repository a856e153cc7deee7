/*
 * Exercises the GIF screen against three 16 × 16 grey frames placed in the shared frameSaver
 * before each test. It covers the delay slider and player, the share menu and back handling, the
 * locked export and its purchase, writing, scanning and sharing the file, cancelling on back, the
 * remove-ads button, the interstitial and promo on successive starts, and the rate dialog.
 * AsyncTasks run inline, so only their main-thread callbacks wait for idle(). Purchases answer
 * unpaid unless a test switches them to paid. Stored state is read back through MarketingHelper,
 * BillingActivity.isItemPurchased and the Utils folder path.
 */
package com.zentenia.app_photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.vending.billing.BillingStore;
import com.smsbackupandroid.lib.MarketingHelper;
import com.zentenia.animalfaces.full.R;
import com.zentenia.billing.BillingActivity;
import com.zentenia.core.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GIFProcessingActivityTest {
	/**
	 * Three frames keep encoding short; lumas 40, 100 and 160 keep them distinct.
	 */
	private static final int FRAMES = 3;
	
	private final Application application = RuntimeEnvironment.getApplication();
	
	@Before
	public void setUp() {
		// doInBackground runs at execute time on the calling thread, while the result still goes
		// through the main looper, so it arrives only on idle().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		BillingStore.setAnswerPaid(false);
		// A fresh saver so frames from other tests do not remain.
		CameraPreviewActivity.frameSaver = new FrameSaver();
		for(int i = 0; i < FRAMES; i++)
		{
			CameraPreviewActivity.frameSaver.addFrame(CameraPreviewActivityTest.greyFrame(16, 16, 40 + 60 * i), 16, 16);
		}
	}
	
	private static GIFProcessingActivity start() {
		return Robolectric.buildActivity(GIFProcessingActivity.class).setup().get();
	}
	
	/**
	 * The id is added through a first activity and then a new one is built, so the unlock has to
	 * come from stored state rather than from fields of the first.
	 */
	private static GIFProcessingActivity startUnlocked() {
		GIFProcessingActivity activity = start();
		activity.addProductId(GIFProcessingActivity.EXPORT_GIF_PUCHASE_ID);
		return Robolectric.buildActivity(GIFProcessingActivity.class).setup().get();
	}
	
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/**
	 * getFolderPath creates the folder, so listFiles returns an array, empty when nothing was
	 * saved.
	 */
	private static File[] savedFiles() {
		return new File(Utils.getFolderPath("GIFCamera")).listFiles();
	}
	
	/** The delay, in centiseconds, of each frame of the GIF file. */
	private static List<Integer> gifDelays(File file) throws Exception {
		byte[] gif = Files.readAllBytes(file.toPath());
		List<Integer> delays = new ArrayList<Integer>();
		// The i + 5 bound keeps the two delay bytes inside the array.
		for(int i = 0; i + 5 < gif.length; i++)
		{
			// A graphic control extension starts with 0x21, label 0xF9 and block size 4; byte i +
			// 3 holds packed flags and i + 4, i + 5 the delay, low byte first, so 0x3C 0x00 reads
			// 60.
			if(gif[i] == 0x21 && (gif[i + 1] & 0xff) == 0xf9 && gif[i + 2] == 4)
			{
				delays.add((gif[i + 4] & 0xff) | (gif[i + 5] & 0xff) << 8);
			}
		}
		return delays;
	}
	
	@Test
	public void sliderSetsTheFrameDelayThatThePlayerUsesNext() {
		GIFProcessingActivity activity = start();
		FrameDecoderView imageView = (FrameDecoderView)activity.findViewById(R.id.gif_image);
		SeekBar sbFrameDelay = (SeekBar)activity.findViewById(R.id.sbFrameDelay);
		// Shows the first frame and schedules the next one 600 ms later.
		idle();
		// Slider position 10 gives (10 − 10 + 1) × 50 + 50 = 100 ms.
		sbFrameDelay.setProgress(10);
		assertEquals(100, CameraPreviewActivity.frameSaver.getDelay());
		
		// The run queued before the change still waits the old 600 ms; it shows the second frame
		// and reposts itself with 100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		Object second = imageView.getDrawable();
		// So 100 ms later the drawable has changed, which shows the new delay is in use.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(second != imageView.getDrawable());
		
		sbFrameDelay.setProgress(0);
		// At 0 the delay returns to the default 600 ms.
		assertEquals(600, CameraPreviewActivity.frameSaver.getDelay());
	}
	
	@Test
	public void menuButtonTogglesTheMenuBackClosesItThenReturnsToTheCamera() {
		GIFProcessingActivity activity = start();
		View shareMenu = activity.findViewById(R.id.shareMenu);
		View btnMenuSelect = activity.findViewById(R.id.btnMenuSelect);
		// The first press shows the menu and the second hides it as INVISIBLE, not GONE.
		btnMenuSelect.performClick();
		assertEquals(View.VISIBLE, shareMenu.getVisibility());
		btnMenuSelect.performClick();
		assertEquals(View.INVISIBLE, shareMenu.getVisibility());
		
		btnMenuSelect.performClick();
		// With the menu open, back only closes it and the screen stays.
		activity.onBackPressed();
		assertEquals(View.INVISIBLE, shareMenu.getVisibility());
		assertFalse(activity.isFinishing());
		
		// btnBack is expected to clear the frames, reopen the camera screen and finish.
		activity.findViewById(R.id.btnBack).performClick();
		assertEquals(0, CameraPreviewActivity.frameSaver.getFrameCount());
		assertEquals(CameraPreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void lockedExportStartsThePurchaseAndAPaidOneUnlocksSaveAndHidesAds() throws Exception {
		GIFProcessingActivity activity = start();
		// While locked and unpaid, save writes no file and buys nothing.
		activity.findViewById(R.id.imgSaveHdr).performClick();
		idle();
		assertEquals(0, savedFiles().length);
		assertTrue(activity.getProductIds().isEmpty());
		
		BillingStore.setAnswerPaid(true);
		// Once purchases are paid, share buys export_gif instead of exporting: the id is listed,
		// stored as bought, ads and the remove-ads button are hidden, and still no file is
		// written.
		activity.findViewById(R.id.imgShareHdr).performClick();
		assertEquals(Arrays.asList("export_gif"), activity.getProductIds());
		assertTrue(BillingActivity.isItemPurchased(activity, "export_gif"));
		assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.remove_ads).getVisibility());
		idle();
		assertEquals(0, savedFiles().length);
		
		// Now unlocked, save writes exactly one file.
		activity.findViewById(R.id.imgSaveHdr).performClick();
		idle();
		assertEquals(1, savedFiles().length);
		// The default 600 ms is 60 centiseconds for each of the three frames.
		assertEquals(Arrays.asList(60, 60, 60), gifDelays(savedFiles()[0]));
		assertEquals("saved", ShadowToast.getTextOfLatestToast());
		// The progress bar is hidden again once encoding ends.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressBarProcessing).getVisibility());
	}
	
	@Test
	public void shareWritesTheGifAtTheChosenDelayScansAndSendsIt() throws Exception {
		GIFProcessingActivity activity = startUnlocked();
		((SeekBar)activity.findViewById(R.id.sbFrameDelay)).setProgress(10);
		activity.findViewById(R.id.imgShareHdr).performClick();
		idle();
		
		File gif = savedFiles()[0];
		assertEquals(Arrays.asList(10, 10, 10), gifDelays(gif));
		// The first broadcast is the media scan of the new file.
		Intent scan = shadowOf(application).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.fromFile(gif), scan.getData());
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/gif", share.getType());
		// The stream is a file URI built from the absolute path.
		assertEquals(Uri.parse("file://" + gif.getAbsolutePath()), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}
	
	@Test
	public void backDuringAnEncodeCancelsItAndLeavesNoFile() {
		GIFProcessingActivity activity = startUnlocked();
		// Without idle() the result is still pending, so the lock screen still covers the UI.
		activity.findViewById(R.id.imgSaveHdr).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.imgFullLockScreen).getVisibility());
		// Back is expected to cancel the task. The inline executor has already written the file,
		// but a cancelled task's result goes to onCancelled, which deletes it and reports "", so
		// no file and no toast remain.
		activity.onBackPressed();
		idle();
		assertEquals(0, savedFiles().length);
		assertNull(ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void bannerLoadShowsRemoveAdsWhichUnpaidShowsTheError() {
		GIFProcessingActivity activity = start();
		View removeAds = activity.findViewById(R.id.remove_ads);
		// The remove-ads button is expected to show after start.
		assertEquals(View.VISIBLE, removeAds.getVisibility());
		removeAds.performClick();
		assertEquals(activity.getString(R.string.remove_ads_purchased_error), ShadowToast.getTextOfLatestToast());
		// An unpaid purchase leaves the ads shown.
		assertFalse(activity.IsAdsHidden());
	}
	
	@Test
	public void firstScreenShowsTheInterstitialAndTheSecondThePromo() {
		start();
		// Counts log entries under the "InterstitialAd" tag that start with "show"; the first
		// start shows exactly one.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").stream().filter(log -> log.msg.startsWith("show")).count());
		
		// The second start shows the promo instead, and the interstitial count stays at one.
		GIFProcessingActivity second = start();
		Dialog promo = ShadowDialog.getLatestDialog();
		assertTrue(promo.isShowing());
		assertEquals(second.getString(R.string.txtPromo), ((TextView)promo.findViewById(R.id.tv1)).getText().toString());
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").stream().filter(log -> log.msg.startsWith("show")).count());
		promo.findViewById(R.id.btnDownload).performClick();
		assertFalse(promo.isShowing());
		// rateUrlPrefix followed by the promo package, as PromoLoader builds it.
		assertEquals(Uri.parse("market://details?id=com.zentenia.promoapp"), shadowOf(second).getNextStartedActivity().getData());
	}
	
	@Test
	public void promoThatCannotShowStepsTheCounterBack() {
		ResolveInfo promoApp = new ResolveInfo();
		promoApp.activityInfo = new ActivityInfo();
		promoApp.activityInfo.packageName = "com.zentenia.promoapp";
		promoApp.activityInfo.name = "Main";
		// A launcher activity for the promo package makes getLaunchIntentForPackage non-null, so
		// showContent returns false.
		shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.zentenia.promoapp"), promoApp);
		start();
		start();
		assertNull(ShadowDialog.getLatestDialog());
		// Two starts leave the counter at 1 rather than 2, so the step taken for a promo that
		// could not show is expected not to stay.
		assertEquals(1, MarketingHelper.getPromoDisplaysNumber(application, false));
	}
	
	@Test
	public void rateDialogShowsAtTheTenthStartAndYesOpensTheMarket() {
		// setup counts as start 1.
		ActivityController<GIFProcessingActivity> controller = Robolectric.buildActivity(GIFProcessingActivity.class).setup();
		// Restarts make starts 2 to 10; no dialog may appear before the tenth.
		for(int i = 2; i <= 10; i++)
		{
			assertNull("start " + i, ShadowAlertDialog.getLatestAlertDialog());
			controller.pause().stop().restart().resume();
		}
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(rate.isShowing());
		assertEquals(application.getString(R.string.rateTitle), shadowOf(rate).getTitle().toString());
		// Yes sets RATE_DONE and opens the market page for the app's own package; idle() lets the
		// click finish.
		rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Uri.parse("market://details?id=com.zentenia.animalfaces.full"), 
				shadowOf(controller.get()).getNextStartedActivity().getData());
		// RATE_DONE keeps showRate false whatever the count.
		assertFalse(new MarketingHelper(application).showRate(10));
	}
	
	@Test
	public void rateLaterCountsAgainAndNoNeverAsksAgain() {
		MarketingHelper marketingHelper = new MarketingHelper(application);
		for(int i = 0; i < 10; i++)
		{
			// Ten launches reach the threshold of 10.
			marketingHelper.updateRateCondition();
		}
		assertTrue(marketingHelper.showRate(10));
		AlertDialog rate = marketingHelper.createRateDialog("title", "com.zentenia.animalfaces.full");
		rate.show();
		// Later resets the count to 0, so the prompt is off until ten more launches.
		rate.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertFalse(marketingHelper.showRate(10));
		for(int i = 0; i < 10; i++)
		{
			marketingHelper.updateRateCondition();
		}
		assertTrue(marketingHelper.showRate(10));
		
		rate.show();
		// No sets RATE_DONE, so even a further launch cannot bring the prompt back.
		rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		marketingHelper.updateRateCondition();
		assertFalse(marketingHelper.showRate(10));
	}
}
