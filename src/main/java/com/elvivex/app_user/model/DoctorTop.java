/*
 * Holds the header data for one doctor: name, picture, sex, department and title, read through
 * getters only.
 */
package com.elvivex.app_user.model;

public class DoctorTop {
    private String doctorName;
    private String imgUrl;
    /**
     * Boxed, so null when absent.
     */
    private Integer sex;
    private String departmentName;
    private String titleName;

    public String getDoctorName() {
        return doctorName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getSex() {
        return sex;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getTitleName() {
        return titleName;
    }
}
