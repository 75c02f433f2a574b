/*
 * Holds one pet record together with its owner's contact details, built from a server JSON entry
 * or from an Android Parcel and passed between components as a Parcelable. The main JSON
 * constructor reads an optional pet_data object and an optional owner_data object. It copies each
 * value through CommonUtil.replaceIfNull into a field and hands the nested arrays to the PetImage,
 * PetTempAddress and PetOtherContact parsers. When contacts are present it also overwrites the
 * class-level OtherContactData.list. The static parse methods turn a JSON array, or its text, into
 * a list of models; writeToParcel and the Parcel constructor must keep the same field order;
 * equality rests only on the chip number.
 */
package com.at.virbac.bh.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.at.virbac.bh.data.OtherContactData;
import com.at.virbac.bh.data.PetImage;
import com.at.virbac.bh.data.PetOtherContact;
import com.at.virbac.bh.data.PetTempAddress;
import com.at.virbac.bh.enums.UserType;
import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * String fields start as empty strings, so any field the JSON does not supply reads back as ""
 * rather than null. Each constructor creates the three lists before doing anything else, and the
 * two-argument one does this through the one-argument constructor.
 */
public class PetModel implements Parcelable {
    private static final String TAG = "VBH_PetModel";
    /**
     * Pet fields filled from the pet_data object. Several JSON keys differ from these names:
     * _species_id feeds petSpeciesId, pet_dob feeds petDateOfBirth and pdf_certificate_link feeds
     * petCertificate.
     */
    private String _pet_id = "";
    private String petName = "";
    private String petRegName = "";
    private String petChipImlByVet = "";
    private String petRegNo = "";
    private String petSpeciesId = "";
    private String petBreedId = "";
    private String petGenderId = "";
    /**
     * Stored as the raw text the server sends, as are the other date fields. No date parsing or
     * validation happens in this class.
     */
    private String petDateOfBirth = "";
    private String petDateDeath = "";
    private String petColour = "";
    private String petMarkings = "";
    private String petKusaRegConf = "";
    private String petKusaReg = "";
    private String petChipNo = "";
    private String petChipImplantDate = "";
    private String chipImplPerName = "";
    private String petVetWelPractice = "";
    private String petVetWelName = "";
    private String petVetWelTelISD = "";
    private String petVetWelTelNumber = "";
    private String petRegDate = "";
    /**
     * Compared, after trimming and ignoring case, with UserType names by isChipRegisteredByVet and
     * isChipRegisteredByWelfare.
     */
    private String petUpdateByType = "";
    private String petRegCode = "";
    private String petMedCond = "";
    private String petInsuranceId = "";
    private String petPolicyNo = "";
    private String petInsuranceISD = "";
    private String petInsurancePhone = "";
    private String petSterialize = "";
    private String petIsDeceased = "";
    private String petDeceasedYear = "";
    /**
     * Raw flag text from is_backhome_chip. isBackhomeChip() treats only "1", after trimming, as
     * true.
     */
    private String isBackhomeChip = "";
    /**
     * Raw flag text from pet_is_attached_with_owner. isChipAssignedToAPet() reads it with the same
     * "1" rule.
     */
    private String petIsAttachedWithOwner = "";

    /**
     * Display names sent beside the matching id fields. Both are kept, and nothing here checks
     * that a name agrees with its id.
     */
    private String genderName = "";
    private String breedName = "";
    private String speciesName = "";
    /**
     * Filled from _insurance_company_id. This is separate from petInsuranceId, which comes from
     * pet_insurance_id.
     */
    private String InsuranceCompanyId = "";
    private String insuranceCompanyName = "";
    private String insuranceCompanyContactName = "";
    /**
     * Read from pet_update_token and carried through the parcel. Apart from its getter, nothing in
     * this class reads it.
     */
    private String petUpdateToken = "";
    private String petCertificate = "";
    /**
     * The only non-string scalar field. It is set from an integer flag in JSON and travels through
     * the parcel as a single byte.
     */
    private boolean petAdoptedOwnerDetailsToShow = false;
    private String petAdoptedOwnerName = "";
    private String petAdoptedOwnerEmail = "";
    private String petAdoptedOwnerISD = "";
    private String petAdoptedOwnerMobile = "";

    //Owner details
    private String ownerId = "";
    private String ownerTitleId = "";
    private String ownerFirstName = "";
    private String ownerLastName = "";
    private String ownerDaytimeNumber = "";
    private String ownerNighttimeNumber = "";
    private String ownerCellNumber = "";
    /**
     * Kept apart from the matching number fields above. They are read from owner_dayno_isd,
     * owner_nightno_isd and owner_cell_isd, whose names differ from the field names.
     */
    private String ownerDaytimeISD = "";
    private String ownerNighttimeISD = "";
    private String ownerCellISD = "";
    private String ownerEmail = "";
    private String ownerStreet = "";
    private String ownerSuburb = "";
    private String ownerTown = "";
    private String ownerCode = "";
    private String ownerCountryId = "";
    private String ownerProvinceId = "";
    private String ownerUserName = "";
    /**
     * Names sent by the server beside ownerCountryId, ownerProvinceId and ownerTitleId, all read
     * from owner_data.
     */
    private String countryCode = "";
    private String countryName = "";
    private String provinceName = "";
    private String titleName = "";
    /**
     * Single image value from pet_data's pet_image key. It is independent of petImageArrayList,
     * and getFirstImageUrl does not consult it.
     */
    private String petImage = "";

    /**
     * Read from owner_data's custom_province. It is stored next to ownerProvinceId and
     * provinceName without being reconciled with them.
     */
    private String customProvince = "";


    /**
     * Replaced wholesale by the JSON parsers, by the parcel reader or by the setters. The getters
     * return this same list object, so a caller that changes the returned list changes this model.
     */
    private ArrayList<PetOtherContact> petOtherContactArrayList ;
    private ArrayList<PetTempAddress> petTempAddressArrayList ;
    private ArrayList<PetImage> petImageArrayList ;



    /**
     * Gives a model with every string empty, the flag false and three empty lists, ready to be
     * filled through setters.
     */
    public PetModel() {
        this.petOtherContactArrayList = new ArrayList<>() ;
        this.petTempAddressArrayList = new ArrayList<>() ;
        this.petImageArrayList = new ArrayList<>() ;
    }

