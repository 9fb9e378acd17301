/*
 * Wraps LitePal's DataSupport queries behind one lazily created instance to manage two cached
 * tables: RubbishQueryInfo rows used as a search history, and RubbishJson rows looked up by
 * queryName. Both add methods skip a name that is already stored, so each queryName appears at
 * most once per table.
 */
package com.example.modulemicrorubbish.entity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class DBManager {
    private static DBManager dbManager;
    /**
     * Creates the instance on the first call; the second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static DBManager getDbManager() {
        if (dbManager == null) {
            synchronized (DBManager.class) {
                if (dbManager == null)
                    dbManager = new DBManager();
            }
        }
        return dbManager;
    }

    public boolean addRubbishQueryInfo(RubbishQueryInfo rubbish) {
        // A name that is already stored is not saved again and the method returns false, so
        // repeating a search keeps the row's original time.
        long count = DataSupport.where("queryName = ?", rubbish.getQueryName()).count(RubbishQueryInfo.class);
        if (count == 0) {
            rubbish.save();
            return true;
        }
        return false;
    }

    public boolean delectRubbishQueryInfo(boolean isAll, RubbishQueryInfo rubbish) {
        if (isAll) {
            DataSupport.deleteAll(RubbishQueryInfo.class);
        } else {
            // Matches rows whose time equals this record's time as text, so every row sharing that
            // timestamp is removed.
            DataSupport.deleteAll(RubbishQueryInfo.class, "time = ?", rubbish.getTime() + "");
        }
        return true;
    }

    public List<RubbishQueryInfo> getRubbishQueryInfos() {
        // Newest first and capped at 12, so at most the 12 latest searches come back; an empty
        // result yields a fresh empty list.
        List<RubbishQueryInfo > lists = DataSupport.order("time desc")
                .limit(12).find(RubbishQueryInfo.class);
        if (lists.size() > 0) {
            return lists;
        }
        return new ArrayList<>();
    }

    public boolean addRubbishJson(RubbishJson rubbishJson) {
        long count = DataSupport.where("queryName = ?",
                rubbishJson.getQueryName()).count(RubbishJson.class);
        if (count == 0) {
            rubbishJson.save();
            return true;
        }
        return false;
    }

    public boolean delectRubbishJson() {
        DataSupport.deleteAll(RubbishJson.class);
        return true;
    }

    public RubbishJson getRubbishJson(String queryName) {
        List<RubbishJson> lists = DataSupport.where("queryName = ? ", queryName).find(RubbishJson.class);
        if (lists.size() > 0) {
            return lists.get(0);
        }
        return null;
    }
}
