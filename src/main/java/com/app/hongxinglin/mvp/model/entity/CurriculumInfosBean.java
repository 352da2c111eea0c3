/*
 * Holds the detail of one course as public fields with getters and setters. It covers the shop,
 * pricing and promotion state, enrolment and study flags, people counts, and nested beans for the
 * first content, evaluation averages, study types, contents, goods, teachers and recommended
 * courses. The only method with behaviour is a shallow clone; every other method just reads or
 * writes one field. Each study type holds its own list of CurriculumInfosBean, so course data can
 * nest to any depth.
 */
package com.app.hongxinglin.mvp.model.entity;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

/**
 * Cloneable is what lets clone() call Object.clone without it throwing. Serializable means writing
 * an instance also writes every non-null nested bean and list element, and each of those must be
 * serializable too or writing fails with NotSerializableException.
 */
public class CurriculumInfosBean implements Serializable, Cloneable {
    public String shopIcon;//在线课程店铺图片地址
    public String qrcode;//课程二维码
    public String shopName;//店铺名称
    public int shopId;//店铺id
    public String curriculumCode;
    /**
     * defaultContent has the same described role but a different type; the two are set
     * independently and nothing here keeps them consistent.
     */
    public CurriculumContentsBean contentData;//第一个需要展示的课程信息

    /**
     * Only a getter exists for shopIcon, so to change it, assign the public field.
     */
    public String getShopIcon() {
        return shopIcon;
    }

    public DefaultContentBean defaultContent;//第一个需要展示的课程信息

    public CollectionInfoBean collectionInfo;
    public int isAssistant;//0:不是班主任，1当前用户是班主任
    public int isOpenCollection;//是否展示小程序二维码
    public int isLogistics;//是否显示物流信息
    /**
     * The polarity is inverted compared with most flags here: a new instance starts at 0, which
     * means the collection entry is shown.
     */
    public int isCollection;// 0显示 1不显示
    public int isCollectionInfo;// 0没有 1有
    public int curriculumCategory;
    public String curriculumName;
    public String curriculumCover;
    public int sellMethod;//1 单独购买 2 打包购买
    /**
     * Prices are plain doubles, and this class applies no rounding or currency scale.
     */
    public double sellPrice;//售卖价格
    public double scribingPrice;//划线价格
    /**
     * Whole seconds in an int, unlike pmtSurplusTime, which is milliseconds in a long; for
     * example, 5400 here means ninety minutes before the live class starts.
     */
    public int liveSurplusTime;//直播课距离开课时间，已秒为单位
    public int showStatus;
    public List<CurriculumStudyTypesBean> curriculumStudyTypes;
    public List<CurriculumContentsBean> curriculumContents;
    public List<CurriculumGoodssBean> curriculumGoodss;
    public String curriculumIntroduce;//课程简介
    public String curriculumService;//服务介绍
    /**
     * Held as a String, not a number, so any numeric use needs parsing that copes with null or
     * non-numeric text.
     */
    public String systemRecommendNum;//推荐拼团人数
    public List<TeachersBean> teachers;
    public String teachingAddress;//教学地址
    public EvalAverageVoBean evalAverageVo;
    public int signUpStatus;// 0报名中，1已报名，2单独购买
    public boolean haveMedical;//是否包含医疗保险:false不包含，true包含
    public String wechatCode;//客服微信
    public int isComment;//0:不显示评论区 1:显示评论区
    /**
     * isPromotion lists a third value that promotionType's comment does not have, so the two codes
     * are not interchangeable.
     */
    public int isPromotion;//活动类型:1.拼团，2.秒杀，3.抢购
    public int studyStatus;//1.已开课 2.即将开课
    /**
     * Date strings are stored unparsed, and no format is checked or enforced here.
     */
    public String promotionStartDate;
    public String promotionEndDate;
    public String enrollStartDate;
    public String enrollEndDate;
    public double promotionPrice;//促销活动价格
    public int promotionType;//促销活动类型:1.拼团 2.秒杀
    public List<RecommendCurriculumBean> recommendCurriculum;//推荐课程

    public boolean havePunch;//true有打卡
    public boolean haveExam;//true有考试
    public long pmtSurplusTime;//促销距离结束（开始）时间(毫秒)
    /**
     * Read pmtSurplusTime together with this type: with type 1 and 90000, the promotion ends in 90
     * seconds, and with type 2 and the same value, it starts in 90 seconds.
     */
    public int pmtSurplusType;//促销距离结束（开始）时间(毫秒)类型:1距活动结束;2距活动开始
    public int pmtSatus;//商品拼团是否开始：1开始、0结束、2即将开始
    public int studyNum;//学习人数(报名人数)
    public int isSign;//是否可以报名0否1是
    public int rushNum;//拼团需要的人数
    public int promotioNum;//参团需要人数
    /**
     * Unlike isShow and isCollection, 1 means show here, so a new instance, starting at 0, hides
     * the needed-people count.
     */
    public int peopleNumIsHide;//是否展示 需要人数 1展示 0 不展示
    public int isShow;//是否展示多件单买选项:1不显示，0显示

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getLiveSurplusTime() {
        return liveSurplusTime;
    }

    public void setLiveSurplusTime(int liveSurplusTime) {
        this.liveSurplusTime = liveSurplusTime;
    }

    public CurriculumContentsBean getContentData() {
        return contentData;
    }

    public void setContentData(CurriculumContentsBean contentData) {
        this.contentData = contentData;
    }

    public DefaultContentBean getDefaultContent() {
        return defaultContent;
    }

    public void setDefaultContent(DefaultContentBean defaultContent) {
        this.defaultContent = defaultContent;
    }

