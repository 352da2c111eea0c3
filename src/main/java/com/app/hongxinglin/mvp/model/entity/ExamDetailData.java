/*
 * Groups three separately typed records, a single, a multi and a fill variant, each held in its
 * own public field of ExamDetailData and read through getters that fall back to a new empty
 * instance when the field is null. The three nested classes carry the same core fields with plain
 * accessors, and each declares its own nested option class, so the option types are distinct and
 * not interchangeable with each other or with ExamDetailBean's option class. Only ExamSingleBean
 * adds isPlay and position, and the fill variant's option class has no isCheck flag. None of these
 * classes implement Serializable.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/**
 * Only the three bean fields make up its state, and nothing ties them together: any of them may be
 * set or left null, and no method here checks which one applies to a given record.
 */
public class ExamDetailData {

    /**
     * Public fields bypass the getters' fallback: reading examSingleBean, examMultiBean or
     * examFillBean directly still yields null when unset, while the matching getter returns an
     * empty bean.
     */
    public ExamSingleBean examSingleBean;
    public ExamMultiBean examMultiBean;
    public ExamFillBean examFillBean;

    // The getters never return null; an empty bean stands in for a missing one.
    public ExamSingleBean getExamSingleBean() {
        // The fallback bean is built on each call and never stored, so later calls do not share
        // it. Example: with examSingleBean null, getExamSingleBean().setId(5) writes to a
        // throwaway object, and a following getExamSingleBean().getId() returns 0 from a new one.
        // To keep changes, create a bean, pass it to setExamSingleBean, then edit it.
        return examSingleBean == null ? new ExamSingleBean() :examSingleBean;
    }

    /**
     * Accepts null, which puts the getter back on returning fresh empty beans; the passed bean is
     * stored by reference, so later edits to it show through the getter.
     */
    public void setExamSingleBean(ExamSingleBean examSingleBean) {
        this.examSingleBean = examSingleBean;
    }

    public ExamMultiBean getExamMultiBean() {
        // Same fallback for the multi variant: while the field is null each call yields a new
        // ExamMultiBean whose ints are 0 and whose Strings and option list are null, so callers
        // that read options from it still need a null check on the list.
        return examMultiBean == null ? new ExamMultiBean(): examMultiBean;
    }

    public void setExamMultiBean(ExamMultiBean examMultiBean) {
        // Stores the reference as given, null included; no copy is made.
        this.examMultiBean = examMultiBean;
    }

    public ExamFillBean getExamFillBean() {
        // The fill-variant fallback works the same way; getExamFillBean().getUserAnswer() never
        // throws on a missing bean but returns null in that case.
        return examFillBean == null ?new ExamFillBean():examFillBean;
    }

    /**
     * Storing null here is allowed and simply restores the empty-bean fallback of getExamFillBean.
     */
    public void setExamFillBean(ExamFillBean examFillBean) {
        this.examFillBean = examFillBean;
    }

    /**
     * Static nested class, so it can be created without an ExamDetailData instance. Of the three
     * variants only this one has isPlay and position; its option list uses its own nested option
     * type declared below.
     */
    public static class ExamSingleBean{

        public int id;
        public int examId;
        /**
         * userAnswer and subjectAnswer are separate Strings; nothing here compares them or updates
         * isTrue from them.
         */
        public String userAnswer;
        public String subjectAnswer;
        public String subjectInfo;
        /**
         * An int with no range check; 0 is both the default and a value a caller may set, so the
         * two cannot be told apart here.
         */
        public int isTrue;
        public int typesId;
        public int subjectTypes;
        public int subjectFraction;
        public String subjectImg;
        public String subjectVideo;
        public int sort;
        public String subjectAudio;
        /**
         * isDelete is a plain int; no method here filters or hides a bean based on it.
         */
        public int isDelete;
        public String createTime;
        public int createId;
        /**
         * setUpFraction and subjectFraction are separate ints set independently; neither accessor
         * reads the other.
         */
        public int setUpFraction;
        public String subjectAnalysis;
        public int tiKuId;
        /**
         * Null until set; the getter returns this same list, so callers that add or remove options
         * through it change this bean.
         */
        public List<ExamSubjectOptionsListBean> examSubjectOptionsList;

