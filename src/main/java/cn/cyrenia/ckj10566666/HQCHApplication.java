/*
 * Sets up shared process-wide state when the app process starts: it records device and version
 * values in YYGYContants, creates the client helper that can turn on debug mode, then builds the
 * resource directory generator, the image caches and the Universal Image Loader, and starts the
 * Baidu map SDK when a key is present. Most of this state lives in static fields, so other classes
 * reach it through getInstance() or the fields themselves. onCreate must run before any of this is
 * used. The toast helpers also need the static mainActivity to be set before they are called.
 */
package cn.cyrenia.ckj10566666;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.BitmapCache;
import cn.cyrenia.mcd.util.imge.CacheUtil;
import cn.cyrenia.mcd.util.imge.DrawableCache;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.YygyResourceDirGenerator;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;

/**
 * 客户通用application类
 */
public class HQCHApplication extends Application {

    public static final String DOMAIN = "www.platform.example"; //工程域名
    public static final String IP = "http://www.platform.example";//服务器地址
    public static final String CLIENT_FLAG = "10566666"; //客户标识
    public static final String timeFlag = "2017-03-07 11:53:027"; //版本时间标识
    public static final String INTERFACE_VERSION = "/v2.0";

    /**
     * DEBUG can only be switched on at startup; onCreate never turns it off.
     */
    public static boolean DEBUG = false; //是否为调试模式
    public static boolean isLBSopen = true;//是否开启LBS定位
    public static String lastUpdateTimeFlag = "2010-09-18 19 :25:00.000"; //上次更新资源列表的时间

    public static String IP_UPDATEFILE = "http://www.platform.example"; // 款的更新 升级
    public static String XMPP_SERVER_NAME = "www.platform.example"; // 消息服务器域
    public static String XMPP_SERVER = "www.platform.example"; // 消息服务器地址
    public static String XMPP_DEVICETYPE = "andorid";
    public static int XMPP_PORT = 5222; // 消息服务器端口
    public static boolean isChatActive = false; // 客服聊天是否被激活
    public static String currentChatServerJID; // 当前的客服的JID

    public static String PERSIONCENTER_TOP_COLOR;
    /**
     * Hex RGB value without a leading '#', e.g. "3fc2f9".
     */
    public static String PERSIONCENTER_DEFAULT_COLOR = "3fc2f9";
    public static String APP_ICON = "";
    public static String IMAGE_CACHE_PATH = "imgcache";
    public static String IMAGE_CACHE_UPLOAD = "upload";
    public static String currentUserJid;
    public static String baseImgCachePath;

    public static DrawableCache mLocalDrawableCaches;
    public static BitmapCache mNetworktImageCache;
    public static CacheUtil cacheUtil; // 缓存基础类

    public String PKGNAME = "cn.cyrenia.ckj10566666";//包名
    /**
     * Assigned in onCreate; it stays null until the framework has created the application.
     */
    public static HQCHApplication instance;
    public static YygyResourceDirGenerator mDirGenerator;
    public static ClientInitInfoHelpler mHelper;

    /**
     * Used as the Context for both initToast overloads, so it must be non-null before they are
     * called.
     */
    public static Main mainActivity;

    public void onCreate() {
        super.onCreate();

        YYGYContants.IMEI = PublicUtil.getMacAddress(this);
        YYGYContants.VERSION_CODE = PublicUtil.getVersionCode(this, getPackageName());
        YYGYContants.PHONE_NUMBER = "";
        mHelper = new ClientInitInfoHelpler(this, CLIENT_FLAG);

        // Asks the helper only when DEBUG is false, so a hard-coded true always wins over the
        // helper's answer.
        if (!DEBUG)
            DEBUG = mHelper.getIsDebug();

        mDirGenerator = YygyResourceDirGenerator.getInstance(CLIENT_FLAG);
        instance = this;

        initImageCache();
        // Builds the image cache path from the resource directory, e.g. resourceDir +
        // "/imgcache/", with a trailing separator so callers can append file names directly.
        baseImgCachePath = getInstance().getResourceDir() + File.separator + IMAGE_CACHE_PATH + File.separator;

        initBaiduMap();
    }

    private void initBaiduMap() {
        try {
            // 获取百度地图key
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            // If the manifest has no meta-data, metaData is null and this throws; the catch below
            // then sets HAS_BAIDUKEY to false.
            String key = appInfo.metaData.getString("com.baidu.lbsapi.API_KEY");

            if (StringUtil.isNotNull(key)) {
                // The map SDK is initialized only when StringUtil reports the key as present, and
                // HAS_BAIDUKEY records whether that happened.
                SDKInitializer.initialize(this);

                YYGYContants.HAS_BAIDUKEY = true;
            }else{
                YYGYContants.HAS_BAIDUKEY = false;
            }
        } catch (Exception e) {
            YYGYContants.HAS_BAIDUKEY = false;
            e.printStackTrace();
        }
    }

    public String getFilePathByName(String fileName) {
        // Uses mDirGenerator from onCreate, e.g. "a.png" becomes resourceDir + "/a.png".
        return mDirGenerator.getResourceDir() + File.separator + fileName;
    }

    private void initImageCache() {
        mNetworktImageCache = new BitmapCache();
        mLocalDrawableCaches = new DrawableCache();
        // The caches are built before initUniversalCache, so they exist before any image loading
        // is set up.
        cacheUtil = new CacheUtil(this);

        initUniversalCache();
    }

    public File getResourceDir() {
        return mDirGenerator.getResourceDir();
    }

    public File getYygyDir() {
        return mDirGenerator.getyygyDir();
    }

    public static HQCHApplication getInstance() {
        return instance;

    }

    public void initToast(String text, int length) {
        Toast.makeText(HQCHApplication.mainActivity, text, length).show();
    }

    /**
     * Here text is a string resource id, not literal text.
     */
    public void initToast(int text, int length) {
        Toast.makeText(HQCHApplication.mainActivity, text, length).show();
    }

    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Inflates loading_dialog, sets msg (a string resource id) as the tip text, and puts the
     * dialog_view layout into a myHoloDialog-styled dialog that fills the window; the caller must
     * show() it.
     */
    public static Dialog createLoadingDialog(Context context, int msg) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loading_dialog, null);// 得到加载view
        LinearLayout layout = v.findViewById(R.id.dialog_view);// 加载布局
        TextView tipTextView = v.findViewById(R.id.tipTextView);// 提示文字
        tipTextView.setText(msg);// 设置加载信息

        Dialog loadingDialog = new Dialog(context, R.style.myHoloDialog);// 创建自定义样式dialog
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
        return loadingDialog;
    }

    /**
     * 初始化UniversalImageLoader
     */
    private void initUniversalCache() {
        // The pool uses 5 threads at priority NORM_PRIORITY - 2 = 3. The memory and disk limits
        // are each 50 * 1024 * 1024 = 52,428,800 bytes, with at most 50 disk files named by MD5.
        // LIFO order loads the most recently requested images first, and the downloader uses a
        // 5000 ms connect timeout and a 30000 ms read timeout.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this).threadPoolSize(5).threadPriority(Thread.NORM_PRIORITY - 2)
                .memoryCache(new WeakMemoryCache()).memoryCacheSize(50 * 1024 * 1024)
                .diskCacheSize(50 * 1024 * 1024).diskCacheFileCount(50)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .imageDownloader(new BaseImageDownloader(this, 5 * 1000, 30 * 1000))
                .build();
        // ImageLoader is a process-wide singleton that must be initialized before any display
        // call, which is why this runs during onCreate.
        ImageLoader.getInstance().init(config);
    }
}
