/*
 * View contract with a single callback that delivers one PalRecord result.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.PalRecord;

/**
 * 在线咨询
 */
public interface AdvisoryContract extends BaseView {

    void getPalRecord(PalRecord data);

}
