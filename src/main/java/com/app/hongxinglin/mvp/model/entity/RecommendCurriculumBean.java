/*
 * Models a recommendation level that carries a list of course entries, and the nested
 * CurriculumInfoListBean models each entry with many text, numeric, boolean and list fields. Both
 * classes implement Serializable, so an instance and its entries can go through Java object
 * serialization together. Every value is a public field with a getter and setter, and nothing
 * checks, copies or derives values. Several fields are typed Object or List<?>, so their contents
 * must be inspected at runtime.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field changes that id, and bytes written before such a change no longer
 * deserialize.
 */
public class RecommendCurriculumBean implements Serializable {

    public String createDate;
    public int id;
    /**
     * An int, not a boolean; unset it reads 0 and the setter stores any int.
     */
    public int isDelete;
    /**
     * level and levelId are separate ints; setting one leaves the other unchanged, and no link
     * between them is kept here.
     */
    public int level;
    public int levelId;
    public String levelName;
    /**
     * Independent of the systemCode field on each nested entry; nothing keeps the two equal.
     */
    public String systemCode;
    /**
     * Null until set. The nested entries implement Serializable, so this list can be written with
     * the outer object, provided the List implementation is serializable too, as ArrayList is.
     */
    public List<CurriculumInfoListBean> curriculumInfoList;

    public String getCreateDate() {
        return createDate;
    }

