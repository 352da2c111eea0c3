/*
 * Holds a certificate's id, name and obtained time, all nullable.
 */
package com.app.hongxinglin.mvp.model.entity

data class FirstCertificate(
    val cerId: Int?,
    val cerName: String?,
    val getTime: String?,

)
