/*
 * Converts Unix timestamps, mostly strings of seconds scaled by 1000, into compact date and time
 * strings, and compares them with now. getDateStringWithOutSpacefromUnixTime and
 * getStartOfDayTimeStamp set the shared calendar that the getCalendar getters read. "Now" comes
 * from either the system clock or CurrentStateUtil, depending on the method.
 */
package com.evneto.acadly.android.util;

import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import java.sql.Date;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtil {

    /**
     * Shared and mutable: several methods set its time, so the getCalendar* getters return
     * whatever was set last, not today's date.
     */
    private static final Calendar calendar = Calendar.getInstance();

    /**
     * Inputs are Unix seconds. A local Calendar is used, which leaves the shared one untouched,
     * and years are compared in the default time zone.
     */
    public static boolean checkIfSameYear(String publishedDate, String feedBackDate){
        Calendar currentTime = Calendar.getInstance(Locale.US);
        currentTime.setTimeInMillis(Long.parseLong(publishedDate) * 1000);
        int publishedDateInt = currentTime.get(Calendar.YEAR);
        currentTime.setTimeInMillis(Long.parseLong(feedBackDate) * 1000);
        int feedbackDateInt = currentTime.get(Calendar.YEAR);
        return publishedDateInt == feedbackDateInt;
    }
    public static int getCalendarDayOfMonth(){
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
    public static int getCalendarMonth(){
        return calendar.get(Calendar.MONTH);
    }

    public static int getCalendarYear(){
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Integer division drops the milliseconds: 1700000000999 ms gives "1700000000".
     */
    public static String getCurrentTimeStamp(){
        return  "" + System.currentTimeMillis() / 1000 ;
    }

    public static String getDateStringWithOutSpacefromUnixTime(String unixTimeString){
        // The shared calendar is set first so that the three getters below read this date.
        calendar.setTimeInMillis(Long.parseLong(unixTimeString)*1000);
        return getDateStringWithoutSpace(getCalendarYear(),getCalendarMonth(),getCalendarDayOfMonth());
    }

    /**
     * Calendar months are zero-based, so January arrives as 0 and is written as 1; the year is not
     * padded.
     */
    public static String getDateStringWithoutSpace(int year, int month, int day){
        return year
                + AppUtil.getTwoDigitString(Integer.toString(month + 1))
                + AppUtil.getTwoDigitString(Integer.toString(day));
    }
    public static String getExactCurrentTimeStamp()  {
        return "" + CurrentStateUtil.getCurrentTime();
    }

    public static int getExactCurrentTimeStampInInt(){
        return (int)CurrentStateUtil.getCurrentTime();
    }

    public static long getExactCurrentTimeStampInLong()  {
        return CurrentStateUtil.getCurrentTime();
    }

    public static long getExactCurrentTimeStampInMillis(){
        // Multiplying by 1000 yields milliseconds only if getCurrentTime returns seconds.
        return CurrentStateUtil.getCurrentTime()*1000;
    }

    /**
     * "HH" is a 24-hour clock, as in getStandardTimeFormat.
     */
    public static String getLocalTime() {
        // The output has the shape yyyyMMdd, then "T", then HH:mm, in the default time zone.
        return new SimpleDateFormat("yyyyMMdd",
                Locale.US).format(new Date(System.currentTimeMillis())) +"T"+
                new SimpleDateFormat("HH:mm",
                        Locale.US).format(new Date(System.currentTimeMillis()));
    }

    /**
     * Outside 0 to 11 this returns the literal "default" rather than throwing; month names follow
     * the default locale.
     */
    public static String getMonthForInt(int num) {
        String[] months = new DateFormatSymbols().getMonths();
        if (num >= 0 && num <= 11) {
            return months[num];
        }else {
            return "default";
        }
    }

    /**
     * DateFormat reads this Long as milliseconds, while the String overload below takes seconds
     * and multiplies by 1000.
     */
    public static String getStandardCalendarTimeFormat(Long timestamp,String time){
        String standardCalendarTimeFormat
                = new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(timestamp );

        standardCalendarTimeFormat+="T"+time;

        return standardCalendarTimeFormat;
    }

    public static String getStandardCalendarTimeFormat(String timestamp,String time){
        String standardCalendarTimeFormat
                = new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(Long.parseLong(timestamp)*1000);

        standardCalendarTimeFormat+="T"+time;

        return standardCalendarTimeFormat;
    }

    public static String getStandardTimeFormat(String timestamp){
        String standardTimeFormat
                = new SimpleDateFormat("yyyyMMdd", Locale.US)
                .format(Long.parseLong(timestamp)*1000);

        standardTimeFormat+="T"+
                new SimpleDateFormat("HH:mm", Locale.US)
                        .format(Long.parseLong(timestamp)*1000);

        return standardTimeFormat;
    }

    public static String getStartOfDayTimeStamp(){
        // This uses the shared calendar itself, so the getCalendar getters then report today.
        // Dividing by 1000 drops the milliseconds, which are left unzeroed.
        Calendar currentTime = calendar;
        currentTime.setTimeInMillis(System.currentTimeMillis());
        currentTime.set(Calendar.HOUR_OF_DAY, 0);
        currentTime.set(Calendar.MINUTE, 0);
        currentTime.set(Calendar.SECOND,0);
        return  "" + currentTime.getTimeInMillis()/1000;
    }

    public static String getTimerText(long counterValue){
        // Example: 3725000 ms is 3725 s, which gives 5 seconds, 62 % 60 = 2 minutes and 1 hour,
        // shown as "1:02:05". Hours never wrap at 24.
        int seconds = (int) (counterValue / 1000) % 60 ;
        int minutes = (int) ((counterValue / (1000*60)) % 60);
        int hours   = (int) (counterValue / (1000*60*60));

        return String.format("%d:%02d:%02d", hours, minutes, seconds);
    }
    public static String getTwoDigitString(int inputInt){
        return String.format("%02d",inputInt);
    }

    public static String getTwoDigitStringTime(int hour, int minute){
        // (9, 60) becomes "10:00"; the hour is not wrapped, so (23, 60) gives "24:00".
        if(minute==60){
            hour++;
            minute=0;
        }
        return  String.format("%02d",hour)+":"+String.format("%02d",minute);
    }


    /**
     * Equal values give false. parseInt throws NumberFormatException on non-numeric text or on
     * values beyond the int range.
     */
    public static boolean isGreaterThanNowTime(String inputTimeStamp){
        int currentTime = (int) (System.currentTimeMillis() /1000);
        return (Integer.parseInt(inputTimeStamp) > currentTime);
    }

    /**
     * Here "now" comes from CurrentStateUtil, not from the system clock as in
     * isGreaterThanNowTime; equal values also give false.
     */
    public static boolean isSmallerThanNowTime(String inputTimeStamp){
        int currentTime = (int)CurrentStateUtil.getCurrentTime();
        return (currentTime > Integer.parseInt(inputTimeStamp));
    }


}
