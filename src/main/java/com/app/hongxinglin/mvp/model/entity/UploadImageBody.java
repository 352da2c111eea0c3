package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/**
 * Body of an evaluation with images: the course, the text, the three scores (服务态度 fwtd, 课程满意
 * kcms, 课程内容 kcnr, as in EvalAverageVoBean) and the paths of the uploaded images.
 */
public class UploadImageBody {

    public String curriculumCode;
    public String content;
    public float fwtd;
    public float kcms;
    public float kcnr;
    public List<String> images;

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFwtd(float fwtd) {
        this.fwtd = fwtd;
    }

    public void setKcms(float kcms) {
        this.kcms = kcms;
    }

    public void setKcnr(float kcnr) {
        this.kcnr = kcnr;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