    /**
     * Reads an entry shaped like {pet_data:{...}, owner_data:{...}, other_contacts:[...]}, where
     * every part is optional. Example: {"owner_data":{"owner_town":"X"}} leaves all pet fields at
     * "" and both the image and address lists empty, while ownerTown is set from "X" after
     * CommonUtil.replaceIfNull.
     */
    public PetModel(JSONObject petEntry) {
        // The lists are created before the null check, so even a null entry yields a model with
        // usable empty lists.
        this.petOtherContactArrayList = new ArrayList<>() ;
        this.petTempAddressArrayList = new ArrayList<>() ;
        this.petImageArrayList = new ArrayList<>() ;
        if (petEntry == null) {
            return;
        }
        // optJSONObject gives null when the key is missing or is not an object, so a missing
        // pet_data simply skips this whole block.
        JSONObject petDataObj = petEntry.optJSONObject("pet_data");
        if (petDataObj != null) {
            // Each value goes through optString, which gives "" for a missing key, and then
            // through CommonUtil.replaceIfNull before reaching its setter. The same pattern
            // repeats for every string field below.
            this.set_pet_id(CommonUtil.replaceIfNull(petDataObj.optString("_pet_id")));
            this.setPetName(CommonUtil.replaceIfNull(petDataObj.optString("pet_name"))) ;
            this.setPetRegName(CommonUtil.replaceIfNull(petDataObj.optString("pet_reg_name"))) ;
            this.setPetChipImlByVet(CommonUtil.replaceIfNull(petDataObj.optString("pet_chip_iml_by_vet"))) ;
            this.setPetRegNo(CommonUtil.replaceIfNull(petDataObj.optString("pet_reg_no"))) ;
            this.setPetSpeciesId(CommonUtil.replaceIfNull(petDataObj.optString("_species_id"))) ;
            this.setPetBreedId(CommonUtil.replaceIfNull(petDataObj.optString("_breed_id"))) ;
            this.setPetGenderId(CommonUtil.replaceIfNull(petDataObj.optString("_gender_id"))) ;
            this.setPetDateOfBirth(CommonUtil.replaceIfNull(petDataObj.optString("pet_dob"))) ;
            this.setPetDateDeath(CommonUtil.replaceIfNull(petDataObj.optString("pet_date_death"))) ;
            this.setPetColour(CommonUtil.replaceIfNull(petDataObj.optString("pet_colour"))) ;
            this.setPetMarkings(CommonUtil.replaceIfNull(petDataObj.optString("pet_markings"))) ;
            this.setPetKusaRegConf(CommonUtil.replaceIfNull(petDataObj.optString("pet_kusa_reg_conf"))) ;
            this.setPetKusaReg(CommonUtil.replaceIfNull(petDataObj.optString("pet_kusa_reg"))) ;
            this.setPetChipNo(CommonUtil.replaceIfNull(petDataObj.optString("pet_chip_no"))) ;
            this.setPetChipImplantDate(CommonUtil.replaceIfNull(petDataObj.optString("pet_chip_implant_date"))) ;
            this.setChipImplPerName(CommonUtil.replaceIfNull(petDataObj.optString("chip_impl_per_name"))) ;
            this.setPetVetWelPractice(CommonUtil.replaceIfNull(petDataObj.optString("pet_vet_wel_practice"))) ;
            this.setPetVetWelName(CommonUtil.replaceIfNull(petDataObj.optString("pet_vet_wel_name"))) ;
            this.setPetVetWelTelISD(CommonUtil.replaceIfNull(petDataObj.optString("pet_vet_wel_tel_isd"))) ;
            this.setPetVetWelTelNumber(CommonUtil.replaceIfNull(petDataObj.optString("pet_vet_wel_tel_number"))) ;
            this.setPetRegDate(CommonUtil.replaceIfNull(petDataObj.optString("pet_reg_date"))) ;
            this.setPetUpdateByType(CommonUtil.replaceIfNull(petDataObj.optString("pet_update_by_type"))) ;
            this.setPetRegCode(CommonUtil.replaceIfNull(petDataObj.optString("pet_reg_code"))) ;
            this.setPetMedCond(CommonUtil.replaceIfNull(petDataObj.optString("pet_med_cond"))) ;
            this.setPetInsuranceId(CommonUtil.replaceIfNull(petDataObj.optString("pet_insurance_id"))) ;
            this.setPetPolicyNo(CommonUtil.replaceIfNull(petDataObj.optString("pet_policy_no"))) ;


            // Flag-like values such as sterilised and deceased are stored as raw text. Only the
            // chip flags have boolean accessors further down.
            this.setPetSterialize(CommonUtil.replaceIfNull(petDataObj.optString("pet_sterialize"))) ;
            this.setPetIsDeceased(CommonUtil.replaceIfNull(petDataObj.optString("pet_is_deceased"))) ;
            this.setPetDeceasedYear(CommonUtil.replaceIfNull(petDataObj.optString("pet_deceased_year"))) ;
            this.setIsBackhomeChip(CommonUtil.replaceIfNull(petDataObj.optString("is_backhome_chip"))) ;

            this.setGenderName(CommonUtil.replaceIfNull(petDataObj.optString("gender_name"))) ;
            this.setBreedName(CommonUtil.replaceIfNull(petDataObj.optString("breed_name"))) ;
            this.setSpeciesName(CommonUtil.replaceIfNull(petDataObj.optString("species_name"))) ;

            // Insurance company details arrive flattened inside pet_data, next to the pet's own
            // policy fields.
            this.setInsuranceCompanyId(CommonUtil.replaceIfNull(petDataObj.optString("_insurance_company_id"))) ;
            this.setInsuranceCompanyName(CommonUtil.replaceIfNull(petDataObj.optString("insurance_company_name"))) ;
            this.setPetInsurancePhone(CommonUtil.replaceIfNull(petDataObj.optString("pet_insurance_phone"))) ;
            this.setPetInsuranceISD(CommonUtil.replaceIfNull(petDataObj.optString("pet_insurance_isd"))) ;
            this.setInsuranceCompanyContactName(CommonUtil.replaceIfNull(petDataObj.optString("insurance_company_contact_name"))) ;
            this.setPetUpdateToken(CommonUtil.replaceIfNull(petDataObj.optString("pet_update_token"))) ;
            this.setPetCertificate(CommonUtil.replaceIfNull(petDataObj.optString("pdf_certificate_link"))) ;

            // optInt gives 0 for a missing or non-numeric value, so only a value of 1 turns the
            // flag on. Example: 1 or "1" gives true; 0, 2 or a missing key gives false.
            this.setPetAdoptedOwnerDetailsToShow(petDataObj.optInt("pet_adopted_owner_details_to_show") == 1);
            this.setPetAdoptedOwnerName(CommonUtil.replaceIfNull(petDataObj.optString("pet_adopted_owner_name")));
            this.setPetAdoptedOwnerEmail(CommonUtil.replaceIfNull(petDataObj.optString("pet_adopted_owner_email")));
            this.setPetAdoptedOwnerISD(CommonUtil.replaceIfNull(petDataObj.optString("pet_adopted_owner_isd")));
            this.setPetAdoptedOwnerMobile(CommonUtil.replaceIfNull(petDataObj.optString("pet_adopted_owner_mobile")));

            // The single pet_image value is read here, separately from the pet_images array
            // handled below.
            this.setPetImage(CommonUtil.replaceIfNull(petDataObj.optString("pet_image"))) ;

            this.setPetIsAttachedWithOwner(CommonUtil.replaceIfNull(petDataObj.optString("pet_is_attached_with_owner"))) ;



            //The images
            JSONArray petImagesArray = petDataObj.optJSONArray("pet_images");
            // optJSONArray gives null for a missing or non-array key, and that value goes
            // unchanged to PetImage.parse. Whatever that call returns replaces the empty list
            // created above.
            this.setPetImageArrayList(PetImage.parse(petImagesArray));


            //Temp address
            JSONArray tempAdressArray = petDataObj.optJSONArray("temp_address");
            // Same pattern for temp_address. The result replaces the empty address list, and the
            // key is spelled without a d in "Adress" only in the local variable.
            this.setPetTempAddressArrayList(PetTempAddress.parse(tempAdressArray));


        }


        // The owner block is independent of pet_data. If owner_data is missing, every owner field
        // stays "" and ownerId stays "" for the contact parsing below.
        final JSONObject ownerDataObj = petEntry.optJSONObject("owner_data");
        if (ownerDataObj != null) {
            // ownerId must be set before the contact arrays are parsed, because both contact
            // branches pass getOwnerId() to OtherContact.Companion.parse.
            this.setOwnerId(CommonUtil.replaceIfNull(ownerDataObj.optString("_owner_id")));
            this.setOwnerTitleId(CommonUtil.replaceIfNull(ownerDataObj.optString("_title_id")));
            this.setOwnerFirstName(CommonUtil.replaceIfNull(ownerDataObj.optString("owner_first_name")));
            this.setOwnerLastName(CommonUtil.replaceIfNull(ownerDataObj.optString("owner_last_name")));
            this.setOwnerDaytimeNumber(CommonUtil.replaceIfNull(ownerDataObj.optString("owner_daytime_number")));
            this.setOwnerNighttimeNumber(CommonUtil.replaceIfNull(ownerDataObj.optString("owner_nighttime_number")));
            this.setOwnerCellNumber(CommonUtil.replaceIfNull(ownerDataObj.optString("owner_cell_number")));
            this.setOwnerDaytimeISD(CommonUtil.replaceIfNull(ownerDataObj.optString("owner_dayno_isd")));
            this.setOwnerNighttimeISD(CommonUtil.replaceIfNull(ownerDataObj.optString("owner_nightno_isd")));
            this.setOwnerCellISD(CommonUtil.replaceIfNull(ownerDataObj.optString("owner_cell_isd")));
            this.setOwnerEmail(CommonUtil.replaceIfNull(ownerDataObj.optString("owner_email")));
            this.setOwnerStreet(CommonUtil.replaceIfNull(ownerDataObj.optString("owner_street")));
            this.setOwnerSuburb(CommonUtil.replaceIfNull(ownerDataObj.optString("owner_suburb")));
            this.setOwnerTown(CommonUtil.replaceIfNull(ownerDataObj.optString("owner_town")));
            this.setOwnerCode(CommonUtil.replaceIfNull(ownerDataObj.optString("owner_code")));
            this.setOwnerCountryId(CommonUtil.replaceIfNull(ownerDataObj.optString("_country_id")));
            this.setOwnerProvinceId(CommonUtil.replaceIfNull(ownerDataObj.optString("_province_id")));
            this.setOwnerUserName(CommonUtil.replaceIfNull(ownerDataObj.optString("owner_user_name")));
            this.setCountryCode(CommonUtil.replaceIfNull(ownerDataObj.optString("country_code")));
            this.setCountryName(CommonUtil.replaceIfNull(ownerDataObj.optString("country_name")));
            this.setProvinceName(CommonUtil.replaceIfNull(ownerDataObj.optString("province_name")));
            this.setTitleName(CommonUtil.replaceIfNull(ownerDataObj.optString("title_name")));
            this.setCustomProvince(CommonUtil.replaceIfNull(ownerDataObj.optString("custom_province")));

            //Other contacts
            JSONArray optContactsArray = ownerDataObj.optJSONArray("other_contacts");
            // Contacts may arrive inside owner_data. When present, they fill this model's list and
            // also replace OtherContactData.list, a class-level value shared by every model. As a
            // result, the most recently built model that has contacts decides its content.
            if (optContactsArray != null) {
                setPetOtherContactArrayList(PetOtherContact.parse(optContactsArray));
                OtherContactData.list = OtherContact.Companion.parse(optContactsArray, getOwnerId());
            }

        }

        //Other contacts
        JSONArray optContactsArray = petEntry.optJSONArray("other_contacts");
        // Top-level contacts are handled after owner_data. When both arrays exist, this one wins
        // for both the model's list and OtherContactData.list. When owner_data is absent, the
        // owner id passed here is "".
        if (optContactsArray != null) {
            setPetOtherContactArrayList(PetOtherContact.parse(optContactsArray));
            OtherContactData.list = OtherContact.Companion.parse(optContactsArray, getOwnerId());
        }


    }


