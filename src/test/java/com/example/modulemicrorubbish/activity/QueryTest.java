/*
 * Robolectric tests of QueryActivity, opened from the home search box. Before each test a
 * LookupServer is started, and after it the server is stopped. search types a name and builds the
 * QueryActivity it starts, and awaitReply waits until the waiting layer is hidden. The first test
 * follows one answer into the list, the home history and the cache; the second walks the
 * empty-answer, blank-input, offline and failed-request paths.
 */
package com.example.modulemicrorubbish.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.modulemicrorubbish.R;
import com.valtetor.rubbish.activity.MyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import lookupserver.LookupServer;

/**
 * Lookups from the home search box, through the lookup stand-in: the answer, the history and the
 * cache, and each error path.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryTest {
    private LookupServer lookupServer;
    private MyActivity home;

    @Before
    public void start() throws Exception {
        // A fresh server and a fresh home screen for each test, since both tests stop the server
        // partway through.
        lookupServer = LookupServer.start();
        home = Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    @After
    public void stop() {
        lookupServer.stop();
    }

    /** Types the name on the home screen, taps search and opens the query screen it starts. */
    private ActivityController<QueryActivity> search(String name) {
        ((EditText) home.findViewById(R.id.rubbish_search_input)).setText(name);
        home.findViewById(R.id.rubbish_search_go).performClick();
        // setup() takes the activity through create, start and resume; awaitReply then waits for
        // the reply to be handled.
        return Robolectric.buildActivity(QueryActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /** Idles the main looper until the waiting layer is gone, that is until the reply is handled. */
    private static void awaitReply(QueryActivity query) throws InterruptedException {
        // 250 rounds of 20 ms bound the wait at about 5 s; the loop ends as soon as the waiting
        // layer stops being VISIBLE.
        for (int i = 0; i < 250 && query.findViewById(R.id.queryactivity_qqll).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the layer is still shown after the wait.
        assertEquals(View.GONE, query.findViewById(R.id.queryactivity_qqll).getVisibility());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void lookupListsItemsKeepsHistoryAndCachesTheAnswer() throws Exception {
        ActivityController<QueryActivity> controller = search("电池");
        QueryActivity query = controller.get();
        awaitReply(query);
        RecyclerView results = query.findViewById(R.id.rubbish_search_rv);
        // A further idle lets the list lay out its rows after the reply.
        shadowOf(Looper.getMainLooper()).idle();
        // The answer for 电池 holds exactly one item: 废电池, in the 有害垃圾 category, with its tip.
        assertEquals(1, results.getChildCount());
        View item = results.getChildAt(0);
        assertEquals("废电池", text(item, R.id.item_rubbish_name));
        assertEquals("有害垃圾", text(item, R.id.item_rubbish_type));
        assertEquals("请单独投放到有害垃圾桶, 轻放勿破损。", text(item, R.id.item_rubbish_tip));

        query.onBackPressed();
        // Back returns result code 4113. Passing that code and the result intent to home makes
        // home show 电池 first in its history list.
        assertEquals(4113, shadowOf(query).getResultCode());
        // The query screen was started for a result, so its intent is taken from that record.
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(started, 4113, shadowOf(query).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView history = home.findViewById(R.id.rubbish_search_rv);
        assertEquals("电池", text(history.getChildAt(0), R.id.rubbishquery_text));

        // With the server stopped, the tap on the history entry must still show 废电池 and never show
        // the waiting layer, so the answer comes from the cache the first lookup filled.
        lookupServer.stop();
        history.getChildAt(0).findViewById(R.id.rubbishquery_text).performClick();
        QueryActivity again = Robolectric.buildActivity(QueryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cached = again.findViewById(R.id.rubbish_search_rv);
        assertEquals("废电池", text(cached.getChildAt(0), R.id.item_rubbish_name));
        assertEquals(View.GONE, again.findViewById(R.id.queryactivity_qqll).getVisibility());
    }

    @Test
    public void lookupErrorsAreToasted() throws Exception {
        QueryActivity query = search("月亮").get();
        awaitReply(query);
        // 月亮 gives the empty-answer toast.
        assertEquals("数据返回为空", ShadowToast.getTextOfLatestToast());

        // A reply of code 200 without a list caches nothing, so the same name is asked again.
        Message.obtain(query.handler, 2, "{\"code\":200,\"msg\":\"success\"}").sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        // Resetting the toasts keeps the next check from passing on the earlier toast with the
        // same text.
        ShadowToast.reset();
        query.findViewById(R.id.rubbish_search_go).performClick();
        awaitReply(query);
        assertEquals("数据返回为空", ShadowToast.getTextOfLatestToast());

        EditText input = query.findViewById(R.id.rubbish_search_input);
        // Whitespace alone counts as blank and gives the prompt to enter a name.
        input.setText("  ");
        query.findViewById(R.id.rubbish_search_go).performClick();
        assertEquals("请输入您要查询的内容", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) query.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        input.setText("果皮");
        query.findViewById(R.id.rubbish_search_go).performClick();
        assertEquals("请检查网络是否连接", ShadowToast.getTextOfLatestToast());
        // The offline path leaves the input enabled.
        assertTrue(input.isEnabled());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The network is back but the server is stopped, so the request itself fails and gives the
        // fetch-error toast; awaitReply shows that the waiting layer is hidden on this path too.
        lookupServer.stop();
        query.findViewById(R.id.rubbish_search_go).performClick();
        awaitReply(query);
        assertEquals("数据获取异常，请重新获取！", ShadowToast.getTextOfLatestToast());
    }
}
