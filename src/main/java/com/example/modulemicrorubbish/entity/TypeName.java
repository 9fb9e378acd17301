/*
 * A tab's id, name and checked flag. checked starts out false until setChecked changes it;
 * CyclopediaTest expects only the tapped tab to show as checked.
 */
package com.example.modulemicrorubbish.entity;

/**
 * One tab of a topic's tab grid.
 */
public class TypeName {
    private int id;
    private String name;
    private boolean checked;

    public TypeName(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
