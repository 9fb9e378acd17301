/*
 * Base screen for the module: it sets up the shared title bar, routes its back and right-hand
 * buttons to goBack and other, and runs the HTTP lookup whose result subclasses receive. httpGet
 * sends the request through OkhttpTool. Its callbacks post a Message to handler, which forwards it
 * to setJson unless isBreak is set. Subclasses supply getLayoutId, call super.init before using
 * the title setters, and override goBack, other and setJson as they need.
 */
package com.example.modulemicrorubbish.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.applibrary.base.BaseActivity;
import com.example.applibrary.httpUtils.OkhttpTool;
import com.example.modulemicrorubbish.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class RubbishActivity extends BaseActivity {

    LinearLayout action_title_bg;
    ImageView action_title_goback;
    TextView action_title_text;
    TextView action_title_other;

    /**
     * Starts true, so replies are ignored until a subclass clears it before sending a request.
     */
    protected boolean isBreak = true;

    @Override
    protected int getLayoutId() {
        // Returns no layout here; each subclass returns its own layout id.
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The title views are looked up only here, so the setters below can be used only after
        // this init has run.
        setActionBar(this, R.id.action_linear_bar);

        action_title_bg = findViewById(R.id.action_title_bg);
        action_title_goback = findViewById(R.id.action_title_goback);
        action_title_text = findViewById(R.id.action_title_text);
        action_title_other = findViewById(R.id.action_title_other);

        action_title_bg.setBackgroundColor(Color.parseColor("#BF1EDEB8"));
        action_title_text.setTextColor(Color.parseColor("#FFFFFF"));
        action_title_other.setTextColor(Color.parseColor("#FFFFFF"));

        action_title_goback.setOnClickListener(onClickListener);
        action_title_other.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.action_title_goback) {
                goBack();
            } else if (v.getId() == R.id.action_title_other) {
                other();
            }
        }
    };

    protected void setGoBackIsShow(boolean is) {
        // INVISIBLE rather than GONE keeps the button's space, so the title does not shift.
        action_title_goback.setVisibility(is ? View.VISIBLE : View.INVISIBLE);
    }

    protected void setOtherIsShow(boolean is) {
        action_title_other.setVisibility(is ? View.VISIBLE : View.INVISIBLE);
    }

    protected void setTitle(String str) {
        action_title_text.setText(str);
    }

    protected void setOther(String str) {
        action_title_other.setText(str);
    }

    protected void goBack() {
        finish();
    }

    protected void other() {

    }

    protected void httpGet(String topName) {
        String encodedName;
        try {
            // The name is URL-encoded as UTF-8 so that spaces and non-ASCII text survive in the
            // query string, for example a space becomes "+"; String.valueOf turns null into
            // "null".
            encodedName = URLEncoder.encode(String.valueOf(topName), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encodedName = topName;
        }
        String url = "http://rubbish-api.example/thirdparty/laji?name=" + encodedName;
        OkhttpTool.getOkhttpTool().get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network-level failure is reported as what=1.
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Any error while reading the body, including a missing body, is reported as
                    // what=0; a successful read is sent as what=2 with the text in obj.
                    String json = new String(response.body().bytes());
                    System.out.println("测试返回：" + json);
                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = json;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    /**
     * OkHttp callbacks run off the main thread; this handler is created with the activity, so it
     * runs setJson on the main thread, where views can be changed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!isBreak) setJson(msg);
        }
    };

    /**
     * Does nothing by default, so the base class ignores replies.
     */
    protected void setJson(Message msg) {
    }
}
