/*
 * Holds one privilege row as plain fields with getters and setters, matching the PRIVILEGE table
 * column for column. PrivilegeDao reads and writes it, and ListBean extends it so bundled rows fit
 * the same DAO.
 */
package com.prinotix.base.other.greendao.entity;

/**
 * One row of the privilege table: which page (funcUri) a city and user level may open, and the
 * message shown when it may not (accessDescribe). greenDAO entity, stored by PrivilegeDao.
 */
public class Privilege {

    /**
     * Boxed Long so an unsaved row can have no id; PrivilegeDao treats null as no key and fills
     * the id in from the row id after insert.
     */
    private Long id;
    private String accessDescribe;
    private String cityId;
    private String cityName;
    private String funcName;
    /**
     * Any field may be null; PrivilegeDao leaves null fields unbound, so they are stored as NULL.
     */
    private String funcUri;
    private String levelId;
    private String levelName;

    /**
     * Lets subclasses such as ListBean, and code that fills rows through setters, build an empty
     * row first.
     */
    public Privilege() {
    }

    /**
     * Arguments come in column order; PrivilegeDao.readEntity calls this with cursor columns 0 to
     * 7.
     */
    public Privilege(Long id, String accessDescribe, String cityId, String cityName, String funcName, String funcUri, String levelId, String levelName) {
        this.id = id;
        this.accessDescribe = accessDescribe;
        this.cityId = cityId;
        this.cityName = cityName;
        this.funcName = funcName;
        this.funcUri = funcUri;
        this.levelId = levelId;
        this.levelName = levelName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccessDescribe() {
        return accessDescribe;
    }

    public void setAccessDescribe(String accessDescribe) {
        this.accessDescribe = accessDescribe;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public String getFuncUri() {
        return funcUri;
    }

    public void setFuncUri(String funcUri) {
        this.funcUri = funcUri;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
