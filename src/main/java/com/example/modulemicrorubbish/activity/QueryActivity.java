/*
 * Looks up how an item of rubbish is classified and lists the results. init reads the query from
 * the launching Intent and runs search. search records the query, then either parses a cached JSON
 * list from DBManager or, when nothing is cached and a network is up, asks the base class for an
 * HTTP fetch. The base handler passes the reply to setJson on the main thread. setJson checks the
 * service's code, caches the item list under queryName and hands it to json, which fills the
 * adapter. isShow locks the input while a fetch is pending, and isBreak lets late replies be
 * dropped.
 */
package com.example.modulemicrorubbish.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.modulemicrorubbish.R;
import com.example.modulemicrorubbish.adapter.RubbishAdapter;
import com.example.modulemicrorubbish.entity.DBManager;
import com.example.modulemicrorubbish.entity.RubbishInfo;
import com.example.modulemicrorubbish.entity.RubbishJson;
import com.example.modulemicrorubbish.entity.RubbishQueryInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryActivity extends RubbishActivity {

    TextView rubbish_search_go;
    EditText rubbish_search_input;
    RecyclerView rubbish_search_rv;

    /**
     * Holds the text of the latest search; setJson caches the fetched list under this value, so it
     * must be set before search runs.
     */
    String queryName = "";

    RubbishAdapter rubbishAdapter;

    /**
     * One list instance is reused: json clears and refills it and passes the same object to the
     * adapter on every search.
     */
    List<RubbishInfo> listRubbishInfo = new ArrayList<>();

    RelativeLayout queryactivity_qqll;

    /**
     * True while a lookup is pending, as set by isShow; goBack reads it so that the title back
     * button does nothing during a fetch.
     */
    boolean isOnclick;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_queryactivity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        setGoBackIsShow(true);
        setOtherIsShow(false);
        setTitle("垃圾查询");

        viewInit();

        // The launching activity supplies the query under the "queryName" extra, and it is
        // searched at once without the blank check the button applies.
        queryName = getIntent().getStringExtra("queryName");
        rubbish_search_input.setText(queryName);
        search(queryName);
    }

    @Override
    protected void goBack() {
        if (isOnclick) return;
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Setting isBreak makes the base handler discard any HTTP reply that arrives after this
        // screen is closed.
        isBreak = true;
        // Returns a fixed result code with an empty Intent to the calling activity.
        setResult(4113, new Intent());
        super.onBackPressed();
    }

    private void viewInit() {
        rubbish_search_input = findViewById(R.id.rubbish_search_input);
        rubbish_search_go = findViewById(R.id.rubbish_search_go);
        rubbish_search_rv = findViewById(R.id.rubbish_search_rv);
        ((TextView) findViewById(R.id.rubbish_search_ls)).setText("搜索结果：");
        queryactivity_qqll = findViewById(R.id.queryactivity_qqll);

        isShow(false);

        rubbish_search_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryName = rubbish_search_input.getText().toString();
                // Spaces are removed only for this check, so input made only of spaces is
                // rejected, while the text that is searched keeps its spaces.
                if (queryName.replaceAll(" ", "").length() <= 0) {
                    toast("请输入您要查询的内容");
                    return;
                }
                search(queryName);
            }
        });

        adapter();
    }

    private void adapter() {
        rubbish_search_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rubbishAdapter = new RubbishAdapter();
        rubbish_search_rv.setAdapter(rubbishAdapter);
    }


    /**
     * Passing true means a lookup is running: the input and the button are disabled and the
     * loading layout is shown; passing false reverses all three.
     */
    private void isShow(boolean is) {
        isOnclick = is;
        rubbish_search_input.setEnabled(!is);
        rubbish_search_go.setEnabled(!is);
        queryactivity_qqll.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    /**
     * 搜索的函数
     */
    private void search(String name) {
        // The query is added to history before the lookup, so offline or failed queries are
        // recorded too.
        DBManager.getDbManager().addRubbishQueryInfo(new RubbishQueryInfo(name));

        // Clears isBreak so the handler delivers the reply for this search even if an earlier back
        // press had set it.
        isBreak = false;
        isShow(true);
        RubbishJson rubbishJson = DBManager.getDbManager().getRubbishJson(name);
        // A cache hit is parsed and shown at once, so the loading view is hidden straight away; a
        // miss keeps it shown until setJson runs.
        if (rubbishJson == null) {
            if (!isNetworkConnected()) {
                toast("请检查网络是否连接");
                isShow(false);
                return;
            }
            httpGet(name);
        } else {
            json(rubbishJson.getJson());
            isShow(false);
        }

    }

    /**
     * 判断是否连接网络
     */
    public boolean isNetworkConnected() {

        // Returns true only when there is an active network and it reports itself available; no
        // active network gives false.
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            return mNetworkInfo.isAvailable();
        }
        return false;
    }

    @Override
    protected void setJson(Message msg) {
        isShow(false);

        // The what codes come from RubbishActivity.httpGet: 0 means the body could not be read, 1
        // means the request failed, and 2 carries the body text in obj.
        if (msg.what == 0) {
            toast("数据获取失败！");
        } else if (msg.what == 1) {
            toast("数据获取异常，请重新获取！");
        } else {

            try {
                String json = msg.obj.toString();
                // Gson parses untyped numbers as Double, so a code of 200 arrives as 200.0; going
                // through a string and parseDouble compares the value numerically.
                Map map = new Gson().fromJson(json, HashMap.class);
                if (Double.parseDouble(map.get("code") + "") != 200) {
                    toast(map.get("msg") + "");
                    return;
                }
                // newslist is turned back into JSON text so that the cached string and a fresh
                // reply both go through json; if it is missing, nothing is cached and the list
                // stays as it was.
                String jsonString = map.get("newslist") == null ? "" : new Gson().toJson(map.get("newslist"));
                if (jsonString.equals("")) return;

                //保存json字符串
                DBManager.getDbManager().addRubbishJson(new RubbishJson(queryName, jsonString));

                json(jsonString);

            } catch (Exception e) {
                // Any parse error, including a non-numeric code or a body that is not a JSON
                // object, ends here with the list unchanged.
                toast("数据解析失败！");
            }
        }
    }

    /**
     * Expects a JSON array of objects; each becomes a RubbishInfo, with missing fields given as ""
     * or 0, and the adapter receives the rebuilt list.
     */
    private void json(String jsonString) {
        listRubbishInfo.clear();
        List<Map> list = new Gson().fromJson(jsonString, ArrayList.class);
        for (int i = 0; i < list.size(); i++) {
            Map map = list.get(i);
            listRubbishInfo.add(new RubbishInfo(getString(map.get("name")), getInt(map.get("type")), getString(map.get("explain")), getString(map.get("contain")), getString(map.get("tip"))));
        }
        rubbishAdapter.setDataList(listRubbishInfo);
    }

    private String getString(Object object) {
        if (object == null) return "";
        return object + "";
    }

    /**
     * Gson yields numbers as Double, so the value is parsed and truncated: "2.0" gives 2, "2.9"
     * gives 2, and "abc" or null give 0.
     */
    private int getInt(Object object) {
        if (object == null) return 0;
        try {
            return (int) (Double.parseDouble(object + ""));
        } catch (Exception e) {
            return 0;
        }
    }
}
