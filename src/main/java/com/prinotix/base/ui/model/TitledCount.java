/*
 * Mutable pair of a title string and an int count, both set by the constructor and changeable
 * through setters. Neither value is checked, so the title may be null and the count negative.
 */
package com.prinotix.base.ui.model;

/**
 * 标题和数量的Model
 */

public class TitledCount extends BaseModel {
    /**
     * 标题
     */
    private String title;
    /**
     * 数量
     */
    private int count;

    public TitledCount(String title, int count) {
        this.title = title;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
