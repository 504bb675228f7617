package jp.ne.belsania.blue.light.filter.night.shift.schedule;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

/**
 * 共通処理
 *
 */
public class Utils {

    /**
     * Toast を表示する。
     *
     * @param context  Context
     * @param text     表示文字列
     * @param duration Toast.LENGTH_SHORT / Toast.LENGTH_LONG
     */
    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    /**
     * アプリがインストールされているか調べる。
     *
     * @param context     Context
     * @param packageName パッケージ名
     * @return インストール済みなら true
     */
    public static boolean hasAPK(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * ブルーライトフィルター（R.string.package_name_free）のバージョンアップが必要か調べる。
     * 未インストールなら false。
     *
     * @param context Context
     * @return バージョンコードが Constant.BLUELIGHT_FILTER_MAIN_VERSION 未満なら true
     */
    public static boolean needVersionUpMain(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getString(R.string.package_name_free), 0);
            return info.versionCode < Constant.BLUELIGHT_FILTER_MAIN_VERSION;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * ストアのアプリページを開く。
     *
     * @param context     Context
     * @param packageName パッケージ名
     */
    public static void openGooglePlay(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        context.startActivity(intent);
    }

    /**
     * このアプリのバージョン名を返す。
     *
     * @param context Context
     * @return versionName
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
