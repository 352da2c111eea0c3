/*
 * Immutable record of a certificate issued to a user, covering the recipient, the certificate link
 * and the create, update and delete audit fields.
 */
package com.app.hongxinglin.mvp.model.entity

/**
 * isDelete, isFirst and isIssue are Int flags, every date is a String, and id is a Long while
 * userId and certificateId are Strings.
 */
data class MedicalCardBean(
    val certificateId: String,
    val certificateName: String ,
    val certificateType: Int,
    val certificateUrl: String,
    val createDate: String,
    val createUser: String,
    val deleteDate: String,
    val deleteUser: String,
    val id: Long,
    val isDelete: Int,
    val isFirst: Int,
    val isIssue: Int,
    val nickName: String,
    val receiveName: String,
    val receiveTime: String,
    val receiveDateSrc: String,
    val remark: String,
    val updateDate: String,
    val updateUser: String,
    val userId: String,
    val userName: String,
    val userPhone: String,
    val userReceiveLink: String
)
