/*
 * Immutable id and name of one row in the encyclopedia's topic list; both are set once in the
 * constructor.
 */
package com.example.modulemicrorubbish.entity;

/**
 * One encyclopedia topic; its id is its index in MyApplication.titles.
 */
public class RubbishClassify {
    private int id;
    private String name;

    public RubbishClassify(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
