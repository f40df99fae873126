/*
 * Hands out one generator per client flag from a synchronized static map and builds directories
 * under external storage, creating them on every call. getResourceDir nests the client folder
 * inside yygy, so asking for it also creates the parent.
 */
package cn.cyrenia.vertify.base;

import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 按客户标识生成资源目录：外部存储/yygy/客户标识
 */
public class YygyResourceDirGenerator {

    /**
     * Keyed by client flag; no entry is ever removed, so each flag keeps one instance for the life
     * of the process.
     */
    private static Map<String, YygyResourceDirGenerator> generators = new HashMap<String, YygyResourceDirGenerator>();

    private String clientFlag;

    private YygyResourceDirGenerator(String clientFlag) {
        this.clientFlag = clientFlag;
    }

    public static synchronized YygyResourceDirGenerator getInstance(String clientFlag) {
        YygyResourceDirGenerator generator = generators.get(clientFlag);
        if (generator == null) {
            generator = new YygyResourceDirGenerator(clientFlag);
            generators.put(clientFlag, generator);
        }
        return generator;
    }

    public File getyygyDir() {
        return mkdirs(new File(Environment.getExternalStorageDirectory(), "yygy"));
    }

    public File getResourceDir() {
        return mkdirs(new File(getyygyDir(), clientFlag));
    }

    /**
     * The mkdirs result is ignored, so the File is returned whether the directory already existed,
     * was just made, or could not be made.
     */
    private static File mkdirs(File dir) {
        dir.mkdirs();
        return dir;
    }
}
