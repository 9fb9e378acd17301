/*
 * Saves key/value strings in one private preferences file opened from the application context, and
 * turns objects into JSON text with fastjson. getPreferences opens the file on first use and keeps
 * it in a static field.
 */
package com.example.applibrary.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.example.applibrary.BaseApplication;

public class SharedPreferencesDB {
    public static boolean isSPDBRevamp;
    private static SharedPreferences sharedPreferences;

    public static SharedPreferences getPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = BaseApplication.getContext().getSharedPreferences("simpledb", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    /**
     * 按键值对依次保存字符串：key1, value1, key2, value2, ...
     */
    public void setStringDate(String... str) {
        if (str.length > 1) {
            SharedPreferences.Editor editor = getPreferences().edit();
            // Steps by two; with an odd count the last key has no value and is skipped, so
            // ("a","1","b") saves only a=1.
            for (int i = 0; i < str.length; i += 2) {
                if (i + 1 < str.length) {
                    editor.putString(str[i], str[i + 1]);
                }
            }
            // commit writes the changes to storage before returning.
            editor.commit();
        }
    }

    /**
     * 将对象转换成json
     *
     * @param object 待转换的对象
     * @return 转换的json
     */
    public static String objectToJson(Object object) {
        // Null input returns null and fastjson is not called.
        if (object == null) {
            return null;
        }

        return JSONObject.toJSONString(object);
    }
}
