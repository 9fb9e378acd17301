/*
 * Robolectric tests of DBManager's rules on the app database. The query history keeps each name
 * once, newest first and twelve at most, and can be deleted by time or all at once. The answer
 * cache is looked up by name. at builds a history entry with a chosen time so that the ordering is
 * fixed.
 */
package com.example.modulemicrorubbish.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * DBManager's rules on the database that the application opens at its start.
 */
@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {
    private final DBManager db = DBManager.getDbManager();

    private static RubbishQueryInfo at(String name, long time) {
        RubbishQueryInfo info = new RubbishQueryInfo(name);
        info.setTime(time);
        return info;
    }

    @Test
    public void historyKeepsANameOnceNewestFirstAndTwelveAtMost() {
        assertTrue(db.addRubbishQueryInfo(at("电池", 1)));
        // The same name again, even with a later time, is refused and returns false.
        assertFalse(db.addRubbishQueryInfo(at("电池", 2)));
        // Adds 物品2 to 物品14 with times 2 to 14, which with 电池 makes 14 entries. Only the newest 12
        // remain, times 3 to 14, so 物品14 is first and 物品3 last, while 电池 (time 1) and 物品2 are
        // dropped.
        for (int i = 2; i <= 14; i++) {
            db.addRubbishQueryInfo(at("物品" + i, i));
        }
        List<RubbishQueryInfo> history = db.getRubbishQueryInfos();
        assertEquals(12, history.size());
        assertEquals("物品14", history.get(0).getQueryName());
        assertEquals(14, history.get(0).getTime());
        assertEquals("物品3", history.get(11).getQueryName());
    }

    @Test
    public void historyIsDeletedByTimeOrAll() {
        db.addRubbishQueryInfo(at("电池", 1));
        db.addRubbishQueryInfo(at("果皮", 2));
        // With false, the entry with the same time is deleted, here 电池 at time 1, even though the
        // given name is different.
        db.delectRubbishQueryInfo(false, at("别的", 1));
        List<RubbishQueryInfo> history = db.getRubbishQueryInfos();
        assertEquals(1, history.size());
        assertEquals("果皮", history.get(0).getQueryName());

        // With true, everything is cleared, and the entry argument may then be null.
        db.delectRubbishQueryInfo(true, null);
        assertTrue(db.getRubbishQueryInfos().isEmpty());
    }

    @Test
    public void cachedAnswerIsFoundByItsNameAndNullWhenAbsent() {
        assertNull(db.getRubbishJson("电池"));
        assertTrue(db.addRubbishJson(new RubbishJson("电池", "[{name=废电池}]")));
        // A second answer for the same name is refused, and the first answer stays.
        assertFalse(db.addRubbishJson(new RubbishJson("电池", "[]")));
        assertEquals("[{name=废电池}]", db.getRubbishJson("电池").getJson());
        assertNull(db.getRubbishJson("果皮"));
    }
}
