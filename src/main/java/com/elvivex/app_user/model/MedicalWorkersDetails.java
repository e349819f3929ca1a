/*
 * Carries a doctor's detail record: the outer object holds a comment count, an isFriend value, the
 * doctor profile (DoctorVo), a comment list, a charge configuration and a family-doctor id.
 * DoctorVo in turn holds time slots, specialty tags (GoodList) and the personal introduction that
 * PersonalIntroductionFragment reads from a Bundle. All nested classes are inner (non-static) and
 * Serializable, so each has a field for its enclosing MedicalWorkersDetails, and serialization
 * writes that enclosing object along with it. No serialVersionUID is declared, so one is computed
 * from each class's shape and changes whenever fields change.
 */
package com.elvivex.app_user.model;

import java.io.Serializable;
import java.util.List;

public class MedicalWorkersDetails implements Serializable {


    private Integer commentNumber;
    /**
     * Independent of DoctorVo.isFriend; the two can hold different values and nothing here keeps
     * them in step.
     */
    private Integer isFriend;
    private DoctorVo pcDoctorVo;
    /**
     * Null until set; commentNumber is kept apart, so it need not match commentList.size().
     */
    private List<CommentList> commentList;
    private ChargeConfig pcChargeConfig;
    private String pcFamilyDoctorId;

    public String getPcFamilyDoctorId() {
        return pcFamilyDoctorId;
    }

    public void setPcFamilyDoctorId(String pcFamilyDoctorId) {
        this.pcFamilyDoctorId = pcFamilyDoctorId;
    }

    public Integer getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(Integer isFriend) {
        this.isFriend = isFriend;
    }


    public Integer getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(Integer commentNumber) {
        this.commentNumber = commentNumber;
    }

    public DoctorVo getPcDoctorVo() {
        return pcDoctorVo;
    }

    public void setPcDoctorVo(DoctorVo pcDoctorVo) {
        this.pcDoctorVo = pcDoctorVo;
    }

