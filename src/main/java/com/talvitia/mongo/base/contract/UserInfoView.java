/*
 * Receives user info when loaded and after an update, and has its own error and empty callbacks
 * apart from those of BaseView.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.model.model.UserInfo;

public interface UserInfoView extends BaseView {
    
    void showUserInfo(UserInfo userInfo);

    void showUserInfoUpdated(UserInfo userInfo);

    void showUserInfoError(String errMessage);
    
    void showUserInfoEmpty();
}
