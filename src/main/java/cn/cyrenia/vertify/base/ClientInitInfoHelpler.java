/*
 * Reads per-client settings from a private SharedPreferences file named by the client flag, so
 * each flag has its own store.
 */
package cn.cyrenia.vertify.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 客户初始化信息，按客户标识保存
 */
public class ClientInitInfoHelpler {

    private SharedPreferences mPreferences;

    public ClientInitInfoHelpler(Context context, String clientFlag) {
        mPreferences = context.getSharedPreferences(clientFlag, Context.MODE_PRIVATE);
    }

    public boolean getIsDebug() {
        // A missing key reads as false, so debug stays off until true is stored.
        return mPreferences.getBoolean("isDebug", false);
    }
}
