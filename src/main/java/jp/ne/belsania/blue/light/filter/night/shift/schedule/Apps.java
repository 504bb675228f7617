/*
 * Application subclass whose callbacks add nothing beyond logging onCreate, onLowMemory and
 * onTerminate through Debug.debugLog, which writes only while Debug.DEBUG is true. SettingActivity
 * casts getApplication() to this type.
 */
package jp.ne.belsania.blue.light.filter.night.shift.schedule;

import android.app.Application;

/**
 * 部品アプリ
 *
 */
public class Apps extends Application {

    /**
     * DEBUG
     */
    private static final String DBG_LOG_TAG = "Apps";

    public Apps() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Debug.debugLog(DBG_LOG_TAG, "onCreate");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Debug.debugLog(DBG_LOG_TAG, "onLowMemory");
    }

    @Override
    public void onTerminate() {
        Debug.debugLog(DBG_LOG_TAG, "onTerminate");
        super.onTerminate();
    }
}
