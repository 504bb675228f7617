package jp.ne.belsania.blue.light.filter.night.shift.schedule;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * デバッグ用処理
 *
 */
public class Debug {
    /**
     * デバッグモード Debugモード時 true
     */
    public static final boolean DEBUG = false;

    /**
     * DEBUG LOG出力 内部処理種別
     *
     * @param tag String
     * @param msg String
     */
    public static void debugLog(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    /**
     * Debug Toast 出力
     *
     * @param context
     * @param text
     */
    public static void debugToast(Context context, String text) {
        if (DEBUG) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
