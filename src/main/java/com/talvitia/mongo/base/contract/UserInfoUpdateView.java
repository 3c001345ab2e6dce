/*
 * Reports an update as a success, with an UpdateUserInfoReq, or as a failure with a message.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.request.UpdateUserInfoReq;

public interface UserInfoUpdateView extends BaseView {

    void showUpdateSuccess(UpdateUserInfoReq updateUserInfoReq);

    void showUpdateFailure(String errMessage);
}
