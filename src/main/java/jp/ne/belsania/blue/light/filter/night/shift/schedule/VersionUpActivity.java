/*
 * Upgrade screen that stays open only while Utils.needVersionUpMain reports an upgrade is needed,
 * mirroring the check SettingActivity makes in onCreate. onCreate builds the toolbar, navigation
 * drawer and upgrade button and wires the button through setListener; every onResume calls
 * refreshScreen, which shows the button while the upgrade is needed and otherwise starts
 * SettingActivity and finishes. Because both screens test the same condition in opposite
 * directions, the user ends on whichever one matches the current state. The drawer offers this
 * app's store page and a version dialog.
 */
package jp.ne.belsania.blue.light.filter.night.shift.schedule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

/**
 * 起動画面
 *
 */
public class VersionUpActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * DEBUG
     */
    private static final String DBG_LOG_TAG = "AgreeActivity";

    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * Views of this instance, set in onCreate.
     */
    private Toolbar mToolbar;

    private Button mButtonVersionUpPaid;

    public VersionUpActivity() {
        super();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Debug.debugLog(DBG_LOG_TAG, "onCreate");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_version_up);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        NavigationView navigationView = findViewById(R.id.navigation);
        navigationView.setNavigationItemSelectedListener(this);

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.open, R.string.close);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();

        mButtonVersionUpPaid = findViewById(R.id.button_version_up_paid);

        // Must run after mButtonVersionUpPaid is looked up above, since setListener dereferences
        // that field.
        setListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        Debug.debugLog(DBG_LOG_TAG, "onStart");
    }


    @Override
    protected void onResume() {
        super.onResume();

        Debug.debugLog(DBG_LOG_TAG, "onResume");

        // Runs on every resume, so coming back from the store after the condition changes moves
        // straight on to SettingActivity.
        refreshScreen();
    }

    @Override
    public void onPause() {
        Debug.debugLog(DBG_LOG_TAG, "onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        Debug.debugLog(DBG_LOG_TAG, "onStop");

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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Debug.debugLog(DBG_LOG_TAG, "onConfigurationChanged");
    }

    @Override
    public void onBackPressed() {
        Debug.debugLog(DBG_LOG_TAG, "onBackPressed");

        // Back closes an open drawer first; only with it closed does the default action finish
        // this screen.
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

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Debug.debugLog(DBG_LOG_TAG, "onLowMemory");
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem menuItem) {
        Debug.debugLog(DBG_LOG_TAG, "onNavigationItemSelected");

        // Every selected item closes the drawer, even ids the switch ignores; returning true marks
        // the selection as handled.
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

    /**
     * Viewにリスナーをセットする。
     *
     */
    private void setListener() {
        mButtonVersionUpPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickVersionUpPaid();
            }
        });
    }

    /**
     * 機能追加版（有料版）ボタン押下時処理
     *
     */
    private void onClickVersionUpPaid() {

        // Opens the store page of the package in the package_name_free resource, the same target
        // as SettingActivity's install button, not this app's own page.
        Utils.openGooglePlay(this, getString(R.string.package_name_free));
    }

    /**
     * 画面を更新する。
     *
     */
    void refreshScreen() {
        boolean needVersionUp = Utils.needVersionUpMain(this);

        if (needVersionUp) {
            // Visible only while the upgrade is needed; on the other branch the activity is about
            // to finish anyway.
            mButtonVersionUpPaid.setVisibility(View.VISIBLE);
        } else {
            mButtonVersionUpPaid.setVisibility(View.GONE);
        }

        // 機能追加バージョンでなければスケジュール設定画面へ移る。
        if (!needVersionUp) {
            // With no upgrade needed, this screen hands over to SettingActivity, whose own
            // needVersionUpMain check, if still false, builds its normal layout.
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * このアプリのストアページを開く。
     *
     */
    void openPlayStore() {
        // Uses getPackageName(), so the review item opens this app's own store page rather than
        // the package_name_free target.
        Utils.openGooglePlay(this, getPackageName());
    }

    /**
     * Infoダイアログを表示する。
     *
     */
    void openInfo() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // Same version dialog as SettingActivity's but with the ic_launcher icon; the empty OK
        // listener relies on the dialog dismissing itself.
        alert.setTitle(getString(R.string.app_name))
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(getString(R.string.label_common_ver_info, Utils.getVersionName(this)))
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        alert.show();
    }
}
