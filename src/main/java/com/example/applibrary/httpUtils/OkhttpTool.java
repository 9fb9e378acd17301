/*
 * Lazily creates one shared instance holding a single OkHttpClient, so every request goes through
 * the same client. get builds a GET request for a URL and enqueues it.
 */
package com.example.applibrary.httpUtils;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkhttpTool {
    private static OkhttpTool okhttpTool;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * synchronized so that two threads calling this for the first time cannot each create an
     * instance.
     */
    public static synchronized OkhttpTool getOkhttpTool() {
        if (okhttpTool == null) {
            okhttpTool = new OkhttpTool();
        }
        return okhttpTool;
    }

    /**
     * Enqueues a GET of url; the callback runs on OkHttp's own thread.
     */
    public void get(String url, Callback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }
}
