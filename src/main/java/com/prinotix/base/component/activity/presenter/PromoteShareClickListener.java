/*
 * Opens the share panel for the promote page with a web-page card built from the activity's share
 * fields and its displayList.
 */
package com.prinotix.base.component.activity.presenter;

import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;
import com.bradania.library.core.common.util.StringUtils;

class PromoteShareClickListener implements View.OnClickListener {
  private final BasePromoteActivity activity;

  PromoteShareClickListener(BasePromoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Nothing happens without a share URL, and the thumbnail is added only when initData created
    // shareImage.
    if (activity.isClickAllowed() && !StringUtils.isEmpty(activity.shareUrl)) {
      UMWeb webPageMedia = new UMWeb(activity.shareUrl);
      webPageMedia.setTitle(String.valueOf(activity.shareTitle));
      if (activity.shareImage != null) {
        webPageMedia.setThumb(activity.shareImage);
      }
      webPageMedia.setDescription(activity.shareContext);

      new ShareAction(activity).setDisplayList(activity.displayList).withMedia(webPageMedia).setCallback(activity.shareListener).open();
    }
  }
}
