/*
 * Holds a form definition parsed with Gson, where each Item is one field. showTypeMapper turns an
 * Item's showType, type and config.subtype into one of the widget-kind strings in its companion.
 * Fields marked @LocalField hold the input text, the parsed Config and the display position. Reads
 * go through config, which falls back to a default, so they never see null. isRequired derives
 * from config, except for showType 8 to 11.
 */
package com.app.hongxinglin.mvp.model.entity

import app.util.gson.LocalField
import com.google.gson.annotations.SerializedName

/**
 * The JSON key collectionId is read into id; curriculumCode and id are mutable.
 */
data class CollectionDetail(
    val collectionMethod:Int,
    var curriculumCode:String?,//选择课程的
    val collectionName:String,
    @SerializedName("collectionId")
    var id:Int,
    val isOpen:Int,
    val items:List<Item>
){

    data class Item(
        val id:Int,
        val isAdd:Int,
        val showType:Int,
        val sort:Int,
        val submitId:Int,
        var submitValue:String?,//填写的内容
        @LocalField var tempInput:String?,
        val type:Int,
        val title:String,
        val lable:String,
        var submitLable:String? = null
        ){
        /**
         * Stays null until assigned. While it is null, each read of config builds a new default
         * Config, so a value such as showPosition set on that object is not kept.
         */
        @LocalField var configJsonObj:Config?=null
        val config: Config
            get() {
                return configJsonObj ?: Config()
            }

        val isRequired :Boolean
            get() {
                // For example, showType 10 gives false even when config.isRequired is true. Other
                // showTypes follow config, which gives false while configJsonObj is null.
                return if (showType != 8 && showType != 9 && showType != 10 && showType != 11) config.isRequired else false
            }

        /**
         * showType 1 gets the 请输入 prompt; every other showType, including display-only ones, gets
         * the 请选择 prompt.
         */
        fun showTips():String =  if (showType == 1) "请输入${title}" else "请选择${title}"

        /**
         * 根据 showType 返回对应的控件类型
         */
        fun showTypeMapper():String = when(showType){
            1 -> {
                // For example, type 0 with a null subtype gives TEXT_AREA; type 1 with subtype
                // "textarea" also gives TEXT_AREA.
                if ("textarea" == config.subtype || type == 0)
                    TEXT_AREA
                else INPUT
            }
            2 ->  SELECT
            // Only type 0 picks the plain RADIO/CHECKBOX; any other type picks the _OLD variant.
            3 ->  if (type == 0) RADIO else RADIO_OLD
            4 ->  if (type == 0) CHECKBOX else CHECKBOX_OLD
            5 ->  {
                // Any subtype other than "checkbox", null included, gives RADIO.
                if ("checkbox" == config.subtype) CHECKBOX else RADIO
            }
            // showType 8, negatives and all unlisted values fall through to TITLE.
            0,6 ->MATRIX
            7 -> ADDRESS
            9 -> REMARKS
            10 -> LINE
            11 -> PARAGRAPH
            12 -> Date
            13 -> IMG_UPLOAD
            14 -> RADIO_INPUT
            15 -> GRADE
            else ->  TITLE
        }

        companion object {
            const val TITLE = "title"
            const val INPUT = "input"
            const val  TEXT_AREA = "text_area"
            const val SELECT = "select"
            const val RADIO = "radio"
            const val CHECKBOX = "checkbox"
            const val MATRIX = "matrix"
            const val ADDRESS = "address"
            const val REMARKS = "remarks"
            const val LINE = "line"
            const val PARAGRAPH = "paragraph"
            const val Date = "date"
            const val IMG_UPLOAD = "imgUpload"
            const val CHECKBOX_OLD = "checkbox_old"
            const val RADIO_OLD = "radio_old"
            const val RADIO_INPUT = "radioInput"
            const val IMG = "img"
            const val GRADE = "grade"
        }

        /**
         * Fields carry initializers, so keys missing from the JSON keep these defaults.
         */
        class Config {
            val isRequired:Boolean = false
            val title:String?=null
            val lable:String?=null
            val level:String?=null
            val options:List<Option>?=null
            val defaultTips:String?=null
            val format:String?=null
            val key:String?=null
            /**
             * Starts at -1 until the client assigns a position.
             */
            @LocalField var showPosition:Int = -1
            val subtype:String?=null
            /**
             * Accepts either the "xData" or the "x-data" key.
             */
            @SerializedName(alternate = ["x-data"],value = "xData")
            val xData:List<XYData> = arrayListOf()
            @SerializedName(alternate = ["y-data"],value = "yData")
            val yData:List<XYData> = arrayListOf()
            /**
             * Nullable despite its false default.
             */
            var isHide:Boolean? = false//是否是隐藏的子数据

            data class XYData(
                val key:String?,
                val lable:String?,
                val sort: String,
                @LocalField
                var xKey:String?,
                @LocalField
                var xLable:String?
            )


            /**
             * gradeValue is mutable; relates and isRequired default to null and false.
             */
            data class Option(
                val imgs:List<Img>?,
                val imageUrl:String?,
                val key:String,
                val lable:String,
                val sort:String,
                var gradeValue:Float,
                val relates:List<String>? = null,
                val isRequired:Boolean? = false
            )
            data class Img(val name:String,val path:String)
        }
    }

}
