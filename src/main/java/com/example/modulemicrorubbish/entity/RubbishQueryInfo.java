/*
 * Persistable search-history record: LitePal stores its queryName and time fields, and DBManager
 * sorts and deletes rows by the time value.
 */
package com.example.modulemicrorubbish.entity;

import com.example.applibrary.utils.DateUtils;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class RubbishQueryInfo extends DataSupport implements Serializable {
    private String queryName = "";
    /**
     * Set when the object is built, from DateUtils.getToday with a second-precision pattern.
     */
    private long time = DateUtils.getToday("yyyy-MM-dd HH:mm:ss");

    public RubbishQueryInfo(String queryName) {
        this.queryName = queryName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getQueryName() {
        return queryName;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
    }
}
