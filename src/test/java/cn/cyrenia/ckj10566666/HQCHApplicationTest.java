/*
 * Robolectric tests that start the app and check what its startup leaves in shared statics,
 * preferences, external storage, toasts, dialogs and the image loader. Some tests call onCreate
 * again after changing preferences or manifest metadata, so the statics they read reflect the
 * latest run. storedDebugSettingTurnsDebugOn resets DEBUG in a finally block so that later tests
 * see it off again.
 */
package cn.cyrenia.ckj10566666;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HQCHApplicationTest {

    /**
     * Robolectric creates the manifest's application before each test, so this cast holds only if
     * that application is HQCHApplication.
     */
    private final HQCHApplication app = (HQCHApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startSetsConstantsAndMainActivity() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        assertSame(app, HQCHApplication.getInstance());
        assertEquals(1, YYGYContants.VERSION_CODE);
        // The expected MAC comes from the same WifiManager, so the test does not fix a value.
        assertEquals(wifi.getConnectionInfo().getMacAddress(), YYGYContants.IMEI);
        assertEquals("", YYGYContants.PHONE_NUMBER);
        assertFalse(YYGYContants.HAS_BAIDUKEY);
        assertEquals(app.getResourceDir() + "/imgcache/", HQCHApplication.baseImgCachePath);
        // setupActivity runs Main.onCreate, which must replace mainActivity with this new
        // instance.
        assertSame(Robolectric.setupActivity(Main.class), HQCHApplication.mainActivity);
    }

    @Test
    public void storedDebugSettingTurnsDebugOn() {
        // DEBUG must start false, which shows that startup reads false when the preference is
        // absent.
        assertFalse(HQCHApplication.DEBUG);
        app.getSharedPreferences(HQCHApplication.CLIENT_FLAG, Context.MODE_PRIVATE).edit()
                .putBoolean("isDebug", true).commit();
        try {
            // Rerunning onCreate makes startup read the preference written above; commit saves it
            // synchronously, so the value is already stored.
            app.onCreate();
            assertTrue(HQCHApplication.DEBUG);
        } finally {
            // DEBUG is static and outlives this test, so it is reset even when the assertion
            // fails.
            HQCHApplication.DEBUG = false;
        }
    }

    @Test
    public void mapsKeyDecidesBaiduMap() {
        Bundle metaData = new Bundle();
        // Installs a mutable metadata Bundle on the package's application info so that the next
        // onCreate sees the key.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        metaData.putString("com.baidu.lbsapi.API_KEY", "key");
        app.onCreate();
        assertTrue(YYGYContants.HAS_BAIDUKEY);
        // An empty string must count as no key, not only a missing entry.
        metaData.putString("com.baidu.lbsapi.API_KEY", "");
        app.onCreate();
        assertFalse(YYGYContants.HAS_BAIDUKEY);
    }

    @Test
    public void filesLiveInClientFolderOnExternalStorage() {
        File yygy = new File(Environment.getExternalStorageDirectory(), "yygy");
        assertEquals(yygy, app.getYygyDir());
        // The resource directory must be a subfolder of yygy and must exist on disk once it has
        // been asked for.
        assertEquals(new File(yygy, "10566666"), app.getResourceDir());
        assertTrue(app.getResourceDir().isDirectory());
        // The expected path is the resource directory plus a slash and the name; nothing checks
        // that the file exists.
        assertEquals(app.getResourceDir() + "/a.txt", app.getFilePathByName("a.txt"));
    }

    @Test
    public void toastsShowOnMain() {
        // Main is started first so that mainActivity is set before initToast runs.
        Main main = Robolectric.setupActivity(Main.class);
        app.initToast("text", Toast.LENGTH_SHORT);
        assertEquals("text", ShadowToast.getTextOfLatestToast());
        // The resource-id overload must resolve the string and keep the duration it is given.
        app.initToast(android.R.string.ok, Toast.LENGTH_LONG);
        assertEquals(main.getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void loadingDialogShowsMessage() {
        Main main = Robolectric.setupActivity(Main.class);
        // The dialog layout must contain tipTextView, whose text comes from the given string
        // resource.
        Dialog dialog = HQCHApplication.createLoadingDialog(main, android.R.string.ok);
        dialog.show();
        assertTrue(dialog.isShowing());
        TextView tip = dialog.findViewById(R.id.tipTextView);
        assertEquals(main.getString(android.R.string.ok), tip.getText().toString());
    }

    @Test
    public void imageLoaderLoadsFileFromResourceDir() throws Exception {
        // The test never configures the loader, so app startup must already have initialised it.
        assertTrue(ImageLoader.getInstance().isInited());
        File png = new File(app.getFilePathByName("a.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 4 by 3 PNG is written into the resource directory so that the decoded size can be
            // checked.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap bitmap = ImageLoader.getInstance().loadImageSync("file://" + png);
        assertEquals(4, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
    }
}
