/*
 * Adds one callback that receives a PlayAuthDto to the BaseView callbacks.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.model.VO.PlayAuthDto;

public interface PlayAuthView extends BaseView{
    void showPlayAuth(PlayAuthDto playAuthDto);
}
