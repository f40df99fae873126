/*
 * Keeps a Context given at construction and does nothing further.
 */
package cn.cyrenia.mcd.util.imge;

import android.content.Context;

/**
 * 缓存基础类
 */
public class CacheUtil {

    private Context context;

    public CacheUtil(Context context) {
        this.context = context;
    }
}
