// Stand-in for uCrop's FileUtils (com.yalantis.ucrop.util; PictureSelector 3's ucrop module is not served).
package com.yalantis.ucrop.util;

import android.text.TextUtils;

public class FileUtils {

    public static boolean isContent(String path) {
        return !TextUtils.isEmpty(path) && path.startsWith("content://");
    }

    public static boolean isHasHttp(String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith("http://") || path.startsWith("https://"));
    }
}
