package com.at.virbac.bh.data;

import com.at.virbac.bh.R;
import com.at.virbac.bh.model.PetModel;
import com.at.virbac.bh.util.CommonUtil;
import com.at.virbac.bh.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PetModelData {

private static final String TAG = "VBH_" + PetModelData.class.getSimpleName();
	
	
	
	
	public static final List<String> getPetNameList(List<PetModel> petList)
	{
		List<String> petNameList = new ArrayList<String>();
		
		if(petList==null)
		{
			return petNameList;
		}
		
		int size = petList.size();
		
		for(int i=0;i<size;i++)
		{
			petNameList.add(petList.get(i).getPetName().trim());
		}
		
		
		return petNameList;
		
	}
	
	/**
	 * Builds one "Name (Chip)" label per pet, with both parts trimmed. For example, name " Rex "
	 * and chip "981 " give "Rex (981)". Every pet's name and chip must be non-null.
	 */
	private static final List<String> getPetNameChipList(List<PetModel> petList)
	{
		List<String> petNameList = new ArrayList<String>();
		
		if(petList==null)
		{
			return petNameList;
		}
		
		int size = petList.size();
		
		for(int i=0;i<size;i++)
		{
			String str = "";
			str += petList.get(i).getPetName().trim();
			str += " ";
			str += "(";
			str += petList.get(i).getPetChipNo().trim();
			str += ")";
			
			
			petNameList.add(str);
		}
		
		
		return petNameList;
		
	}
	
	/**
	 * Returns the list Of user's pet name and ChipNo Seperated in format of  PetName (ChipNo) 
	 * along with the "select pet" entry at index 0
	 * @param petList List of user's pets
	 * @return List of user's pet name and ChipNo Seperated with <br/>
	 *         the "select pet" entry at index 0
	 */
	public static final List<String> getPetNameOrChipListForSpinner(List<PetModel> petList)
	{
		// The prompt at index 0 shifts every pet down by one, so spinner position p maps to
		// petList index p - 1.
		List<String> petNameList = getPetNameChipList(petList);
		
		petNameList.add(0,StringUtil.getStringFromResource(R.string.select_pet));
		
		return petNameList;
	}	
	
	/**
	 * Returns the list Of user's pet name and ChipNo Seperated in format of  PetName (ChipNo) 
	 * along with the "select all" entry at index 0
	 * @param petList List of user's pets
	 * @return List of user's pet name and ChipNo Seperated with <br/>
	 *         the "select all" entry at index 0
	 */
	public static final List<String> getPetNameOrChipListForReminderSpinner(List<PetModel> petList)
	{
		List<String> petNameList = getPetNameChipList(petList);
		
		petNameList.add(0,StringUtil.getStringFromResource(R.string.select_all));
		
		return petNameList;
	}

	/**
	 * Compares the trimmed input with each pet's name alone or chip alone, not with the combined
	 * label. The first match in list order wins. Returns null for a null list, empty input or no
	 * match.
	 */
	public static final PetModel getPetModelFromPetNameOrChipNo(List<PetModel> petList,String petNameChipNo)
	{
		
		if(petList!=null && CommonUtil.checkIfNotNull(petNameChipNo))
		{
			int size = petList.size();
			
			for(int i=0;i<size;i++)
			{
				if(petList.get(i).getPetName().trim().equals(petNameChipNo.trim()) || petList.get(i).getPetChipNo().trim().equals(petNameChipNo.trim()))
				{
					return petList.get(i);
				}
			}	
		}
		
		
		return null;
		
	}
}