    public List<CurriculumInfoListBean> getCurriculumInfoList() {
        return curriculumInfoList;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Stores the list reference directly, so the caller and this bean share one list and edits
     * made by either are visible to both.
     */
    public void setCurriculumInfoList(List<CurriculumInfoListBean> curriculumInfoList) {
        this.curriculumInfoList = curriculumInfoList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    /**
     * One course entry. As a static nested class it holds no reference to an outer
     * RecommendCurriculumBean and can be created on its own with new
     * RecommendCurriculumBean.CurriculumInfoListBean(). Its level, levelId and systemCode share
     * names with the outer class but are separate per-entry values.
     */
    public static class CurriculumInfoListBean implements Serializable {

        /**
         * Stored as plain text with no length or format check.
         */
        public String attemptContent;
        /**
         * Typed Object, like defaultContent, evalAverageVo and updateDate below. Any value fits,
         * so readers must test its runtime type. Serializing the outer bean succeeds only if the
         * value held here is null or itself serializable.
         */
        public Object collectionInfo;
        public String createDate;
        public String createUser;
        public int curriculumCategory;
        public String curriculumCode;
        public String curriculumCover;
        public String curriculumIntroduce;
        public String curriculumName;
        public String curriculumService;
        public int curriculumSource;
        public int curriculumStatus;
        public Object defaultContent;
        /**
         * Enrollment dates are Strings with no parsing or format check, so comparing two of them
         * compares text, not time.
         */
        public String enrollEndDate;
        public String enrollStartDate;
        public Object evalAverageVo;
        /**
         * These two are primitive booleans, read through isHaveMedicalActivitys and
         * isHavePunchActivitys following the JavaBeans is-prefix, and each is false until set.
         */
        public boolean haveMedicalActivitys;
        public boolean havePunchActivitys;
        public int id;
        /**
         * The is-named values from here through isSign are ints, not booleans. Their getters are
         * therefore getIsAssistant and so on, and any one left unset reads 0.
         */
        public int isAssistant;
        public int isCollection;
        public int isComment;
        public int isCopy;
        public int isDelete;
        public int isLogistics;
        public int isOpenCollection;
        public int isRecommend;
        public int isShow;
        public int isSign;
        /**
         * Held separately from curriculumCode; nothing here relates the two codes or checks either
         * for null.
         */
        public String joinCurriculumCode;
        /**
         * Same names as the outer class's level and levelId, but stored per entry and never synced
         * with the outer values.
         */
        public int level;
        public int levelId;
        /**
         * A plain int stored unchanged, negatives included; no conversion or clamping happens in
         * this class.
         */
        public int liveSurplusTime;
        public int peopleNumIsHide;
        public int platformType;
        public String qrcode;
        /**
         * scribingPrice and sellPrice are independent doubles; neither is derived from the other.
         * A value such as 19.9 is held only approximately, so round before display or comparing
         * them.
         */
        public double scribingPrice;
        public int sellMethod;
        public double sellPrice;
        /**
         * The accessors getSheelfDate and setSheelfDate match this field name letter for letter,
         * so any name-based mapping must use the same form.
         */
        public String sheelfDate;
        /**
         * An int with no range check, like the other integer settings in this entry; unset it
         * reads 0.
         */
        public int shelfSet;
        public int shopCurriculumType;
        public int shopId;
        public int showStatus;
        public int signUpStatus;
        public int status;
        public int studyNum;
        public int studyStatus;
        public String systemCode;
        public int systemRecommendNum;
        public int systemStudyTypeId;
        public String teachingAddress;
        public int termDay;
        /**
         * termDay and termSet are independent ints; changing one does not adjust the other.
         */
        public int termSet;
        public String tryFile;
        public int unlockType;
        /**
         * updateDate is Object while createDate is a String, so the two cannot be compared or
         * formatted the same way without first checking updateDate's runtime type.
         */
        public Object updateDate;
        public String updateUser;
        public String wechatCode;
        /**
         * The five List<?> fields have unknown element types: reading yields Object elements that
         * callers must cast. Each is null until set. When the outer bean is serialized, each list
         * and its elements must be serializable.
         */
        public List<?> curriculumContents;
        public List<?> curriculumGoods;
        public List<?> curriculumStudyTypes;
        public List<?> recommendCurriculum;
        public List<?> teachers;

        public String getAttemptContent() {
            return attemptContent;
        }

        public Object getCollectionInfo() {
            return collectionInfo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public int getCurriculumCategory() {
            return curriculumCategory;
        }

        public String getCurriculumCode() {
            return curriculumCode;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the result affect
         * this entry.
         */
        public List<?> getCurriculumContents() {
            return curriculumContents;
        }

        public String getCurriculumCover() {
            return curriculumCover;
        }

        public List<?> getCurriculumGoods() {
            return curriculumGoods;
        }

        public String getCurriculumIntroduce() {
            return curriculumIntroduce;
        }

        public String getCurriculumName() {
            return curriculumName;
        }

        public String getCurriculumService() {
            return curriculumService;
        }

        public int getCurriculumSource() {
            return curriculumSource;
        }

        public int getCurriculumStatus() {
            return curriculumStatus;
        }

        public List<?> getCurriculumStudyTypes() {
            return curriculumStudyTypes;
        }

        public Object getDefaultContent() {
            return defaultContent;
        }

        public String getEnrollEndDate() {
            return enrollEndDate;
        }

        public String getEnrollStartDate() {
            return enrollStartDate;
        }

        public Object getEvalAverageVo() {
            return evalAverageVo;
        }

        public int getId() {
            return id;
        }

        public int getIsAssistant() {
            return isAssistant;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public int getIsComment() {
            return isComment;
        }

        public int getIsCopy() {
            return isCopy;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getIsLogistics() {
            return isLogistics;
        }

        public int getIsOpenCollection() {
            return isOpenCollection;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public int getIsShow() {
            return isShow;
        }

        public int getIsSign() {
            return isSign;
        }

        public String getJoinCurriculumCode() {
            return joinCurriculumCode;
        }

        public int getLevel() {
            return level;
        }

        public int getLevelId() {
            return levelId;
        }

        public int getLiveSurplusTime() {
            return liveSurplusTime;
        }

        public int getPeopleNumIsHide() {
            return peopleNumIsHide;
        }

        public int getPlatformType() {
            return platformType;
        }

        public String getQrcode() {
            return qrcode;
        }

        public List<?> getRecommendCurriculum() {
            return recommendCurriculum;
        }

        public double getScribingPrice() {
            return scribingPrice;
        }

        public int getSellMethod() {
            return sellMethod;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public String getSheelfDate() {
            return sheelfDate;
        }

        public int getShelfSet() {
            return shelfSet;
        }

        public int getShopCurriculumType() {
            return shopCurriculumType;
        }

        public int getShopId() {
            return shopId;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public int getSignUpStatus() {
            return signUpStatus;
        }

        public int getStatus() {
            return status;
        }

        public int getStudyNum() {
            return studyNum;
        }

        public int getStudyStatus() {
            return studyStatus;
        }

        public String getSystemCode() {
            return systemCode;
        }

        public int getSystemRecommendNum() {
            return systemRecommendNum;
        }

        public int getSystemStudyTypeId() {
            return systemStudyTypeId;
        }

        public List<?> getTeachers() {
            return teachers;
        }

        public String getTeachingAddress() {
            return teachingAddress;
        }

        public int getTermDay() {
            return termDay;
        }

        public int getTermSet() {
            return termSet;
        }

        public String getTryFile() {
            return tryFile;
        }

        public int getUnlockType() {
            return unlockType;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getWechatCode() {
            return wechatCode;
        }

        /**
         * Boolean getters here use the is prefix, while the int flags above use get; property-name
         * mapping must follow each form.
         */
        public boolean isHaveMedicalActivitys() {
            return haveMedicalActivitys;
        }

        public boolean isHavePunchActivitys() {
            return havePunchActivitys;
        }

        public void setAttemptContent(String attemptContent) {
            this.attemptContent = attemptContent;
        }

        public void setCollectionInfo(Object collectionInfo) {
            this.collectionInfo = collectionInfo;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCurriculumCategory(int curriculumCategory) {
            this.curriculumCategory = curriculumCategory;
        }

        public void setCurriculumCode(String curriculumCode) {
            this.curriculumCode = curriculumCode;
        }

        /**
         * The wildcard lets any list be stored, such as a List<String> or a List<Integer>. The
         * list is kept by reference, with no element type check.
         */
        public void setCurriculumContents(List<?> curriculumContents) {
            this.curriculumContents = curriculumContents;
        }

        public void setCurriculumCover(String curriculumCover) {
            this.curriculumCover = curriculumCover;
        }

        public void setCurriculumGoods(List<?> curriculumGoods) {
            this.curriculumGoods = curriculumGoods;
        }

        public void setCurriculumIntroduce(String curriculumIntroduce) {
            this.curriculumIntroduce = curriculumIntroduce;
        }

        public void setCurriculumName(String curriculumName) {
            this.curriculumName = curriculumName;
        }

        public void setCurriculumService(String curriculumService) {
            this.curriculumService = curriculumService;
        }

        public void setCurriculumSource(int curriculumSource) {
            this.curriculumSource = curriculumSource;
        }

        public void setCurriculumStatus(int curriculumStatus) {
            this.curriculumStatus = curriculumStatus;
        }

        public void setCurriculumStudyTypes(List<?> curriculumStudyTypes) {
            this.curriculumStudyTypes = curriculumStudyTypes;
        }

        public void setDefaultContent(Object defaultContent) {
            this.defaultContent = defaultContent;
        }

        public void setEnrollEndDate(String enrollEndDate) {
            this.enrollEndDate = enrollEndDate;
        }

        public void setEnrollStartDate(String enrollStartDate) {
            this.enrollStartDate = enrollStartDate;
        }

        public void setEvalAverageVo(Object evalAverageVo) {
            this.evalAverageVo = evalAverageVo;
        }

        public void setHaveMedicalActivitys(boolean haveMedicalActivitys) {
            this.haveMedicalActivitys = haveMedicalActivitys;
        }

        public void setHavePunchActivitys(boolean havePunchActivitys) {
            this.havePunchActivitys = havePunchActivitys;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsAssistant(int isAssistant) {
            this.isAssistant = isAssistant;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        public void setIsCopy(int isCopy) {
            this.isCopy = isCopy;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsLogistics(int isLogistics) {
            this.isLogistics = isLogistics;
        }

        public void setIsOpenCollection(int isOpenCollection) {
            this.isOpenCollection = isOpenCollection;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

        public void setJoinCurriculumCode(String joinCurriculumCode) {
            this.joinCurriculumCode = joinCurriculumCode;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public void setLiveSurplusTime(int liveSurplusTime) {
            this.liveSurplusTime = liveSurplusTime;
        }

        public void setPeopleNumIsHide(int peopleNumIsHide) {
            this.peopleNumIsHide = peopleNumIsHide;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setRecommendCurriculum(List<?> recommendCurriculum) {
            this.recommendCurriculum = recommendCurriculum;
        }

        /**
         * Any double is accepted, and this price is set without looking at sellPrice.
         */
        public void setScribingPrice(double scribingPrice) {
            this.scribingPrice = scribingPrice;
        }

        public void setSellMethod(int sellMethod) {
            this.sellMethod = sellMethod;
        }

        /**
         * Any double is accepted, and this price is set without looking at scribingPrice.
         */
        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public void setSheelfDate(String sheelfDate) {
            this.sheelfDate = sheelfDate;
        }

        public void setShelfSet(int shelfSet) {
            this.shelfSet = shelfSet;
        }

        public void setShopCurriculumType(int shopCurriculumType) {
            this.shopCurriculumType = shopCurriculumType;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public void setSignUpStatus(int signUpStatus) {
            this.signUpStatus = signUpStatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStudyNum(int studyNum) {
            this.studyNum = studyNum;
        }

        public void setStudyStatus(int studyStatus) {
            this.studyStatus = studyStatus;
        }

        public void setSystemCode(String systemCode) {
            this.systemCode = systemCode;
        }

        public void setSystemRecommendNum(int systemRecommendNum) {
            this.systemRecommendNum = systemRecommendNum;
        }

        public void setSystemStudyTypeId(int systemStudyTypeId) {
            this.systemStudyTypeId = systemStudyTypeId;
        }

        public void setTeachers(List<?> teachers) {
            this.teachers = teachers;
        }

        public void setTeachingAddress(String teachingAddress) {
            this.teachingAddress = teachingAddress;
        }

        public void setTermDay(int termDay) {
            this.termDay = termDay;
        }

        public void setTermSet(int termSet) {
            this.termSet = termSet;
        }

        public void setTryFile(String tryFile) {
            this.tryFile = tryFile;
        }

        public void setUnlockType(int unlockType) {
            this.unlockType = unlockType;
        }

        /**
         * Accepts any Object, so a String, a Long or a Date may all end up here; no conversion
         * happens.
         */
        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setWechatCode(String wechatCode) {
            this.wechatCode = wechatCode;
        }
    }
}
