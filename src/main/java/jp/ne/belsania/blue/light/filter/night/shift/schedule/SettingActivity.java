/*
 * Main screen: onCreate first asks Utils.needVersionUpMain and, if an upgrade is needed, hands
 * over to VersionUpActivity; otherwise it builds a toolbar, navigation drawer and buttons to
 * install, launch or hide. onResume shows either the install panel or the installed panel
 * depending on whether a separate app's package is present. The drawer offers a store page and a
 * version dialog. onStop schedules a finish that onStart cancels, so the activity does not linger
 * in the background.
 */
package jp.ne.belsania.blue.light.filter.night.shift.schedule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * 起動画面
 *
 */
public class SettingActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * DEBUG
     */
    private static final String DBG_LOG_TAG = "SettingActivity";

    private static final String NAV_ITEM_ID = "navItemId";
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private int mNavItemId;
    private static final long DRAWER_CLOSE_DELAY_MS = 250+100;
    private static final int FINISH_TIME = 250+250;
    private final Handler mDrawerActionHandler = new Handler();

    /**
     * Views of this instance, set in onCreate.
     */
    private LinearLayout mLinearLayoutInstalled;

    private Button mButtonInstallFree;
    private Button mButtonStartMainApp;
    private Button mButtonHideIcon;

    private Apps mApps = null;

    /**
     * Built once in the constructor so onStop posts and onStart removes the very same Runnable
     * instance; removeCallbacks matches callbacks by identity, so a new Runnable would not be
     * cancelled.
     */
    private Handler 	mHandlerFinish;
    private Runnable	mRunnableFinish;

    public SettingActivity() {
        super();

        // A no-argument Handler binds to the creating thread's looper, the main thread where
        // activities are built, so the delayed finish runs on the UI thread.
        mHandlerFinish = new Handler();

        mRunnableFinish = new Runnable() {
            @Override
            public void run() {
                finishThisActivity();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The cast throws ClassCastException unless the application object is an Apps instance.
        mApps = (Apps)getApplication();
        super.onCreate(savedInstanceState);
        Debug.debugLog(DBG_LOG_TAG, "onCreate");

        // When an upgrade is needed, control passes to VersionUpActivity and this activity
        // finishes before any layout is set; finish() called inside onCreate sends the activity
        // straight to onDestroy, so onResume and its view lookups are not reached on this path.
        if(Utils.needVersionUpMain(this)) {
            Intent intent = new Intent(this, VersionUpActivity.class);
            startActivity(intent);
            finish();
        } else {
            setContentView(R.layout.activity_main);

            mDrawerLayout = findViewById(R.id.drawer_layout);
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            NavigationView navigationView = findViewById(R.id.navigation);
            navigationView.setNavigationItemSelectedListener(this);

            mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.open, R.string.close);
            mDrawerLayout.setDrawerListener(mDrawerToggle);
            mDrawerToggle.syncState();

            mButtonInstallFree = findViewById(R.id.button_install_main);
            mButtonInstallFree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickInstallFree();
                }
            });
            mLinearLayoutInstalled = findViewById(R.id.linearlayout_installed);
            mButtonStartMainApp = findViewById(R.id.button_start_main_app);
            mButtonStartMainApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickStartMainApp();
                }
            });
            mButtonHideIcon = findViewById(R.id.button_hide_icon);
            mButtonHideIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickHideIcon();
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Debug.debugLog(DBG_LOG_TAG, "onStart");
        // Cancels a finish posted by onStop if the user returns within the delay, so a quick
        // return keeps the screen alive.
        mHandlerFinish.removeCallbacks(mRunnableFinish);
    }


    @Override
    protected void onResume() {
        super.onResume();

        Debug.debugLog(DBG_LOG_TAG, "onResume");

        // Re-checked on every resume, so installing the app from the store and coming back
        // switches to the installed panel without restarting; the package checked here is the one
        // onClickStartMainApp launches.
        if (Utils.hasAPK(this, "jp.ne.belsania.bluelightfilter.free")) {
            findViewById(R.id.linearlayout_install_main).setVisibility(View.GONE);
            findViewById(R.id.linearlayout_installed).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.linearlayout_install_main).setVisibility(View.VISIBLE);
            findViewById(R.id.linearlayout_installed).setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        Debug.debugLog(DBG_LOG_TAG, "onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        Debug.debugLog(DBG_LOG_TAG, "onStop");
        super.onStop();

        // Once the screen stops, it is finished FINISH_TIME later (250 + 250 = 500 ms), unless
        // onStart runs first.
        mHandlerFinish.postDelayed(mRunnableFinish, FINISH_TIME);
    }

    private void finishThisActivity() {
        finish();
    }

    @Override
    public void onDestroy() {
        Debug.debugLog(DBG_LOG_TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Debug.debugLog(DBG_LOG_TAG, "onNewIntent");
        super.onNewIntent(intent);
    }

    @Override
    public void onUserLeaveHint() {
        Debug.debugLog(DBG_LOG_TAG, "onUserLeaveHint");
        super.onUserLeaveHint();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Debug.debugLog(DBG_LOG_TAG, "onLowMemory");
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem menuItem) {
        Debug.debugLog(DBG_LOG_TAG, "onNavigationItemSelected");

        // The drawer closes for every selected item, including ids that the switch below ignores.
        mDrawerLayout.closeDrawer(GravityCompat.START);

        switch (menuItem.getItemId()) {
            case R.id.drawer_review:
                openPlayStore();
                break;
            case R.id.drawer_info:
                openInfo();
                break;
        }

        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Debug.debugLog(DBG_LOG_TAG, "onConfigurationChanged");
    }

    @Override
    public void onBackPressed() {
        Debug.debugLog(DBG_LOG_TAG, "onBackPressed");

        // Back first closes an open drawer; only with the drawer closed does the default action
        // finish the activity.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Debug.debugLog(DBG_LOG_TAG, "onSaveInstanceState");
    }

    /**
     * ブルーライトフィルター（無料版）ボタン押下時処理
     */
    void onClickInstallFree() {
        Debug.debugLog(DBG_LOG_TAG, "onClickInstallFree");

        openPlayStore();
    }

    /**
     * ブルーライトフィルター（無料版）のストアページを開く。
     *
     */
    void openPlayStore() {
        // The target package comes from the package_name_free string resource, so the same page
        // opens from the install button and the review drawer item.
        Utils.openGooglePlay(this, getString(R.string.package_name_free));
    }

    /**
     * Infoダイアログを表示する。
     *
     */
    void openInfo() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // The message formats the version name from Utils.getVersionName into
        // label_common_ver_info; the OK listener is empty because an AlertDialog button dismisses
        // the dialog on its own.
        alert.setTitle(getString(R.string.app_name))
                .setIcon(R.mipmap.ic_launcher_schedule)
                .setMessage(getString(R.string.label_common_ver_info, Utils.getVersionName(this)))
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        alert.show();
    }

    /**
     * ブルーライトフィルターを起動する。
     *
     */
    private void onClickStartMainApp() {
        try {
            // ブルーライトフィルターIntent起動
            Intent intent = new Intent();
            // An explicit component by package and class name; startActivity throws
            // ActivityNotFoundException when that app or activity is absent.
            intent.setClassName("jp.ne.belsania.bluelightfilter.free",
                    "jp.ne.belsania.bluelightfilter.free.MainActivity");

            startActivity(intent);

            // Reached only after a successful start; if startActivity throws, the empty catch
            // leaves this screen open.
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * アプリ アイコンを隠す。
     *
     */
    private void onClickHideIcon() {
        // HideIconActivity disables this activity's component, after which it can no longer be
        // started by intent until ShowIconActivity enables it again.
        Intent intent = new Intent(this, HideIconActivity.class);
        startActivity(intent);
    }
}
