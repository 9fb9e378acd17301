/*
 * Reads one string entry from the application's manifest meta-data, returning null when the
 * context or key is null, the package lookup fails, or no entry exists for the key.
 */
package com.example.hao91.baoceshi001.bao;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AndroidManifestUtils {

    public static String getMetaValue(Context context, String metaKey) {
        Bundle metaData = null;
        String metaValue = null;
        if (context == null || metaKey == null) {
            return null;
        }
        try {
            // GET_META_DATA is required here; without it the returned ApplicationInfo's metaData
            // bundle is not filled in.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                metaValue = metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
           e.printStackTrace();
        }
        return metaValue;
    }
}