    /**
     * With isItFromPetData true, petEntry is treated as a flat pet object and only five keys are
     * read: _pet_id, pet_chip_no, pet_vet_wel_practice, pet_vet_wel_name and
     * pet_vet_wel_tel_number. Every other field stays at its default. With false, this constructor
     * behaves exactly like the one-argument one.
     */
    public PetModel(JSONObject petEntry, boolean isItFromPetData) {
        // Passing null in the flat case makes the delegated constructor only create the empty
        // lists and return. The flat object is therefore never searched for pet_data or owner_data
        // wrappers.
        this(isItFromPetData ? null : petEntry);
        // A null entry gives a default model in both modes, because the delegated call also
        // received null.
        if (petEntry == null) {
            return;
        }


        if(isItFromPetData) {
            this.set_pet_id(CommonUtil.replaceIfNull(petEntry.optString("_pet_id")));
            this.setPetChipNo(CommonUtil.replaceIfNull(petEntry.optString("pet_chip_no")));
            this.setPetVetWelPractice(CommonUtil.replaceIfNull(petEntry.optString("pet_vet_wel_practice")));
            this.setPetVetWelName(CommonUtil.replaceIfNull(petEntry.optString("pet_vet_wel_name")));
            this.setPetVetWelTelNumber(CommonUtil.replaceIfNull(petEntry.optString("pet_vet_wel_tel_number")));
        }else{
            // The full pet_data and owner_data form was already read by this(petEntry) above.

        }


    }


