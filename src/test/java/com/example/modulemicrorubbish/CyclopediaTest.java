/*
 * Robolectric tests of CyclopediaActivity, reached from the home banner and also opened directly
 * by title. The first test goes from the banner to the topic list and then to one plain topic. The
 * second opens each of the three tab topics by title and taps every tab. open builds an activity
 * and drains the main looper before any check; text reads a row's label, and checked reads whether
 * a tab is selected.
 */
package com.example.modulemicrorubbish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.modulemicrorubbish.activity.CyclopediaActivity;
import com.example.modulemicrorubbish.entity.ContentInfo;
import com.valtetor.rubbish.activity.MyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The encyclopedia: its list from the home banner, a text topic, and the tab topics.
 */
@RunWith(RobolectricTestRunner.class)
public class CyclopediaTest {

    private static CyclopediaActivity open(Intent intent) {
        CyclopediaActivity activity = Robolectric.buildActivity(CyclopediaActivity.class, intent).setup().get();
        // Idling runs whatever the activity posted to the main looper during setup, so the checks
        // see the finished screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view.findViewById(R.id.rubbishclassify_text)).getText().toString();
    }

    private static boolean checked(View tab) {
        int color = ((GradientDrawable) tab.findViewById(R.id.rubbishclassify_text).getBackground()).getColor().getDefaultColor();
        // A tab counts as checked only when the fill of its label's background equals this exact
        // colour; any other fill counts as unchecked.
        return color == 0xFF9FD4F5;
    }

    @Test
    public void bannerOpensTheTopicListAndATopicShowsItsText() {
        MyActivity home = Robolectric.buildActivity(MyActivity.class).setup().get();
        home.findViewById(R.id.firstpage_bk_ll).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // The banner starts the activity without a title extra; opened this way, it shows the list
        // and keeps the content view GONE.
        assertNull(started.getStringExtra("title"));
        CyclopediaActivity list = open(started);
        RecyclerView topics = list.findViewById(R.id.cyclopediaactivity_rv);
        // Thirteen topics are expected, the first labelled 产生原因; tapping that topic must show
        // ContentInfo.CSYY.
        assertEquals(13, topics.getAdapter().getItemCount());
        assertEquals("产生原因", text(topics.getChildAt(0)));
        assertEquals(View.GONE, list.findViewById(R.id.cyclopediaactivity_cont).getVisibility());

        // The click goes to the label view inside the row, and the intent it starts is opened
        // through open like the banner's.
        topics.getChildAt(0).findViewById(R.id.rubbishclassify_text).performClick();
        CyclopediaActivity topic = open(shadowOf(list).getNextStartedActivity());
        // The topic screen shows the topic's name in its title bar and the matching ContentInfo
        // text in its content view.
        assertEquals("产生原因", ((TextView) topic.findViewById(R.id.action_title_text)).getText().toString());
        assertEquals(ContentInfo.CSYY, ((TextView) topic.findViewById(R.id.cyclopediaactivity_cont)).getText().toString());
    }

    @Test
    public void tabTopicsCheckTheFirstTabAndEveryTabShowsItsOwnText() {
        // tabs[t] and titles[t] pair each tab topic's title with the array of its tab names.
        String[][] tabs = {ContentInfo.LJZL, ContentInfo.GWFL, ContentInfo.GDSJ};
        String[] titles = {"垃圾种类", "国外分类", "各地实践"};
        for (int t = 0; t < titles.length; t++) {
            CyclopediaActivity topic = open(new Intent().putExtra("title", titles[t]));
            RecyclerView grid = topic.findViewById(R.id.cyclopediaactivity_rv);
            TextView content = topic.findViewById(R.id.cyclopediaactivity_cont);
            // Five columns; childCount must equal the tab count, so every tab is laid out, even
            // GDSJ's thirteen in rows of 5, 5 and 3.
            assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals(tabs[t].length, grid.getChildCount());
            // Before any tap, the first tab is the selected one.
            assertTrue(checked(grid.getChildAt(0)));
            for (int i = 0; i < tabs[t].length; i++) {
                grid.getChildAt(i).findViewById(R.id.rubbishclassify_text).performClick();
                // Idling after each click lets the work the click posted run before the checks.
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(checked(grid.getChildAt(i)));
                // Exactly one tab stays checked: the first tab is checked only while i is 0, so
                // after the third tab is tapped the first one is unchecked.
                assertEquals(i == 0, checked(grid.getChildAt(0)));
                // The content must differ from the tab's name, so every tab shows a text of its
                // own rather than its bare label.
                assertNotEquals(tabs[t][i], content.getText().toString());
            }
        }
    }
}