        /**
         * False until setPlay(true) or a direct write; the isPlay()/setPlay(boolean) pair follows
         * the bean convention for a boolean property named play. No method in this class changes
         * it by itself.
         */
        public boolean isPlay;

        public boolean isPlay() {
            return isPlay;
        }

        public void setPlay(boolean play) {
            isPlay = play;
        }

        public int getSetUpFraction() {
            return setUpFraction;
        }

        public void setSetUpFraction(int setUpFraction) {
            this.setUpFraction = setUpFraction;
        }

        public String getSubjectAnalysis() {
            return subjectAnalysis;
        }

        public void setSubjectAnalysis(String subjectAnalysis) {
            this.subjectAnalysis = subjectAnalysis;
        }

        /**
         * Defaults to 0 and is read or written only through these accessors or the public field;
         * the multi and fill beans have no matching field, so a value held here has no counterpart
         * in them.
         */
        public int position;
        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getExamId() {
            return examId;
        }

        public void setExamId(int examId) {
            this.examId = examId;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public String getSubjectAnswer() {
            return subjectAnswer;
        }

        public void setSubjectAnswer(String subjectAnswer) {
            this.subjectAnswer = subjectAnswer;
        }

        public String getSubjectInfo() {
            return subjectInfo;
        }

        public void setSubjectInfo(String subjectInfo) {
            this.subjectInfo = subjectInfo;
        }

        public int getIsTrue() {
            return isTrue;
        }

        public void setIsTrue(int isTrue) {
            this.isTrue = isTrue;
        }

        public int getTypesId() {
            return typesId;
        }

        public void setTypesId(int typesId) {
            this.typesId = typesId;
        }

        public int getSubjectTypes() {
            return subjectTypes;
        }

        public void setSubjectTypes(int subjectTypes) {
            this.subjectTypes = subjectTypes;
        }

        public int getSubjectFraction() {
            return subjectFraction;
        }

        public void setSubjectFraction(int subjectFraction) {
            this.subjectFraction = subjectFraction;
        }

        public String getSubjectImg() {
            return subjectImg;
        }

        public void setSubjectImg(String subjectImg) {
            this.subjectImg = subjectImg;
        }

        public String getSubjectVideo() {
            return subjectVideo;
        }

        public void setSubjectVideo(String subjectVideo) {
            this.subjectVideo = subjectVideo;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getSubjectAudio() {
            return subjectAudio;
        }

        public void setSubjectAudio(String subjectAudio) {
            this.subjectAudio = subjectAudio;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreateId() {
            return createId;
        }

        public void setCreateId(int createId) {
            this.createId = createId;
        }

        public int getTiKuId() {
            return tiKuId;
        }

        public void setTiKuId(int tiKuId) {
            this.tiKuId = tiKuId;
        }

        public List<ExamSubjectOptionsListBean> getExamSubjectOptionsList() {
            return examSubjectOptionsList;
        }

        public void setExamSubjectOptionsList(List<ExamSubjectOptionsListBean> examSubjectOptionsList) {
            // The list is stored by reference; passing null leaves the bean with no options, and
            // the getter then returns null.
            this.examSubjectOptionsList = examSubjectOptionsList;
        }

        /**
         * A distinct type from the option classes in ExamMultiBean, ExamFillBean and
         * ExamDetailBean despite the same name and fields, so a list of these cannot be passed to
         * another bean's setExamSubjectOptionsList without building new objects of that bean's
         * option type.
         */
        public static class ExamSubjectOptionsListBean {

            /**
             * Defaults to false and changes only through setCheck or a direct write.
             */
            public boolean isCheck;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            /**
             * id and subjectId are independent ints; nothing here checks that subjectId matches
             * the owning bean's id.
             */
            public int id;
            public int subjectId;
            public String optionNumber;
            public String optionInfo;


            public int sort;
            public int isDelete;
            /**
             * Held as Object, so any type is accepted; code that expects a String or number must
             * check with instanceof before casting, or a mismatched value throws
             * ClassCastException.
             */
            public Object createTime;
            public int createId;
            public String subjectVideo;
            public String subjectAudio;

            /**
             * The accessors below only read or write their fields; writing the public fields
             * directly has the same effect.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public String getOptionNumber() {
                return optionNumber;
            }

            public void setOptionNumber(String optionNumber) {
                this.optionNumber = optionNumber;
            }

            public String getOptionInfo() {
                return optionInfo;
            }

            public void setOptionInfo(String optionInfo) {
                this.optionInfo = optionInfo;
            }


            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public int getCreateId() {
                return createId;
            }

            public void setCreateId(int createId) {
                this.createId = createId;
            }


            public String getSubjectVideo() {
                return subjectVideo;
            }

            public void setSubjectVideo(String subjectVideo) {
                this.subjectVideo = subjectVideo;
            }

            public String getSubjectAudio() {
                return subjectAudio;
            }

            public void setSubjectAudio(String subjectAudio) {
                this.subjectAudio = subjectAudio;
            }
        }
    }

    /**
     * Static nested class with the same core fields as ExamSingleBean but no isPlay or position;
     * the fields are declared in a different order, which has no effect on the accessors.
     */
    public static class ExamMultiBean{
        public int id;
        public int examId;
        /**
         * As in the single variant, isTrue is stored separately and no code in this class computes
         * it from userAnswer and subjectAnswer.
         */
        public String userAnswer;
        public String subjectAnswer;
        public String subjectInfo;
        public int isTrue;
        public int typesId;
        public int subjectTypes;
        public int subjectFraction;
        public String subjectImg;
        public String subjectVideo;
        public int sort;
        public String subjectAudio;
        public int isDelete;
        public String createTime;
        public int createId;
        public int tiKuId;
        /**
         * Independent of subjectFraction, as in the single variant.
         */
        public int setUpFraction;
        public String subjectAnalysis;
        /**
         * Typed with this class's own nested option class, so lists built for ExamSingleBean do
         * not fit here.
         */
        public List<ExamSubjectOptionsListBean> examSubjectOptionsList;

        public int getSetUpFraction() {
            return setUpFraction;
        }

        public void setSetUpFraction(int setUpFraction) {
            this.setUpFraction = setUpFraction;
        }

        public String getSubjectAnalysis() {
            return subjectAnalysis;
        }

        public void setSubjectAnalysis(String subjectAnalysis) {
            this.subjectAnalysis = subjectAnalysis;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getExamId() {
            return examId;
        }

        public void setExamId(int examId) {
            this.examId = examId;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public String getSubjectAnswer() {
            return subjectAnswer;
        }

        public void setSubjectAnswer(String subjectAnswer) {
            this.subjectAnswer = subjectAnswer;
        }

        public String getSubjectInfo() {
            return subjectInfo;
        }

        public void setSubjectInfo(String subjectInfo) {
            this.subjectInfo = subjectInfo;
        }

        public int getIsTrue() {
            return isTrue;
        }

        public void setIsTrue(int isTrue) {
            this.isTrue = isTrue;
        }

        public int getTypesId() {
            return typesId;
        }

        public void setTypesId(int typesId) {
            this.typesId = typesId;
        }

        public int getSubjectTypes() {
            return subjectTypes;
        }

        public void setSubjectTypes(int subjectTypes) {
            this.subjectTypes = subjectTypes;
        }

        public int getSubjectFraction() {
            return subjectFraction;
        }

        public void setSubjectFraction(int subjectFraction) {
            this.subjectFraction = subjectFraction;
        }

        public String getSubjectImg() {
            return subjectImg;
        }

        public void setSubjectImg(String subjectImg) {
            this.subjectImg = subjectImg;
        }

        public String getSubjectVideo() {
            return subjectVideo;
        }

        public void setSubjectVideo(String subjectVideo) {
            this.subjectVideo = subjectVideo;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getSubjectAudio() {
            return subjectAudio;
        }

        public void setSubjectAudio(String subjectAudio) {
            this.subjectAudio = subjectAudio;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreateId() {
            return createId;
        }

        public void setCreateId(int createId) {
            this.createId = createId;
        }

        public int getTiKuId() {
            return tiKuId;
        }

        public void setTiKuId(int tiKuId) {
            this.tiKuId = tiKuId;
        }

        /**
         * Returns the stored list itself, or null if none was set.
         */
        public List<ExamSubjectOptionsListBean> getExamSubjectOptionsList() {
            return examSubjectOptionsList;
        }

        /**
         * No copy is taken; the caller's list becomes this bean's list.
         */
        public void setExamSubjectOptionsList(List<ExamSubjectOptionsListBean> examSubjectOptionsList) {
            this.examSubjectOptionsList = examSubjectOptionsList;
        }

        /**
         * Same fields and isCheck flag as the single variant's option class, yet a separate type;
         * converting between them means copying field by field.
         */
        public static class ExamSubjectOptionsListBean {

            public boolean isCheck;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            /**
             * subjectId is not checked against the owning bean's id.
             */
            public int id;
            public int subjectId;
            public String optionNumber;
            public String optionInfo;

            public int sort;
            public int isDelete;
            /**
             * Object-typed like its counterparts: check the runtime type before casting, since any
             * value can be stored.
             */
            public Object createTime;
            public int createId;
            public String subjectVideo;
            public String subjectAudio;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public String getOptionNumber() {
                return optionNumber;
            }

            public void setOptionNumber(String optionNumber) {
                this.optionNumber = optionNumber;
            }

            public String getOptionInfo() {
                return optionInfo;
            }

            public void setOptionInfo(String optionInfo) {
                this.optionInfo = optionInfo;
            }


            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public int getCreateId() {
                return createId;
            }

            public void setCreateId(int createId) {
                this.createId = createId;
            }


            public String getSubjectVideo() {
                return subjectVideo;
            }

            public void setSubjectVideo(String subjectVideo) {
                this.subjectVideo = subjectVideo;
            }

            public String getSubjectAudio() {
                return subjectAudio;
            }

            public void setSubjectAudio(String subjectAudio) {
                this.subjectAudio = subjectAudio;
            }
        }
    }

    /**
     * Static nested class with the same field set as ExamMultiBean; it differs from the other
     * variants mainly in its option class, which has no checked flag.
     */
    public static class ExamFillBean{
        public int id;
        public int examId;
        /**
         * userAnswer, subjectAnswer and isTrue are stored independently here as well.
         */
        public String userAnswer;
        public String subjectAnswer;
        public String subjectInfo;
        public int isTrue;
        public int typesId;
        public int subjectTypes;
        /**
         * subjectFraction and setUpFraction stay independent here too.
         */
        public int subjectFraction;
        public String subjectImg;
        public String subjectVideo;
        public int sort;
        public String subjectAudio;
        public int isDelete;
        public String createTime;
        public int createId;
        public int tiKuId;
        public String subjectAnalysis;
        public int setUpFraction;
        /**
         * Null until set; it holds this class's own option type, which lacks isCheck.
         */
        public List<ExamSubjectOptionsListBean> examSubjectOptionsList;

        public int getSetUpFraction() {
            return setUpFraction;
        }

        public void setSetUpFraction(int setUpFraction) {
            this.setUpFraction = setUpFraction;
        }

        public String getSubjectAnalysis() {
            return subjectAnalysis;
        }

        public void setSubjectAnalysis(String subjectAnalysis) {
            this.subjectAnalysis = subjectAnalysis;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getExamId() {
            return examId;
        }

        public void setExamId(int examId) {
            this.examId = examId;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public String getSubjectAnswer() {
            return subjectAnswer;
        }

        public void setSubjectAnswer(String subjectAnswer) {
            this.subjectAnswer = subjectAnswer;
        }

        public String getSubjectInfo() {
            return subjectInfo;
        }

        public void setSubjectInfo(String subjectInfo) {
            this.subjectInfo = subjectInfo;
        }

        public int getIsTrue() {
            return isTrue;
        }

        public void setIsTrue(int isTrue) {
            this.isTrue = isTrue;
        }

        public int getTypesId() {
            return typesId;
        }

        public void setTypesId(int typesId) {
            this.typesId = typesId;
        }

        public int getSubjectTypes() {
            return subjectTypes;
        }

        public void setSubjectTypes(int subjectTypes) {
            this.subjectTypes = subjectTypes;
        }

        public int getSubjectFraction() {
            return subjectFraction;
        }

        public void setSubjectFraction(int subjectFraction) {
            this.subjectFraction = subjectFraction;
        }

        public String getSubjectImg() {
            return subjectImg;
        }

        public void setSubjectImg(String subjectImg) {
            this.subjectImg = subjectImg;
        }

        public String getSubjectVideo() {
            return subjectVideo;
        }

        public void setSubjectVideo(String subjectVideo) {
            this.subjectVideo = subjectVideo;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getSubjectAudio() {
            return subjectAudio;
        }

        public void setSubjectAudio(String subjectAudio) {
            this.subjectAudio = subjectAudio;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreateId() {
            return createId;
        }

        public void setCreateId(int createId) {
            this.createId = createId;
        }

        public int getTiKuId() {
            return tiKuId;
        }

        public void setTiKuId(int tiKuId) {
            this.tiKuId = tiKuId;
        }

        /**
         * Returns the stored reference unchanged; callers see null when no list has been set and
         * must guard before iterating.
         */
        public List<ExamSubjectOptionsListBean> getExamSubjectOptionsList() {
            return examSubjectOptionsList;
        }

        /**
         * Stores the list reference as given, null included; no copy is taken, so later edits to
         * the caller's list show through getExamSubjectOptionsList.
         */
        public void setExamSubjectOptionsList(List<ExamSubjectOptionsListBean> examSubjectOptionsList) {
            this.examSubjectOptionsList = examSubjectOptionsList;
        }

        /**
         * The only option class in this file without isCheck and its accessors, so code that marks
         * options as checked on the single and multi variants has nothing to call on these.
         */
        public static class ExamSubjectOptionsListBean {

            /**
             * id and subjectId are independent ints; nothing here checks that subjectId matches
             * the owning ExamFillBean's id.
             */
            public int id;
            public int subjectId;
            public String optionNumber;
            public String optionInfo;

            public int sort;
            public int isDelete;
            /**
             * Any value may be stored; readers need an instanceof check before casting to a
             * concrete type.
             */
            public Object createTime;
            public int createId;
            public String subjectVideo;
            public String subjectAudio;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public String getOptionNumber() {
                return optionNumber;
            }

            public void setOptionNumber(String optionNumber) {
                this.optionNumber = optionNumber;
            }

            public String getOptionInfo() {
                return optionInfo;
            }

            public void setOptionInfo(String optionInfo) {
                this.optionInfo = optionInfo;
            }


            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public int getCreateId() {
                return createId;
            }

            public void setCreateId(int createId) {
                this.createId = createId;
            }


            public String getSubjectVideo() {
                return subjectVideo;
            }

            public void setSubjectVideo(String subjectVideo) {
                this.subjectVideo = subjectVideo;
            }

            public String getSubjectAudio() {
                return subjectAudio;
            }

            public void setSubjectAudio(String subjectAudio) {
                this.subjectAudio = subjectAudio;
            }
        }
    }
}
