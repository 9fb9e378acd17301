/*
 * Robolectric tests of three helpers: SharedPreferencesDB's storing of key/value pairs and its
 * JSON writer, ToastUtil's reuse of a single Toast, and AndroidManifestUtils' reading of
 * application meta-data. Each test calls the helper, then checks the result through the Android
 * objects or Robolectric's shadows.
 */
package com.example.applibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.example.applibrary.db.SharedPreferencesDB;
import com.example.hao91.baoceshi001.bao.AndroidManifestUtils;
import com.example.hao91.baoceshi001.bao.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * The library calls that the code offers.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void sharedPreferencesSavesPairsSkipsAnOddKeyAndWritesJson() {
        // The arguments are read in pairs: city maps to 北京 and kind to 厨余, while the fifth
        // argument, left, has no value and so is not stored.
        new SharedPreferencesDB().setStringDate("city", "北京", "kind", "厨余", "left");
        SharedPreferences preferences = SharedPreferencesDB.getPreferences();
        assertEquals("北京", preferences.getString("city", null));
        assertEquals("厨余", preferences.getString("kind", null));
        assertFalse(preferences.contains("left"));
        // null gives null rather than the text "null"; a one-entry map becomes a single JSON
        // object.
        assertNull(SharedPreferencesDB.objectToJson(null));
        assertEquals("{\"name\":\"电池\"}", SharedPreferencesDB.objectToJson(Collections.singletonMap("name", "电池")));
    }

    @Test
    public void toastUtilShowsTheTextAndReusesItsToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToastUtil.showToast(activity, "第一条");
        Toast first = ShadowToast.getLatestToast();
        assertEquals("第一条", ShadowToast.getTextOfLatestToast());
        ToastUtil.showToast(activity, "第二条");
        // assertSame shows that the second call reuses the first Toast object and only replaces
        // its text.
        assertSame(first, ShadowToast.getLatestToast());
        assertEquals("第二条", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void metaValueIsReadFromTheManifestOrNull() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString("CHANNEL", "官网");
        // The Bundle is written straight into the package info that Robolectric serves, so
        // getMetaValue reads CHANNEL as if it came from the manifest.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        assertEquals("官网", AndroidManifestUtils.getMetaValue(context, "CHANNEL"));
        // A key that is absent, a null context and a null key all give null rather than an
        // exception.
        assertNull(AndroidManifestUtils.getMetaValue(context, "ABSENT"));
        assertNull(AndroidManifestUtils.getMetaValue(null, "CHANNEL"));
        assertNull(AndroidManifestUtils.getMetaValue(context, null));
    }
}
