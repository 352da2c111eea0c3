/*
 * Holds an exam's details and one result record as plain mutable data, with no logic beyond field
 * access. The outer type joins two independent parts: an ExamInfoBean, which itself nests a
 * CurriculumInfoBean and an ExamDetailsToBean, and an ExamResultInfoBean. Every field is public
 * and also has a getter and setter that read or write it directly. Both routes therefore see the
 * same state, and neither validates, copies or converts anything. Every type implements
 * Serializable, so a whole tree can go through Java serialization, provided the objects held in
 * its Object and List<?> fields are serializable too.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. Nothing assigns its two parts at construction, so the implicit no-argument
 * constructor leaves both null until a setter or a direct assignment fills them. No
 * serialVersionUID is declared, so Java derives one from the class layout. Adding, removing or
 * retyping a member changes that value, and bytes written before the change then fail to
 * deserialize.
 */
public class ExamIntroduceBean implements Serializable {


    /**
     * Exam side of the pair. Callers must check it for null before reaching into it, because
     * nothing here creates it.
     */
    public ExamInfoBean examInfo;

    /**
     * Result side of the pair. It carries its own examId and currCode, which nothing in this class
     * compares with the ones in examInfo, so the two parts can disagree.
     */
    public ExamResultInfoBean examStudySubmit;

    /**
     * Returns the stored reference itself, not a copy, so changes made through it are seen by
     * every other holder of this bean.
     */
    public ExamInfoBean getExamInfo() {
        return examInfo;
    }

    public ExamResultInfoBean getExamStudySubmit() {
        return examStudySubmit;
    }

    /**
     * Stores the argument as given, null included, with no copy, so later edits to the passed
     * object show through this bean.
     */
    public void setExamInfo(ExamInfoBean examInfo) {
        this.examInfo = examInfo;
    }

    /**
     * Replaces the result part outright; the previous object is not merged with the new one.
     */
    public void setExamStudySubmit(ExamResultInfoBean examStudySubmit) {
        this.examStudySubmit = examStudySubmit;
    }

    /**
     * Exam record whose fields start at Java defaults: 0 for ints and null for references. A
     * getter that returns 0 can therefore mean either a stored zero or a value never set, and this
     * code cannot tell the two apart. As a static nested class it holds no reference to an
     * enclosing ExamIntroduceBean, so it can be created and serialized on its own.
     */
    public static class ExamInfoBean implements Serializable {

        public int id;
        public int examId;
        public String examName;
        public String examDescs;
        public int fabuStatus;
        /**
         * Typed as Object, so whatever runtime type was stored comes back unchanged, and callers
         * must check and cast it themselves. The stored object must itself be Serializable, or
         * writing the tree throws NotSerializableException.
         */
        public Object fabuTime;
        public String examImg;
        public int shopId;
        public int cerId;
        public String currCode;
        public int examTimeLong;
        public int examScore;
        public int haveCertificate;
        public int examTryNumber;
        public int examUserNumber;
        public int isDelete;
        public int createId;
        public String currName;
        /**
         * Points to the nested course type defined further down. It is null unless set and is
         * shared by reference with whoever set it.
         */
        public CurriculumInfoBean curriculumInfo;
        /**
         * Kept as a string with no parsing or format check here, so any date handling falls to the
         * caller; paperEndTime below works the same way.
         */
        public String createTime;
        public String shopName;
        public int subjectNumber;
        public String paperEndTime;
        public int examSurplusTime;
        public int examAnswerStatus;
        /**
         * Null until set, so a chain such as getExamDetailsTo().getUserTryNumber() needs a null
         * check first.
         */
        public ExamDetailsToBean examDetailsTo;
        /**
         * The element type is left open, so callers can read elements only as Object and can add
         * nothing but null through this reference. The list and every element must be serializable
         * for the enclosing bean to serialize.
         */
        public List<?> examCurriculumJoinList;
        public List<?> tbCertificateSourceList;

        public int getId() {
            return id;
        }

        public int getExamId() {
            return examId;
        }

        public String getExamName() {
            return examName;
        }

        public String getExamDescs() {
            return examDescs;
        }

        public int getFabuStatus() {
            return fabuStatus;
        }

