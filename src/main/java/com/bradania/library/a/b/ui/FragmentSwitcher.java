/*
 * Shows a single fragment of a given class in a container and hides the rest, reusing an existing
 * instance when the manager already holds one. The swap is committed synchronously.
 */
package com.bradania.library.a.b.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.bradania.library.common.util.log.Logger;

import java.util.List;

/**
 * Fragment切换辅助类
 */
public class FragmentSwitcher {

    private FragmentSwitcher() {
    }

    /**
     * 切换Fragment
     *
     * @param fm    Fragment管理器
     * @param id    布局区域资源ID
     * @param clazz Fragment类型
     */
    public static void replaceFragment(FragmentManager fm, int id, Class clazz) {
        switchFragment(fm, id, clazz);
    }

    /**
     * 切换Fragment
     *
     * @param fm    Fragment管理器
     * @param id    布局区域资源ID
     * @param clazz Fragment类型
     *
     * @return 返回切换后的Fragment
     */
    public static Fragment switchFragment(FragmentManager fm, int id, Class clazz) {
        Fragment target = null;
        // Matches the exact class only, so subclasses do not count; if several match, the last one
        // in the list wins.
        List<Fragment> fs = fm.getFragments();
        if (fs != null) {
            for (Fragment f : fs) {
                if (f.getClass() == clazz) {
                    target = f;
                }
            }
        }
        FragmentTransaction transaction = fm.beginTransaction();
        // When no instance exists, all current fragments are hidden and a new one is built through
        // its public no-argument constructor; if that fails, the hides are still committed and
        // null is returned.
        if (target == null) {
            if (fs != null) {
                for (Fragment f : fs) {
                    transaction.hide(f);
                }
            }
            try {
                target = (Fragment) clazz.newInstance();
                transaction.add(id, target);
            } catch (InstantiationException e) {
                Logger.error("e", e);
            } catch (IllegalAccessException e) {
                Logger.error("e", e);
            }
        } else {
            // fs is non-null here, because a match could only come from the list.
            for (Fragment f : fs) {
                if (f == target) {
                    transaction.show(f);
                } else {
                    transaction.hide(f);
                }
            }
        }
        // Commits immediately and allows state loss, so the switch works after
        // onSaveInstanceState, but the change may be lost if the activity is recreated.
        transaction.commitNowAllowingStateLoss();
        return target;
    }
}
