package jp.ne.belsania.blue.light.filter.night.shift.schedule;

/**
 * 設定値（定数値）
 *
 */
public class Constant {

    /**
     * オプション：インストールアプリの種類 AutoInstaller
     */
    public static final int INSTALLER_AUTO = 0;
    /**
     * オプション：インストールアプリの種類 ManualInstaller
     */
    public static final int INSTALLER_MAN = 1;

    /**
     * フィルター動作 変更なし
     */
    public static final int FILTER_NO_CHANGE = 0;
    /**
     * フィルター動作 ON
     */
    public static final int FILTER_ENABLE = 1;
    /**
     * フィルター動作 OFF
     */
    public static final int FILTER_DISABLE = 2;
    /**
     * フィルター動作 変更
     */
    public static final int FILTER_CHANGE = 3;

    /**
     * 透明度 変更なし
     */
    public static final int OPACITY_NO_CHANGE = -1;
    /**
     * 透明度 通常時最大値
     */
    public static final int OPACITY_MAX_NORMAL_MODE = 80;
    /**
     * 透明度 夜モード時最大値
     */
    public static final int OPACITY_MAX_NIGHT_MODE = 95;
    /**
     * 透明度 初期値
     */
    public static final int OPACITY_DEFAULT = 30;

    /**
     * フィルター 変更なし
     */
    public static final int FILTER_COLOR_NO_CHANGE = -1;
    /**
     * フィルター 自然
     */
    public static final int FILTER_COLOR_NATURAL = 0;
    /**
     * フィルター 初期値
     */
    public static final int FILTER_COLOR_DEFAULT = 0;
    /**
     * フィルター セピア
     */
    public static final int FILTER_COLOR_BROWN = 2;
    /**
     * フィルター イエロー
     */
    public static final int FILTER_COLOR_YELLOW = 1;
    /**
     * フィルター レッド
     */
    public static final int FILTER_COLOR_RED = 3;
    /**
     * フィルター ブラック
     */
    public static final int FILTER_COLOR_BLACK = 4;

    /**
     * アプリストア 未設定時
     */
    public static final int APP_STORE_NONE = -1;
    /**
     * アプリストア Google Play
     */
    public static final int APP_STORE_GOOGLE = 0;
    /**
     * アプリストア Amazon
     */
    public static final int APP_STORE_AMAZON = 1;
    /**
     * アプリストア Xiaomi
     */
    public static final int APP_STORE_XIAOMI = 2;
    /**
     * アプリストア LGUP(LG)
     */
    public static final int APP_STORE_LGUP = 3;
    /**
     * アプリストア Other
     */
    public static final int APP_STORE_OTHER = 100;
    /**
     * アプリストア 実行時に使用する変数
     */
    public static int APP_STORE = APP_STORE_GOOGLE;

    /**
     * フィルター 状態 初期値
     */
    public static final boolean FILTER_STATUS_DEFAULT = true;
    /**
     * フィルター ナビゲーションバー上の状態 初期値
     */
    public static final boolean FILTER_STATUS_NAVBAR_DEFAULT = true;
    /**
     * 通知表示動作 常に表示する。
     */
    public static final int NOTIFICATION_ALWAYS = 0;
    /**
     * 通知表示動作 フィルターON時のみ表示する。
     */
    public static final int NOTIFICATION_FILTER_ON = 1;
    /**
     * 通知表示動作 フィルターOFF時のみ表示する。
     */
    public static final int NOTIFICATION_FILTER_OFF = 2;
    /**
     * 通知表示動作 通知を表示しない。
     */
    public static final int NOTIFICATION_NEVER = 3;
    /**
     * 通知表示動作 変更なし
     */
    public static final int NOTIFICATION_NO_DATA = -1;
    /**
     * 通知表示動作 初期値
     */
    public static final int NOTIFICATION_DEFAULT = NOTIFICATION_ALWAYS;

    /**
     * SharedPreference：キー文字列 フィルター設定
     */
    public static final String SHARED_PREFERENCE_FILTER_SET_JSON = "SHARED_PREFERENCE_FILTER_SET_JSON";
    /**
     * SharedPreference：キー文字列 プラグイン設定
     */
    public static final String SHARED_PREFERENCE_PLUGIN_SET_JSON = "SHARED_PREFERENCE_PLUGIN_SET_JSON";
    /**
     * SharedPreference：キー文字列 フィルター色設定
     */
    public static final String SHARED_PREFERENCE_COLOR_SET_JSON = "SHARED_PREFERENCE_COLOR_SET_JSON";
    /**
     * SharedPreference：キー文字列 自動フィルタースケジュール設定
     */
    public static final String SHARED_PREFERENCE_SCHEDULE_SET_JSON = "SHARED_PREFERENCE_SCHEDULE_SET_JSON";
    /**
     * SharedPreference：キー文字列 ショートカット設定
     */
    public static final String SHARED_PREFERENCE_SHORTCUT_SET_JSON = "SHARED_PREFERENCE_SHORTCUT_SET_JSON";
    /**
     * ActivityとService間 ショートカット
     */
    public static final String INTENT_EXTRA_SHORTCUT = "INTENT_EXTRA_SHORTCUT";

