/*
 * Date helpers built on Calendar and SimpleDateFormat: formatting, day and month boundaries, and
 * cycles that begin on a chosen day of the month. The cycle and month-range methods copy a date
 * into Calendars, move them with set and add, and return {start, end} as epoch milliseconds. When
 * asked, they snap the start to 00:00:00.000 and the end to 23:59:59.999 through setStartOfDay and
 * setEndOfDay. When the chosen day does not exist in a month, the code clamps to that month's last
 * day or moves to the first of the next month. Overloads without a date use the current time, and
 * overloads without a flag snap the times.
 */
package app.util3;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    /**
     * Day-only pattern; isSameDay compares two timestamps by their text in this form.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * Default pattern that nowFormatted uses when it gets null or an empty string.
     */
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static final String nowFormatted(String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            pattern = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    /**
     * Formats with Locale.CHINA in the default time zone; a null date gives an empty string
     * instead of failing.
     */
    public static final String formatDate(Date date, String pattern) {
        if (date != null) {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        }
        return "";
    }

    /**
     * 获取周期范围
     *
     *
     * @param day
     * @param isSetTime
     */
    public static long[] getCurrentCycleRange(Date date, @IntRange(from = 1, to = 31)int day,boolean isSetTime) {
        Calendar origution = Calendar.getInstance();
        origution.setTime(date);

        Calendar out1 = Calendar.getInstance();
        Calendar out2 = Calendar.getInstance();

        // The cycle day has been reached this month, so the cycle starts on it and ends the day
        // before it next month. Example: date Mar 20, day 15 gives Mar 15 to Apr 14; date Jan 31,
        // day 31 gives Jan 31 to Feb 28, because adding a month clamps to Feb 28 and that last day
        // is kept as the end.
        if (day <= origution.get(Calendar.DAY_OF_MONTH)) {
            origution.set(Calendar.DAY_OF_MONTH, day);
            out1.setTime(origution.getTime());
            out2.setTime(origution.getTime());
            out2.add(Calendar.MONTH, 1);
            int lastDayOfNextMonth = out2.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (lastDayOfNextMonth < day) {
                out2.set(Calendar.DAY_OF_MONTH, lastDayOfNextMonth);
            } else {
                out2.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            // The cycle day is still ahead, so the cycle ends the day before it in this month and
            // began in the previous month. Example: date Mar 10, day 15 gives Feb 15 to Mar 14;
            // date Feb 10 in a 28-day February, day 30, ends Feb 28 and starts Jan 30.
            out2.setTime(origution.getTime());
            int lastDayOfCurMonth = out2.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (lastDayOfCurMonth >= day) {
                out2.set(Calendar.DAY_OF_MONTH, day - 1);
            } else {
                out2.set(Calendar.DAY_OF_MONTH, lastDayOfCurMonth);
            }
            out1.setTime(out2.getTime());
            out1.add(Calendar.MONTH, -1);
            // The previous month lacks the day, so the start becomes the 1st of the end's month.
            // Example: date Mar 10, day 31: the end is Mar 30, stepping back a month clamps to Feb
            // 28, and Feb has no 31st, so the start is Mar 1.
            if (out1.getActualMaximum(Calendar.DAY_OF_MONTH) < day) {
                out1.add(Calendar.MONTH, 1);
                out1.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                out1.set(Calendar.DAY_OF_MONTH, day);
            }
        }


        // Without snapping, both bounds keep the time of day of the input date, since every
        // Calendar here was filled from it.
        if(isSetTime){
            setStartOfDay(out1);
            setEndOfDay(out2);
        }

        return new long[]{out1.getTimeInMillis(), out2.getTimeInMillis()};
    }



    /**
     * 获取周期范围
     *
     *
     * @param day
     */
    public static long[] getCurrentCycleRange(@IntRange(from = 1, to = 31)int day) {
        // Goes through the two-argument overload, so the bounds are snapped to whole days.
        return getCurrentCycleRange(new Date(),day);
    }

    /**
     * 获取上一个周期范围
     *
     * @param date
     * @param day
     * @param isSetTime
     */
    public static long[] getPreviousCycleRange(Date date, @IntRange(from = 1, to = 31)int day, boolean isSetTime) {
        Calendar origution = Calendar.getInstance();
        origution.setTime(date);

        Calendar out1 = Calendar.getInstance();
        Calendar out2 = Calendar.getInstance();
        // Each branch leaves origution on the end of the previous cycle, the day before the latest
        // cycle day that is not after the date. With day 15, Mar 20 and Mar 15 both end on Mar 14
        // and Mar 10 ends on Feb 14. With day 1, setting day 0 resolves under the lenient Calendar
        // to the last day of the previous month.
        int currentDay = origution.get(Calendar.DAY_OF_MONTH);
        if (currentDay == day) {
            // 处理当前月份已是指定日期的情况
            origution.add(Calendar.DATE, -1);
        } else if (currentDay > day) {
            // 处理当前日期已经超过指定日期的情况
            origution.set(Calendar.DAY_OF_MONTH, day - 1);
        } else {
            // 处理当前日期未达到指定日期的情况
            origution.set(Calendar.DAY_OF_MONTH, 1);
            // Moving to the 1st first keeps the month step from clamping or rolling over, so the
            // result lands in the previous month.
            origution.add(Calendar.MONTH, -1);
            int lastDayOfPreviousMonth = origution.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (day <= lastDayOfPreviousMonth) {
                origution.set(Calendar.DAY_OF_MONTH, day - 1);
            } else {
                origution.set(Calendar.DAY_OF_MONTH, lastDayOfPreviousMonth);
            }
        }
        out2.setTime(origution.getTime());

        // The start is the cycle day in the month before the end, or the 1st of the end's month
        // when that month is too short. Example: date Apr 5, day 31: the end is Mar 30, stepping
        // back clamps to Feb 28, so the start is Mar 1.
        out1.setTime(origution.getTime());
        out1.add(Calendar.MONTH, -1);
        int lastDayOfPreviousMonth = out1.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (day <= lastDayOfPreviousMonth) {
            out1.set(Calendar.DAY_OF_MONTH, day);
        } else {
            out1.set(Calendar.DAY_OF_MONTH, 1);
            out1.add(Calendar.MONTH, 1);
        }
        if(isSetTime){
            setStartOfDay(out1);
            setEndOfDay(out2);
        }

        return new long[]{out1.getTimeInMillis(), out2.getTimeInMillis()};
    }

    /**
     * 获取上一个周期
     *
     * @param date
     * @param day
     */
    public static long[] getPreviousCycleRange(Date date, @IntRange(from = 1, to = 31)int day) {
       return getPreviousCycleRange(date,day,true);
    }

    public static long[] getCurrentCycleRange(Date date, @IntRange(from = 1, to = 31)int day) {
        return getCurrentCycleRange(date,day,true);
    }
    /**
     * Previous cycle relative to now, with the bounds snapped to whole days.
     */
    public static long[] getPreviousCycleRange(@IntRange(from = 1, to = 31)int day) {
        return getPreviousCycleRange(new Date(),day);
    }




    /**
     * The start is 00:00:00.000 on the 1st of the current month; the end is the raw time read
     * here, not the end of the day.
     */
    public static long[] getMonthStartToNow() {
        long end = System.currentTimeMillis();
        Calendar out1 = Calendar.getInstance();
        out1.set(Calendar.DAY_OF_MONTH, 1);
        out1.set(Calendar.HOUR_OF_DAY, 0);
        out1.set(Calendar.MINUTE, 0);
        out1.set(Calendar.SECOND, 0);
        out1.set(Calendar.MILLISECOND, 0);
        return new long[]{out1.getTimeInMillis(), end};
    }

    /**
     * 校验日期是否是同一天
     */
    public static boolean isSameDay(long milliseconds1, long milliseconds2) {
        //判断一天
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
        // DateFormat.format takes a Number as epoch milliseconds; both values render in the
        // default time zone, so same day means same local calendar date.
        String strTime1 = dateFormat.format(milliseconds1);
        String strTime2 = dateFormat.format(milliseconds2);
        return strTime1.equals(strTime2);
    }


    /**
     * 设置日期为当天的开始时间
     *
     * @param calendar 当前时间
     */
    public static void setStartOfDay(Calendar calendar) {
        // Changes the given Calendar in place; date fields and time zone stay as they are.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 设置日期为当天的结束时间
     */
    public static void setEndOfDay(Calendar calendar) {
        // The last millisecond is included, so a range that ends here covers the whole day.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }



    /**
     * 获取今天的起始毫秒
     */
    public static long getTodayStartMillis() {
        // Built from the current instant in the default time zone, so the value moves forward at
        // local midnight.
        Calendar todayStart = Calendar.getInstance();
        todayStart.setTimeZone(TimeZone.getDefault());
        todayStart.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(todayStart);
        return todayStart.getTimeInMillis();
    }

    /**
     * 获取今天的结束毫秒
     */
    public static long getTodayEndMillis() {
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.setTimeZone(TimeZone.getDefault());
        todayEnd.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(todayEnd);
        return todayEnd.getTimeInMillis();
    }

    /**
     * 获取指定月份中从指定日期开始的周期范围
     * @param month 月份
     * @param day 天数
     * @param isSetTime 是否设置时间
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day,boolean isSetTime) {
        // 开始日期
        Calendar calendarS = Calendar.getInstance();
        // The day is set to 1 before the month so that a current date such as the 31st cannot roll
        // the lenient Calendar past a shorter target month; the year and time of day come from
        // now.
        calendarS.set(Calendar.DAY_OF_MONTH, 1);
        calendarS.set(Calendar.MONTH, month-1);
        // 结束日期
        Calendar calendarE = Calendar.getInstance();
        // The start is the given day in that month, or the 1st of the next month if the month is
        // too short. The end is the day before that day next month, or next month's last day when
        // it lacks the day; day 1 gives day 0, which resolves to the target month's last day.
        // Example: month 2 in a 28-day year, day 30, gives Mar 1 to Mar 29; month 1, day 31, gives
        // Jan 31 to Feb 28.
        calendarE.setTimeInMillis(calendarS.getTimeInMillis());
        // 开始日期设置
        if (day > calendarE.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            calendarE.add(Calendar.MONTH, 1);
        } else {
            calendarE.set(Calendar.DAY_OF_MONTH, day);
        }

        // 结束日期设置
        Calendar calendarE2 = Calendar.getInstance();
        calendarE2.setTime(calendarS.getTime());
        calendarE2.add(Calendar.MONTH, 1);
        if (day > calendarE2.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            calendarE2.set(Calendar.DAY_OF_MONTH, calendarE2.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            calendarE2.set(Calendar.DAY_OF_MONTH, day - 1);
        }
        if(isSetTime){
            setStartOfDay(calendarE);
            setEndOfDay(calendarE2);
        }
        return new long[]{calendarE.getTimeInMillis(), calendarE2.getTimeInMillis()};
    }


    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        return getMonthRange(month, day,true);

    }

    /**
     * 秒数格式化为 分:秒
     *
     * @param duration 秒数
     * @return 00:00
     */
    public static String formatDuration(long duration) {
        if (duration < 0) {
            duration = 0;
        }

        // Minutes are not carried into hours: 125 gives 02:05 and 3725 gives 62:05; negative input
        // shows 00:00.
        long minutes = duration / 60;
        long seconds = duration % 60;

        return String.format("%02d:%02d", minutes, seconds);
    }
}
