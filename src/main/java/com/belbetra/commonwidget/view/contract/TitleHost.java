/*
 * Lets a caller read or replace the title TextView that web page titles fill.
 */
package com.belbetra.commonwidget.view.contract;

import android.widget.TextView;

/**
 * 用网页标题更新标题栏的控件
 */
public interface TitleHost {

    TextView getTxtTitle();

    void setTxtTitle(TextView txtTitle);
}
