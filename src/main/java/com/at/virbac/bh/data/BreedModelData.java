/*
 * Static list of breeds with lookups by exact breed name and name lists filtered by species id.
 * Every lookup scans the list linearly with case-sensitive equals, so with duplicate names the
 * first entry in the list wins. A null list or an input rejected by CommonUtil.checkIfNotNull
 * yields an empty or null result instead of an exception.
 */
package com.at.virbac.bh.data;

import com.at.virbac.bh.model.BreedModel;
import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;

public class BreedModelData {

	private static final String TAG = "VBH_BreedModelData";
	
	public static ArrayList<BreedModel> list = new ArrayList<BreedModel>();


	/**
	 * Returns "" when the name is rejected or no breed matches.
	 */
	public static final String getBreedIdFromName(String breedName){
		String breedId="";
		
		BreedModel breedModel = getModelFromName(breedName);
		if (breedModel != null) {
			breedId = breedModel.get_breed_id();
		}
		
		return breedId;
	}
	
	/**
	 * Returns the first breed whose name equals breedName exactly, or null.
	 */
	public static final BreedModel getModelFromName(String breedName) {
		boolean ifValidName = CommonUtil.checkIfNotNull(breedName);
		if (ifValidName&& list != null) {
			for (BreedModel BreedModel : list) {
				if (BreedModel.getBreed_name().equals(breedName)) {
					return BreedModel;
				}
			}
		}
		return null;
	}

	/**
	 * Collects the names of breeds whose species id equals species_id. If species_id fails the
	 * check, the list comes back empty. Sorting uses natural String order, so uppercase letters
	 * come before lowercase.
	 */
	public static ArrayList<String> getBreedList(String species_id, boolean sort){
		ArrayList<String> breedNameList = new ArrayList<String>();
		
		if(list==null){
			return breedNameList;
		}
		
		boolean ifValidId = CommonUtil.checkIfNotNull(species_id);
		if(ifValidId && list!=null){
			for(BreedModel model : list){
				if(model.getBreed_species_id().equals(species_id)){
					breedNameList.add(model.getBreed_name());
				}
			}
			
			if(sort){
				Collections.sort(breedNameList);
			}
		}
		
		return breedNameList;
	}
	
	/**
	 * Returns every breed name regardless of species, keeping duplicates, sorted only when asked.
	 */
	public static ArrayList<String> getCompleteBreedList(boolean sort){
		ArrayList<String> breedNameList = new ArrayList<String>();
		
		if(list==null){
			return breedNameList;
		}
		
			for(BreedModel model : list){
				breedNameList.add(model.getBreed_name());
			}
			
			if(sort){
				Collections.sort(breedNameList);
			}
		
		return breedNameList;
	}
}
