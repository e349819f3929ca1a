/*
 * Wraps a list of departments under rows, each with an id, a name and an extend flag.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class DepartmentInfo {
    private List<DepartmentList> rows;

    public List<DepartmentList> getRows() {
        return rows;
    }

    public static class DepartmentList {
        private Integer id;
        private String departmentName;
        /**
         * Primitive boolean, so it reads false when absent.
         */
        private boolean extend;

        public Integer getId() {
            return id;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        /**
         * The only setter, so a department's name can be replaced after loading while id and
         * extend cannot.
         */
        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public boolean isExtend() {
            return extend;
        }
    }
}
