// Stand-in for the Baidu map SDK's SDKInitializer, which no registry here serves: it only keeps
// the application context, and draws or fetches no map.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    public static void initialize(Context context) {
        // Only stores the context; the real SDK also starts its map engine.
        SDKInitializer.context = context.getApplicationContext();
    }
}
