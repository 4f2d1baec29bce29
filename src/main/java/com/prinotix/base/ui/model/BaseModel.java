/*
 * Empty abstract parent of the ui model classes, with no state or behavior of its own.
 */
package com.prinotix.base.ui.model;

/**
 * model基类
 */

public abstract class BaseModel {
    public BaseModel() {
    }

}
