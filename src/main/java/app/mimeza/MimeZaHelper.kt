package app.mimeza

import android.app.Activity
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import app.alarm.entity.AlarmClockEntity
import app.alarm.entity.AttachmentEntity
import app.alarm.entity.MonthNoteEntity
import app.alarm.entity.ShiftConfigEntity
import app.alarm.entity.MelnoBexEntity
import app.alarm.entity.WorkDetailEntity
import app.backup.AlarmClockDto
import app.backup.AttachmentDto
import app.backup.LongListType
import app.backup.NestedLongListType
import app.backup.ShiftConfigDto
import app.backup.MelnoBexDto
import app.backup.WorkDetailDto
import okio.ByteString.Companion.decodeBase64
import timber.log.Timber
import app.remote.CosUploader
import app.share.GsonHolder
import app.sync.SessionManager
import app.commerce.UploadData
import app.util3.AppUtils
import com.melnolia.pbzs.AppContext
import java.io.ByteArrayInputStream
import java.io.File

abstract class MimeZaHelper {


  companion object {

    @JvmStatic
    fun formatDuration(duration: Long): String {
      val str = when {
        duration <= -999_500_000L -> "${(duration - 500_000_000) / 1_000_000_000} s "
        duration <= -999_500L -> "${(duration - 500_000) / 1_000_000} ms"
        duration <= 0L -> "${(duration - 500) / 1_000} \u00b5s"
        // The 999_500 cut-offs hand values over to the next unit once they would round to 1000, so
        // 999_499 ns shows "999 µs" but 999_500 ns shows "1 ms".
        duration < 999_500L -> "${(duration + 500) / 1_000} \u00b5s"
        duration < 999_500_000L -> "${(duration + 500_000) / 1_000_000} ms"
        else -> "${(duration + 500_000_000) / 1_000_000_000} s "
      }

      // Left-pads to six characters, e.g. "12 ms" becomes " 12 ms"; longer strings are not cut.
      return String.format("%6s", str)
    }

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int {
      if (value < min) return min
      if (value > max) return max
      return value
    }

    @JvmStatic
    fun triangularSum(n: Long, k: Long): Long {
      val denominator = 2uL

      val sum = n + k
      // The product of two consecutive integers is always even, so halving it below never drops a
      // remainder.
      val multiplicationResult = (sum + 1) * sum
      // unsigned division, as the product may overflow into the sign bit
      val divisionResult = (multiplicationResult.toULong() / denominator).toLong()
      return k + divisionResult
    }


    @JvmStatic
    fun loadBitmapDrawable(activity: Activity, img: String): BitmapDrawable? {
      var bitmap: BitmapDrawable? = null

      var decodeStream: ByteArrayInputStream? = null
      try {
        val byte: ByteArray = img.decodeBase64()!!.toByteArray()
        decodeStream = ByteArrayInputStream(byte)

        val opts = BitmapFactory.Options()
        // Declaring the source as 480 dpi makes BitmapFactory rescale to the device density, e.g.
        // a 96 px wide image becomes 96 * 320 / 480 = 64 px on a 320 dpi screen.
        opts.inDensity = 480
        val displayMetrics = activity.resources.displayMetrics
        opts.inTargetDensity = displayMetrics.densityDpi
        bitmap = BitmapDrawable(activity.resources, BitmapFactory.decodeStream(decodeStream, null, opts))
      } catch (_: Throwable) {
        // undecodable input yields null
      } finally {
        // Any failure from close is swallowed, so it cannot replace the decoded result.
        runCatching {
          decodeStream?.close()
        }
      }

      return bitmap
    }

    // 异步方法
    @JvmStatic
    fun rc4Crypt(input: ByteArray): ByteArray? {
      val key = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK"
      val s = IntArray(256)
      for (i in 0..255) s[i] = i
      var j = 0

      // Any exception during key scheduling makes the whole call return null before the input is
      // touched.
      try {
        for (i in 0..255) {
          // Key characters are taken by their UTF-16 code and reused cyclically through i %
          // key.length.
          j = (j + s[i] + key[i % key.length].code) % 256
          // 交换 s[i] 和 s[j]
          val temp: Int = s[i]
          s[i] = s[j]
          s[j] = temp
        }
      } catch (e: Exception) {
        return null
      }
      // Both indices restart before keystream generation, as RC4 requires after key scheduling.
      var i1 = 0
      j = 0
      for (n in input.indices) {
        i1 = (i1 + 1) % 256
        j = (j + s[i1]) % 256
        val temp: Int = s[i1]
        s[i1] = s[j]
        s[j] = temp

        val k = (s[i1] + s[j]) % 256
        // toInt sign-extends negative bytes, but toByte keeps only the low eight bits, so every
        // byte value is handled correctly.
        input[n] = (s[k] xor input[n].toInt()).toByte()
      }
      return input
    }


    @JvmStatic
    suspend fun toShiftDtos(
      it: MelnoBexEntity,
      newId: Int,
      isLocal: Boolean
    ): MelnoBexDto? {
      val project = SessionManager.findProjectById(it.projectId)
      if (project == null) {
        Timber.d("----------error,MelnoBexEntity id :" + it.id + "  not found project " + it.projectId)
        return null
      }
      var list: ArrayList<ArrayList<Long>>? = null
      val rules: String? = it.rules
      if (!rules.isNullOrEmpty()) {
        // Malformed JSON becomes null here rather than an exception, and the next check turns that
        // into a null result.
        list = runCatching {
          GsonHolder.GSON.fromJson<ArrayList<ArrayList<Long>>>(
            rules,
            NestedLongListType().type
          )
        }.getOrNull()
      }
      if (list.isNullOrEmpty()) return null
      val weekRulesIds = ArrayList<ArrayList<Long>>()

      // Keeps the nested shape, e.g. rules [[5,6],[7]] whose types map to 105, 106 and 107 are
      // sent as "[[105,106],[107]]"; an empty inner list passes through as an empty list.
      for (melnoBexRuleIds in list) {
        val rules = ArrayList<Long>()
        for (workTypeId in melnoBexRuleIds) {
          var typeRefId = if (isLocal) {
            workTypeId
          } else {
            project.findAlarmById(workTypeId)?.workTypeEntity?.remoteRefId
          }
          if (typeRefId == null || typeRefId == 0L) {
            // Used when the first lookup gives null or 0, including local mode when the stored id
            // itself is 0.
            val workTypeEntity = AppUtils.getQueries().workTypeDao.queryTypeByTime(workTypeId)
            typeRefId = workTypeEntity?.remoteRefId
          }

          if (typeRefId != null && typeRefId > 0) {
            rules.add(typeRefId)
          } else {
            // One unresolved id drops the whole DTO rather than sending partial rules.
            return null
          }
        }
        weekRulesIds.add(rules)
      }

      return MelnoBexDto(
        newId,
        3,
        it.remoteRefId,
        it.id,
        project.entity.refId,
        GsonHolder.GSON.toJson(weekRulesIds),
        it.workStartDateLong.time,
        it.workEndDateLong.time,
        it.ignoreWeekend,
        it.ignoreHoliday,
        it.baseDate.time,
        it.baseDateIndex,
        it.status,
        it.archivedDate
      )
    }


    @JvmStatic
    suspend fun toAttachmentDto(a: AttachmentEntity, newId: Int, isLocal: Boolean): AttachmentDto? {
      // The uid is read before the suspending upload, so the check further down can detect a
      // change of account that happened while the upload ran.
      val accountId = SessionManager.userModel.uid

      val queries = AppUtils.getQueries()

      val project = SessionManager.findProjectById(a.projectId)
      if (project == null) {
        Timber.d("----------error,AttachmentEntity id :" + a.id + "  not found project " + a.projectId)
        return null
      }

      // Only attachments with useType 8 are converted; their parent is the month note looked up
      // from refId.
      if (a.useType != 8) {
        Timber.d("----error,AttachmentEntity unsupport use_type " + a.useType)
        return null
      }
      var used: String? = null;

      val monthNote = AppUtils.getQueries().monthNoteDao.queryEventsAfter(a.refId) as MonthNoteEntity?

      if (monthNote == null) {
        Timber.d("---error,AttachmentEntity not found month_note by id " + a.refId)
        return null;
      }
      // Local mode keeps the attachment's own refId; otherwise the month note's remote id is used,
      // and 0 means it is unresolved.
      val parentId = if (isLocal) a.refId else monthNote.remoteRefId

      if (parentId == 0L) {
        Timber.d("---error,AttachmentEntity find parentId error, " + monthNote)
        return null;
      }

      var remoteUrl = a.remote
      if (a.remote.isNullOrEmpty()) {
        val file = a.localPath

        Timber.d("-----upload--- file  " + file + " ")

        if (!file.isNullOrEmpty()) {
          val attachment =
            File(AppContext.application.filesDir, "pbzs/" + a.projectId + "/")
          val local = File(attachment, file)
          val local_ = if (local.exists()) local else null

          if (local_ != null) {
            Timber.d("-----upload--- file  " + local_ + " ")
            val filesEntity = listOf(local_)
            val result = CosUploader.uploadFiles(filesEntity, 6, true)
            Timber.d("-----upload--- result  " + result + " ")
            if (result.isSuccess) {
              // Only the url of the first item in the upload result is used; a failed upload
              // leaves remoteUrl null, so the method returns null.
              remoteUrl = ((result.data as List<*>?)?.firstOrNull() as UploadData?)?.url
            }
          }

        }
      }
      Timber.d("---attachment obj---  " + remoteUrl)

      if (!remoteUrl.isNullOrEmpty()) {
        used = remoteUrl

        // The URL is written both to the database row and to the in-memory entity only after a
        // fresh upload, so later calls see remote as set and do not upload again.
        if (a.remote.isNullOrEmpty()) {
          if (SessionManager.userModel.uid != accountId) throw  IllegalStateException("Backup account changed");
          val localPath = a.localPath
          if (localPath != null) {
            queries.attachmentDao.updateEventContent(a.id, localPath, remoteUrl)
          }
          a.remote = remoteUrl
        }

      }

      if (used.isNullOrEmpty()) {
        return null
      }
      return AttachmentDto(
        newId,
        9,
        a.remoteRefId,
        a.id,
        project.entity.refId,
        a.useType,
        parentId,
        used,
      )
    }


    @JvmStatic
    suspend fun toShiftConfigDtos(
      it: ShiftConfigEntity,
      newId: Int,
      isLocal: Boolean
    ): ShiftConfigDto? {
      val project = SessionManager.findProjectById(it.projectId)
      Timber.d("-----toShiftConfigDto  project  " + project?.entity?.refId)

      if (project == null) {
        Timber.d("----------error,ShiftConfigEntity id :" + it.id + "  not found project " + it.projectId)
        return null
      }

      val shiftRefRemoteId = if (isLocal) {
        it.melnoBexId
      } else {
        // In remote mode the id is refRemoteId of the entity returned by melnoBexDao.deleteById.
        val shiftRemoteEntity =
          AppUtils.getQueries().melnoBexDao.deleteById(it.melnoBexId) as MelnoBexEntity?
        shiftRemoteEntity?.refRemoteId
      }
      if (shiftRefRemoteId == null || shiftRefRemoteId <= 0) return null

      var types: ArrayList<Long>? = null
      val rules: String? = it.rules
      if (!rules.isNullOrEmpty()) {
        types = runCatching {
          GsonHolder.GSON.fromJson<ArrayList<Long>>(
            rules,
            LongListType().type
          )
        }.getOrNull()
      }
      if (types.isNullOrEmpty()) return null

      val uploadedRulesIds = ArrayList<Long>()
      for (id in types) {
        var typeRefId = if (isLocal) {
          id
        } else {
          project.findAlarmById(id)?.workTypeEntity?.remoteRefId
        }

        if (typeRefId == null || typeRefId == 0L) {
          val workTypeEntity = AppUtils.getQueries().workTypeDao.queryTypeByTime(id)
          typeRefId = workTypeEntity?.remoteRefId
        }

        if (typeRefId != null && typeRefId > 0L) {
          uploadedRulesIds.add(typeRefId)
        } else {
          return null
        }
      }

      return ShiftConfigDto(
        newId,
        7,
        it.remoteRefId,
        it.id,
        project.entity.refId,
        shiftRefRemoteId,
        GsonHolder.GSON.toJson(uploadedRulesIds),
        it.startDateLong.time,
        it.endDateLong.time
      )
    }

    @JvmStatic
    suspend fun toWorkDetailDto(
      it: WorkDetailEntity,
      newId: Int,
      isLocal: Boolean
    ): WorkDetailDto? {
      val project = SessionManager.findProjectById(it.projectId)
      if (project == null) {
        Timber.d("----------error,WorkDetailEntity id :" + it.id + "  not found project " + it.projectId)
        return null
      }

      // The work type has no DAO fallback here: an unresolved or non-positive id returns null at
      // once.
      var typeRefId = if (isLocal) {
        it.workTypeId
      } else {
        project.findAlarmById(it.workTypeId)?.workTypeEntity?.refRemoteId
      }
      if (typeRefId == null || typeRefId <= 0) return null

      // Remote mode tries the project's groupSchedulesById map first; the DAO fallback below runs
      // only when that yields 0 for a linked entry.
      var shiftRemoteId = if (isLocal) {
        it.melnoBexId
      } else {
        if (it.melnoBexId > 0L) {
          project.groupSchedulesById[it.melnoBexId]?.melnoBexEntity?.refRemoteId ?: 0L
        } else {
          0L
        }
      }

      if (it.melnoBexId > 0L && shiftRemoteId == 0L) {
        val shiftRemoteEntity =
          AppUtils.getQueries().melnoBexDao.deleteById(it.melnoBexId) as MelnoBexEntity?
        shiftRemoteId = shiftRemoteEntity?.refRemoteId ?: 0L
      }

      // A row linked to an entry or with a non-zero melnoBexDetailType must resolve to a shift id;
      // a row with melnoBexId 0 and detail type 0 is sent with shift id 0.
      if (it.melnoBexId > 0L || it.melnoBexDetailType != 0) {
        if (shiftRemoteId == 0L) {
          Timber.d("-----sync data error，no melnoBexId !!! " + it)
          return null
        }
      }
      var upload_obj = WorkDetailDto(
        newId,
        2,
        it.remoteRefId,
        it.id,
        project.entity.refId,
        it.workDateLong.time,
        typeRefId,
        it.workTimeType,
        it.workStartTime,
        it.workEndTime,
        it.hourSalary,
        shiftRemoteId,
        it.melnoBexDetailType,
        it.restDuration,
      )

      return upload_obj
    }

    @JvmStatic
    fun toMelnoBexDto(
      it: AlarmClockEntity,
      newId: Int,
      isLocal: Boolean
    ): AlarmClockDto? {
      val project = SessionManager.findProjectById(it.projectId)
      if (project == null) {
        Timber.d("----------error,MelnoBexEntity id :" + it.id + "  not found project " + it.projectId)
        return null
      }

      val work_type_id = if (isLocal) {
        it.workTypeId
      } else {
        project.findAlarmById(it.workTypeId)?.workTypeEntity?.refRemoteId
      }
      if (work_type_id == null || work_type_id <= 0) return null
      return AlarmClockDto(
        newId,
        4,
        it.remoteRefId,
        it.id,
        project.entity.refId,
        work_type_id,

        it.baseTimeType,
        it.minute,
        it.status,
        it.alertType,
        it.remark
      )
    }


    @JvmStatic
    fun createAdjustedTypeface(
      configuration: Configuration,
      base: Typeface?
    ): Typeface? {
      var result: Typeface? = null
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
          && configuration.fontWeightAdjustment != Int.Companion.MAX_VALUE
          && configuration.fontWeightAdjustment != 0 && base != null
      ) {
        // The sum is clamped to Typeface's 1..1000 weight range, e.g. 900 + 300 gives 1000, and
        // 400 + 300 gives 700.
        val newWeight: Int = clamp(
          base.getWeight() + configuration.fontWeightAdjustment, 1, 1000
        )
        val italic = base.isItalic()
        result = Typeface.create(base, newWeight, italic)
      }
      return result
    }

    @JvmField
    @Volatile
    var cachedKeyA: String? = null

    @JvmField
    @Volatile
    var cachedKeyB: String? = null

  }

}
