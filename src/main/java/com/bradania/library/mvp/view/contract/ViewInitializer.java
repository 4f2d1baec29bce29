/*
 * Hook that BaseView.init calls last, after binding views to the root.
 */
package com.bradania.library.mvp.view.contract;


public interface ViewInitializer {

    void initView();

}