    public List<CommentList> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentList> commentList) {
        this.commentList = commentList;
    }

    public ChargeConfig getPcChargeConfig() {
        return pcChargeConfig;
    }

    public void setPcChargeConfig(ChargeConfig pcChargeConfig) {
        this.pcChargeConfig = pcChargeConfig;
    }

    /**
     * Must stay Serializable, and so must MedicalWorkersDetails, because
     * PersonalIntroductionFragment reads a DoctorVo with getSerializable, and serializing an
     * inner-class instance also writes its enclosing object.
     */
    public class DoctorVo implements Serializable {

        private List<DoctorSetTimeList> doctorSetTimeList;
        private Integer certificationStatus;
        private String departmentName;
        private String doctorName;
        private String imgUrl;
        private String notice;
        /**
         * score and starNum are primitive floats, so an absent value reads 0.0 rather than null;
         * nothing here relates one to the other.
         */
        private float score;
        private Integer sex;
        private String groupId;
        private Integer isFriend;
        /**
         * Source of the fragment's tag list; it may be null, which the fragment checks, and
         * entries may have null names, which it skips.
         */
        private List<GoodList> goodList;
        private String titleName;
        private float starNum;
        /**
         * Shown by PersonalIntroductionFragment; null hides the notice there, while an empty
         * string still shows an empty one.
         */
        private String personalIntroduction;
        private Integer isCall;
        private String goodNote;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGoodNote() {
            return goodNote;
        }

        public void setGoodNote(String goodNote) {
            this.goodNote = goodNote;
        }

        public Integer getIsCall() {
            return isCall;
        }

        public void setIsCall(Integer isCall) {
            this.isCall = isCall;
        }

        public float getStarNum() {
            return starNum;
        }

        public void setStarNum(float starNum) {
            this.starNum = starNum;
        }

        public String getPersonalIntroduction() {
            return personalIntroduction;
        }

        public void setPersonalIntroduction(String personalIntroduction) {
            this.personalIntroduction = personalIntroduction;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public Integer getIsFriend() {
            return isFriend;
        }

        public void setIsFriend(Integer isFriend) {
            this.isFriend = isFriend;
        }

        public List<GoodList> getGoodList() {
            return goodList;
        }

        public void setGoodList(List<GoodList> goodList) {
            this.goodList = goodList;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public Integer getCertificationStatus() {
            return certificationStatus;
        }

        public void setCertificationStatus(Integer certificationStatus) {
            this.certificationStatus = certificationStatus;
        }

        public List<DoctorSetTimeList> getDoctorSetTimeList() {
            return doctorSetTimeList;
        }

        public void setDoctorSetTimeList(List<DoctorSetTimeList> doctorSetTimeList) {
            this.doctorSetTimeList = doctorSetTimeList;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        /**
         * A primitive boolean, false until set. Its accessors are setServePersonnel and
         * isServePersonnel, so bean-style tools see a property named servePersonnel while
         * field-based JSON mapping uses isServePersonnel.
         */
        private boolean isServePersonnel;

        public void setServePersonnel(boolean servePersonnel) {
            isServePersonnel = servePersonnel;
        }

        public boolean isServePersonnel() {
            return isServePersonnel;
        }
    }

    /**
     * One time window: begin and end as strings and two boxed counts. Nothing here parses the
     * dates, checks that beginDate comes before endDate, or keeps reservedPerson at or below
     * numberPerson; a caller comparing the counts must null-check both before unboxing.
     */
    public class DoctorSetTimeList implements Serializable {

        private String beginDate;
        private String endDate;
        private Integer numberPerson;
        private Integer reservedPerson;

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public Integer getNumberPerson() {
            return numberPerson;
        }

        public void setNumberPerson(Integer numberPerson) {
            this.numberPerson = numberPerson;
        }

        public Integer getReservedPerson() {
            return reservedPerson;
        }

        public void setReservedPerson(Integer reservedPerson) {
            this.reservedPerson = reservedPerson;
        }
    }


    /**
     * A single-field wrapper; PersonalIntroductionFragment reads only goodName from it and drops
     * entries where that is null.
     */
    public class GoodList implements Serializable {
        private String goodName;

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }
    }

    /**
     * One comment: content, time, a family name, a float grade, boxed state and commenNum, and ids
     * kept as strings. The field name commenNum is used as written by its accessors, so keys
     * mapped by field name must match it exactly.
     */
    public class CommentList implements Serializable {

        private String commentContent;
        private String commentTime;
        private String familyName;
        /**
         * Primitive float, 0.0 when absent, while the Integer state and commenNum stay null
         * instead.
         */
        private float grade;
        private Integer state;
        private Integer commenNum;
        private String id;
        private String doctorId;
        private String familyId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getFamilyId() {
            return familyId;
        }

        public void setFamilyId(String familyId) {
            this.familyId = familyId;
        }

        public float getGrade() {
            return grade;
        }

        public void setGrade(float grade) {
            this.grade = grade;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public Integer getCommenNum() {
            return commenNum;
        }

        public void setCommenNum(Integer commenNum) {
            this.commenNum = commenNum;
        }
    }

    /**
     * The doctor's fees, each held as a String, so arithmetic needs parsing first, for example new
     * BigDecimal("12.50"), and the caller must handle null or non-numeric values. consultingMoeny
     * is spelled that way in the field and both accessors, so keys mapped by field name must use
     * that spelling.
     */
    public class ChargeConfig implements Serializable {


        /**
         * id and workersId are separate strings; nothing here links workersId to a DoctorVo.
         */
        private String id;
        private String referralMoney;

        private String consultationMoney;

        private String workersId;

        private String note;

        private String consultPlusMoney;

        private String referralPlusMoney;

        private String consultingMoeny;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConsultingMoeny() {
            return consultingMoeny;
        }

        public void setConsultingMoeny(String consultingMoeny) {
            this.consultingMoeny = consultingMoeny;
        }

        public String getConsultPlusMoney() {
            return consultPlusMoney;
        }

        public void setConsultPlusMoney(String consultPlusMoney) {
            this.consultPlusMoney = consultPlusMoney;
        }

        public String getReferralPlusMoney() {
            return referralPlusMoney;
        }

        public void setReferralPlusMoney(String referralPlusMoney) {
            this.referralPlusMoney = referralPlusMoney;
        }


        public String getReferralMoney() {
            return referralMoney;
        }

        public void setReferralMoney(String referralMoney) {
            this.referralMoney = referralMoney;
        }

        public String getConsultationMoney() {
            return consultationMoney;
        }

        public void setConsultationMoney(String consultationMoney) {
            this.consultationMoney = consultationMoney;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getWorkersId() {
            return workersId;
        }

        public void setWorkersId(String workersId) {
            this.workersId = workersId;
        }
    }
}