        /**
         * Returns the Object exactly as stored. A caller expecting a particular type must test it
         * with instanceof before casting, or risk a ClassCastException.
         */
        public Object getFabuTime() {
            return fabuTime;
        }

        public String getExamImg() {
            return examImg;
        }

        public int getShopId() {
            return shopId;
        }

        public int getCerId() {
            return cerId;
        }

        public String getCurrCode() {
            return currCode;
        }

        public int getExamTimeLong() {
            return examTimeLong;
        }

        public int getExamScore() {
            return examScore;
        }

        public int getHaveCertificate() {
            return haveCertificate;
        }

        public int getExamTryNumber() {
            return examTryNumber;
        }

        public int getExamUserNumber() {
            return examUserNumber;
        }

        /**
         * Returns the raw int. Nothing in this class interprets it, so any mapping from values to
         * meanings lives with the callers.
         */
        public int getIsDelete() {
            return isDelete;
        }

        public int getCreateId() {
            return createId;
        }

        public String getCurrName() {
            return currName;
        }

        /**
         * Returns the nested course object by reference. Edits made through it change this exam's
         * view of the course as well.
         */
        public CurriculumInfoBean getCurriculumInfo() {
            return curriculumInfo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getShopName() {
            return shopName;
        }

        public int getSubjectNumber() {
            return subjectNumber;
        }

        public String getPaperEndTime() {
            return paperEndTime;
        }

        public int getExamSurplusTime() {
            return examSurplusTime;
        }

        public int getExamAnswerStatus() {
            return examAnswerStatus;
        }

        public ExamDetailsToBean getExamDetailsTo() {
            return examDetailsTo;
        }

        /**
         * Returns the live list, not a copy, so removing elements through it changes this bean's
         * contents.
         */
        public List<?> getExamCurriculumJoinList() {
            return examCurriculumJoinList;
        }

        public List<?> getTbCertificateSourceList() {
            return tbCertificateSourceList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setExamId(int examId) {
            this.examId = examId;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public void setExamDescs(String examDescs) {
            this.examDescs = examDescs;
        }

        public void setFabuStatus(int fabuStatus) {
            this.fabuStatus = fabuStatus;
        }

        /**
         * Accepts any object at all. Storing one that is not serializable makes later
         * serialization of the whole tree fail.
         */
        public void setFabuTime(Object fabuTime) {
            this.fabuTime = fabuTime;
        }

        public void setExamImg(String examImg) {
            this.examImg = examImg;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setCerId(int cerId) {
            this.cerId = cerId;
        }

        public void setCurrCode(String currCode) {
            this.currCode = currCode;
        }

        public void setExamTimeLong(int examTimeLong) {
            this.examTimeLong = examTimeLong;
        }

        public void setExamScore(int examScore) {
            this.examScore = examScore;
        }

        public void setHaveCertificate(int haveCertificate) {
            this.haveCertificate = haveCertificate;
        }

        public void setExamTryNumber(int examTryNumber) {
            this.examTryNumber = examTryNumber;
        }

        public void setExamUserNumber(int examUserNumber) {
            this.examUserNumber = examUserNumber;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setCreateId(int createId) {
            this.createId = createId;
        }

        public void setCurrName(String currName) {
            this.currName = currName;
        }

        /**
         * Only swaps the reference. The old CurriculumInfoBean keeps its own fields and stays
         * usable by anyone still holding it.
         */
        public void setCurriculumInfo(CurriculumInfoBean curriculumInfo) {
            this.curriculumInfo = curriculumInfo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSubjectNumber(int subjectNumber) {
            this.subjectNumber = subjectNumber;
        }

        public void setPaperEndTime(String paperEndTime) {
            this.paperEndTime = paperEndTime;
        }

        /**
         * Plain assignment with no range check, so negative values are stored as given.
         */
        public void setExamSurplusTime(int examSurplusTime) {
            this.examSurplusTime = examSurplusTime;
        }

        public void setExamAnswerStatus(int examAnswerStatus) {
            this.examAnswerStatus = examAnswerStatus;
        }

        public void setExamDetailsTo(ExamDetailsToBean examDetailsTo) {
            this.examDetailsTo = examDetailsTo;
        }

        /**
         * Stores the list reference itself. The caller can still modify that list afterward, and
         * those changes appear here.
         */
        public void setExamCurriculumJoinList(List<?> examCurriculumJoinList) {
            this.examCurriculumJoinList = examCurriculumJoinList;
        }

        public void setTbCertificateSourceList(List<?> tbCertificateSourceList) {
            this.tbCertificateSourceList = tbCertificateSourceList;
        }

        /**
         * Holds two int counters and one boolean, starting at 0 and false. Nothing here relates
         * the counters to each other or to haveTry, so any rule linking them must be kept by
         * callers.
         */
        public static class ExamDetailsToBean implements Serializable {

            public int userTryNumber;
            public int makeUpExamNumber;
            /**
             * A primitive boolean cannot represent an unknown state, so an instance that was never
             * given a value reports false.
             */
            public boolean haveTry;

            public int getUserTryNumber() {
                return userTryNumber;
            }

            public int getMakeUpExamNumber() {
                return makeUpExamNumber;
            }

            /**
             * Uses the is-prefix accessor form for a boolean, so JavaBeans-style introspection
             * sees the property as haveTry.
             */
            public boolean isHaveTry() {
                return haveTry;
            }

            /**
             * No lower bound is checked, so a value such as -1 is kept as -1.
             */
            public void setUserTryNumber(int userTryNumber) {
                this.userTryNumber = userTryNumber;
            }

            public void setMakeUpExamNumber(int makeUpExamNumber) {
                this.makeUpExamNumber = makeUpExamNumber;
            }

            public void setHaveTry(boolean haveTry) {
                this.haveTry = haveTry;
            }
        }

        /**
         * Large course record following the same pattern: public fields, direct accessors, and
         * Java defaults until set. Because it is nested inside ExamInfoBean, outside code names it
         * ExamIntroduceBean.ExamInfoBean.CurriculumInfoBean.
         */
        public static class CurriculumInfoBean  implements Serializable {

            public int id;
            public String curriculumCode;
            public String curriculumName;
            public String curriculumIntroduce;
            public String teachingAddress;
            public String curriculumCover;
            /**
             * Stored as a binary double. Values such as 0.1 have no exact double form, so equality
             * tests and sums on this field can show rounding.
             */
            public double scribingPrice;
            public int platformType;
            public int shopCurriculumType;
            public int sellMethod;
            public int status;
            public int isDelete;
            public int isSign;
            public int isCopy;
            public int isAssistant;
            public int isCollection;
            public int isOpenCollection;
            /**
             * Another Object-typed slot, subject to the same cast and serializability rules as
             * fabuTime in the exam record.
             */
            public Object collectionInfo;
            public int shopId;
            /**
             * The field and its accessors use the spelling sheelfDate. Any code reading or writing
             * it, whether reflective or direct, must match that exact spelling.
             */
            public String sheelfDate;
            public int showStatus;
            public int studyStatus;
            public String enrollStartDate;
            public String enrollEndDate;
            public int level;
            public int levelId;
            public int curriculumSource;
            public String curriculumService;
            public String tryFile;
            public int studyNum;
            public int isLogistics;
            public int unlockType;
            public int shelfSet;
            public int termSet;
            public int termDay;
            public String qrcode;
            public String wechatCode;
            public String joinCurriculumCode;
            public String createUser;
            public String createDate;
            public String updateUser;
            public String updateDate;
            public int isComment;
            public int isRecommend;
            public int systemStudyTypeId;
            /**
             * Typed as Object, so its contents have no compile-time shape here and must be checked
             * before any cast.
             */
            public Object evalAverageVo;
            /**
             * There is no import for DefaultContentBean, so Java resolves it in this same package.
             * Its instance must be Serializable for the enclosing bean to serialize.
             */
            public DefaultContentBean defaultContent;
            public int liveSurplusTime;
            public int systemRecommendNum;
            /**
             * These two primitive booleans default to false. Their getters use the is-prefix,
             * giving the property names haveMedicalActivitys and havePunchActivitys.
             */
            public boolean haveMedicalActivitys;
            public boolean havePunchActivitys;
            /**
             * Five open-typed lists follow. Each is null until set and is returned by reference
             * from its getter.
             */
            public List<?> curriculumStudyTypes;
            public List<?> curriculumGoods;
            public List<?> curriculumContents;
            public List<?> recommendCurriculum;
            public List<?> teachers;
            public String attemptContent;
            public int curriculumStatus;
            public int curriculumCategory;
            public int isShow;
            /**
             * A second double price beside scribingPrice. Nothing in this class compares the two
             * or derives one from the other.
             */
            public double sellPrice;
            public String systemCode;

            public int getId() {
                return id;
            }

            public String getCurriculumCode() {
                return curriculumCode;
            }

            public String getCurriculumName() {
                return curriculumName;
            }

            public String getCurriculumIntroduce() {
                return curriculumIntroduce;
            }

            public String getTeachingAddress() {
                return teachingAddress;
            }

            public String getCurriculumCover() {
                return curriculumCover;
            }

            /**
             * Returns the double unrounded; any formatting or rounding for display is left to the
             * caller.
             */
            public double getScribingPrice() {
                return scribingPrice;
            }

            public int getPlatformType() {
                return platformType;
            }

            public int getShopCurriculumType() {
                return shopCurriculumType;
            }

            public int getSellMethod() {
                return sellMethod;
            }

            public int getStatus() {
                return status;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public int getIsSign() {
                return isSign;
            }

            public int getIsCopy() {
                return isCopy;
            }

            public int getIsAssistant() {
                return isAssistant;
            }

            public int getIsCollection() {
                return isCollection;
            }

            public int getIsOpenCollection() {
                return isOpenCollection;
            }

            public Object getCollectionInfo() {
                return collectionInfo;
            }

            public int getShopId() {
                return shopId;
            }

            public String getSheelfDate() {
                return sheelfDate;
            }

            public int getShowStatus() {
                return showStatus;
            }

            public int getStudyStatus() {
                return studyStatus;
            }

            public String getEnrollStartDate() {
                return enrollStartDate;
            }

            public String getEnrollEndDate() {
                return enrollEndDate;
            }

            public int getLevel() {
                return level;
            }

            public int getLevelId() {
                return levelId;
            }

            public int getCurriculumSource() {
                return curriculumSource;
            }

            public String getCurriculumService() {
                return curriculumService;
            }

            public String getTryFile() {
                return tryFile;
            }

            public int getStudyNum() {
                return studyNum;
            }

            public int getIsLogistics() {
                return isLogistics;
            }

            public int getUnlockType() {
                return unlockType;
            }

            public int getShelfSet() {
                return shelfSet;
            }

            public int getTermSet() {
                return termSet;
            }

            public int getTermDay() {
                return termDay;
            }

            public String getQrcode() {
                return qrcode;
            }

            public String getWechatCode() {
                return wechatCode;
            }

            public String getJoinCurriculumCode() {
                return joinCurriculumCode;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public int getIsComment() {
                return isComment;
            }

            public int getIsRecommend() {
                return isRecommend;
            }

            public int getSystemStudyTypeId() {
                return systemStudyTypeId;
            }

            public Object getEvalAverageVo() {
                return evalAverageVo;
            }

            public DefaultContentBean getDefaultContent() {
                return defaultContent;
            }

            public int getLiveSurplusTime() {
                return liveSurplusTime;
            }

            public int getSystemRecommendNum() {
                return systemRecommendNum;
            }

            public boolean isHaveMedicalActivitys() {
                return haveMedicalActivitys;
            }

            public boolean isHavePunchActivitys() {
                return havePunchActivitys;
            }

            /**
             * Returns the list object itself. A null check is needed because no default list is
             * ever created.
             */
            public List<?> getCurriculumStudyTypes() {
                return curriculumStudyTypes;
            }

            public List<?> getCurriculumGoods() {
                return curriculumGoods;
            }

            public List<?> getCurriculumContents() {
                return curriculumContents;
            }

            public List<?> getRecommendCurriculum() {
                return recommendCurriculum;
            }

            public List<?> getTeachers() {
                return teachers;
            }

            /**
             * Like every setter in this class, it performs a single assignment, so calling setters
             * in any order gives the same end state.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setCurriculumCode(String curriculumCode) {
                this.curriculumCode = curriculumCode;
            }

            public void setCurriculumName(String curriculumName) {
                this.curriculumName = curriculumName;
            }

            public void setCurriculumIntroduce(String curriculumIntroduce) {
                this.curriculumIntroduce = curriculumIntroduce;
            }

            public void setTeachingAddress(String teachingAddress) {
                this.teachingAddress = teachingAddress;
            }

            public void setCurriculumCover(String curriculumCover) {
                this.curriculumCover = curriculumCover;
            }

            /**
             * Any double is accepted here, including negatives, NaN and infinity.
             */
            public void setScribingPrice(double scribingPrice) {
                this.scribingPrice = scribingPrice;
            }

            public void setPlatformType(int platformType) {
                this.platformType = platformType;
            }

            public void setShopCurriculumType(int shopCurriculumType) {
                this.shopCurriculumType = shopCurriculumType;
            }

            public void setSellMethod(int sellMethod) {
                this.sellMethod = sellMethod;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setIsSign(int isSign) {
                this.isSign = isSign;
            }

            public void setIsCopy(int isCopy) {
                this.isCopy = isCopy;
            }

            public void setIsAssistant(int isAssistant) {
                this.isAssistant = isAssistant;
            }

            public void setIsCollection(int isCollection) {
                this.isCollection = isCollection;
            }

            public void setIsOpenCollection(int isOpenCollection) {
                this.isOpenCollection = isOpenCollection;
            }

            public void setCollectionInfo(Object collectionInfo) {
                this.collectionInfo = collectionInfo;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setSheelfDate(String sheelfDate) {
                this.sheelfDate = sheelfDate;
            }

            public void setShowStatus(int showStatus) {
                this.showStatus = showStatus;
            }

            public void setStudyStatus(int studyStatus) {
                this.studyStatus = studyStatus;
            }

            public void setEnrollStartDate(String enrollStartDate) {
                this.enrollStartDate = enrollStartDate;
            }

            public void setEnrollEndDate(String enrollEndDate) {
                this.enrollEndDate = enrollEndDate;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLevelId(int levelId) {
                this.levelId = levelId;
            }

            public void setCurriculumSource(int curriculumSource) {
                this.curriculumSource = curriculumSource;
            }

            public void setCurriculumService(String curriculumService) {
                this.curriculumService = curriculumService;
            }

            public void setTryFile(String tryFile) {
                this.tryFile = tryFile;
            }

            public void setStudyNum(int studyNum) {
                this.studyNum = studyNum;
            }

            public void setIsLogistics(int isLogistics) {
                this.isLogistics = isLogistics;
            }

            public void setUnlockType(int unlockType) {
                this.unlockType = unlockType;
            }

            public void setShelfSet(int shelfSet) {
                this.shelfSet = shelfSet;
            }

            public void setTermSet(int termSet) {
                this.termSet = termSet;
            }

            public void setTermDay(int termDay) {
                this.termDay = termDay;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public void setWechatCode(String wechatCode) {
                this.wechatCode = wechatCode;
            }

            public void setJoinCurriculumCode(String joinCurriculumCode) {
                this.joinCurriculumCode = joinCurriculumCode;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public void setIsComment(int isComment) {
                this.isComment = isComment;
            }

            public void setIsRecommend(int isRecommend) {
                this.isRecommend = isRecommend;
            }

            public void setSystemStudyTypeId(int systemStudyTypeId) {
                this.systemStudyTypeId = systemStudyTypeId;
            }

            public void setEvalAverageVo(Object evalAverageVo) {
                this.evalAverageVo = evalAverageVo;
            }

            /**
             * Stores only the reference, so serializing this bean later also serializes the object
             * it points to.
             */
            public void setDefaultContent(DefaultContentBean defaultContent) {
                this.defaultContent = defaultContent;
            }

            public void setLiveSurplusTime(int liveSurplusTime) {
                this.liveSurplusTime = liveSurplusTime;
            }

            public void setSystemRecommendNum(int systemRecommendNum) {
                this.systemRecommendNum = systemRecommendNum;
            }

            public void setHaveMedicalActivitys(boolean haveMedicalActivitys) {
                this.haveMedicalActivitys = haveMedicalActivitys;
            }

            public void setHavePunchActivitys(boolean havePunchActivitys) {
                this.havePunchActivitys = havePunchActivitys;
            }

            public void setCurriculumStudyTypes(List<?> curriculumStudyTypes) {
                this.curriculumStudyTypes = curriculumStudyTypes;
            }

            public void setCurriculumGoods(List<?> curriculumGoods) {
                this.curriculumGoods = curriculumGoods;
            }

            public void setCurriculumContents(List<?> curriculumContents) {
                this.curriculumContents = curriculumContents;
            }

            public void setRecommendCurriculum(List<?> recommendCurriculum) {
                this.recommendCurriculum = recommendCurriculum;
            }

            public void setTeachers(List<?> teachers) {
                this.teachers = teachers;
            }

            /**
             * The accessors for the last six fields come after the other setters rather than
             * beside the matching getters, but they behave the same way.
             */
            public String getAttemptContent() {
                return attemptContent;
            }

            public void setAttemptContent(String attemptContent) {
                this.attemptContent = attemptContent;
            }

            public int getCurriculumStatus() {
                return curriculumStatus;
            }

            public void setCurriculumStatus(int curriculumStatus) {
                this.curriculumStatus = curriculumStatus;
            }

            public int getCurriculumCategory() {
                return curriculumCategory;
            }

            public void setCurriculumCategory(int curriculumCategory) {
                this.curriculumCategory = curriculumCategory;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            /**
             * Returns the double as stored, carrying any binary rounding it already has.
             */
            public double getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(double sellPrice) {
                this.sellPrice = sellPrice;
            }

            public String getSystemCode() {
                return systemCode;
            }

            public void setSystemCode(String systemCode) {
                this.systemCode = systemCode;
            }
        }
    }

    /**
     * Result record that no field or method here links to the exam part. Its examId, currCode,
     * createDate and isDelete can therefore hold values that differ from those in ExamInfoBean or
     * CurriculumInfoBean. Its ints default to 0 and its Strings to null until set.
     */
    public static class ExamResultInfoBean implements Serializable {
        public int id;
        public int examId;
        public String currCode;
        public int userId;
        public String nickName;
        public String headImg;
        public int examFraction;
        public int rightNumber;
        public int tryNumber;
        public int isDelete;
        public int paperId;
        public int failNumber;
        public String createDate;
        /**
         * Kept as text rather than a number, so any arithmetic on it needs the caller to parse it
         * first, and no format is enforced here.
         */
        public String examUseTime;
        /**
         * Stored as given. This class neither sorts anything by it nor checks that it is unique
         * across instances.
         */
        public int sort;
        public int sendCertificateId;

        public int getId() {
            return id;
        }

        public int getExamId() {
            return examId;
        }

        public String getCurrCode() {
            return currCode;
        }

        public int getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        /**
         * A plain int read; nothing compares this value with any field of ExamInfoBean.
         */
        public int getExamFraction() {
            return examFraction;
        }

        public int getRightNumber() {
            return rightNumber;
        }

        public int getTryNumber() {
            return tryNumber;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getPaperId() {
            return paperId;
        }

        public int getFailNumber() {
            return failNumber;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getExamUseTime() {
            return examUseTime;
        }

        public int getSort() {
            return sort;
        }

        /**
         * Returns 0 when never set, which the class cannot tell apart from a stored zero.
         */
        public int getSendCertificateId() {
            return sendCertificateId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setExamId(int examId) {
            this.examId = examId;
        }

        public void setCurrCode(String currCode) {
            this.currCode = currCode;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        /**
         * No range check is made, so any int value is stored.
         */
        public void setExamFraction(int examFraction) {
            this.examFraction = examFraction;
        }

        public void setRightNumber(int rightNumber) {
            this.rightNumber = rightNumber;
        }

        public void setTryNumber(int tryNumber) {
            this.tryNumber = tryNumber;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }

        public void setFailNumber(int failNumber) {
            this.failNumber = failNumber;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setExamUseTime(String examUseTime) {
            this.examUseTime = examUseTime;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Like the other setters, it neither validates the value nor notifies anyone of the
         * change.
         */
        public void setSendCertificateId(int sendCertificateId) {
            this.sendCertificateId = sendCertificateId;
        }
    }
}