    /**
     * Server id from _pet_id. equals and hashCode do not use it; they compare chip numbers.
     */
    public String get_pet_id() {
        return _pet_id;
    }

    public void set_pet_id(String _pet_id) {
        this._pet_id = _pet_id;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerDaytimeISD() {
        return ownerDaytimeISD;
    }

    public void setOwnerDaytimeISD(String ownerDaytimeISD) {
        this.ownerDaytimeISD = ownerDaytimeISD;
    }

    public String getOwnerNighttimeISD() {
        return ownerNighttimeISD;
    }

    public void setOwnerNighttimeISD(String ownerNighttimeISD) {
        this.ownerNighttimeISD = ownerNighttimeISD;
    }

    public String getOwnerCellISD() {
        return ownerCellISD;
    }

    public void setOwnerCellISD(String ownerCellISD) {
        this.ownerCellISD = ownerCellISD;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getPetRegName() {
        return petRegName;
    }

    public void setPetRegName(String petRegName) {
        this.petRegName = petRegName;
    }

    public String getPetChipImlByVet() {
        return petChipImlByVet;
    }

    public void setPetChipImlByVet(String petChipImlByVet) {
        this.petChipImlByVet = petChipImlByVet;
    }

    public String getPetRegNo() {
        return petRegNo;
    }

    public void setPetRegNo(String petRegNo) {
        this.petRegNo = petRegNo;
    }

    public String getPetVetWelTelISD() {
        return petVetWelTelISD;
    }

    public void setPetVetWelTelISD(String petVetWelTelISD) {
        this.petVetWelTelISD = petVetWelTelISD;
    }

    public String getPetSpeciesId() {
        return petSpeciesId;
    }

    public void setPetSpeciesId(String petSpeciesId) {
        this.petSpeciesId = petSpeciesId;
    }

    public String getPetBreedId() {
        return petBreedId;
    }

    public void setPetBreedId(String petBreedId) {
        this.petBreedId = petBreedId;
    }

    public String getPetGenderId() {
        return petGenderId;
    }

    public void setPetGenderId(String petGenderId) {
        this.petGenderId = petGenderId;
    }

    public String getPetDateOfBirth() {
        return petDateOfBirth;
    }

    public void setPetDateOfBirth(String petDateOfBirth) {
        this.petDateOfBirth = petDateOfBirth;
    }

    public String getPetIsDeceased() {
        return petIsDeceased;
    }

    public void setPetIsDeceased(String petIsDeceased) {
        this.petIsDeceased = petIsDeceased;
    }

    public String getPetDateDeath() {
        return petDateDeath;
    }

    public void setPetDateDeath(String petDateDeath) {
        this.petDateDeath = petDateDeath;
    }

    public String getPetColour() {
        return petColour;
    }

    public void setPetColour(String petColour) {
        this.petColour = petColour;
    }

    public String getPetMarkings() {
        return petMarkings;
    }

    public String getPetKusaRegConf() {
        return petKusaRegConf;
    }

    public void setPetKusaRegConf(String petKusaRegConf) {
        this.petKusaRegConf = petKusaRegConf;
    }

    public void setPetMarkings(String petMarkings) {
        this.petMarkings = petMarkings;
    }

    public String getPetKusaReg() {
        return petKusaReg;
    }

    public void setPetKusaReg(String petKusaReg) {
        this.petKusaReg = petKusaReg;
    }

    /**
     * This value alone decides equals and hashCode, so two records for the same chip count as the
     * same model.
     */
    public String getPetChipNo() {
        return petChipNo;
    }

    public void setPetChipNo(String petChipNo) {
        this.petChipNo = petChipNo;
    }

    public String getPetChipImplantDate() {
        return petChipImplantDate;
    }

    public void setPetChipImplantDate(String petChipImplantDate) {
        this.petChipImplantDate = petChipImplantDate;
    }

    public String getChipImplPerName() {
        return chipImplPerName;
    }

    public void setChipImplPerName(String chipImplPerName) {
        this.chipImplPerName = chipImplPerName;
    }

    public String getPetVetWelPractice() {
        return petVetWelPractice;
    }

    public void setPetVetWelPractice(String petVetWelPractice) {
        this.petVetWelPractice = petVetWelPractice;
    }

    public String getPetVetWelName() {
        return petVetWelName;
    }

    public void setPetVetWelName(String petVetWelName) {
        this.petVetWelName = petVetWelName;
    }

    public String getPetVetWelTelNumber() {
        return petVetWelTelNumber;
    }

    public void setPetVetWelTelNumber(String petVetWelTelNumber) {
        this.petVetWelTelNumber = petVetWelTelNumber;
    }

    public String getPetRegDate() {
        return petRegDate;
    }

    public void setPetRegDate(String petRegDate) {
        this.petRegDate = petRegDate;
    }

    public String getPetUpdateByType() {
        return petUpdateByType;
    }

    public void setPetUpdateByType(String petUpdateByType) {
        this.petUpdateByType = petUpdateByType;
    }

    public String getPetRegCode() {
        return petRegCode;
    }

    public void setPetRegCode(String petRegCode) {
        this.petRegCode = petRegCode;
    }

    public String getPetMedCond() {
        return petMedCond;
    }

    public void setPetMedCond(String petMedCond) {
        this.petMedCond = petMedCond;
    }

    public String getPetInsuranceId() {
        return petInsuranceId;
    }

    public void setPetInsuranceId(String petInsuranceId) {
        this.petInsuranceId = petInsuranceId;
    }

    public String getPetPolicyNo() {
        return petPolicyNo;
    }

    public void setPetPolicyNo(String petPolicyNo) {
        this.petPolicyNo = petPolicyNo;
    }

    public String getPetInsurancePhone() {
        return petInsurancePhone;
    }

    public void setPetInsurancePhone(String petInsurancePhone) {
        this.petInsurancePhone = petInsurancePhone;
    }

    public String getPetSterialize() {
        return petSterialize;
    }

    public void setPetSterialize(String petSterialize) {
        this.petSterialize = petSterialize;
    }

    public String getPetDeceasedYear() {
        return petDeceasedYear;
    }

    public void setPetDeceasedYear(String petDeceasedYear) {
        this.petDeceasedYear = petDeceasedYear;
    }

    public String getIsBackhomeChip() {
        return isBackhomeChip;
    }

    public void setIsBackhomeChip(String isBackhomeChip) {
        this.isBackhomeChip = isBackhomeChip;
    }

    public String getPetIsAttachedWithOwner() {
        return petIsAttachedWithOwner;
    }

    public void setPetIsAttachedWithOwner(String petIsAttachedWithOwner) {
        this.petIsAttachedWithOwner = petIsAttachedWithOwner;
    }

    public String getGenderName() {
        return genderName;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public String getBreedName() {
        return breedName;
    }

    public void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public String getSpeciesName() {
        return speciesName;
    }

    public void setSpeciesName(String speciesName) {
        this.speciesName = speciesName;
    }

    public String getInsuranceCompanyId() {
        return InsuranceCompanyId;
    }

    /**
     * The parameter differs from the field only by case, so the assignment needs no this
     * qualifier. The field keeps its capitalised name in toString output.
     */
    public void setInsuranceCompanyId(String insuranceCompanyId) {
        InsuranceCompanyId = insuranceCompanyId;
    }

    public String getInsuranceCompanyName() {
        return insuranceCompanyName;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    public String getPetInsuranceISD() {
        return petInsuranceISD;
    }

    public void setPetInsuranceISD(String petInsuranceISD) {
        this.petInsuranceISD = petInsuranceISD;
    }

    public String getInsuranceCompanyContactName() {
        return insuranceCompanyContactName;
    }

    public void setInsuranceCompanyContactName(String insuranceCompanyContactName) {
        this.insuranceCompanyContactName = insuranceCompanyContactName;
    }


    public String getOwnerTitleId() {
        return ownerTitleId;
    }

    public void setOwnerTitleId(String ownerTitleId) {
        this.ownerTitleId = ownerTitleId;
    }

    public String getOwnerFirstName() {
        return ownerFirstName;
    }

    public void setOwnerFirstName(String ownerFirstName) {
        this.ownerFirstName = ownerFirstName;
    }

    public String getOwnerLastName() {
        return ownerLastName;
    }

    public void setOwnerLastName(String ownerLastName) {
        this.ownerLastName = ownerLastName;
    }

    public String getOwnerDaytimeNumber() {
        return ownerDaytimeNumber;
    }

    public void setOwnerDaytimeNumber(String ownerDaytimeNumber) {
        this.ownerDaytimeNumber = ownerDaytimeNumber;
    }

    public String getOwnerNighttimeNumber() {
        return ownerNighttimeNumber;
    }

    public void setOwnerNighttimeNumber(String ownerNighttimeNumber) {
        this.ownerNighttimeNumber = ownerNighttimeNumber;
    }

    public String getOwnerCellNumber() {
        return ownerCellNumber;
    }

    public void setOwnerCellNumber(String ownerCellNumber) {
        this.ownerCellNumber = ownerCellNumber;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public String getOwnerStreet() {
        return ownerStreet;
    }

    public void setOwnerStreet(String ownerStreet) {
        this.ownerStreet = ownerStreet;
    }

    public String getOwnerSuburb() {
        return ownerSuburb;
    }

    public void setOwnerSuburb(String ownerSuburb) {
        this.ownerSuburb = ownerSuburb;
    }

    public String getOwnerTown() {
        return ownerTown;
    }

    public void setOwnerTown(String ownerTown) {
        this.ownerTown = ownerTown;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    public String getOwnerCountryId() {
        return ownerCountryId;
    }

    public void setOwnerCountryId(String ownerCountryId) {
        this.ownerCountryId = ownerCountryId;
    }

    public String getOwnerProvinceId() {
        return ownerProvinceId;
    }

    public void setOwnerProvinceId(String ownerProvinceId) {
        this.ownerProvinceId = ownerProvinceId;
    }

    public String getOwnerUserName() {
        return ownerUserName;
    }

    public void setOwnerUserName(String ownerUserName) {
        this.ownerUserName = ownerUserName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getPetUpdateToken() {
        return petUpdateToken;
    }

    public void setPetUpdateToken(String petUpdateToken) {
        this.petUpdateToken = petUpdateToken;
    }

    public String getPetCertificate() {
        return petCertificate;
    }


    public void setPetCertificate(String petCertificate) {
        this.petCertificate = petCertificate;
    }

    public String getPetImage() {
        return petImage;
    }

    public void setPetImage(String petImage) {
        this.petImage = petImage;
    }

    public String getCustomProvince() {
        return customProvince;
    }

    public void setCustomProvince(String customProvince) {
        this.customProvince = customProvince;
    }

    public ArrayList<PetOtherContact> getPetOtherContactArrayList() {
        return petOtherContactArrayList;
    }

    /**
     * Stores the given list itself, null included, in place of the current one. getFirstImageUrl
     * guards against a null image list for this reason.
     */
    public void setPetOtherContactArrayList(ArrayList<PetOtherContact> petOtherContactArrayList) {
        this.petOtherContactArrayList = petOtherContactArrayList;
    }

    public ArrayList<PetTempAddress> getPetTempAddressArrayList() {
        return petTempAddressArrayList;
    }

    public void setPetTempAddressArrayList(ArrayList<PetTempAddress> petTempAddressArrayList) {
        this.petTempAddressArrayList = petTempAddressArrayList;
    }

    public ArrayList<PetImage> getPetImageArrayList() {
        return petImageArrayList;
    }

    public void setPetImageArrayList(ArrayList<PetImage> petImageArrayList) {
        this.petImageArrayList = petImageArrayList;
    }

    /**
     * Takes the URL from the first entry of petImageArrayList and ignores the petImage field.
     * Example: with images [A, B] it returns A's URL; with a null or empty list it returns "".
     */
    public String getFirstImageUrl() {
        String out = "";
        final ArrayList<PetImage> petImages = getPetImageArrayList();
        if(petImages!=null && petImages.size()>0)
        {
            out = petImages.get(0).getPetImageUrl();
        }
        return out;
    }

    public boolean isPetAdoptedOwnerDetailsToShow() {
        return petAdoptedOwnerDetailsToShow;
    }

    public void setPetAdoptedOwnerDetailsToShow(boolean petAdoptedOwnerDetailsToShow) {
        this.petAdoptedOwnerDetailsToShow = petAdoptedOwnerDetailsToShow;
    }

    public String getPetAdoptedOwnerName() {
        return petAdoptedOwnerName;
    }

    public void setPetAdoptedOwnerName(String petAdoptedOwnerName) {
        this.petAdoptedOwnerName = petAdoptedOwnerName;
    }

    public String getPetAdoptedOwnerEmail() {
        return petAdoptedOwnerEmail;
    }

    public void setPetAdoptedOwnerEmail(String petAdoptedOwnerEmail) {
        this.petAdoptedOwnerEmail = petAdoptedOwnerEmail;
    }

    public String getPetAdoptedOwnerISD() {
        return petAdoptedOwnerISD;
    }

    public void setPetAdoptedOwnerISD(String petAdoptedOwnerISD) {
        this.petAdoptedOwnerISD = petAdoptedOwnerISD;
    }

    public String getPetAdoptedOwnerMobile() {
        return petAdoptedOwnerMobile;
    }

    public void setPetAdoptedOwnerMobile(String petAdoptedOwnerMobile) {
        this.petAdoptedOwnerMobile = petAdoptedOwnerMobile;
    }

    /**
     * Only petChipNo is compared, so models that differ in name, owner or images but share a chip
     * number are equal. Likewise, two models whose chip numbers are both empty strings are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an instance of a subclass is never equal to a plain
        // PetModel, even with the same chip number.
        if (o == null || getClass() != o.getClass()) return false;
        PetModel that = (PetModel) o;
        return petChipNo.equals(that.petChipNo);
    }

    @Override
    public int hashCode() {
        return petChipNo.hashCode();
    }

    /**
     * Builds one model per object entry using the one-argument constructor, so each entry must
     * have the wrapped pet_data/owner_data shape. Example: [{...}, 5, {...}] gives two models. A
     * null array gives an empty list.
     */
    public static ArrayList<PetModel> parse(JSONArray data) {
        final ArrayList<PetModel> listModel = new ArrayList<>();
        if (data == null) {
            return listModel;
        }
        for (int i = 0; i < data.length(); i++) {
            JSONObject dataEntry = data.optJSONObject(i);
            // Entries that are not JSON objects, such as numbers, strings or nulls, are skipped
            // rather than producing default models.
            if (dataEntry == null) {
                continue;
            }
            if (dataEntry != null) {
                listModel.add(new PetModel(dataEntry));
            }
        }
        return listModel;
    }

    /**
     * Returns an empty list both for null text and for text that fails to parse as a JSON array.
     * Example: "{}" or "abc" throws JSONException, which is caught and printed. Callers therefore
     * cannot tell a parse failure from an empty result.
     */
    public static final ArrayList<PetModel> parse(String responseString) {
        ArrayList<PetModel> out = new ArrayList<>();
        try {
            if (responseString != null) {
                return parse(new JSONArray(responseString));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return out;
    }


    /**
     * Rebuilds a model from the values writeToParcel wrote, reading them positionally with no
     * field names. Adding a field means inserting its read and its write at the same position;
     * otherwise every later value shifts into the wrong field.
     */
    protected PetModel(Parcel in) {
        this.petOtherContactArrayList = new ArrayList<>() ;
        this.petTempAddressArrayList = new ArrayList<>() ;
        this.petImageArrayList = new ArrayList<>() ;

        // Read order must match writeToParcel
        _pet_id = in.readString();
        petName = in.readString();
        petRegName = in.readString();
        petChipImlByVet = in.readString();
        petRegNo = in.readString();
        petSpeciesId = in.readString();
        petBreedId = in.readString();
        petGenderId = in.readString();
        petDateOfBirth = in.readString();
        petDateDeath = in.readString();
        petColour = in.readString();
        petMarkings = in.readString();
        petKusaRegConf = in.readString();
        petKusaReg = in.readString();
        petChipNo = in.readString();
        petChipImplantDate = in.readString();
        chipImplPerName = in.readString();
        petVetWelPractice = in.readString();
        petVetWelName = in.readString();
        petVetWelTelISD = in.readString();
        petVetWelTelNumber = in.readString();
        petRegDate = in.readString();
        petUpdateByType = in.readString();
        petRegCode = in.readString();
        petMedCond = in.readString();
        petInsuranceId = in.readString();
        petPolicyNo = in.readString();
        petInsuranceISD = in.readString();
        petInsurancePhone = in.readString();
        petSterialize = in.readString();
        petIsDeceased = in.readString();
        petDeceasedYear = in.readString();
        isBackhomeChip = in.readString();
        petIsAttachedWithOwner = in.readString();
        genderName = in.readString();
        breedName = in.readString();
        speciesName = in.readString();
        InsuranceCompanyId = in.readString();
        insuranceCompanyName = in.readString();
        insuranceCompanyContactName = in.readString();
        petUpdateToken = in.readString();
        petCertificate = in.readString();
        ownerId = in.readString();
        ownerTitleId = in.readString();
        ownerFirstName = in.readString();
        ownerLastName = in.readString();
        ownerDaytimeNumber = in.readString();
        ownerNighttimeNumber = in.readString();
        ownerCellNumber = in.readString();
        ownerDaytimeISD = in.readString();
        ownerNighttimeISD = in.readString();
        ownerCellISD = in.readString();
        ownerEmail = in.readString();
        ownerStreet = in.readString();
        ownerSuburb = in.readString();
        ownerTown = in.readString();
        ownerCode = in.readString();
        ownerCountryId = in.readString();
        ownerProvinceId = in.readString();
        ownerUserName = in.readString();
        countryCode = in.readString();
        countryName = in.readString();
        provinceName = in.readString();
        titleName = in.readString();
        petImage = in.readString();
        customProvince = in.readString();
        // Any nonzero byte reads as true. writeToParcel writes 1 for true and 0 for false.
        petAdoptedOwnerDetailsToShow = in.readByte() != 0;
        petAdoptedOwnerName = in.readString();
        petAdoptedOwnerEmail = in.readString();
        petAdoptedOwnerISD = in.readString();
        petAdoptedOwnerMobile = in.readString();


        // The lists are read last and in the order they were written: contacts, temp addresses,
        // then images. Each element type's CREATOR rebuilds its entries, and these calls replace
        // the empty lists created at the start of this constructor.
        petOtherContactArrayList = in.createTypedArrayList(PetOtherContact.CREATOR);
        petTempAddressArrayList = in.createTypedArrayList(PetTempAddress.CREATOR);
        petImageArrayList = in.createTypedArrayList(PetImage.CREATOR);
    }

    /**
     * Android uses this CREATOR to recreate models from a Parcel, for example when a model is
     * passed in an Intent extra. newArray returns an array of the requested size whose slots are
     * all null.
     */
    public static final Creator<PetModel> CREATOR = new Creator<PetModel>() {
        @Override
        public PetModel createFromParcel(Parcel in) {
            return new PetModel(in);
        }

        @Override
        public PetModel[] newArray(int size) {
            return new PetModel[size];
        }
    };

    @Override
    public String toString() {
        // Concatenates the scalar fields, including the owner's contact details, followed by the
        // three lists. Each list is rendered by its own toString, which in turn uses each
        // element's toString.
        return "PetModel{" +
                "_pet_id='" + _pet_id + '\'' +
                ", petName='" + petName + '\'' +
                ", petRegName='" + petRegName + '\'' +
                ", petChipImlByVet='" + petChipImlByVet + '\'' +
                ", petRegNo='" + petRegNo + '\'' +
                ", petSpeciesId='" + petSpeciesId + '\'' +
                ", petBreedId='" + petBreedId + '\'' +
                ", petGenderId='" + petGenderId + '\'' +
                ", petDateOfBirth='" + petDateOfBirth + '\'' +
                ", petDateDeath='" + petDateDeath + '\'' +
                ", petColour='" + petColour + '\'' +
                ", petMarkings='" + petMarkings + '\'' +
                ", petKusaRegConf='" + petKusaRegConf + '\'' +
                ", petKusaReg='" + petKusaReg + '\'' +
                ", petKusaReg='" + petKusaReg + '\'' +
                ", petChipNo='" + petChipNo + '\'' +
                ", petChipImplantDate='" + petChipImplantDate + '\'' +
                ", chipImplPerName='" + chipImplPerName + '\'' +
                ", petVetWelPractice='" + petVetWelPractice + '\'' +
                ", petVetWelName='" + petVetWelName + '\'' +
                ", petVetWelTelISD='" + petVetWelTelISD + '\'' +
                ", petVetWelTelNumber='" + petVetWelTelNumber + '\'' +
                ", petRegDate='" + petRegDate + '\'' +
                ", petUpdateByType='" + petUpdateByType + '\'' +
                ", petRegCode='" + petRegCode + '\'' +
                ", petMedCond='" + petMedCond + '\'' +
                ", petInsuranceId='" + petInsuranceId + '\'' +
                ", petPolicyNo='" + petPolicyNo + '\'' +
                ", petInsuranceISD='" + petInsuranceISD + '\'' +
                ", petInsurancePhone='" + petInsurancePhone + '\'' +
                ", petSterialize='" + petSterialize + '\'' +
                ", petIsDeceased='" + petIsDeceased + '\'' +
                ", petDeceasedYear='" + petDeceasedYear + '\'' +
                ", isBackhomeChip='" + isBackhomeChip + '\'' +
                ", petIsAttachedWithOwner='" + petIsAttachedWithOwner + '\'' +
                ", genderName='" + genderName + '\'' +
                ", breedName='" + breedName + '\'' +
                ", speciesName='" + speciesName + '\'' +
                ", InsuranceCompanyId='" + InsuranceCompanyId + '\'' +
                ", insuranceCompanyName='" + insuranceCompanyName + '\'' +
                ", insuranceCompanyContactName='" + insuranceCompanyContactName + '\'' +
                ", petUpdateToken='" + petUpdateToken + '\'' +
                ", petCertificate='" + petCertificate + '\'' +
                ", petAdoptedOwnerDetailsToShow='" + petAdoptedOwnerDetailsToShow + '\'' +
                ", petAdoptedOwnerName='" + petAdoptedOwnerName + '\'' +
                ", petAdoptedOwnerEmail='" + petAdoptedOwnerEmail + '\'' +
                ", petAdoptedOwnerISD='" + petAdoptedOwnerISD + '\'' +
                ", petAdoptedOwnerMobile='" + petAdoptedOwnerMobile + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", ownerTitleId='" + ownerTitleId + '\'' +
                ", ownerFirstName='" + ownerFirstName + '\'' +
                ", ownerLastName='" + ownerLastName + '\'' +
                ", ownerDaytimeNumber='" + ownerDaytimeNumber + '\'' +
                ", ownerNighttimeNumber='" + ownerNighttimeNumber + '\'' +
                ", ownerCellNumber='" + ownerCellNumber + '\'' +
                ", ownerDaytimeISD='" + ownerDaytimeISD + '\'' +
                ", ownerNighttimeISD='" + ownerNighttimeISD + '\'' +
                ", ownerCellISD='" + ownerCellISD + '\'' +
                ", ownerEmail='" + ownerEmail + '\'' +
                ", ownerStreet='" + ownerStreet + '\'' +
                ", ownerSuburb='" + ownerSuburb + '\'' +
                ", ownerTown='" + ownerTown + '\'' +
                ", ownerCode='" + ownerCode + '\'' +
                ", ownerCountryId='" + ownerCountryId + '\'' +
                ", ownerProvinceId='" + ownerProvinceId + '\'' +
                ", ownerUserName='" + ownerUserName + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", countryName='" + countryName + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", titleName='" + titleName + '\'' +
                ", petImage='" + petImage + '\'' +
                ", customProvince='" + customProvince + '\'' +
                ", petOtherContactArrayList=" + petOtherContactArrayList +
                ", petTempAddressArrayList=" + petTempAddressArrayList +
                ", petImageArrayList=" + petImageArrayList +
                '}';
    }


    /**
     * The null check is needed because setIsBackhomeChip accepts null. Example: "1" or " 1 " gives
     * true, while "0", "", "true" or null gives false.
     */
    public boolean isBackhomeChip() {
        return getIsBackhomeChip()!=null && getIsBackhomeChip().trim().equalsIgnoreCase("1");
    }
    /**
     * Applies the same trimmed "1" rule to petIsAttachedWithOwner, the value read from
     * pet_is_attached_with_owner.
     */
    public boolean isChipAssignedToAPet() {
        return getPetIsAttachedWithOwner()!=null && getPetIsAttachedWithOwner().trim().equalsIgnoreCase("1");
    }
    /**
     * True when petUpdateByType, trimmed and compared without regard to case, equals
     * UserType.VET.nameStr. An empty or null value gives false.
     */
    public boolean isChipRegisteredByVet() {
        return getPetUpdateByType()!=null && getPetUpdateByType().trim().equalsIgnoreCase(UserType.VET.nameStr);
    }

    /**
     * Same comparison against UserType.WELFARE.nameStr. Both this and the vet check can be true at
     * once only if the two nameStr values match ignoring case.
     */
    public boolean isChipRegisteredByWelfare() {
        return getPetUpdateByType()!=null && getPetUpdateByType().trim().equalsIgnoreCase(UserType.WELFARE.nameStr);
    }

    /**
     * Returning 0 declares that the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_pet_id);
        dest.writeString(petName);
        dest.writeString(petRegName);
        dest.writeString(petChipImlByVet);
        dest.writeString(petRegNo);
        dest.writeString(petSpeciesId);
        dest.writeString(petBreedId);
        dest.writeString(petGenderId);
        dest.writeString(petDateOfBirth);
        dest.writeString(petDateDeath);
        dest.writeString(petColour);
        dest.writeString(petMarkings);
        dest.writeString(petKusaRegConf);
        dest.writeString(petKusaReg);
        dest.writeString(petChipNo);
        dest.writeString(petChipImplantDate);
        dest.writeString(chipImplPerName);
        dest.writeString(petVetWelPractice);
        dest.writeString(petVetWelName);
        dest.writeString(petVetWelTelISD);
        dest.writeString(petVetWelTelNumber);
        dest.writeString(petRegDate);
        dest.writeString(petUpdateByType);
        dest.writeString(petRegCode);
        dest.writeString(petMedCond);
        dest.writeString(petInsuranceId);
        dest.writeString(petPolicyNo);
        dest.writeString(petInsuranceISD);
        dest.writeString(petInsurancePhone);
        dest.writeString(petSterialize);
        dest.writeString(petIsDeceased);
        dest.writeString(petDeceasedYear);
        dest.writeString(isBackhomeChip);
        dest.writeString(petIsAttachedWithOwner);
        dest.writeString(genderName);
        dest.writeString(breedName);
        dest.writeString(speciesName);
        dest.writeString(InsuranceCompanyId);
        dest.writeString(insuranceCompanyName);
        dest.writeString(insuranceCompanyContactName);
        dest.writeString(petUpdateToken);
        dest.writeString(petCertificate);
        dest.writeString(ownerId);
        dest.writeString(ownerTitleId);
        dest.writeString(ownerFirstName);
        dest.writeString(ownerLastName);
        dest.writeString(ownerDaytimeNumber);
        dest.writeString(ownerNighttimeNumber);
        dest.writeString(ownerCellNumber);
        dest.writeString(ownerDaytimeISD);
        dest.writeString(ownerNighttimeISD);
        dest.writeString(ownerCellISD);
        dest.writeString(ownerEmail);
        dest.writeString(ownerStreet);
        dest.writeString(ownerSuburb);
        dest.writeString(ownerTown);
        dest.writeString(ownerCode);
        dest.writeString(ownerCountryId);
        dest.writeString(ownerProvinceId);
        dest.writeString(ownerUserName);
        dest.writeString(countryCode);
        dest.writeString(countryName);
        dest.writeString(provinceName);
        dest.writeString(titleName);
        dest.writeString(petImage);
        dest.writeString(customProvince);
        // The boolean has no Parcel string form, so it is stored as one byte: 1 for true, 0 for
        // false.
        dest.writeByte((byte) (petAdoptedOwnerDetailsToShow ? 1 : 0));
        dest.writeString(petAdoptedOwnerName);
        dest.writeString(petAdoptedOwnerEmail);
        dest.writeString(petAdoptedOwnerISD);
        dest.writeString(petAdoptedOwnerMobile);
        // The lists go last, after all scalars, and each element writes itself through its own
        // Parcelable implementation. The reader expects exactly this order of contacts, temp
        // addresses, then images.
        dest.writeTypedList(petOtherContactArrayList);
        dest.writeTypedList(petTempAddressArrayList);
        dest.writeTypedList(petImageArrayList);

    }


}
