/*
 * Tests each job of the app through Robolectric-built activities, using the launch intent the host
 * would use. installMain records the main app with a chosen versionCode in the shadow package
 * manager, which is what the version check in Utils.needVersionUpMain reads. next() pulls started
 * intents from the shadow application in order, and assertStore checks them against the store URI
 * that Utils.openGooglePlay builds. The assertDrawer helper is shared by the two drawer tests, and
 * later steps in a test often depend on intents consumed by earlier next() calls.
 */
package jp.ne.belsania.blue.light.filter.night.shift.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * One test for each job of the app, through the activities as the host starts them. Robolectric's
 * package manager holds the main app; its record of started activities stands in for the store.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Package whose install state and versionCode decide which screen or panel each activity
     * shows.
     */
    private static final String MAIN = "jp.ne.belsania.bluelightfilter.free";

    /**
     * JUnit makes a fresh test instance per test, so these handles are re-read against
     * Robolectric's per-test environment.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final PackageManager pm = app.getPackageManager();
    /**
     * The launcher entry: launchIntent resolves to this component, and the hide/show tests flip
     * its enabled state.
     */
    private final ComponentName setting = new ComponentName(app, SettingActivity.class);

    /**
     * needVersionUpMain treats versionCode < BLUELIGHT_FILTER_MAIN_VERSION as outdated, so passing
     * the constant minus one forces the version-up path, while the constant itself counts as
     * current.
     */
    private void installMain(int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = MAIN;
        info.versionCode = versionCode;
        // Installing the same package again replaces its record, which
        // versionUpOpensStoreUntilMainAppIsCurrent uses to simulate an update.
        shadowOf(pm).installPackage(info);
    }

    private Intent launchIntent() {
        return pm.getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Consumes the intent, so two calls return two successive starts; with nothing started it
     * returns null and the caller's getComponent fails.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertStore(String packageName, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Must match the URI format in Utils.openGooglePlay exactly, including the id query.
        assertEquals("market://details?id=" + packageName, intent.getDataString());
    }

    @Test
    public void launchWithOutdatedMainAppGoesToVersionUp() {
        installMain(Constant.BLUELIGHT_FILTER_MAIN_VERSION - 1);
        // Confirms the launcher entry is SettingActivity before anything is built, so the redirect
        // below starts from the same screen the host opens.
        assertEquals(setting, launchIntent().getComponent());

        // Only create() is run, because the version check redirects and finishes during onCreate.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, launchIntent()).create().get();

        assertTrue(activity.getApplication() instanceof Apps);
        assertEquals(VersionUpActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void installPanelOpensMainAppStorePage() {
        // Nothing is installed in this test, so the install panel is expected rather than the
        // installed one.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, launchIntent()).setup().get();

        assertTrue(activity.getSupportActionBar() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearlayout_install_main).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linearlayout_installed).getVisibility());
        activity.findViewById(R.id.button_install_main).performClick();
        assertStore(MAIN, next());
    }

    @Test
    public void installedPanelStartsMainAppAndStaysWhenThatThrows() {
        installMain(Constant.BLUELIGHT_FILTER_MAIN_VERSION);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, launchIntent()).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.linearlayout_install_main).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearlayout_installed).getVisibility());
        activity.findViewById(R.id.button_start_main_app).performClick();
        // The component is built from the package name plus ".MainActivity", so the test expects
        // exactly that class name.
        assertEquals(new ComponentName(MAIN, MAIN + ".MainActivity"), next().getComponent());
        assertTrue(activity.isFinishing());

        // With activity checking on, starting an intent that resolves to nothing throws; the
        // installed record has no activities, so the second click's start fails and the screen
        // must not finish.
        shadowOf(app).checkActivities(true);
        SettingActivity stays = Robolectric.buildActivity(SettingActivity.class, launchIntent()).setup().get();
        stays.findViewById(R.id.button_start_main_app).performClick();
        assertFalse(stays.isFinishing());
    }

    @Test
    public void hideIconDisablesLauncherEntry() {
        installMain(Constant.BLUELIGHT_FILTER_MAIN_VERSION);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, launchIntent()).setup().get();
        activity.findViewById(R.id.button_hide_icon).performClick();
        Intent hide = next();
        assertEquals(HideIconActivity.class.getName(), hide.getComponent().getClassName());

        // Only create() is run: the hiding, toast and finish all happen there.
        HideIconActivity hider = Robolectric.buildActivity(HideIconActivity.class, hide).create().get();

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(setting));
        assertEquals(app.getString(R.string.hide_icon_message), ShadowToast.getTextOfLatestToast());
        assertTrue(hider.isFinishing());
    }

    @Test
    public void showIconFromOutsideEnablesLauncherEntry() throws Exception {
        pm.setComponentEnabledSetting(setting, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        ComponentName show = new ComponentName(app, ShowIconActivity.class);
        // The activity must be exported so that something other than this app can start it after
        // the launcher icon is gone.
        assertTrue(pm.getActivityInfo(show, 0).exported);

        ShowIconActivity shower = Robolectric.buildActivity(ShowIconActivity.class, new Intent().setComponent(show)).create().get();

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(setting));
        assertEquals(app.getString(R.string.show_icon_message), ShadowToast.getTextOfLatestToast());
        assertTrue(shower.isFinishing());
    }

    /** Review opens storePackage's page, info shows the version dialog, back closes the drawer first. */
    private void assertDrawer(Activity activity, String storePackage) {
        NavigationView navigation = activity.findViewById(R.id.navigation);
        // Review on this drawer must open storePackage's page, which differs between the two
        // screens.
        navigation.getMenu().performIdentifierAction(R.id.drawer_review, 0);
        assertStore(storePackage, next());

        navigation.getMenu().performIdentifierAction(R.id.drawer_info, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The message is label_common_ver_info formatted with the version name, which the test
        // expects to be "1.0".
        assertEquals(app.getString(R.string.label_common_ver_info, "1.0"), shadowOf(dialog).getMessage().toString());
        dialog.dismiss();

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes it, so the screen keeps running.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // The drawer slides shut as it is drawn: let the slide run out, then settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Without finishing the slide, the drawer would still count as open and the second back
        // would close it again instead of finishing.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingDrawerReviewsMainAppAndShowsInfo() {
        assertDrawer(Robolectric.buildActivity(SettingActivity.class, launchIntent()).setup().get(), MAIN);
    }

    @Test
    public void versionUpDrawerReviewsThisAppAndShowsInfo() {
        installMain(Constant.BLUELIGHT_FILTER_MAIN_VERSION - 1);
        // The outdated main app keeps VersionUpActivity in place; its review item points at this
        // app, not the main one.
        assertDrawer(Robolectric.buildActivity(VersionUpActivity.class).setup().get(), app.getPackageName());
    }

    @Test
    public void versionUpOpensStoreUntilMainAppIsCurrent() {
        installMain(Constant.BLUELIGHT_FILTER_MAIN_VERSION - 1);
        ActivityController<VersionUpActivity> controller = Robolectric.buildActivity(VersionUpActivity.class).setup();
        VersionUpActivity activity = controller.get();

        View button = activity.findViewById(R.id.button_version_up_paid);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertStore(MAIN, next());
        // Opening the store leaves the screen up so the user returns to it after updating.
        assertFalse(activity.isFinishing());

        installMain(Constant.BLUELIGHT_FILTER_MAIN_VERSION);
        // Replaying pause and resume reruns the check on resume; the main app now counts as
        // current, so the screen hands off to SettingActivity and finishes.
        controller.pause().resume();
        assertEquals(SettingActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingFinishesHalfASecondAfterStop() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, launchIntent()).setup();
        controller.pause().stop();

        // 499 ms then 1 ms more brackets the delay: the finish is posted for exactly 500 ms after
        // stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertFalse(controller.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(controller.get().isFinishing());

        // Back within the half second: the screen stays.
        ActivityController<SettingActivity> back = Robolectric.buildActivity(SettingActivity.class, launchIntent()).setup();
        back.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Coming back to the screen cancels the pending finish, so a full second later it is still
        // alive.
        back.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(back.get().isFinishing());
    }

    /** Destroyed screens leave no views behind in static fields. */
    @Test
    public void destroyedScreensKeepNoViews() throws Exception {
        // Outdated first so VersionUpActivity stays on its normal path; current afterwards so
        // SettingActivity shows its panels instead of redirecting.
        installMain(Constant.BLUELIGHT_FILTER_MAIN_VERSION - 1);
        Robolectric.buildActivity(VersionUpActivity.class).setup().destroy();
        installMain(Constant.BLUELIGHT_FILTER_MAIN_VERSION);
        Robolectric.buildActivity(SettingActivity.class, launchIntent()).setup().destroy();
        for (Class<?> screen : new Class<?>[] {SettingActivity.class, VersionUpActivity.class}) {
            for (Field field : screen.getDeclaredFields()) {
                // Only static fields whose type is a View or a subclass are checked, since those
                // would keep a destroyed activity reachable.
                if (Modifier.isStatic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    // The message names class and field, so a failure shows which static still
                    // holds a view.
                    assertEquals(screen.getSimpleName() + "." + field.getName(), null, field.get(null));
                }
            }
        }
    }
}
