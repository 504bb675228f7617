/*
 * Screenless activity that, on creation, disables the SettingActivity component through
 * PackageManager, shows a toast and finishes at once; ShowIconActivity reverses this by enabling
 * the same component again.
 */
package jp.ne.belsania.blue.light.filter.night.shift.schedule;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

public class HideIconActivity extends Activity {

    /**
     * DEBUG
     */
    private static final String DBG_LOG_TAG = "HideIconActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Debug.debugLog(DBG_LOG_TAG, "onCreate");

        PackageManager pm = getPackageManager();
        ComponentName componentName = new ComponentName(this, SettingActivity.class);
        // DONT_KILL_APP lets the app's process keep running while the component's enabled state
        // changes.
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        Utils.showToast(this, getString(R.string.hide_icon_message), Toast.LENGTH_SHORT);

        finish();
    }
}
