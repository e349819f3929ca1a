/*
 * View callback that receives the information loaded for a type.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.InformationBy;

public interface ViewPagerContract extends BaseView {
    void getInformationByType(InformationBy data);
}
