/*
 * Each Main created registers itself as HQCHApplication.mainActivity, after the framework's own
 * onCreate work.
 */
package cn.cyrenia.ckj10566666;

import android.app.Activity;
import android.os.Bundle;

public class Main extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HQCHApplication.mainActivity = this;
    }
}
