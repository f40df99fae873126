/*
 * Starts Main once under Robolectric and prints the startup state it finds, asserting nothing, for
 * inspection by hand.
 */
package cn.cyrenia.ckj10566666;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a phone would and opens Main: mvn -q test -Dtest=StartMain
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {

    @Test
    public void start() {
        Main main = Robolectric.setupActivity(Main.class);
        // The first value is true only when Main.onCreate registered this instance as
        // mainActivity.
        System.out.println("Main started: " + (HQCHApplication.mainActivity == main)
                + ", resource dir: " + HQCHApplication.getInstance().getResourceDir()
                + ", image cache: " + HQCHApplication.baseImgCachePath
                + ", DEBUG: " + HQCHApplication.DEBUG
                + ", HAS_BAIDUKEY: " + YYGYContants.HAS_BAIDUKEY);
    }
}
