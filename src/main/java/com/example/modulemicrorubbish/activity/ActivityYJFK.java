/*
 * Feedback screen that checks a title and content, then locks the form and reveals a confirmation
 * after a random delay. The title-bar action calls other(), which validates input, network and a
 * five-second tap gap, disables the fields, shows the first overlay and schedules a timer. The
 * timer's thread messages the handler, which shows the second overlay on the UI thread, and its
 * confirm button finishes the activity.
 */
package com.example.modulemicrorubbish.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.modulemicrorubbish.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 意见反馈
 */
public class ActivityYJFK extends RubbishActivity {
    /**
     * Time of the last accepted publish in milliseconds; it starts at zero, so the first gap check
     * always passes.
     */
    long mLastClick;
    /**
     * Set to true when a publish starts and not reset in this class; it blocks further publishes
     * and back navigation.
     */
    boolean isPublish;
    EditText fragment_feedback_title, fragment_feedback_content;
    RelativeLayout fragment_feedback_dialogrl;
    LinearLayout fragment_feedback_dialogll;
    TextView fragment_feedback_qd;

    /**
     * Bound to the thread that creates the activity, so the timer thread can hand the view change
     * over to the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            fragment_feedback_dialogll.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setTitle("意见反馈");
        setGoBackIsShow(true);
        setOtherIsShow(true);
        setOther("发表");
        fragment_feedback_title = findViewById(R.id.fragment_feedback_title);
        fragment_feedback_content = findViewById(R.id.fragment_feedback_content);
        fragment_feedback_dialogrl = findViewById(R.id.fragment_feedback_dialogrl);
        fragment_feedback_dialogll = findViewById(R.id.fragment_feedback_dialogll);
        // Both overlays start hidden; the first appears when publishing starts, the second when
        // the timer fires.
        fragment_feedback_dialogrl.setVisibility(View.GONE);
        fragment_feedback_dialogll.setVisibility(View.GONE);
        fragment_feedback_qd = findViewById(R.id.fragment_feedback_qd);
        fragment_feedback_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void goBack() {
        // Routing through onBackPressed makes the title bar's back button obey the same publish
        // lock.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (!isPublish)
            super.onBackPressed();
    }

    @Override
    protected void other() {
        if (isPublish)
            return;
        // Only plain spaces are stripped, so a title of only spaces counts as empty; the stripped
        // text is used just for this check.
        String mTitle = fragment_feedback_title.getText().toString().replaceAll(" ", "");
        if (mTitle.length() <= 0) {
            toast("请输入标题");
            return;
        }
        String mContent = fragment_feedback_content.getText().toString().replaceAll(" ", "");
        if (mContent.length() <= 0) {
            toast("请输入宝贵的内容");
            return;
        }
        if (!isNetworkConnected()) {
            toast("请检查网络是否连接");
            return;
        }
        // Drops a tap within 5000 ms of the last accepted one; a tap at t=3000 after one at t=0
        // gives 3000 <= 5000 and returns.
        if (System.currentTimeMillis() - mLastClick <= 5000) {
            return;
        }
        mLastClick = System.currentTimeMillis();
        isPublish = true;
        fragment_feedback_title.setEnabled(false);
        fragment_feedback_content.setEnabled(false);
        fragment_feedback_dialogrl.setVisibility(View.VISIBLE);
        // Cancels any earlier timer first, so at most one pending reveal exists.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // Math.random() is below 1, so the delay is a whole number from 0 to 2999 ms.
        int delay = (int) (Math.random() * 3000);
        timer.schedule(new TimerTask() {
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, delay);
    }

    Timer timer;

    /**
     * 判断网络是否连接
     */
    public boolean isNetworkConnected() {
        // Returns false when context is null, when there is no active network, or when that
        // network is not available.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager
                    .getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a still pending task so it does not fire after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
