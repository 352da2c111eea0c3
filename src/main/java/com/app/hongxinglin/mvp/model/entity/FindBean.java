/*
 * Holds one record of flags, text fields, a status number and an id, together with a list of
 * nested CurriculumInfoListBean records, each of which carries its own codes, dates, prices,
 * counts and flags. Every field is public and has a getter and setter that only read or assign it,
 * so code that touches the fields directly and code that goes through the accessors share the same
 * state. No method validates, converts, copies or derives anything, so a value read back is the
 * last one assigned or the Java default for its type.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/**
 * A new instance starts with every reference null, every boolean false and every number zero, and
 * no constructor or method changes that, so readers must expect these defaults for anything never
 * assigned.
 */
public class FindBean {
    /**
     * Typed as Object, so any value can be stored; a reader has to check it with instanceof before
     * casting, since a cast to the wrong type throws ClassCastException.
     */
    public Object curriculumInfo;
    public boolean haveRole;
    /**
     * Because the field is named isJump and its accessors are isJump() and setJump(), tools that
     * follow JavaBeans naming see a boolean property called jump, not isJump; the same holds for
     * isTimeOut below.
     */
    public boolean isJump;
    public boolean isTimeOut;
    /**
     * The String fields from here to toolName hold text exactly as assigned; nothing trims them,
     * checks for empty text or replaces null, so each may be null when read.
     */
    public String remind;
    public String remindCode;
    public String toolCode;
    public String toolDescs;
    public String toolImg;
    public String toolName;
    /**
     * Zero until set, and the setter accepts any int, so a status never assigned and one
     * explicitly set to 0 read back the same.
     */
    public int toolStatus;
    /**
     * Independent of the id field inside CurriculumInfoListBean; nothing here keeps the two in
     * step.
     */
    public int id;
    /**
     * With the wildcard type, elements come back as Object and nothing except null can be added
     * through this reference.
     */
    public List<?> currCodeList;
    /**
     * May be null as well as empty, so iterate only after a null check; the order is whatever the
     * assigned list holds.
     */
    public List<CurriculumInfoListBean> curriculumInfoList;

    public Object getCurriculumInfo() {
        return curriculumInfo;
    }

    public void setCurriculumInfo(Object curriculumInfo) {
        this.curriculumInfo = curriculumInfo;
    }

    public boolean isHaveRole() {
        return haveRole;
    }

    public void setHaveRole(boolean haveRole) {
        this.haveRole = haveRole;
    }

    public boolean isJump() {
        return isJump;
    }

    /**
     * No this. is needed here because the parameter is named jump while the field is isJump, so
     * the bare name already refers to the field.
     */
    public void setJump(boolean jump) {
        isJump = jump;
    }

    public boolean isTimeOut() {
        return isTimeOut;
    }

