/*
 * Immutable curriculum record where isBuy is an Int rather than a Boolean and sellPrice is a
 * floating-point Double.
 */
package com.app.hongxinglin.mvp.model.entity

data class LiveCurriculumData(
    val curriculumCategory: Int,
    val curriculumCode: String,
    val curriculumCover: String,
    val curriculumName: String,
    val enrollStartDate: String,
    val liveBroadcastGoodsId: Int,
    val id:Int,
    val isBuy: Int,
    val sellPrice: Double
)
