/*
 * Robolectric tests that drive the splash, main, grid and lock screens and the data tasks against
 * a local HTTP server, then check stored preferences, started intents and view state. AsyncTask
 * work runs on the calling thread, and until pumps the main looper while real threads catch up.
 * Helpers launch the splash, drain started activities, fire screen-off and drag the slider.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.*;
import android.support.v4.widget.DrawerLayout;
import android.view.*;
import android.widget.*;

import com.dxjy.screen.R;
import com.dxjy.screen.activity.*;
import com.dxjy.screen.adapter.CycleViewPager;
import com.dxjy.screen.service.LockService;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// The jobs against the stub server, AsyncTasks inline
@RunWith(RobolectricTestRunner.class)
public class JobsTest implements PrefKeys {

	final Application app = RuntimeEnvironment.getApplication();
	/**
	 * This is the same preferences file the app uses; Robolectric gives each test a fresh
	 * application, so it starts empty.
	 */
	final SharedPreferences prefs = app.getSharedPreferences(PREFS_NAME, 0);

	@Before
	public void setUp() throws Exception {
		// Also clears the static silent flag, so a silent server does not leak into later tests.
		StubServer.start();
		// execute() now does the background work synchronously, but the result still reaches
		// onPostExecute through the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	// idles the main looper until the condition holds (5 s at most)
	static boolean until(BooleanSupplier condition) {
		// Each round runs the main-looper work due within 20 ms, then sleeps 20 ms of real time so
		// other threads can progress.
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			ShadowLooper.idleMainLooper(20);
			LockSupport.parkNanos(20000000);
		}
		return condition.getAsBoolean();
	}

	String start() {
		// The bound method reference calls setupActivity once, so a single splash activity is
		// polled until it finishes.
		assertTrue(until(setupActivity(WelcomeAty.class)::isFinishing));
		assertNotNull(shadowOf(app).getNextStartedService());
		return started();
	}

	// what was started since, last first
	String started() {
		String started = "";
		for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
			// Explicit intents give a short class name such as ".activity.MainActivity", implicit
			// ones give their action, and each is followed by a space.
			started += (intent.getComponent() == null ? intent.getAction() : intent.getComponent().getShortClassName()) + " ";
		}
		return started;
	}

	@Test
	public void startStoresServerDataAndOpensMainScreen() {
		assertEquals(".activity.MainActivity ", start());
		// start() waits only for the splash to finish, so the stored values are read only after
		// WALL_NAME shows up.
		assertTrue(until(() -> prefs.contains(WALL_NAME)));
		assertEquals("1.1 3 星空二 robolectric 15", prefs.getString(VERSION, "") + " " + prefs.getInt(WALL_INDEX, 0) + " "
				+ prefs.getString(1 + THEME_NAME_PREFIX, "") + " " + prefs.getString(DEVICE_KEY, ""));
	}

	@Test
	public void miuiNoticeOpensUntilItsButtonIsPressed() {
		// Makes getRomVersion return a MIUI version, which adds the settings intent and the notice
		// to the launch.
		ShadowSystemProperties.override("ro.miui.ui.version.name", "V12");
		assertEquals(".activity.MiuiDialog android.settings.APPLICATION_DETAILS_SETTINGS .activity.MainActivity ", start());
		((ViewGroup) setupActivity(MiuiDialog.class).findViewById(android.R.id.content)).getChildAt(0).performClick();
		assertEquals(".activity.MainActivity ", start());
	}

	@Test
	public void startAndGridSurviveServerAnsweringNothing() {
		// The server then answers 404 with no body, HttpHelper gives an empty string and the JSON
		// parses fail, so nothing is stored.
		StubServer.silent = true;
		assertEquals(".activity.MainActivity ", start());
		assertFalse(prefs.contains(VERSION) || prefs.contains(LOCK_COUNT));
		assertEquals(0, grid(ImageGridActivity4.class).getCount());
	}

	// the lock view that screen-off shows
	View screenOff() {
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		ShadowLooper.idleMainLooper();
		assertTrue(LockService.themeNameView.isAttachedToWindow());
		return LockService.themeNameView.getRootView();
	}

	void drag(View bar, int x) {
		for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
			// Presses at x 5, then moves and releases at x, all at y 10; releasing at getWidth() -
			// 1 always falls inside the 8 px unlock margin.
			bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 5 : x, 10, 0));
		}
	}

	@Test
	public void lockScreenPagesAroundBothEndsAndSliderUnlocks() {
		new LockDataTask(app).execute(new String[]{""});
		setupService(LockService.class);
		View lock = screenOff();
		CycleViewPager pager = (CycleViewPager) lock.findViewById(R.id.lock_pager);
		for (int i = 0; i < 4; i++) {
			// Targets 1, 2, 3 and 0 settle on 1, 2, 1 and 2: past either end, the pager wraps to
			// the opposite real page.
			int settled = 1 + i % 2;
			pager.setCurrentItem(new int[]{1, 2, 3, 0}[i], true);
			assertTrue(until(() -> { pager.computeScroll(); return pager.getCurrentItem() == settled; }));
			assertEquals(settled == 1 ? "星空一" : "星空二", LockService.themeNameView.getText().toString());
		}
		SliderRelativeLayout bar = (SliderRelativeLayout) lock.findViewById(R.id.slider_bar);
		View knob = SliderRelativeLayout.getSliderView(bar);
		drag(bar, bar.getWidth() / 2);
		// A half-width release must end with the slider shown at its home edge.
		assertTrue(until(() -> knob.isShown() && bar.rightOffset == knob.getRight()));
		drag(bar, bar.getWidth() - 1);
		assertFalse(lock.isAttachedToWindow());
		screenOff();
	}

	@Test
	public void mainScreenDrawerWifiRowAndMenu() {
		MainActivity activity = setupActivity(MainActivity.class);
		DrawerLayout drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		drawerLayout.openDrawer(Gravity.LEFT);
		assertTrue(until(() -> { drawerLayout.computeScroll(); return MainActivity.drawerOpen; }));
		activity.findViewById(R.id.wifi_only_row).performClick();
		assertTrue(prefs.getBoolean(WIFI_ONLY_DOWNLOAD, false));
		for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
			activity.findViewById(R.id.menu_button).performClick();
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
			// Dialog button clicks reach their listener through a posted message, so the looper is
			// idled before the next press.
			ShadowLooper.idleMainLooper();
		}
		// Read last first: the positive button opened ImageGridActivity4 before the negative one
		// opened ImageGridActivity5.
		assertEquals(".activity.ImageGridActivity5 .activity.ImageGridActivity4 ", started());
	}

	GridView grid(Class<? extends Activity> type) {
		GridView grid = (GridView) setupActivity(type).findViewById(R.id.grid);
		// The wait is not asserted, so a grid that never fills is still returned once the wait
		// runs out.
		until(() -> grid.getAdapter() != null && grid.getChildCount() == grid.getCount());
		return grid;
	}

	@Test
	public void themeGridsChooseTappedThemeAndToggleWifiOnly() {
		GridView grid = grid(ImageGridActivity4.class);
		assertEquals("星空", ((TextView) grid.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertEquals("山水一", prefs.getString(0 + THEME_NAME_PREFIX, ""));
		assertTrue(until(() -> grid.getChildAt(1).findViewById(R.id.item_checked).isShown()));
		grid.getRootView().findViewById(R.id.wifi_only_row).performClick();
		assertTrue(prefs.getBoolean(WIFI_ONLY_DOWNLOAD, false));
		ImageGridActivity5 activity = (ImageGridActivity5) grid(ImageGridActivity5.class).getContext();
		activity.anchorView.performClick();
		ImageGridActivity5.getPopupWindow(activity).getContentView().performClick();
		// With a default of true, this passes only if the popup's row stored false.
		assertFalse(prefs.getBoolean(WIFI_ONLY_DOWNLOAD, true));
		activity.anchorView.performClick();
		assertFalse(ImageGridActivity5.getPopupWindow(activity).isShowing());
	}

	@Test
	public void gridDownloadsPicturesOnWifiAloneWhenWifiOnly() {
		prefs.edit().putBoolean(WIFI_ONLY_DOWNLOAD, true).commit();
		// Mobile goes first, before any picture is fetched; there until gives up and returns
		// false, while on wifi the picture appears.
		for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
					.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, type, 0, true, true));
			ImageView picture = (ImageView) grid(ImageGridActivity4.class).getChildAt(0).findViewById(R.id.item_image);
			assertEquals(type == ConnectivityManager.TYPE_WIFI, until(() -> picture.getDrawable() != null));
		}
	}
}
