package com.at.virbac.bh.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {
	@SuppressWarnings("unused")
	private static final String TAG="VBH_DateFormatUtil";

	public enum DatePattern {
		/**yyyy-MM-dd HH:mm:ss*/
		PATTERN1("yyyy-MM-dd HH:mm:ss"),

		/**d MMM',' yyyy '@' hh':'mm a*/
		PATTERN2("d MMM',' yyyy '@' hh':'mm a"),

		/**yyyy-MM-dd*/
		PATTERN3("yyyy-MM-dd"),

		/**dd-MMM-yyyy*/
		PATTERN4("dd-MMM-yyyy"),

		/**dd/MM/yyyy*/
		PATTERN5("dd/MM/yyyy"),

		/**MM/dd/yyyy*/
		PATTERN6("MM/dd/yyyy"),

		/**dd/MM/yyyy*/
		PATTERN7("dd/MM/yyyy");


			public String pattern;


		
		
		private DatePattern(String pattern) {
			this.pattern = pattern;
		}
	}
	
	/**
	 * 
	 * @param dateValue is a date in String format.
	 * @param fromFormat is the date value format of provided dateValue argument.
	 * @param toFormat is the format value in which dateValue object will be formatted.
	 * @return the formatted date, the unchanged dateValue if it cannot be parsed, or "" for missing arguments.
	 */
	public static final String getFormattedDate(String dateValue,DatePattern fromFormat, DatePattern toFormat){
		String formattedDate="";
		if(CommonUtil.checkIfNotNull(dateValue) && fromFormat!=null && toFormat!=null) {
			SimpleDateFormat toDateFormat = new SimpleDateFormat(toFormat.pattern);
			SimpleDateFormat fromDateFormat = new SimpleDateFormat(fromFormat.pattern);
			try {
				Date fromDate = fromDateFormat.parse(dateValue);
				formattedDate = toDateFormat.format(fromDate);
			} catch (Exception e) {
				e.printStackTrace();
				formattedDate = dateValue;
			}
		}
		return formattedDate;
	}
	/**
	 *
	 * @param dateValue is a date in String format (yyyy-MM-dd).
	 * @param toFormat  is the format value in which dateValue object will be formatted.
	 */
	public static final String getFormattedDateFromAPIValue(String dateValue, DatePattern toFormat){
		return getFormattedDate(dateValue,DatePattern.PATTERN3,toFormat);

	}
	/**
	 *
	 * @param dateValue is a date in String format.
	 * @param fromFormat  is the format of the provided dateValue; the result is formatted as yyyy-MM-dd.
	 */
	public static final String getFormattedDateToUPLOAD(String dateValue, DatePattern fromFormat){
		return getFormattedDate(dateValue,fromFormat,DatePattern.PATTERN3);

	}

	public static final String getFormattedDateFromAPIValueToShow(String dateValue){
		return getFormattedDate(dateValue, DatePattern.PATTERN3, DatePattern.PATTERN5);

	}

	   
}
