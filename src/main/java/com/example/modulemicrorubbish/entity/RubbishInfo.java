/*
 * Immutable record of one looked-up item: its name, a numeric category and three texts, all set
 * once in the constructor. The lookup screen lists one such record per returned item and shows its
 * name, category and tip.
 */
package com.example.modulemicrorubbish.entity;

/**
 * One item of a lookup's answer; type is the category code that RubbishAdapter writes out.
 */
public class RubbishInfo {
    private String name;
    private int type;
    /**
     * explain, contain and tip are stored exactly as given; QueryTest reads only the tip of the
     * three on a list row.
     */
    private String explain;
    private String contain;
    private String tip;

    public RubbishInfo(String name, int type, String explain, String contain, String tip) {
        this.name = name;
        this.type = type;
        this.explain = explain;
        this.contain = contain;
        this.tip = tip;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getExplain() {
        return explain;
    }

    public String getContain() {
        return contain;
    }

    public String getTip() {
        return tip;
    }
}
