/*
 * Schedules and cancels exact wake-up alarms for work items. The PendingIntent request code for
 * each item is kept in the database, so later calls rebuild a matching intent. schedule reuses a
 * stored code or allocates and stores a new one, and cancel clears both the alarm and the stored
 * row. Matching depends on the same request code and an intent built the same way by
 * AlarmIntents.create.
 */
package o

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import androidx.work.impl.WorkDatabase

internal object AlarmScheduler {
    init {
        WorkLog.tag("Alarms")
    }

    fun schedule(context: Context, database: WorkDatabase, array: WorkItemId, time: Long) {
        val dao = database.systemIdInfoDao()
        val existingScheds = dao.find(array)
        // An item that already has a code keeps it: its alarm is cancelled and set again for the
        // new time.
        if (existingScheds != null) {
            cancelAlarm(context, array, existingScheds.alarmId)
            setAlarm(context, array, existingScheds.alarmId, time)
        } else {
            val idGenerator = IdGenerator(database)
            // The new code is allocated inside a transaction, so reading and advancing the stored
            // counter happen as one step.
            val requestId: Int = idGenerator.database.runInTransaction(NextAlarmIdTask(idGenerator))
            dao.insert(
                AlarmIdInfo(array.specId(), array.generation(), requestId)
            )
            setAlarm(context, array, requestId, time)
        }
    }

    fun cancel(context: Context, database: WorkDatabase, array: WorkItemId) {
        val dao = database.systemIdInfoDao()
        val existingScheds = dao.find(array)
        // With no stored row there is nothing to cancel and the call does nothing.
        if (existingScheds != null) {
            cancelAlarm(context, array, existingScheds.alarmId)
            WorkLog.get()
            dao.remove(array)
        }
    }

    private fun cancelAlarm(context: Context, array: WorkItemId, requestId: Int) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val alarmIntent = PendingIntent.getService(
            context,
            requestId,
                AlarmIntents.create(context, array),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )

        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so a missing alarm is
        // skipped instead of created.
        if (alarmIntent != null && am != null) {
            WorkLog.get()
            am.cancel(alarmIntent)
        }
    }

    private fun setAlarm(context: Context, array: WorkItemId, requestId: Int, time: Long) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val alarmIntent = PendingIntent.getService(
            context,
            requestId,
            AlarmIntents.create(context, array),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        if (am != null) {
            // RTC_WAKEUP treats time as wall-clock milliseconds since the epoch and wakes the
            // device. Without an AlarmManager no alarm is set.
            AlarmHelper.setExact(am, AlarmManager.RTC_WAKEUP, time, alarmIntent)
        }
    }

    internal object AlarmHelper
    {
        fun setExact(am: AlarmManager, type: Int, millis: Long, pendingIntent: PendingIntent) {
            am.setExact(type, millis, pendingIntent)
        }
    }
}
