/*
 * Holds one exam record and an optional nested course record as plain mutable state, with no
 * behaviour beyond reading and writing fields. Every field is public, and each getter or setter
 * only reads or assigns that same field, so direct field access and the accessors are
 * interchangeable and nothing validates, copies or derives a value. The nested CurriculumInfoBean
 * is reached only through the curriculumInfo field, which stays null until something assigns it.
 * Fields that are never assigned keep Java defaults: 0 for int, 0.0 for double, false for boolean
 * and null for references. No order of calls is required.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/**
 * Declares no constructor, so only the implicit no-argument one exists. It also inherits equals
 * and hashCode from Object, so two beans with identical field values are unequal unless they are
 * the same instance.
 */
public class MyExamBean {

    /**
     * Plain int with no sentinel, so an unset cerId reads as 0 and cannot be told apart from a 0
     * that was set on purpose. The same holds for every int field here.
     */
    public int cerId;
    public int createId;
    /**
     * Typed as Object, so it holds whatever was assigned. A reader must test the runtime type
     * before casting, or a mismatched cast throws ClassCastException.
     */
    public Object createTime;
    /**
     * currCode and currName are independent strings. Nothing ties them to the curriculumCode or
     * curriculumName of curriculumInfo, so the two can disagree.
     */
    public String currCode;
    public String currName;
    /**
     * Null until assigned, so a chained read such as getCurriculumInfo().getCurriculumName()
     * throws NullPointerException on a bean that never received a course record.
     */
    public CurriculumInfoBean curriculumInfo;
    /**
     * Stored exactly as given: the setter accepts any int, including negatives, with no range
     * check.
     */
    public int examAnswerStatus;
    public String examDescs;
    /**
     * Another Object-typed slot; like createTime, it gives the code that reads it no type
     * guarantee.
     */
    public Object examDetailsTo;
    /**
     * examFraction and examScore are separate fields. Setting one never changes the other, and no
     * method compares or combines them.
     */
    public int examFraction;
    public int examId;
    public String examImg;
    public String examName;
    public int examScore;
    /**
     * No code here fixes the unit of examTimeLong; the value is only stored and returned.
     */
    public int examTimeLong;
    /**
     * Counts are replaced wholesale by their setters, and there is no increment method. A caller
     * who wants to bump examTryNumber must read, add and write back: for example, a
     * getExamTryNumber() of 2 is followed by setExamTryNumber(3).
     */
    public int examTryNumber;
    public int examUserNumber;
    public int fabuStatus;
    public Object fabuTime;
    /**
     * Stored as int rather than boolean, so it can hold values other than 0 and 1; nothing
     * restricts it.
     */
    public int haveCertificate;
    public int id;
    public int isDelete;
    /**
     * Kept as a String with no parsing, unlike createTime and fabuTime, which are Object. No date
     * format is checked here.
     */
    public String paperEndTime;
    public int shopId;
    public String shopName;
    public int subjectNumber;
    /**
     * Wildcard list, so elements come out as Object. Through this type, the only value add accepts
     * is null, and callers that need typed elements must cast.
     */
    public List<?> examCurriculumJoinList;
    /**
     * Null until assigned, so code that iterates it must treat null separately from an empty list.
     */
    public List<?> tbCertificateSourceList;

    /**
     * Reads the public field directly, so a value written with myExam.cerId = 5 is returned here
     * as 5. The same holds for every accessor pair in this file.
     */
    public int getCerId() {
        return cerId;
    }

    public void setCerId(int cerId) {
        this.cerId = cerId;
    }

