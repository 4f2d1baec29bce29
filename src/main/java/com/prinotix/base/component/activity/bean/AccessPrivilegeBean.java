package com.prinotix.base.component.activity.bean;

import java.util.List;

/**
 * The privilege table bundled with the app (assets/json/access_privilege.json): its version and
 * one row per city, user level and function.
 */
public class AccessPrivilegeBean {
    private String version;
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

    public static class ListBean {
        private String accessDescribe;
        private String cityId;
        private String cityName;
        private String funcName;
        private String funcUri;
        private String levelId;
        private String levelName;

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
}
