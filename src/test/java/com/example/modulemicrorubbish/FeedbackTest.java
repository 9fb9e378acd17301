/*
 * Robolectric test of ActivityYJFK, the feedback screen opened from the home screen's personal
 * tab. It taps the publish button three times with one thing missing each time: first the title,
 * then the content, then the network, checking each toast in that order. It then publishes for
 * real: both inputs lock, a waiting layer shows and back is ignored until a thanks layer appears,
 * whose confirm button finishes the activity.
 */
package com.example.modulemicrorubbish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.modulemicrorubbish.activity.ActivityYJFK;
import com.valtetor.rubbish.activity.MyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback from the personal tab: the checks of 发表 in order, the two layers, and confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void publishChecksTitleContentAndNetworkThenLocksUntilConfirmed() throws Exception {
        MyActivity home = Robolectric.buildActivity(MyActivity.class).setup().get();
        home.findViewById(R.id.rubbishclassify_yjfh).performClick();
        ActivityYJFK feedback = Robolectric.buildActivity(ActivityYJFK.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View publish = feedback.findViewById(R.id.action_title_other);
        EditText title = feedback.findViewById(R.id.fragment_feedback_title);
        EditText content = feedback.findViewById(R.id.fragment_feedback_content);
        View waiting = feedback.findViewById(R.id.fragment_feedback_dialogrl);
        View thanks = feedback.findViewById(R.id.fragment_feedback_dialogll);

        // With nothing typed, the title check fires first.
        publish.performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        title.setText("分类");
        publish.performClick();
        assertEquals("请输入宝贵的内容", ShadowToast.getTextOfLatestToast());
        content.setText("很好用");
        ConnectivityManager connectivity = (ConnectivityManager) feedback.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be restored after the offline check.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        publish.performClick();
        assertEquals("请检查网络是否连接", ShadowToast.getTextOfLatestToast());
        // The offline path toasts and never shows the waiting layer.
        assertEquals(View.GONE, waiting.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        publish.performClick();
        // Once publishing starts, both inputs are disabled and the waiting layer is visible.
        assertFalse(title.isEnabled());
        assertFalse(content.isEnabled());
        assertEquals(View.VISIBLE, waiting.getVisibility());
        // Back is ignored while waiting: the activity does not finish.
        feedback.onBackPressed();
        assertFalse(feedback.isFinishing());

        // Polls for up to 200 rounds of 20 ms, about 4 s of real time. Sleeping lets work off the
        // main thread progress, and idling runs what it has posted to the main looper.
        for (int i = 0; i < 200 && thanks.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, thanks.getVisibility());
        // The thanks layer's confirm button is the way out, and it finishes the activity.
        feedback.findViewById(R.id.fragment_feedback_qd).performClick();
        assertTrue(feedback.isFinishing());
    }
}
