/*
 * Carries average evaluation scores for three categories as doubles, together with an image string
 * and a name; there are accessors only and no computation.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class EvalAverageVoBean implements Serializable {
        /**
         * A new instance starts every average at 0.0, and no range is enforced on these values.
         */
        public double fwtdAverage;//服务态度
        public String img;
        public double kcmsAverage;//课程满意
        public double kcnrAverage;//课程内容
        public String name;

        public double getFwtdAverage() {
                return fwtdAverage;
        }

        public void setFwtdAverage(double fwtdAverage) {
                this.fwtdAverage = fwtdAverage;
        }

        public String getImg() {
                return img;
        }

        public void setImg(String img) {
                this.img = img;
        }

        public double getKcmsAverage() {
                return kcmsAverage;
        }

        public void setKcmsAverage(double kcmsAverage) {
                this.kcmsAverage = kcmsAverage;
        }

        public double getKcnrAverage() {
                return kcnrAverage;
        }

        public void setKcnrAverage(double kcnrAverage) {
                this.kcnrAverage = kcnrAverage;
        }

        public String getName() {
                return name;
        }

        public void setName(String name) {
                this.name = name;
        }
}
