/*
 * Holds three independent lists of questions. The first kind keeps a check flag on each question;
 * picture questions record their pick both as checkId and as the selectOptionList object, and each
 * option carries its own MessageSelectBean pictures; the last kind keeps checkId on the question
 * and a check flag on each option. Every class here is Serializable, so the answers stored in
 * these fields serialize together with the questions.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The questions of a massage diagnosis: yes/no questions, picture questions and text questions.
 */
public class Message2ListBean implements Serializable {

    /**
     * Any of the three lists is null when it was never set, so loops over them must check first.
     */
    public List<QuestionResultNoPicBean> questionResultNoPic;
    public List<QuestionResultPicsBean> questionResultPics;
    public List<QuestionResultNoPicCheckListBean> questionResultNoPicCheckList;

    public List<QuestionResultNoPicBean> getQuestionResultNoPic() {
        return questionResultNoPic;
    }

    public List<QuestionResultPicsBean> getQuestionResultPics() {
        return questionResultPics;
    }

    public List<QuestionResultNoPicCheckListBean> getQuestionResultNoPicCheckList() {
        return questionResultNoPicCheckList;
    }

    public static class QuestionResultNoPicBean implements Serializable {

        public String answerName;
        public String answerNameValue;
        /**
         * Answer state of this question, false by default; setCheck is the only setter in the
         * class.
         */
        public boolean check;

        public String getAnswerName() {
            return answerName;
        }

        public String getAnswerNameValue() {
            return answerNameValue;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    public static class QuestionResultPicsBean implements Serializable {

        /**
         * Ids are Strings in this class, unlike the int ids of MedicalListBean or TeachersBean.
         */
        public String id;
        public String answerName;
        public String answerNameValue;
        /**
         * checkId and selectOptionList both record the pick and are set separately; nothing here
         * ties them together, so code that changes the pick has to update both or readers of
         * either will disagree.
         */
        public String checkId;
        /**
         * Despite the list-like name, holds one option object; it stays null until
         * setSelectOptionList is called or the field is written.
         */
        public OptionsVoListBeanX selectOptionList;
        public List<OptionsVoListBeanX> optionsVoList;

        public String getId() {
            return id;
        }

        public String getAnswerName() {
            return answerName;
        }

        public String getAnswerNameValue() {
            return answerNameValue;
        }

        public String getCheckId() {
            return checkId;
        }

        public void setCheckId(String checkId) {
            this.checkId = checkId;
        }

        public OptionsVoListBeanX getSelectOptionList() {
            return selectOptionList;
        }

        public void setSelectOptionList(OptionsVoListBeanX selectOptionList) {
            this.selectOptionList = selectOptionList;
        }

        public List<OptionsVoListBeanX> getOptionsVoList() {
            return optionsVoList;
        }

        /**
         * Unlike OptionsVoListBeanXX, every field here has a setter and there is no check flag;
         * selection lives in the question's checkId and selectOptionList and in each
         * MessageSelectBean's isCheck.
         */
        public static class OptionsVoListBeanX implements Serializable {

            public String keyId;
            public String name;
            public String imgUrl;
            /**
             * Pictures of this option; the setter stores the given list object itself, so later
             * edits to that list show here.
             */
            public List<MessageSelectBean> messageSelectBeanList;

            public String getKeyId() {
                return keyId;
            }

            public void setKeyId(String keyId) {
                this.keyId = keyId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public List<MessageSelectBean> getMessageSelectBeanList() {
                return messageSelectBeanList;
            }

            public void setMessageSelectBeanList(List<MessageSelectBean> messageSelectBeanList) {
                this.messageSelectBeanList = messageSelectBeanList;
            }
        }
    }

    /**
     * Same label and checkId fields as QuestionResultPicsBean, but there is no selectOptionList
     * and each option carries its own check flag, so a pick can be read from checkId, from the
     * flags, or from both.
     */
    public static class QuestionResultNoPicCheckListBean implements Serializable {

        public String id;
        public String answerName;
        public String answerNameValue;
        public String checkId;
        public List<OptionsVoListBeanXX> optionsVoList;

        public String getId() {
            return id;
        }

        public String getAnswerName() {
            return answerName;
        }

        public String getAnswerNameValue() {
            return answerNameValue;
        }

        public String getCheckId() {
            return checkId;
        }

        public void setCheckId(String checkId) {
            this.checkId = checkId;
        }

        public List<OptionsVoListBeanXX> getOptionsVoList() {
            return optionsVoList;
        }

        /**
         * Only check is writable; keyId and name have getters alone.
         */
        public static class OptionsVoListBeanXX implements Serializable {

            public String keyId;
            public String name;
            /**
             * Defaults to false; nothing here clears the other options when one is set, so single
             * choice has to be enforced by the caller.
             */
            public boolean check;

            public String getKeyId() {
                return keyId;
            }

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
