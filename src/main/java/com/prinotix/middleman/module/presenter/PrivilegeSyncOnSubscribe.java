/*
 * Fills the privilege table from a bundled JSON asset when the asset's version is newer than the
 * one saved in preferences, then emits true and completes. Versions are compared as integers after
 * their dots are removed. The table is wiped and refilled, and the new version is committed only
 * after every row is written, so an exception partway through leaves the old version stored and
 * the import runs again next time.
 */
package com.prinotix.middleman.module.presenter;

import com.alibaba.fastjson.JSON;
import com.prinotix.base.component.activity.bean.AccessPrivilegeBean;
import com.prinotix.base.other.greendao.entity.Privilege;
import com.prinotix.base.other.greendao.utils.PrivilegeDao;
import com.prinotix.middleman.GApplication;
import com.bradania.library.storage.FileUtils;
import com.bradania.library.storage.PrefsManager;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PrivilegeSyncOnSubscribe implements ObservableOnSubscribe<Boolean> {
    final SplashActivity activity;

    PrivilegeSyncOnSubscribe(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        String dataStr = FileUtils.readAssetText("json/access_privilege.json");
        AccessPrivilegeBean privilegeDataBean = JSON.parseObject(dataStr, AccessPrivilegeBean.class);
        // A missing key defaults to "0", so a first run imports any asset whose version is above
        // zero. For example, "1.2.3" is stripped to "123" and parsed as 123.
        String currentVersion = PrefsManager.getInstance().getString("access_privilege_version", "0").replaceAll("\\.", "");
        int localNum = Integer.parseInt(currentVersion);
        String assetVersion = privilegeDataBean.getVersion().replaceAll("\\.", "");
        int assetNum = Integer.parseInt(assetVersion);
        if (localNum < assetNum) {
            PrivilegeDao privilegeDao = GApplication.getInstance().getSession().getPrivilegeDao();
            // Clearing first drops rows that the new asset no longer lists; insertOrReplace then
            // writes each listed entry.
            privilegeDao.deleteAll();
            List<AccessPrivilegeBean.ListBean> list = privilegeDataBean.getList();
            for (AccessPrivilegeBean.ListBean bean : list) {
                Privilege privilege = new Privilege();
                privilege.setAccessDescribe(bean.getAccessDescribe());
                privilege.setCityId(bean.getCityId());
                privilege.setCityName(bean.getCityName());
                privilege.setFuncName(bean.getFuncName());
                privilege.setFuncUri(bean.getFuncUri());
                privilege.setLevelId(bean.getLevelId());
                privilege.setLevelName(bean.getLevelName());
                privilegeDao.insertOrReplace(privilege);
            }
            PrefsManager.getInstance().commitString("access_privilege_version", privilegeDataBean.getVersion());
        }
        // Emits true whether or not an import happened, so the subscriber goes on in both cases.
        e.onNext(true);
        e.onComplete();
    }
}
