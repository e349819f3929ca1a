/*
 * Holds one check report with a title, a source, dates and images. Its images reuse
 * CheckData.CheckImgList, while AdvisoryDetails2.CheckDataVo keeps plain strings. Any field may be
 * null.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class CheckDataInfo {
    private String title;
    private String source;
    private String checkDate;
    private String createTime;
    private List<CheckData.CheckImgList> pcCheckImgList;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<CheckData.CheckImgList> getPcCheckImgList() {
        return pcCheckImgList;
    }
}
