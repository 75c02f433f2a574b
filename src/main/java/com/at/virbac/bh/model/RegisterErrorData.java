/*
 * Holds per-field error messages for a three-step registration flow as public static strings, one
 * per form field, so all code that uses them shares a single copy. Step 01 covers chip and vet
 * fields, step 02 the pet's description and insurance, and step 03 the owner's name, address and
 * phone numbers. A field is empty when it holds no error, and the clear methods reset one step or
 * all steps back to empty. Because the state is static, it lasts for the life of the process until
 * a clear method resets it.
 */
package com.at.virbac.bh.model;

/*
    Hold error message from error JSON array
*/
public class RegisterErrorData
{
	//Step 01 : Add Pet errors
	public static String pet_chip_no = "";
	public static String pet_reg_date = "";
	public static String pet_chip_implant_date = "";
	public static String getEnteredOwnerCellNumberISD = "";
	
	public static String pet_chip_iml_by_vet = "";
	public static String chip_impl_per_name = "";
	public static String pet_name = "";
	public static String chip_reg_by_type = "";
	
	public static String chip_reg_by_id = "";
	public static String pet_vet_wel_practice = "";
	public static String pet_vet_wel_name = "";
	public static String pet_vet_wel_tel_isd = "";
	
	public static String pet_vet_wel_tel_number = "";
	
	/**
	 * The constructor does nothing, since every field is static and is used through the class.
	 */
	public RegisterErrorData(){}
	//-------------------------------------------------------------------------	
	
	// --------------------------------------------------------------------------
	//public so we can set them without Getter & Setter
	public static String _pet_id = "";
	public static String pet_species_id = "";
	public static String pet_breed_id = "";
	public static String pet_gender_id = "";
	public static String pet_sterialize = "";
	public static String pet_dob = "";
	public static String pet_colour = "";
	public static String pet_markings = "";
	
	
	public static String pet_kusa_reg_conf = "";
	public static String pet_kusa_reg = "";
	public static String pet_reg_name = "";
	public static String pet_med_cond = "";
	
	/**
	 * The insurance fields belong to step 02 and are cleared together with the pet fields.
	 */
	public static String insurance_company_name = "";
	public static String pet_policy_no = "";
	public static String pet_insurance_isd = "";
	public static String pet_insurance_phone = "";
	
	//-------------------------------------------------------------------------	
	//Step 03 :  Pet Owner error
	// public actually is doing what getter & setter does

	public static String _owner_id = "";
	/**
	 * These owner fields use the same names as the JSON keys in PetOwnerDataModel, such as
	 * _owner_id and _title_id.
	 */
	public static String _title_id = "";
	public static String owner_first_name = "";
	public static String owner_last_name = "";
	public static String owner_street = "";
	public static String owner_suburb = "";
	public static String owner_town = "";
	public static String owner_code = "";
	public static String _country_id = "";
	public static String _province_id = "";
	public static String owner_dayno_isd = "";
	public static String owner_daytime_number = "";
	public static String owner_nightno_isd = "";
	public static String owner_nighttime_number = "";
	
	/**
	 * province_name belongs to the step 03 group and is cleared with it.
	 */
	public static String province_name = "";
	
	/**
	 * Resets the same fields that clearStep01Errors, clearStep02Errors and clearStep03Errors reset
	 * together, plus getEnteredOwnerCellNumberISD.
	 */
	public static void clearAll()
	{
		//Step 01
		pet_chip_no = "";
		pet_reg_date = "";
		pet_chip_implant_date = "";
		getEnteredOwnerCellNumberISD = "";
		pet_chip_iml_by_vet = "";
		chip_impl_per_name  = "";
		pet_name = "";
		chip_reg_by_type = "";
		chip_reg_by_id   = "";
		pet_vet_wel_practice = "";
		pet_vet_wel_name = "";
		pet_vet_wel_tel_isd = "";
		pet_vet_wel_tel_number = "";
		
		//Step 02
		_pet_id 	 	= "";
		pet_species_id  = "";
		pet_breed_id    = "";
		pet_gender_id   = "";
		pet_sterialize  = "";
		pet_dob			= "";
		pet_colour		= "";
		pet_markings	= "";
		pet_kusa_reg_conf = "";
		pet_kusa_reg 	= "";
		pet_reg_name	= "";
		pet_med_cond	= "";
		
		insurance_company_name = "";
		pet_policy_no			= "";
		pet_insurance_isd 		= "";
		pet_insurance_phone		= "";
		
		//Step 03
		_owner_id			 = "";
		_title_id			 = "";
		owner_first_name	 = "";
		owner_last_name		 = "";
		owner_street		 = "";
		owner_suburb		 = "";
		owner_town		     = "";
		owner_code			 = "";
		_country_id			 = "";
		_province_id		 = "";
		owner_dayno_isd		 = "";
		owner_daytime_number = "";
		owner_nightno_isd	 = "";
		owner_nighttime_number = "";
		province_name        = "";
	}
	
	/**
	 * Resets only the step 02 fields, so errors already set for steps 01 and 03 keep their text.
	 */
	public static void clearStep02Errors()
	{

		//Step 02
		_pet_id 	 	= "";
		pet_species_id  = "";
		pet_breed_id    = "";
		pet_gender_id   = "";
		pet_sterialize  = "";
		pet_dob			= "";
		pet_colour		= "";
		pet_markings	= "";
		pet_kusa_reg_conf = "";
		pet_kusa_reg 	= "";
		pet_reg_name	= "";
		pet_med_cond	= "";

		insurance_company_name = "";
		pet_policy_no			= "";
		pet_insurance_isd 		= "";
		pet_insurance_phone		= "";

	}
	/**
	 * Resets the owner fields, including province_name, and leaves the pet steps as they are.
	 */
	public static void clearStep03Errors() {
		//Step 03
		_owner_id			 = "";
		_title_id			 = "";
		owner_first_name	 = "";
		owner_last_name		 = "";
		owner_street		 = "";
		owner_suburb		 = "";
		owner_town		     = "";
		owner_code			 = "";
		_country_id			 = "";
		_province_id		 = "";
		owner_dayno_isd		 = "";
		owner_daytime_number = "";
		owner_nightno_isd	 = "";
		owner_nighttime_number = "";
		province_name        = "";
	}
	
	/**
	 * Resets the step 01 fields except getEnteredOwnerCellNumberISD, which keeps its value until
	 * clearAll runs.
	 */
	public static void clearStep01Errors() {

		//Step 01
		pet_chip_no = "";
		pet_reg_date = "";
		pet_chip_implant_date = "";
		
		pet_chip_iml_by_vet = "";
		chip_impl_per_name  = "";
		pet_name = "";
		chip_reg_by_type = "";
		chip_reg_by_id   = "";
		pet_vet_wel_practice = "";
		pet_vet_wel_name = "";
		pet_vet_wel_tel_isd = "";
		pet_vet_wel_tel_number = "";
		
	}//--------------------------------------------
}// end class
