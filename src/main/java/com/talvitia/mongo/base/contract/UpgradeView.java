/*
 * Receives upgrade details with a newVersion flag, and status text with a flag for showing a
 * progress bar.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.model.VO.AppUpgradeDto;

public interface UpgradeView extends BaseView {

    void showUpgrade(AppUpgradeDto version, boolean newVersion);

    void showUpgradeStatus(String status, boolean hasProgressBar);
}
