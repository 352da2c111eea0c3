/*
 * Groups an angle, a color and a text value for one entry; angle and color are boxed types, so
 * both stay null until set.
 */
package com.app.hongxinglin.mvp.model.entity;

public class PieChartBean {
    /**
     * Unboxing getAngle() into a float, or getColor() into an int, before a value is set throws
     * NullPointerException.
     */
    public Float angle;
    public Integer color;
    public String valuer;

    public Float getAngle() {
        return angle;
    }

    public void setAngle(Float angle) {
        this.angle = angle;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public String getValuer() {
        return valuer;
    }

    public void setValuer(String valuer) {
        this.valuer = valuer;
    }
}
