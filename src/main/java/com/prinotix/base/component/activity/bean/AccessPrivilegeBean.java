/*
 * Holds the parsed bundled privilege table, with a version string and a list of rows that reuse
 * the Privilege entity's fields.
 */
package com.prinotix.base.component.activity.bean;

import com.prinotix.base.other.greendao.entity.Privilege;

import java.util.List;

/**
 * The privilege table bundled with the app (assets/json/access_privilege.json): its version and
 * one row per city, user level and function.
 */
public class AccessPrivilegeBean {
    private String version;
    /**
     * Each row is a Privilege subtype, so the list can be handed to PrivilegeDao without copying
     * fields.
     */
    private List<ListBean> list;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** A row of the bundled table has the privilege table's columns. */
    public static class ListBean extends Privilege {
    }
}
