/*
 * Adds, finds and deletes device calendar events through the Android calendar content provider.
 * Each public event method first resolves a calendar id with getOrCreateCalendarId, which takes
 * the first calendar row and, only when there is none, inserts a local account as a sync adapter
 * and queries again. Event lookups always filter on the default time zone ID as well as the
 * location, so events stored under another zone ID do not match. Added events get one alert
 * reminder at their start time. hasCalendarPermission stands apart; the other methods do not check
 * permissions themselves.
 */
package app.util;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {
    /**
     * Fixed values for the calendar that insertCalendar creates; ACCOUNT_EMAIL, not ACCOUNT_NAME,
     * fills the account-name column and the sync-adapter URI, while ACCOUNT_NAME only fills the
     * calendar NAME column.
     */
    private static final String ACCOUNT_NAME = "your";
    private static final String ACCOUNT_EMAIL = "your@your.com";
    private static final String ACCOUNT_TYPE = "com.android.your";
    private static final String DISPLAY_NAME = "YourName";

    /**
     * True only when both read and write calendar permissions are granted; a null context gives
     * false.
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the first calendar id the provider lists, creating one only when the list is empty.
     * After a successful insert it queries again rather than using the inserted id, so it can
     * still return -1 if that query finds nothing.
     */
    private static int getOrCreateCalendarId(Context context) {
        int calId = queryCalendarId(context);
        // queryCalendarId gives -1 for an empty table, a null cursor or a query exception.
        if (calId < 0) {
            // 尝试创建账号
            long addResult = insertCalendar(context);
            if (addResult >= 0) {
                // 再重新获取
                calId = queryCalendarId(context);
            } else {
                return -1;
            }
        }
        return calId;
    }


    /**
     * 添加帐户
     */
    private static long insertCalendar(Context context) {
        // The device's current default zone becomes the new calendar's time zone.
        TimeZone timeZone = TimeZone.getDefault();

        // 系统日历表
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);

        // 账户名称
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        // 账户类型
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);

        // 日历显示名称
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);

        // 可见
        value.put(CalendarContract.Calendars.VISIBLE, 1);

        // 颜色
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);

        // 访问级别
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);

        // 是否同步
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);

        // 时区
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());

        // 拥有者账户
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_EMAIL);

        // 组织者不可回复
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;

        // The calendars table accepts inserts only from a sync adapter, so the URI carries the
        // sync-adapter flag with the matching account name and type.
        calendarUri = calendarUri.buildUpon()
                // 以同步适配器身份插入日历账户
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        Uri uri = context.getContentResolver().insert(calendarUri, value);
        // A null result means the provider refused the row; -1 lets getOrCreateCalendarId report
        // failure.
        if (uri == null) {
            return -1;
        }
        return ContentUris.parseId(uri);
    }

    /**
     * 检索日历，返回第一个日历的 _id
     *
     * @return 非负整数 成功，-1 没有找到日历
     */

    private static int queryCalendarId(Context context) {
        // No selection or sort order, so the id returned is simply the first row in provider
        // order, which need not be the calendar this class inserts.
        Uri CALENDER_URL = CalendarContract.Calendars.CONTENT_URI;
        Cursor cursor = context.getContentResolver()
                .query(CALENDER_URL, null, null, null, null);
        int result = -1;
        try {
            if (cursor == null) {
                return result;
            }
            int count = cursor.getCount();
            // 存在现有日历帐户，取第一个的_id
            if (count > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return result;
            }
        } catch (Exception e) {
            // Any query failure is reported the same way as an empty table.
            return result;
        } finally {
            // Runs on every path, including the early returns inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * 检查时间段内是否存在指定地点的日历事件，如果没有日历账户先添加一个再查询
     *
     * @return 存在返回true，否则返回false
     */
    public static boolean hasEvent(Context context, long startMills, long endMills, String address) {
        if (context == null) {
            return false;
        }
        int calId = getOrCreateCalendarId(context);
        if (calId < 0) {
            return false;
        }
        // Matches events that lie wholly inside the window: for a window of 10:00 to 12:00, an
        // event from 10:30 to 11:00 matches, one from 9:30 to 11:00 does not.
        String selection = "(dtstart >= ?) AND (dtend <= ?) AND (eventLocation = ?) AND (eventTimezone = ?)";
        String startStr = String.valueOf(startMills);
        String endStr = String.valueOf(endMills);
        TimeZone timeZone = TimeZone.getDefault();
        String[] selectionArgs = new String[]{startStr, endStr, address, timeZone.getID()};
        // 查询日历事件
        return eventExists(context, selection, selectionArgs);
    }

    /**
     * 添加日历事件
     *
     * @param context Context
     * @return success
     */
    public static boolean addCalendarEvent(Context context, String title, String description,
                                           long startMills, long endMills, String address) {
        // Title and description are required; address is not checked here.
        if (context == null
                || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            return false;
        }

        int calId = getOrCreateCalendarId(context);
        if (calId < 0) {
            return false;
        }

        TimeZone timeZone = TimeZone.getDefault();
        // A start of 0 means now.
        if (startMills == 0) {
            Calendar now = Calendar.getInstance();
            startMills = now.getTimeInMillis();
        }
        if (endMills == 0) {
            // 59 * 60 * 1000 = 3,540,000 ms, so a missing end becomes 59 minutes after the start;
            // the int product fits without overflow.
            endMills = startMills + 59 * 60 * 1000;
        }

        // 重复添加事件检查
        String selection = "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (eventLocation = ?) AND (eventTimezone = ?)";
        String startStr = String.valueOf(startMills);
        String endStr = String.valueOf(endMills);
        String[] selectionArgs = new String[]{startStr, endStr, title, description, address, timeZone.getID()};
        // An event equal on all six fields counts as already added and returns true without
        // inserting, so repeated calls with the same input add only one event.
        if (eventExists(context, selection, selectionArgs)) {
            return true;
        }

        // 添加日历事件
        try {
            ContentValues event = new ContentValues();
            // 开始、结束时间
            event.put(CalendarContract.Events.DTSTART, startMills);
            event.put(CalendarContract.Events.DTEND, endMills);

            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);

            // 插入账户的id
            event.put(CalendarContract.Events.CALENDAR_ID, calId);
            event.put(CalendarContract.Events.EVENT_LOCATION, address);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
            // Any exception from this insert or the reminder insert lands in the catch below and
            // gives false.
            long eventId = ContentUris.parseId(context.getContentResolver()
                    .insert(CalendarContract.Events.CONTENT_URI, event));
            // An id of 0 is treated as a failed insert.
            if (eventId == 0L) {
                return false;
            }
            // 添加事件提醒
            ContentValues values = new ContentValues();
            // The reminder is tied to the new event by id; 0 minutes with the alert method fires
            // at the event's start.
            values.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // 事件开始时提醒
            values.put(CalendarContract.Reminders.MINUTES, 0);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

            Uri reminder = context.getContentResolver()
                    .insert(CalendarContract.Reminders.CONTENT_URI, values);
            // Success requires the reminder row too; if only the reminder insert fails, the event
            // already inserted stays and the method still returns false.
            return reminder != null && ContentUris.parseId(reminder) != 0L;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean deleteEventsByLocation(Context context, String address) {
        if (context == null) {
            return false;
        }
        // The id only gates the call; the query below is not limited to this calendar, so matching
        // events in any calendar are deleted.
        int calId = getOrCreateCalendarId(context);
        if (calId < 0) {
            return false;
        }
        String selection = "(eventLocation = ?) AND (eventTimezone = ?)";
        TimeZone timeZone = TimeZone.getDefault();
        String[] selectionArgs = new String[]{address, timeZone.getID()};
        ContentResolver contentResolver = context.getContentResolver();

        try (Cursor cursor = contentResolver.query(
                CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null)) {
            // For each match the event row is deleted first, then its reminders by event id. No
            // matches still ends in true.
            while (cursor.moveToNext()) {
                String[] idArgs = new String[]{cursor.getString(cursor.getColumnIndexOrThrow("_id"))};
                contentResolver.delete(CalendarContract.Events.CONTENT_URI, "(_id = ?)", idArgs);
                contentResolver.delete(CalendarContract.Reminders.CONTENT_URI, "(event_id = ?)", idArgs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * 检查是否已经添加了日历事件,已存在返回true,不存在返回false
     */
    public static boolean eventExists(Context context, String selection, String[] selectionArgs) {
        // Callers build the selection. Query exceptions are not caught here and reach the caller;
        // in addCalendarEvent the duplicate check runs outside its try block. A null cursor counts
        // as no match.
        try (Cursor cursor = context.getContentResolver()
                .query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null)) {
            return cursor != null && cursor.getCount() != 0;
        }
    }
}