    public int getIsLogistics() {
        return isLogistics;
    }

    public void setIsLogistics(int isLogistics) {
        this.isLogistics = isLogistics;
    }

    public int getIsAssistant() {
        return isAssistant;
    }

    public void setIsAssistant(int isAssistant) {
        this.isAssistant = isAssistant;
    }

    public int getIsOpenCollection() {
        return isOpenCollection;
    }

    public void setIsOpenCollection(int isOpenCollection) {
        this.isOpenCollection = isOpenCollection;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /**
     * This has a getter only. promotionType, rushNum, promotioNum, the promotion dates and price,
     * isPromotion, studyStatus, isCollectionInfo, signUpStatus and teachingAddress likewise lack
     * setters and are changed through their public fields.
     */
    public int getPeopleNumIsHide() {
        return peopleNumIsHide;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public int getRushNum() {
        return rushNum;
    }

    public int getPromotioNum() {
        return promotioNum;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }

    public int getPmtSatus() {
        return pmtSatus;
    }

    public void setPmtSatus(int pmtSatus) {
        this.pmtSatus = pmtSatus;
    }

    public long getPmtSurplusTime() {
        return pmtSurplusTime;
    }

    public void setPmtSurplusTime(long pmtSurplusTime) {
        this.pmtSurplusTime = pmtSurplusTime;
    }

    public String getPromotionStartDate() {
        return promotionStartDate;
    }

    public String getPromotionEndDate() {
        return promotionEndDate;
    }

    public String getEnrollStartDate() {
        return enrollStartDate;
    }

    public void setEnrollStartDate(String enrollStartDate) {
        this.enrollStartDate = enrollStartDate;
    }

    public String getEnrollEndDate() {
        return enrollEndDate;
    }

    public void setEnrollEndDate(String enrollEndDate) {
        this.enrollEndDate = enrollEndDate;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public int getIsPromotion() {
        return isPromotion;
    }

    public int getStudyStatus() {
        return studyStatus;
    }

    public CollectionInfoBean getCollectionInfo() {
        return collectionInfo;
    }

    public void setCollectionInfo(CollectionInfoBean collectionInfo) {
        this.collectionInfo = collectionInfo;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public int getIsCollectionInfo() {
        return isCollectionInfo;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes affect this bean; it is
     * null if never set.
     */
    public List<RecommendCurriculumBean> getRecommendCurriculum() {
        return recommendCurriculum;
    }

    public void setRecommendCurriculum(List<RecommendCurriculumBean> recommendCurriculum) {
        this.recommendCurriculum = recommendCurriculum;
    }

    public EvalAverageVoBean getEvalAverageVo() {
        return evalAverageVo;
    }

    public void setEvalAverageVo(EvalAverageVoBean evalAverageVo) {
        this.evalAverageVo = evalAverageVo;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public int getCurriculumCategory() {
        return curriculumCategory;
    }

    public void setCurriculumCategory(int curriculumCategory) {
        this.curriculumCategory = curriculumCategory;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public String getCurriculumCover() {
        return curriculumCover;
    }

    public void setCurriculumCover(String curriculumCover) {
        this.curriculumCover = curriculumCover;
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

    public double getScribingPrice() {
        return scribingPrice;
    }

    public void setScribingPrice(double scribingPrice) {
        this.scribingPrice = scribingPrice;
    }

    /**
     * Like the other list getters, this hands back the live list reference, which may be null.
     * Each study type can hold further CurriculumInfosBean instances, so a recursive walk must
     * stop at null or empty lists.
     */
    public List<CurriculumStudyTypesBean> getCurriculumStudyTypes() {
        return curriculumStudyTypes;
    }

    public void setCurriculumStudyTypes(List<CurriculumStudyTypesBean> curriculumStudyTypes) {
        this.curriculumStudyTypes = curriculumStudyTypes;
    }

    public List<CurriculumContentsBean> getCurriculumContents() {
        return curriculumContents;
    }

    public void setCurriculumContents(List<CurriculumContentsBean> curriculumContents) {
        this.curriculumContents = curriculumContents;
    }

    public List<CurriculumGoodssBean> getCurriculumGoodss() {
        return curriculumGoodss;
    }

    public void setCurriculumGoodss(List<CurriculumGoodssBean> curriculumGoodss) {
        this.curriculumGoodss = curriculumGoodss;
    }

    public String getCurriculumIntroduce() {
        return curriculumIntroduce;
    }

    public void setCurriculumIntroduce(String curriculumIntroduce) {
        this.curriculumIntroduce = curriculumIntroduce;
    }

    public String getCurriculumService() {
        return curriculumService;
    }

    public void setCurriculumService(String curriculumService) {
        this.curriculumService = curriculumService;
    }

    public String getSystemRecommendNum() {
        return systemRecommendNum;
    }

    public void setSystemRecommendNum(String systemRecommendNum) {
        this.systemRecommendNum = systemRecommendNum;
    }

    public List<TeachersBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<TeachersBean> teachers) {
        this.teachers = teachers;
    }

    public String getTeachingAddress() {
        return teachingAddress;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * Object.clone makes a shallow copy: primitives and references are copied, but lists and
     * nested beans are shared. Adding to the clone's curriculumContents therefore changes the
     * original's list, while reassigning a field on the clone does not. CloneNotSupportedException
     * cannot arise because the class is Cloneable, but callers must still handle it because it is
     * declared.
     */
    @NonNull
    @Override
    public CurriculumInfosBean clone() throws CloneNotSupportedException {
        return (CurriculumInfosBean) super.clone();
    }
}
