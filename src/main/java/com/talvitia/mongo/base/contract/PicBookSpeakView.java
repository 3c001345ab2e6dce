package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.model.VO.PicBookPage;
import com.talvitia.mongo.model.VO.UserAudioDto;
import com.talvitia.mongo.model.VO.WeChatShareDto;

import java.util.List;

/**
 * Read-aloud callbacks. Errors and finished uploads have their own methods here, apart from BaseView's
 * showError and showEmpty.
 */
public interface PicBookSpeakView extends BaseView {

    void showPicBooks(List<PicBookPage> picBooks);

    void showUserAudios(List<UserAudioDto> userAudios);

    void showShareInfo(WeChatShareDto weChatShareDto);

    void showDataError(String errMessage);
    
    void showAudioUploaded();
}
