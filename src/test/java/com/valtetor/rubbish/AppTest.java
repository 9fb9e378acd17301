/*
 * Robolectric tests of the home screen MyActivity as a user meets it. Each test launches a fresh
 * MyActivity, taps views and then reads back the pager page, text colours, started intents, toasts
 * and database state. They cover tab switching, the search box's blank check and its hand-off to
 * QueryActivity, the about screen from the personal tab, and clearing the cache and history
 * through a confirm dialog.
 */
package com.valtetor.rubbish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.modulemicrorubbish.activity.ActivityGYWM;
import com.example.modulemicrorubbish.activity.QueryActivity;
import com.example.modulemicrorubbish.entity.DBManager;
import com.example.modulemicrorubbish.entity.RubbishJson;
import com.example.modulemicrorubbish.entity.RubbishQueryInfo;
import com.valtetor.rubbish.activity.MyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen as a user meets it: tabs, the search box, about and clearing the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MyActivity home;

    @Before
    public void launch() {
        home = Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    @Test
    public void opensOnHomeTabAndTabsSwitchPagesAndColours() {
        ViewPager pager = home.findViewById(R.id.layoutmain_vp);
        TextView one = home.findViewById(R.id.layoutmain_3_one);
        TextView two = home.findViewById(R.id.layoutmain_3_two);
        // The running application is this package's MyApplication, and the pager opens on page 0.
        assertTrue(home.getApplication() instanceof MyApplication);
        assertEquals(0, pager.getCurrentItem());

        // Selected and unselected tabs differ by text colour: the selected tab is #1296db and the
        // other is #707070.
        two.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.parseColor("#1296db"), two.getCurrentTextColor());
        assertEquals(Color.parseColor("#707070"), one.getCurrentTextColor());

        one.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(Color.parseColor("#1296db"), one.getCurrentTextColor());
    }

    @Test
    public void searchOpensQueryScreenAndBlankNameToasts() {
        EditText input = home.findViewById(R.id.rubbish_search_input);
        // Spaces alone count as blank, so a toast appears and no activity is started.
        input.setText("   ");
        home.findViewById(R.id.rubbish_search_go).performClick();
        assertEquals("请输入您要查询的内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        input.setText("电池");
        home.findViewById(R.id.rubbish_search_go).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(QueryActivity.class.getName(), started.getComponent().getClassName());
        // The name travels in the queryName extra, and the search box is emptied once the query
        // screen has been started.
        assertEquals("电池", started.getStringExtra("queryName"));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void aboutOpensFromPersonalTab() {
        home.findViewById(R.id.rubbishclassify_gywm).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        ActivityGYWM about = Robolectric.buildActivity(ActivityGYWM.class, started).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.action_title_text)).getText().toString());
        // The about text is checked by its opening words only.
        assertTrue(((TextView) about.findViewById(R.id.layout_gywm_text)).getText().toString().startsWith("学习垃圾分类"));
    }

    @Test
    public void clearCacheAsksThenEmptiesCacheAndHistory() {
        DBManager db = DBManager.getDbManager();
        // Seeds one history entry and one cached answer so that each button's effect on both can
        // be seen.
        db.addRubbishQueryInfo(new RubbishQueryInfo("电池"));
        db.addRubbishJson(new RubbishJson("电池", "[]"));

        home.findViewById(R.id.rubbishclassify_qchc).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel closes the dialog and leaves the data alone: the history still holds its one
        // entry.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, db.getRubbishQueryInfos().size());

        home.findViewById(R.id.rubbishclassify_qchc).performClick();
        // Confirm empties both the history and the cached answer for 电池, toasts completion and
        // closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(db.getRubbishQueryInfos().isEmpty());
        assertNull(db.getRubbishJson("电池"));
        assertEquals("缓存清除完成！", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
