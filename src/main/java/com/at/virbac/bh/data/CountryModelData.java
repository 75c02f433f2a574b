/*
 * Static country list with lookups by exact name or id, plus a sorted name list for spinners.
 * Lookups scan the list in order and return the first exact, case-sensitive match. Inputs rejected
 * by CommonUtil.checkIfNotNull give null or "". The spinner list is the sorted names with one
 * fixed country lifted to the front.
 */
package com.at.virbac.bh.data;

import android.content.Context;

import com.at.virbac.bh.model.Country;
import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;

public class CountryModelData {

	private static final String TAG = "VBH_CountryModelData";

	public static ArrayList<Country> countryList = new ArrayList<Country>();

	/**
	 * Returns false only when clear throws; for example, a null countryList causes a
	 * NullPointerException that is caught here.
	 */
	public static boolean clearList(){
		try {
			countryList.clear();
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the first country whose name equals countryName, or null.
	 */
	public static final Country getModelFromName(String countryName) {
		boolean ifValidName = CommonUtil.checkIfNotNull(countryName);
		if (ifValidName && countryList != null) {
			for (Country CountryModel : countryList) {
				if (CountryModel.getCountry_name().equals(countryName)) {
					return CountryModel;
				}
			}
		}
		return null;
	}

	/**
	 * Returns "" when no country matches the name.
	 */
	public static final String getCountryIdFromName(String countryName) {
		String countryId = "";

		Country countryModel = getModelFromName(countryName);
		if (countryModel != null) {
			countryId = countryModel.get_country_id();
		}

		return countryId;
	}

	/**
	 * Same first-match scan as getModelFromName, keyed on the country id.
	 */
	public static final Country getModelFromId(String countryId) {
		boolean ifValidName = CommonUtil.checkIfNotNull(countryId);
		if (ifValidName && countryList != null) {
			for (Country CountryModel : countryList) {
				if (CountryModel.get_country_id().equals(countryId)) {
					return CountryModel;
				}
			}
		}
		return null;
	}
	
	/**
	 * Copies the names in list order and sorts them in natural String order when sort is true.
	 */
	public static final ArrayList<String> getCountryNameList(boolean sort){
		ArrayList<String> countryNameList = new ArrayList<String>();

		if(countryList==null){
			return countryNameList;
		}

		for(Country model : countryList){
			countryNameList.add(model.getCountry_name());
		}

		if(sort){
			Collections.sort(countryNameList);
		}

		return countryNameList;
	}

	/**
	 * Starts from the sorted names. For example, [Botswana, Namibia, South Africa] becomes [South
	 * Africa, Botswana, Namibia]; when that name is absent, the sorted list is returned unchanged.
	 */
	public static final ArrayList<String> getCountryNameListForSpinner(Context context){
		ArrayList<String> countryNameList = new ArrayList<String>();
		countryNameList.addAll(getCountryNameList(true));

		// Move the default country to the top of the list
		int index = countryNameList.indexOf("South Africa");
		if(index!=-1){
			countryNameList.remove(index);
			countryNameList.add(0, "South Africa");
		}

		return countryNameList;
	}
}
