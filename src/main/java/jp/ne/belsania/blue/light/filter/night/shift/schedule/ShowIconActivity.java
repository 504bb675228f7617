/*
 * Screenless activity that, on creation, re-enables the SettingActivity component that
 * HideIconActivity disabled, shows a confirming toast and finishes at once without setting any
 * layout.
 */
package jp.ne.belsania.blue.light.filter.night.shift.schedule;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

public class ShowIconActivity extends Activity {

    /**
     * DEBUG
     */
    private static final String DBG_LOG_TAG = "ShowIconActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Debug.debugLog(DBG_LOG_TAG, "onCreate");

        PackageManager pm = getPackageManager();
        ComponentName componentName = new ComponentName(this, SettingActivity.class);
        // ENABLED forces the component on regardless of its default state; DONT_KILL_APP keeps the
        // process alive during the change.
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        Utils.showToast(this, getString(R.string.show_icon_message), Toast.LENGTH_SHORT);

        finish();
    }
}
