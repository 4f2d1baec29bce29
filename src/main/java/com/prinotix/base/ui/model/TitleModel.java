/*
 * Mutable holder of a single title string; setName replaces the name after construction.
 */
package com.prinotix.base.ui.model;

/**
 * 只有标题的model
 */

public class TitleModel extends BaseModel {
    /**
     * 标题名称
     */
    private String name;

    public TitleModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
