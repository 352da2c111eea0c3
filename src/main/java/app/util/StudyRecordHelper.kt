/*
 * Builds one StudyRecordData from the course content, course info and start date, with the current
 * time as the end date. It posts the record on the default EventBus with tag "record_study", then
 * invokes the callback.
 */
package app.util

import android.text.TextUtils

import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean
import com.app.hongxinglin.mvp.model.entity.StudyRecordData

import org.simple.eventbus.EventBus

object StudyRecordHelper {

  fun saveStudyRecord(
    defaultData: CurriculumContentsBean?,
    columnDetailBean: CurriculumInfosBean?,
    startDate: String?, lastPlaySecond: Int, callback: () -> Any
  ) {
    // If either bean is null or startDate is empty, it returns without posting and without
    // invoking the callback.
    if (defaultData == null) return
    if (columnDetailBean == null) return
    if (TextUtils.isEmpty(startDate)) return

    val studyRecordData = StudyRecordData()
    studyRecordData.columnDetailBean = columnDetailBean
    studyRecordData.defaultData = defaultData
    studyRecordData.startDate = startDate
    studyRecordData.endDate = DateUtils.getCurrentTime()
    // A lastPlaySecond of 0 leaves the field at whatever StudyRecordData holds by default.
    if (lastPlaySecond != 0) {
      studyRecordData.lastPlaySecond = lastPlaySecond
    }
    EventBus.getDefault().post(studyRecordData, "record_study")
    callback.invoke()
  }

  interface StudyRecordCallback {
    fun onStudyStart()
    fun onComplete()
  }
}
