/*
 * Mutable static device and build values, left at Java defaults until some code assigns them.
 */
package cn.cyrenia.ckj10566666;

public class YYGYContants {

    public static String IMEI; //设备WIFI的MAC地址
    public static int VERSION_CODE;
    public static String PHONE_NUMBER;
    public static boolean HAS_BAIDUKEY; //是否有百度地图key
}
