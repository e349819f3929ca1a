/*
 * Models a page of records as a total plus DoctorRecordVo entries. Each entry joins group and
 * record ids, integer codes for transfer and comment, and a title and date. It also links a
 * DoctorInfoVo for the doctor and a PcUserVo for the family member.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class PalRecord {
    private Integer total;
    private List<DoctorRecordVo> pcDoctorRecordVoList;

    public Integer getTotal() {
        return total;
    }

    public List<DoctorRecordVo> getPcDoctorRecordVoList() {
        return pcDoctorRecordVoList;
    }

    /**
     * One record entry; groupId and recordId are separate strings, and each of the two nested
     * objects may be null.
     */
    public static class DoctorRecordVo {
        private String groupId;
        private String recordId;
        /**
         * isTransfer and isComment are boxed Integer codes, not booleans; unboxing a null one
         * throws NullPointerException, so check for null or compare with equals.
         */
        private Integer isTransfer;
        private String title;
        private String recordDate;
        private Integer isComment;
        private DoctorInfoVo doctorInfoVo;
        private PcUserVo pcUserVo;

        public String getGroupId() {
            return groupId;
        }

        public String getRecordId() {
            return recordId;
        }

        public Integer getIsTransfer() {
            return isTransfer;
        }

        public String getTitle() {
            return title;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public Integer getIsComment() {
            return isComment;
        }

        public DoctorInfoVo getDoctorInfoVo() {
            return doctorInfoVo;
        }

        public PcUserVo getPcUserVo() {
            return pcUserVo;
        }
    }

    /**
     * The doctor side of a record: only an id, a name and a department.
     */
    public static class DoctorInfoVo {
        private String id;
        private String doctorName;
        private String departmentName;

        public String getId() {
            return id;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDepartmentName() {
            return departmentName;
        }
    }

    /**
     * The family member side of a record: familyId, image, sex, name, age and disease; sex and age
     * are boxed and may be null.
     */
    public static class PcUserVo {
        private String familyId;
        private String imgUrl;
        private Integer sex;
        private String familyName;
        private Integer age;
        private String disease;

        public String getFamilyId() {
            return familyId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public Integer getSex() {
            return sex;
        }

        public String getFamilyName() {
            return familyName;
        }

        public Integer getAge() {
            return age;
        }

        public String getDisease() {
            return disease;
        }
    }
}
