package com.at.virbac.bh.util;

/**
 * @desc A common base class used to define some common methods. 
 * */
public class Abs {
	private static final String TAG="VBH_Abs";

	/**
	 * Function is used to check if valid value is entered or not.
	 * @param values of the vararg String
	 * @return true if valid value exists else return false.
	 * */
	public static boolean isAnyValueEntered(final String ... values) {
		boolean isValueExist=false;
		if(values == null){
			return isValueExist;
		}
		for (String value : values ) {
			if(CommonUtil.checkIfNotNull(value)){
				isValueExist=true;
				break;
			}
		}
		return isValueExist;
	}

	public static String getFullName(String firstName, String middleName, String lastName) {
		return ((CommonUtil.checkIfNotNull(firstName)? firstName : "") + " " +
				(CommonUtil.checkIfNotNull(middleName)? middleName + " " : "") +
				(CommonUtil.checkIfNotNull(lastName)? lastName : "")).trim();
	}

	public static boolean hasAnyValue(String ... values) {
		boolean isValueExist=false;
		if(values == null){
			return isValueExist;
		}
		for (String value : values ) {
			if(CommonUtil.checkIfNotNull(value)){
				isValueExist=true;
				break;
			}
		}
		return isValueExist;
	}
}