    /**
     * Same pattern as setJump: the parameter timeOut differs from the field isTimeOut, so the
     * unqualified name assigns the field.
     */
    public void setTimeOut(boolean timeOut) {
        isTimeOut = timeOut;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getRemindCode() {
        return remindCode;
    }

    public void setRemindCode(String remindCode) {
        this.remindCode = remindCode;
    }

    public String getToolCode() {
        return toolCode;
    }

    public void setToolCode(String toolCode) {
        this.toolCode = toolCode;
    }

    public String getToolDescs() {
        return toolDescs;
    }

    public void setToolDescs(String toolDescs) {
        this.toolDescs = toolDescs;
    }

    public String getToolImg() {
        return toolImg;
    }

    public void setToolImg(String toolImg) {
        this.toolImg = toolImg;
    }

    public String getToolName() {
        return toolName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public int getToolStatus() {
        return toolStatus;
    }

    /**
     * Stores any int, including negative values; no range of statuses is enforced anywhere in this
     * class.
     */
    public void setToolStatus(int toolStatus) {
        this.toolStatus = toolStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Hands back the very list held in the field, not a copy, so a caller that mutates it changes
     * what this bean holds.
     */
    public List<?> getCurrCodeList() {
        return currCodeList;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * show up here; passing null clears the field.
     */
    public void setCurrCodeList(List<?> currCodeList) {
        this.currCodeList = currCodeList;
    }

    /**
     * Same sharing as getCurrCodeList: the returned list is the bean's own, and adding or removing
     * items through it alters the bean.
     */
    public List<CurriculumInfoListBean> getCurriculumInfoList() {
        return curriculumInfoList;
    }

    /**
     * Stores the given reference, null included, without copying it or checking its elements.
     */
    public void setCurriculumInfoList(List<CurriculumInfoListBean> curriculumInfoList) {
        this.curriculumInfoList = curriculumInfoList;
    }

    /**
     * Declared static, so instances can be built without an outer FindBean; an entry relates to a
     * FindBean only by being placed in its curriculumInfoList. All fields are again public with
     * plain accessors and defaults of null, false or zero.
     */
    public static class CurriculumInfoListBean {
        public String attemptContent;
        /**
         * This and the other Object-typed fields here (defaultContent, evalAverageVo, sheelfDate,
         * updateDate, upperStartDate) accept any value, so each needs a type check before a cast.
         */
        public Object collectionInfo;
        /**
         * Dates in this class that are typed String, such as this one and the enroll dates, are
         * kept as plain text; nothing parses them, so ordering or range checks need parsing first.
         */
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
         * No check ties enrollEndDate to enrollStartDate, so an end before the start is stored as
         * given.
         */
        public String enrollEndDate;
        public String enrollStartDate;
        public Object evalAverageVo;
        /**
         * Both flags default to false, and their getters isHaveMedicalActivitys() and
         * isHavePunchActivitys() give JavaBeans property names without the is prefix.
         */
        public boolean haveMedicalActivitys;
        public boolean havePunchActivitys;
        /**
         * Separate from FindBean.id; the two are never compared or copied into each other.
         */
        public int id;
        /**
         * The is-named fields from here to isSystem are int rather than boolean, so any int can be
         * stored and nothing limits them to two values; their getters keep the full name, as in
         * getIsAssistant().
         */
        public int isAssistant;
        public int isCollection;
        public int isComment;
        public int isCopy;
        public int isDelete;
        public int isHaltSale;
        public int isHide;
        public int isLogistics;
        public int isOpenCollection;
        public int isRecommend;
        public int isShow;
        public int isSign;
        public int isSystem;
        public String joinCurriculumCode;
        public int level;
        public int levelId;
        /**
         * Held as a whole-number int, so fractional values cannot be stored, and zero is also what
         * an unassigned field reads.
         */
        public int liveSurplusTime;
        public int platformType;
        public String qrcode;
        /**
         * scribingPrice and sellPrice are doubles with no rule linking them, so neither is checked
         * to be above, below or equal to the other, and negative values are accepted.
         */
        public double scribingPrice;
        public int sellMethod;
        public double sellPrice;
        public Object sheelfDate;
        public int shelfSet;
        public int shopCurriculumType;
        public int shopId;
        public int showStatus;
        public int studyNum;
        public int studyStatus;
        /**
         * systeCurriculumCode and systemCode are two independent Strings; setting one never
         * changes the other.
         */
        public String systeCurriculumCode;
        public String systemCode;
        public int systemRecommendNum;
        public int systemStudyTypeId;
        public String teachingAddress;
        public int termDay;
        public int termSet;
        public String tryFile;
        public int unlockType;
        public Object updateDate;
        public String updateUser;
        public Object upperStartDate;
        public String wechatCode;
        /**
         * The five List<?> fields from here on return elements as Object and refuse additions
         * other than null through their wildcard type.
         */
        public List<?> curriculumContents;
        public List<?> curriculumGoods;
        public List<?> curriculumStudyTypes;
        public List<?> recommendCurriculum;
        public List<?> teachers;

        /**
         * Each accessor below maps one to one onto the field of the same name and has no side
         * effects, so calling a getter never fills in a default or loads data.
         */
        public String getAttemptContent() {
            return attemptContent;
        }

        public void setAttemptContent(String attemptContent) {
            this.attemptContent = attemptContent;
        }

        public Object getCollectionInfo() {
            return collectionInfo;
        }

        public void setCollectionInfo(Object collectionInfo) {
            this.collectionInfo = collectionInfo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public int getCurriculumCategory() {
            return curriculumCategory;
        }

        public void setCurriculumCategory(int curriculumCategory) {
            this.curriculumCategory = curriculumCategory;
        }

        public String getCurriculumCode() {
            return curriculumCode;
        }

        public void setCurriculumCode(String curriculumCode) {
            this.curriculumCode = curriculumCode;
        }

        public String getCurriculumCover() {
            return curriculumCover;
        }

        public void setCurriculumCover(String curriculumCover) {
            this.curriculumCover = curriculumCover;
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

        public String getCurriculumService() {
            return curriculumService;
        }

        public void setCurriculumService(String curriculumService) {
            this.curriculumService = curriculumService;
        }

        public int getCurriculumSource() {
            return curriculumSource;
        }

        public void setCurriculumSource(int curriculumSource) {
            this.curriculumSource = curriculumSource;
        }

        public int getCurriculumStatus() {
            return curriculumStatus;
        }

        public void setCurriculumStatus(int curriculumStatus) {
            this.curriculumStatus = curriculumStatus;
        }

        public Object getDefaultContent() {
            return defaultContent;
        }

        public void setDefaultContent(Object defaultContent) {
            this.defaultContent = defaultContent;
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

        public Object getEvalAverageVo() {
            return evalAverageVo;
        }

        public void setEvalAverageVo(Object evalAverageVo) {
            this.evalAverageVo = evalAverageVo;
        }

        public boolean isHaveMedicalActivitys() {
            return haveMedicalActivitys;
        }

        public void setHaveMedicalActivitys(boolean haveMedicalActivitys) {
            this.haveMedicalActivitys = haveMedicalActivitys;
        }

        public boolean isHavePunchActivitys() {
            return havePunchActivitys;
        }

        public void setHavePunchActivitys(boolean havePunchActivitys) {
            this.havePunchActivitys = havePunchActivitys;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsAssistant() {
            return isAssistant;
        }

        public void setIsAssistant(int isAssistant) {
            this.isAssistant = isAssistant;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public int getIsComment() {
            return isComment;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        public int getIsCopy() {
            return isCopy;
        }

        public void setIsCopy(int isCopy) {
            this.isCopy = isCopy;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getIsHaltSale() {
            return isHaltSale;
        }

        public void setIsHaltSale(int isHaltSale) {
            this.isHaltSale = isHaltSale;
        }

        public int getIsHide() {
            return isHide;
        }

        public void setIsHide(int isHide) {
            this.isHide = isHide;
        }

        public int getIsLogistics() {
            return isLogistics;
        }

        public void setIsLogistics(int isLogistics) {
            this.isLogistics = isLogistics;
        }

        public int getIsOpenCollection() {
            return isOpenCollection;
        }

        public void setIsOpenCollection(int isOpenCollection) {
            this.isOpenCollection = isOpenCollection;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public int getIsSign() {
            return isSign;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

        public int getIsSystem() {
            return isSystem;
        }

        public void setIsSystem(int isSystem) {
            this.isSystem = isSystem;
        }

        public String getJoinCurriculumCode() {
            return joinCurriculumCode;
        }

        public void setJoinCurriculumCode(String joinCurriculumCode) {
            this.joinCurriculumCode = joinCurriculumCode;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public int getLiveSurplusTime() {
            return liveSurplusTime;
        }

        public void setLiveSurplusTime(int liveSurplusTime) {
            this.liveSurplusTime = liveSurplusTime;
        }

        public int getPlatformType() {
            return platformType;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        /**
         * Returns the stored double exactly, with no rounding or formatting, so display code has
         * to format it itself.
         */
        public double getScribingPrice() {
            return scribingPrice;
        }

        /**
         * Accepts any double, including negative numbers, NaN and infinity, without complaint.
         */
        public void setScribingPrice(double scribingPrice) {
            this.scribingPrice = scribingPrice;
        }

        public int getSellMethod() {
            return sellMethod;
        }

        public void setSellMethod(int sellMethod) {
            this.sellMethod = sellMethod;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        /**
         * Returns the Object as stored; callers cast it to whatever type was assigned.
         */
        public Object getSheelfDate() {
            return sheelfDate;
        }

        public void setSheelfDate(Object sheelfDate) {
            this.sheelfDate = sheelfDate;
        }

        public int getShelfSet() {
            return shelfSet;
        }

        public void setShelfSet(int shelfSet) {
            this.shelfSet = shelfSet;
        }

        public int getShopCurriculumType() {
            return shopCurriculumType;
        }

        public void setShopCurriculumType(int shopCurriculumType) {
            this.shopCurriculumType = shopCurriculumType;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public int getStudyNum() {
            return studyNum;
        }

        public void setStudyNum(int studyNum) {
            this.studyNum = studyNum;
        }

        public int getStudyStatus() {
            return studyStatus;
        }

        public void setStudyStatus(int studyStatus) {
            this.studyStatus = studyStatus;
        }

        public String getSysteCurriculumCode() {
            return systeCurriculumCode;
        }

        public void setSysteCurriculumCode(String systeCurriculumCode) {
            this.systeCurriculumCode = systeCurriculumCode;
        }

        public String getSystemCode() {
            return systemCode;
        }

        public void setSystemCode(String systemCode) {
            this.systemCode = systemCode;
        }

        public int getSystemRecommendNum() {
            return systemRecommendNum;
        }

        public void setSystemRecommendNum(int systemRecommendNum) {
            this.systemRecommendNum = systemRecommendNum;
        }

        public int getSystemStudyTypeId() {
            return systemStudyTypeId;
        }

        public void setSystemStudyTypeId(int systemStudyTypeId) {
            this.systemStudyTypeId = systemStudyTypeId;
        }

        public String getTeachingAddress() {
            return teachingAddress;
        }

        public void setTeachingAddress(String teachingAddress) {
            this.teachingAddress = teachingAddress;
        }

        public int getTermDay() {
            return termDay;
        }

        public void setTermDay(int termDay) {
            this.termDay = termDay;
        }

        public int getTermSet() {
            return termSet;
        }

        public void setTermSet(int termSet) {
            this.termSet = termSet;
        }

        public String getTryFile() {
            return tryFile;
        }

        public void setTryFile(String tryFile) {
            this.tryFile = tryFile;
        }

        public int getUnlockType() {
            return unlockType;
        }

        public void setUnlockType(int unlockType) {
            this.unlockType = unlockType;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public Object getUpperStartDate() {
            return upperStartDate;
        }

        public void setUpperStartDate(Object upperStartDate) {
            this.upperStartDate = upperStartDate;
        }

        public String getWechatCode() {
            return wechatCode;
        }

        public void setWechatCode(String wechatCode) {
            this.wechatCode = wechatCode;
        }

        /**
         * Returns the held list itself, so changes through it reach this bean; null comes back if
         * the field was never set.
         */
        public List<?> getCurriculumContents() {
            return curriculumContents;
        }

        /**
         * Stores the caller's list without copying, so both sides then share one list object.
         */
        public void setCurriculumContents(List<?> curriculumContents) {
            this.curriculumContents = curriculumContents;
        }

        public List<?> getCurriculumGoods() {
            return curriculumGoods;
        }

        public void setCurriculumGoods(List<?> curriculumGoods) {
            this.curriculumGoods = curriculumGoods;
        }

        public List<?> getCurriculumStudyTypes() {
            return curriculumStudyTypes;
        }

        public void setCurriculumStudyTypes(List<?> curriculumStudyTypes) {
            this.curriculumStudyTypes = curriculumStudyTypes;
        }

        public List<?> getRecommendCurriculum() {
            return recommendCurriculum;
        }

        public void setRecommendCurriculum(List<?> recommendCurriculum) {
            this.recommendCurriculum = recommendCurriculum;
        }

        public List<?> getTeachers() {
            return teachers;
        }

        /**
         * Last accessor of the nested type; like the others it accepts null and shares the passed
         * list.
         */
        public void setTeachers(List<?> teachers) {
            this.teachers = teachers;
        }
    }
}
