/*
 * View contract that adds no methods to the BaseView callbacks.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;

public interface PlainView extends BaseView {
}
