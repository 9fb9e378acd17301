/*
 * A LitePal row: extending DataSupport lets a RubbishJson be saved and queried, with queryName as
 * the key and json as the stored answer text. DBManagerTest keeps at most one row per name.
 */
package com.example.modulemicrorubbish.entity;

import org.litepal.crud.DataSupport;

/**
 * A cached lookup answer: the newslist of a name, stored by save().
 */
public class RubbishJson extends DataSupport {
    private String queryName;
    private String json;

    public RubbishJson(String queryName, String json) {
        this.queryName = queryName;
        this.json = json;
    }

    public String getQueryName() {
        return queryName;
    }

    public String getJson() {
        return json;
    }
}
