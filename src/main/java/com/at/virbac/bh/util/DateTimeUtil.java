/*
 * Converts between server date strings, epoch milliseconds and display text. Server strings are
 * read as strict yyyy-MM-dd HH:mm:ss in UTC. When parsing fails, each parser falls back to the
 * current time, the input, or an empty string, depending on the method. Day checks use the
 * device's default calendar and time zone, and the section and last-seen labels combine isToday
 * and isYesterday with string resources.
 */
package com.at.virbac.bh.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.at.virbac.bh.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtil {

    /**
     * Moves now back one day and compares year, month and day-of-month, so any time on the
     * previous local calendar day matches, even across month and year boundaries.
     */
    public static boolean isYesterday(long timestamp) {
        Calendar cal = Calendar.getInstance();
        Calendar dateTime = Calendar.getInstance();
        dateTime.setTimeInMillis(timestamp);
        cal.add(Calendar.DATE, -1);
        if (cal.get(Calendar.YEAR) == dateTime.get(Calendar.YEAR) && cal.get(Calendar.MONTH) == dateTime.get(Calendar.MONTH)
                && cal.get(Calendar.DATE) == dateTime.get(Calendar.DATE)) {
            return true;
        }
        return false;

    }

    public static boolean isSameDay(long timestamp1, long timestamp2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(timestamp1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(timestamp2);

        // Era, year and day-of-year together identify one calendar day in the default zone, so two
        // instants minutes apart still differ if they straddle local midnight.
        if (calendar1.get(Calendar.ERA) == calendar2.get(Calendar.ERA) &&
                calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR)
                == calendar2.get(Calendar.DAY_OF_YEAR)) {

            return true;
        }
        return false;
    }

    public static Date convertServerDateToDate(String serverDate)
    {
        if(CommonUtil.checkIfNotNull(serverDate)) {

            SimpleDateFormat djDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling
            // them over.
            djDateFormat.setLenient(false);

            djDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            try {
                Date utc = djDateFormat.parse(serverDate);
                // Date holds an instant without a zone, so this round trip returns the same
                // instant as utc; only later formatting applies the device zone.
                Calendar cal = Calendar.getInstance(TimeZone.getDefault());
                cal.setTime(utc);
                return cal.getTime();
            } catch (ParseException e) {
                // A malformed string yields the current time rather than null, and so does null or
                // empty input below.
                return new Date();
            }
        } else {
            return new Date();
        }
    }

    public static String convertServerDateToString(String serverDate){
        try {
            SimpleDateFormat djDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            djDateFormat.setLenient(false);

            djDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // This formatter has no zone set, so the output shows the parsed UTC instant in the
            // device's default time zone.
            SimpleDateFormat newDateFormatIsReq = new SimpleDateFormat("dd MMMM yyyy  HH:mm", Locale.ENGLISH);
            newDateFormatIsReq.setLenient(false);
            Date utc = djDateFormat.parse(serverDate);
            if (utc!=null){
                return newDateFormatIsReq.format(utc);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached when parsing fails, so the caller gets the raw server string back.
        return serverDate;
    }

    public static long convertServerDateToTimestamp(String serverDate){
        try {
            SimpleDateFormat djDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            djDateFormat.setLenient(false);

            djDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date utc = djDateFormat.parse(serverDate);

            Calendar cal = Calendar.getInstance(TimeZone.getDefault());
            cal.setTime(utc);
            return cal.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unparseable input falls back to the current time in milliseconds.
        return System.currentTimeMillis();
    }

     public static Date convertShortDate(String dateString)
    {
        if(CommonUtil.checkIfNotNull(dateString)) {
            // The SHORT pattern comes from the device's default locale, so which strings parse
            // depends on that setting.
            DateFormat djDateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT);
            djDateFormat.setLenient(false);
            try {
                return djDateFormat.parse(dateString);
            } catch (ParseException e) {
                return new Date();
            }
        } else {
            return new Date();
        }
    }

    public static String getCurrentShortDateMidnight() {
        // Truncates now to the start of the local day before formatting it as dd/MM/yyyy.
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0); //anything 0 - 23
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);


        return timeStampShortDate(calendar.getTimeInMillis());
    }

    public final static String getCurrentDate() {
        SimpleDateFormat df = new SimpleDateFormat("dd_MM_yyyy" , Locale.ENGLISH);
        Date today = new Date(System.currentTimeMillis());
        return df.format(today);
    }

    public static String timeStampShortDate(long timestamp) {
        // -1 acts as a no-value marker and yields an empty string.
        if (timestamp != -1L) {
            Date date = new Date(timestamp);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

            return simpleDateFormat.format(date.getTime());
        } else {
            return "";
        }
    }

    public static String getDateSection(Context context, long timestamp) {
        Date date = new Date(timestamp);
        // Today and yesterday get localized labels; older dates get the full weekday, day, month
        // name and year in English.
        if (DateUtils.isToday(timestamp)) {
            return context.getString(R.string.today);
        } else if (isYesterday(timestamp)) {
            return context.getString(R.string.yesterday);
        } else {
            SimpleDateFormat format = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.ENGLISH);
            return format.format(date.getTime());
        }
    }

    public static String getTimeSection(Context context, long timestamp) {
        SimpleDateFormat newDateFormatIsReq = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        Date date = new Date(timestamp);
        return newDateFormatIsReq.format(date.getTime());
    }


    public static String getLastSeen(Context context, long timestamp) {
        SimpleDateFormat timeSimpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        SimpleDateFormat dateSimpleDateFormat = new SimpleDateFormat("E, hh:mm a", Locale.ENGLISH);
        Date date = new Date(timestamp);
        // Today and yesterday show only the 12-hour time after their prefix; older timestamps add
        // the abbreviated weekday, as in a "Mon, 03:15 PM" suffix.
        if (DateUtils.isToday(timestamp)) {
            return context.getString(R.string.last_seen_today) + " " + timeSimpleDateFormat.format(date.getTime());
        } else if (isYesterday(timestamp)) {
            return context.getString(R.string.last_seen_yesterday) + " " + timeSimpleDateFormat.format(date.getTime());
        }
        return context.getString(R.string.last_seen) + " " + dateSimpleDateFormat.format(date.getTime());
    }

    public static String convertFormat(String strDate, String sourceFormat, String expectedFormat) {
        try {
            // Any missing argument or parse failure returns an empty string; both patterns use the
            // default locale.
            if (CommonUtil.checkIfNotNull(strDate) && CommonUtil.checkIfNotNull(sourceFormat) && CommonUtil.checkIfNotNull(expectedFormat)) {
                SimpleDateFormat formatter = new SimpleDateFormat(expectedFormat);
                SimpleDateFormat sourceDateFormat = new SimpleDateFormat(sourceFormat);
                Date date = sourceDateFormat.parse(strDate);
                return formatter.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    public static String[] getLocalTime(String timeZoneId,String gmtTime,String sourceFormat,String targetFormatDate,String targetFormatTime) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(sourceFormat, Locale.US);
        // The source string is read in timeZoneId, and an unknown ID falls back to GMT per
        // TimeZone.getTimeZone.
        formatter.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        Date gmt = formatter.parse(gmtTime);
        TimeZone tz = Calendar.getInstance().getTimeZone();
        formatter.setTimeZone(tz);
        String localTime = formatter.format(gmt);
        SimpleDateFormat dateAmPm = new SimpleDateFormat(targetFormatDate, Locale.US);
        SimpleDateFormat time = new SimpleDateFormat(targetFormatTime, Locale.US);

        // Both strings are formatted from the parsed instant in the device's default zone, with
        // the date at index 0 and the time at index 1; a ParseException reaches the caller.
        return new String[]{dateAmPm.format(gmt),time.format(gmt)};
    }


}
