/*
 * Static helpers that read the Wi-Fi MAC address and a package's version code through the given
 * Context.
 */
package cn.cyrenia.mcd.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;

public class PublicUtil {

    /**
     * 获取设备WIFI的MAC地址
     */
    public static String getMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The value is whatever the platform's current Wi-Fi connection info reports.
        return wifi.getConnectionInfo().getMacAddress();
    }

    /**
     * 获取指定包的版本号
     */
    public static int getVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A package that is not installed yields 0 instead of an exception, so callers must
            // treat 0 as unknown.
            return 0;
        }
    }
}
