package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;

/**
 * Adds no-data and load-failure states; a failure carries its error message.
 */
public interface SimpleStatusView extends BaseView {
    
    void showNoData();

    void showLoadFailure(String errMessage);
}
