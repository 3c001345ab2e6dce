/*
 * A multi-type list item with no data, whose getItemType always returns 0.
 */
package com.talvitia.mongo.model.VO;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CourseVo implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}