    public int getCreateId() {
        return createId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public String getCurrCode() {
        return currCode;
    }

    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

    public String getCurrName() {
        return currName;
    }

    public void setCurrName(String currName) {
        this.currName = currName;
    }

    /**
     * Returns the stored nested instance itself, so setter calls on the returned object change the
     * data this bean holds.
     */
    public CurriculumInfoBean getCurriculumInfo() {
        return curriculumInfo;
    }

    /**
     * Stores the reference as given. Passing null clears the nested record, and later changes to
     * the passed object show through this bean.
     */
    public void setCurriculumInfo(CurriculumInfoBean curriculumInfo) {
        this.curriculumInfo = curriculumInfo;
    }

    public int getExamAnswerStatus() {
        return examAnswerStatus;
    }

    public void setExamAnswerStatus(int examAnswerStatus) {
        this.examAnswerStatus = examAnswerStatus;
    }

    public String getExamDescs() {
        return examDescs;
    }

    public void setExamDescs(String examDescs) {
        this.examDescs = examDescs;
    }

    public Object getExamDetailsTo() {
        return examDetailsTo;
    }

    public void setExamDetailsTo(Object examDetailsTo) {
        this.examDetailsTo = examDetailsTo;
    }

    public int getExamFraction() {
        return examFraction;
    }

    public void setExamFraction(int examFraction) {
        this.examFraction = examFraction;
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public String getExamImg() {
        return examImg;
    }

    public void setExamImg(String examImg) {
        this.examImg = examImg;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public int getExamScore() {
        return examScore;
    }

    public void setExamScore(int examScore) {
        this.examScore = examScore;
    }

    public int getExamTimeLong() {
        return examTimeLong;
    }

    public void setExamTimeLong(int examTimeLong) {
        this.examTimeLong = examTimeLong;
    }

    public int getExamTryNumber() {
        return examTryNumber;
    }

    public void setExamTryNumber(int examTryNumber) {
        this.examTryNumber = examTryNumber;
    }

    public int getExamUserNumber() {
        return examUserNumber;
    }

    public void setExamUserNumber(int examUserNumber) {
        this.examUserNumber = examUserNumber;
    }

    public int getFabuStatus() {
        return fabuStatus;
    }

    public void setFabuStatus(int fabuStatus) {
        this.fabuStatus = fabuStatus;
    }

    public Object getFabuTime() {
        return fabuTime;
    }

    public void setFabuTime(Object fabuTime) {
        this.fabuTime = fabuTime;
    }

    public int getHaveCertificate() {
        return haveCertificate;
    }

    public void setHaveCertificate(int haveCertificate) {
        this.haveCertificate = haveCertificate;
    }

    /**
     * id and examId are separate fields, and no link between them is enforced. The nested class
     * keeps yet another id of its own.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Only returns the stored flag; nothing in this class filters or hides a bean based on
     * isDelete.
     */
    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getPaperEndTime() {
        return paperEndTime;
    }

    public void setPaperEndTime(String paperEndTime) {
        this.paperEndTime = paperEndTime;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getSubjectNumber() {
        return subjectNumber;
    }

    public void setSubjectNumber(int subjectNumber) {
        this.subjectNumber = subjectNumber;
    }

    /**
     * Returns the stored list object rather than a copy, so adding or removing through it changes
     * what later calls see.
     */
    public List<?> getExamCurriculumJoinList() {
        return examCurriculumJoinList;
    }

    /**
     * Keeps the caller's list reference, so any later change the caller makes to that list is
     * reflected in this bean.
     */
    public void setExamCurriculumJoinList(List<?> examCurriculumJoinList) {
        this.examCurriculumJoinList = examCurriculumJoinList;
    }

    public List<?> getTbCertificateSourceList() {
        return tbCertificateSourceList;
    }

    public void setTbCertificateSourceList(List<?> tbCertificateSourceList) {
        this.tbCertificateSourceList = tbCertificateSourceList;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing MyExamBean and can be built on
     * its own with new MyExamBean.CurriculumInfoBean(). Like the outer class, it is a
     * field-for-field holder with public fields and pass-through accessors.
     */
    public static class CurriculumInfoBean {

        /**
         * Object-typed; this class places no constraint on its shape.
         */
        public Object defaultContent;
        public int status;
        /**
         * A double stores binary fractions, so a price such as 0.1 is approximate: 0.1 + 0.2
         * evaluates to 0.30000000000000004. This matters when amounts are summed or compared with
         * ==.
         */
        public double sellPrice;
        /**
         * Separate from the outer bean's isDelete; setting one leaves the other unchanged.
         */
        public int isDelete;
        public int termSet;
        public int isSign;
        /**
         * createDate and updateDate are plain strings, whereas the outer bean keeps createTime as
         * Object.
         */
        public String createDate;
        public String updateDate;
        public String updateUser;
        public String qrcode;
        public int id;
        public String teachingAddress;
        public int showStatus;
        public String wechatCode;
        /**
         * Independent of MyExamBean.shopId; nothing keeps the two equal.
         */
        public int shopId;
        public String systemCode;
        /**
         * Defaults to false when never set, and changes only through the setter or a direct field
         * write.
         */
        public boolean havePunchActivitys;
        public String curriculumCode;
        public int sellMethod;
        public int curriculumCategory;
        public String tryFile;
        public int isLogistics;
        public String curriculumCover;
        public int curriculumSource;
        public String createUser;
        public int isRecommend;
        public String systeCurriculumCode;
        public String attemptContent;
        public String enrollEndDate;
        public String enrollStartDate;
        /**
         * Plain int copied in and out; this class has no countdown logic.
         */
        public int liveSurplusTime;
        public int isOpenCollection;
        /**
         * collectionInfo and evalAverageVo are both Object-typed, so a reader must check the
         * runtime type before casting either one.
         */
        public Object collectionInfo;
        public int systemStudyTypeId;
        public int shopCurriculumType;
        public int unlockType;
        public int isAssistant;
        public int termDay;
        public int isCollection;
        public int level;
        /**
         * Independent of sellPrice. No ordering between the two prices is checked, so either one
         * may be larger.
         */
        public double scribingPrice;
        public int isComment;
        public String curriculumIntroduce;
        public String curriculumName;
        public int isCopy;
        public String curriculumService;
        public int isShow;
        /**
         * Uses the same is-prefixed getter pattern as havePunchActivitys and defaults to false.
         */
        public boolean haveMedicalActivitys;
        public String sheelfDate;
        public Object evalAverageVo;
        public int studyStatus;
        public int levelId;
        public int platformType;
        public int shelfSet;
        public String joinCurriculumCode;
        public int systemRecommendNum;
        public int studyNum;
        public int curriculumStatus;
        /**
         * The five wildcard lists below start as null and accept any list on assignment. Their
         * element types are not declared, so each element is read as Object.
         */
        public List<?> teachers;
        public List<?> recommendCurriculum;
        public List<?> curriculumStudyTypes;
        public List<?> curriculumContents;
        public List<?> curriculumGoods;

        public Object getDefaultContent() {
            return defaultContent;
        }

        public void setDefaultContent(Object defaultContent) {
            this.defaultContent = defaultContent;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getTermSet() {
            return termSet;
        }

        public void setTermSet(int termSet) {
            this.termSet = termSet;
        }

        public int getIsSign() {
            return isSign;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTeachingAddress() {
            return teachingAddress;
        }

        public void setTeachingAddress(String teachingAddress) {
            this.teachingAddress = teachingAddress;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public String getWechatCode() {
            return wechatCode;
        }

        public void setWechatCode(String wechatCode) {
            this.wechatCode = wechatCode;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getSystemCode() {
            return systemCode;
        }

        public void setSystemCode(String systemCode) {
            this.systemCode = systemCode;
        }

        /**
         * Named with the is prefix instead of get, following the JavaBeans rule for boolean
         * getters, so bean tools map it to the property havePunchActivitys.
         */
        public boolean isHavePunchActivitys() {
            return havePunchActivitys;
        }

        public void setHavePunchActivitys(boolean havePunchActivitys) {
            this.havePunchActivitys = havePunchActivitys;
        }

        public String getCurriculumCode() {
            return curriculumCode;
        }

        public void setCurriculumCode(String curriculumCode) {
            this.curriculumCode = curriculumCode;
        }

        public int getSellMethod() {
            return sellMethod;
        }

        public void setSellMethod(int sellMethod) {
            this.sellMethod = sellMethod;
        }

        public int getCurriculumCategory() {
            return curriculumCategory;
        }

        public void setCurriculumCategory(int curriculumCategory) {
            this.curriculumCategory = curriculumCategory;
        }

        public String getTryFile() {
            return tryFile;
        }

        public void setTryFile(String tryFile) {
            this.tryFile = tryFile;
        }

        public int getIsLogistics() {
            return isLogistics;
        }

        public void setIsLogistics(int isLogistics) {
            this.isLogistics = isLogistics;
        }

        public String getCurriculumCover() {
            return curriculumCover;
        }

        public void setCurriculumCover(String curriculumCover) {
            this.curriculumCover = curriculumCover;
        }

        public int getCurriculumSource() {
            return curriculumSource;
        }

        public void setCurriculumSource(int curriculumSource) {
            this.curriculumSource = curriculumSource;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getSysteCurriculumCode() {
            return systeCurriculumCode;
        }

        public void setSysteCurriculumCode(String systeCurriculumCode) {
            this.systeCurriculumCode = systeCurriculumCode;
        }

        public String getAttemptContent() {
            return attemptContent;
        }

        public void setAttemptContent(String attemptContent) {
            this.attemptContent = attemptContent;
        }

        public String getEnrollEndDate() {
            return enrollEndDate;
        }

        public void setEnrollEndDate(String enrollEndDate) {
            this.enrollEndDate = enrollEndDate;
        }

        public String getEnrollStartDate() {
            return enrollStartDate;
        }

        public void setEnrollStartDate(String enrollStartDate) {
            this.enrollStartDate = enrollStartDate;
        }

        public int getLiveSurplusTime() {
            return liveSurplusTime;
        }

        public void setLiveSurplusTime(int liveSurplusTime) {
            this.liveSurplusTime = liveSurplusTime;
        }

        public int getIsOpenCollection() {
            return isOpenCollection;
        }

        public void setIsOpenCollection(int isOpenCollection) {
            this.isOpenCollection = isOpenCollection;
        }

        public Object getCollectionInfo() {
            return collectionInfo;
        }

        public void setCollectionInfo(Object collectionInfo) {
            this.collectionInfo = collectionInfo;
        }

        public int getSystemStudyTypeId() {
            return systemStudyTypeId;
        }

        public void setSystemStudyTypeId(int systemStudyTypeId) {
            this.systemStudyTypeId = systemStudyTypeId;
        }

        public int getShopCurriculumType() {
            return shopCurriculumType;
        }

        public void setShopCurriculumType(int shopCurriculumType) {
            this.shopCurriculumType = shopCurriculumType;
        }

        public int getUnlockType() {
            return unlockType;
        }

        public void setUnlockType(int unlockType) {
            this.unlockType = unlockType;
        }

        public int getIsAssistant() {
            return isAssistant;
        }

        public void setIsAssistant(int isAssistant) {
            this.isAssistant = isAssistant;
        }

        public int getTermDay() {
            return termDay;
        }

        public void setTermDay(int termDay) {
            this.termDay = termDay;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public double getScribingPrice() {
            return scribingPrice;
        }

        public void setScribingPrice(double scribingPrice) {
            this.scribingPrice = scribingPrice;
        }

        public int getIsComment() {
            return isComment;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        public String getCurriculumIntroduce() {
            return curriculumIntroduce;
        }

        public void setCurriculumIntroduce(String curriculumIntroduce) {
            this.curriculumIntroduce = curriculumIntroduce;
        }

        public String getCurriculumName() {
            return curriculumName;
        }

        public void setCurriculumName(String curriculumName) {
            this.curriculumName = curriculumName;
        }

        public int getIsCopy() {
            return isCopy;
        }

        public void setIsCopy(int isCopy) {
            this.isCopy = isCopy;
        }

        public String getCurriculumService() {
            return curriculumService;
        }

        public void setCurriculumService(String curriculumService) {
            this.curriculumService = curriculumService;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public boolean isHaveMedicalActivitys() {
            return haveMedicalActivitys;
        }

        public void setHaveMedicalActivitys(boolean haveMedicalActivitys) {
            this.haveMedicalActivitys = haveMedicalActivitys;
        }

        public String getSheelfDate() {
            return sheelfDate;
        }

        public void setSheelfDate(String sheelfDate) {
            this.sheelfDate = sheelfDate;
        }

        public Object getEvalAverageVo() {
            return evalAverageVo;
        }

        public void setEvalAverageVo(Object evalAverageVo) {
            this.evalAverageVo = evalAverageVo;
        }

        public int getStudyStatus() {
            return studyStatus;
        }

        public void setStudyStatus(int studyStatus) {
            this.studyStatus = studyStatus;
        }

        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public int getPlatformType() {
            return platformType;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }

        public int getShelfSet() {
            return shelfSet;
        }

        public void setShelfSet(int shelfSet) {
            this.shelfSet = shelfSet;
        }

        public String getJoinCurriculumCode() {
            return joinCurriculumCode;
        }

        public void setJoinCurriculumCode(String joinCurriculumCode) {
            this.joinCurriculumCode = joinCurriculumCode;
        }

        public int getSystemRecommendNum() {
            return systemRecommendNum;
        }

        public void setSystemRecommendNum(int systemRecommendNum) {
            this.systemRecommendNum = systemRecommendNum;
        }

        public int getStudyNum() {
            return studyNum;
        }

        public void setStudyNum(int studyNum) {
            this.studyNum = studyNum;
        }

        public int getCurriculumStatus() {
            return curriculumStatus;
        }

        public void setCurriculumStatus(int curriculumStatus) {
            this.curriculumStatus = curriculumStatus;
        }

        public List<?> getTeachers() {
            return teachers;
        }

        public void setTeachers(List<?> teachers) {
            this.teachers = teachers;
        }

        public List<?> getRecommendCurriculum() {
            return recommendCurriculum;
        }

        public void setRecommendCurriculum(List<?> recommendCurriculum) {
            this.recommendCurriculum = recommendCurriculum;
        }

        public List<?> getCurriculumStudyTypes() {
            return curriculumStudyTypes;
        }

        public void setCurriculumStudyTypes(List<?> curriculumStudyTypes) {
            this.curriculumStudyTypes = curriculumStudyTypes;
        }

        public List<?> getCurriculumContents() {
            return curriculumContents;
        }

        public void setCurriculumContents(List<?> curriculumContents) {
            this.curriculumContents = curriculumContents;
        }

        public List<?> getCurriculumGoods() {
            return curriculumGoods;
        }

        /**
         * Like every setter here, it replaces the reference without copying or validating it. The
         * value can then be read back through either the field or the getter.
         */
        public void setCurriculumGoods(List<?> curriculumGoods) {
            this.curriculumGoods = curriculumGoods;
        }
    }
}