    /**
     * ActivityとService間 フィルター設定
     */
    public static final String INTENT_EXTRA_FILTER_SET = "INTENT_EXTRA_FILTER_SET";
    /**
     * ActivityとService間 ライセンスレベル設定
     */
    public static final String INTENT_EXTRA_LVL = "INTENT_EXTRA_LVL";

    /**
     * ライセンスレベル：不明
     */
    public static final int LVL_ERROR = 0;
    /**
     * ライセンスレベル：適用
     */
    public static final int LVL_OK = 1;
    /**
     * ライセンスレベル：未適用
     */
    public static final int LVL_NG = 2;

    /**
     * 夜モード選択 Off
     */
    public static final int NIGHT_MODE_OFF = 0;
    /**
     * 夜モード選択 On
     */
    public static final int NIGHT_MODE_ON = 1;
    /**
     * 夜モードPopUp動作 画面保護同意
     */
    public static final int NIGHT_MODE_AGREE_OK = 0;
    /**
     * 夜モードPopUp動作 同意しない
     */
    public static final int NIGHT_MODE_AGREE_NO = 1;

    /**
     * バージョン履歴 追加機能を最初に設定したバージョン
     */
    public static final int BLUELIGHT_FILTER_MAIN_VERSION = 2*128 + 1;

    /**
     * Menu選択 フィルター設定 Fragment
     */
    public static final int FR_FILTER = 0;
    /**
     * Menu選択 自動フィルタースケジュール設定 Fragment
     */
    public static final int FR_SCHEDULE = 1;
    /**
     * Menu選択 フィルター色設定 Fragment
     */
    public static final int FR_SETTING = 2;
    /**
     * Menu選択 ショートカット設定 Fragment
     */
    public static final int FR_SHORTCUT = 3;
    /**
     * Menu選択 プラグイン設定 Fragment
     */
    public static final int FR_PLUGIN = 4;

    /**
     * Timerスレッド処理種別 フィルター競合
     */
    public static final int TIMER_CONFLICT = 3;
    /**
     * Timerスレッド処理種別 ナビゲーションバーへの表示制御
     */
    public static final int TIMER_FILTER_ON_NAVIGATION_BAR = 5;
    /**
     * Timerスレッド処理種別 夜モード制御
     */
    public static final int TIMER_NIGHT_MODE = 10;

    /**
     * プラグイン 夜モード制御
     */
    public static final int PLUGIN_NIGHT_MODE = 0;
    /**
     * プラグイン 自動調整スケジュール
     */
    public static final int PLUGIN_SCHEDULE = 1;

    /**
     * ショートカット フィルターON
     */
    public static final int SHORTCUT_FILTER_ON = 0;
    /**
     * ショートカット フィルターOFF
     */
    public static final int SHORTCUT_FILTER_OFF = 1;
    /**
     * ショートカット フィルターON/OFF切替
     */
    public static final int SHORTCUT_FILTER_ON_OFF = 2;

    /**
     * ショートカット ステータスバーへの表示状態 初期値
     */
    public static final int SHORTCUT_ON_STATUS_BAR_ALWAYS_DISPLAY = 0;
    /**
     * ショートカット ステータスバーへの表示状態 フィルター有効時
     */
    public static final int SHORTCUT_ON_STATUS_BAR_WHEN_ENABLED = 1;
    /**
     * ショートカット ステータスバーへの表示状態 フィルター無効時
     */
    public static final int SHORTCUT_ON_STATUS_BAR_WHEN_DISABLED = 2;
    /**
     * ショートカット ステータスバーへの表示状態 常に非表示
     */
    public static final int SHORTCUT_ON_STATUS_BAR_ALWAYS_HIDDEN = 3;


    /**
     * 閉じる
     */
    public static final int SD_INSTALLED_CLOSE = 0;
    /**
     * 開く
     */
    public static final int SD_INSTALLED_OPEN = 1;

    /**
     * Featured app. 閉じる
     */
    public static final int FEATURED_APP_NOT_OPEN = 1;
    /**
     * Featured app. 開く
     */
    public static final int FEATURED_APP_OPEN = 0;
    /**
     * ミー 閉じる
     */
    public static final int XIAOMI_CLOSE = 0;
    /**
     * ミー 開く
     */
    public static final int XIAOMI_OPEN = 1;

    /**
     * 広告 広告ユニットID
     */
    public static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}
