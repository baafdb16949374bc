/*
 * Schedules exact wake-up alarms for work spec ids and keeps a stable integer system id for each
 * spec in WorkDatabase. setAlarm reuses a stored id by cancelling and re-arming, or else takes the
 * next value from a counter preference, records the mapping and arms the alarm. The id is also the
 * PendingIntent request code, so setExactAlarm and cancelAlarm act on the same alarm only when
 * given the same id and workSpecId.
 */
package alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.a_2;
import androidx.work.impl.model.PreferenceDao;

import androidx.work.Logger;

import androidx.work.impl.WorkManagerImpl;

import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;

import androidx.work.impl.utils.IdGenerator;

// System alarms helper.
public final class AlarmHelper {

    public static final String TAG = Logger.tagWithPrefix("Alarms");

    public static void setAlarm(Context context, WorkManagerImpl workManager, String workSpecId, long startTime) {
        WorkDatabase workDatabase = workManager.getWorkDatabase();

        SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
        // A stored row means an id was already assigned, so it is reused and no counter value is
        // consumed.
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        if (systemIdInfo != null) {
            cancelAlarm(context, workSpecId, systemIdInfo.systemId);
            setExactAlarm(context, workSpecId, systemIdInfo.systemId, startTime);
        } else {
            int nextAlarmManagerId;
            // The lock serializes counter allocation within the process, and the transaction
            // commits the read and the increment together.
            synchronized (IdGenerator.class) {

                workDatabase.beginTransaction();
                try {

                    Long currentId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                    // A missing counter starts at 0, and a stored 5 yields id 5 and writes back 6.
                    nextAlarmManagerId = currentId != null ? currentId.intValue() : 0;

                    // Wraps to 0 after Integer.MAX_VALUE so the int never overflows into
                    // negatives.
                    int nextId = (nextAlarmManagerId == Integer.MAX_VALUE) ? 0 : nextAlarmManagerId + 1;

                    PreferenceDao preferenceDao = workDatabase.preferenceDao();
                    Preference value = new Preference("next_alarm_manager_id", nextId);
                    preferenceDao.insertPreference(value);
                    workDatabase.setTransactionSuccessful();

                } finally {
                    // Unless setTransactionSuccessful ran, ending the transaction rolls back the
                    // counter change.
                    workDatabase.endTransaction();
                }
            }

            // If this insert fails, the counter stays advanced and the next call allocates a fresh
            // id.
            systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, nextAlarmManagerId));
            setExactAlarm(context, workSpecId, nextAlarmManagerId, startTime);
        }
    }

    public static void setExactAlarm(Context context, String workSpecId, int id, long startTime) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_IMMUTABLE is passed only from API 23 (M). FLAG_UPDATE_CURRENT refreshes the extras
        // of an existing matching PendingIntent.
        int flag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getService(context, id,
                a_2.a(context, workSpecId), flag);
        // With no AlarmManager service, no alarm is set and no error is raised.
        if (am != null) {
            am.setExact(AlarmManager.RTC_WAKEUP, startTime, pendingIntent);
        }
    }


    public static void cancelAlarm(Context context, String workSpecId, int id) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE makes getService return null when no matching PendingIntent exists, so
        // nothing is created just to be cancelled.
        int flags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                ? PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_NO_CREATE;
        PendingIntent pendingIntent = PendingIntent.getService(context, id, a_2.a(context, workSpecId), flags);
        if ((pendingIntent != null) && (am != null)) {
            Logger.get().debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, id));
            am.cancel(pendingIntent);
        }
    }


}
