/*
 * Gives typed access to the views of the fragment_update_pets layout, so callers reach each child
 * view through a field instead of repeated lookups. Control enters through either inflate
 * overload: it inflates the layout without attaching it, optionally adds the root to the parent,
 * and passes the root to bind. bind looks up each required child ID in a fixed order and hands the
 * results to the private constructor, which stores them in final fields. If a lookup finds
 * nothing, bind stops at that ID and throws a NullPointerException naming the resource. getRoot
 * returns the root LinearLayout.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewBold;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewRegular;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.hbb20.CountryCodePicker;

/**
 * Implements the androidx ViewBinding contract, whose only required method is getRoot. An instance
 * can only be obtained through bind, directly or via inflate, because the constructor is private.
 * That guarantees every public field points at a view found in the tree at bind time. Fields are
 * final, so views added or replaced later are not reflected here.
 */
public final class FragmentUpdatePetsBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed as LinearLayout because bind casts the passed view to that
     * type. It is kept private and exposed only through getRoot, so callers cannot swap it out.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the hbb20 library's CountryCodePicker. Like every field below, the declared type
     * must match the class of the view at that ID in the layout, or the typed assignment in bind
     * fails with a ClassCastException.
     */
    @NonNull
    public final CountryCodePicker ccpMobile;

    @NonNull
    public final CardView cvAdoptedPetOwnerDetails;

    @NonNull
    public final CardView cvOwnerDetails;

    @NonNull
    public final CardView cvVetWelfareDetails;

    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final AppCompatEditText etMicrochipNumber;

    @NonNull
    public final AppCompatEditText etMobilePhone;

    @NonNull
    public final FrameLayout flSubContainer;

    @NonNull
    public final ImageView ivClearChip;

    @NonNull
    public final ImageView ivEditPetDetails;

    @NonNull
    public final ImageView ivNotification;

    @NonNull
    public final ImageView ivUpdatePetsSearch;

    @NonNull
    public final LinearLayout llChipNotAssignedMsg;

    @NonNull
    public final LinearLayout llEditOwnerDetails;

    @NonNull
    public final LinearLayout llEditPetDetails;

    @NonNull
    public final LinearLayoutCompat llResults;

    @NonNull
    public final LinearLayoutCompat llResultsChip;

    @NonNull
    public final LinearLayout llResultsChipHeader;

    @NonNull
    public final LinearLayoutCompat llResultsEmailPhone;

    @NonNull
    public final LinearLayout llResultsEmailPhoneHeader;

    @NonNull
    public final LinearLayoutCompat llSearchChip;

    @NonNull
    public final LinearLayoutCompat llSearchEmailMobile;

    @NonNull
    public final LinearLayout llTransferOwnership;

    @NonNull
    public final LinearLayoutCompat llUpdatePetsSearch;

    @NonNull
    public final LinearLayoutCompat llWithOwnerSearch;

    /**
     * The two RecyclerView fields are only located here. No adapter or layout manager is attached
     * in this class, so that setup is left to the caller after binding.
     */
    @NonNull
    public final RecyclerView mDeceasedRecyclerView;

    @NonNull
    public final RecyclerView mLiveRecyclerView;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlNotificationAppbar;

    @NonNull
    public final RelativeLayout rlUpdatePetsSearch;

    /**
     * Declared as a plain ImageView, so any subclass placed at siv_back in the layout still binds,
     * but subclass methods need a cast by the caller.
     */
    @NonNull
    public final ImageView sivBack;

    /**
     * The TextViewBold, TextViewMedium, TextViewRegular and TextViewSemiBold field types come from
     * the app's util.font package. The layout must declare exactly these classes, or a subclass of
     * them, at the matching IDs.
     */
    @NonNull
    public final TextViewBold tvAdoptedOwnersMobilePhone;

    @NonNull
    public final TextViewBold tvAdoptedPetOwnerEmail;

    @NonNull
    public final TextViewBold tvAdoptedPetOwnerName;

    @NonNull
    public final TextViewRegular tvChipError;

    @NonNull
    public final TextViewBold tvChipNumber;

    @NonNull
    public final TextViewMedium tvLblPracticeName;

    @NonNull
    public final TextViewMedium tvLblPracticeNo;

    @NonNull
    public final TextViewMedium tvLblWorkPhoneNo;

    @NonNull
    public final TextViewBold tvNotAssignedMsg;

    @NonNull
    public final TextViewBold tvOwnerEmail;

    @NonNull
    public final TextViewBold tvOwnerName;

    @NonNull
    public final TextViewBold tvOwnerPhone;

    @NonNull
    public final TextViewBold tvPetName;

    @NonNull
    public final TextViewBold tvPracticeName;

    @NonNull
    public final TextViewBold tvPracticeNo;

    @NonNull
    public final TextViewRegular tvProfileEmailError;

    @NonNull
    public final TextViewRegular tvProfileMobilePhoneError;

    @NonNull
    public final TextViewSemiBold tvRegisterPetStep3023PetDetailsHeader;

    @NonNull
    public final TextViewBold tvResultEmail;

    @NonNull
    public final TextViewBold tvResultPhone;

    @NonNull
    public final TextViewBold tvResultsChip;

    @NonNull
    public final TextViewSemiBold tvTemporaryContactUpdate;

    @NonNull
    public final TextViewSemiBold tvTitleEditPrefMet;

    @NonNull
    public final TextViewSemiBold tvVetOrWelfare;

    @NonNull
    public final TextViewMedium tvWithChip;

    @NonNull
    public final TextViewMedium tvWithOwner;

    @NonNull
    public final TextViewBold tvWorkPhoneNo;

    /**
     * Private so that only bind can create an instance, after it has confirmed that no argument is
     * null. Parameters follow the same alphabetical order as the fields and as the arguments in
     * bind's return statement. Many share a type, such as the many TextViewBold parameters, so
     * swapping two of them still compiles but silently wires the wrong view to a field.
     */
    private FragmentUpdatePetsBinding(@NonNull LinearLayout rootView, @NonNull CountryCodePicker ccpMobile,
            @NonNull CardView cvAdoptedPetOwnerDetails, @NonNull CardView cvOwnerDetails,
            @NonNull CardView cvVetWelfareDetails, @NonNull AppCompatEditText etEmail,
            @NonNull AppCompatEditText etMicrochipNumber, @NonNull AppCompatEditText etMobilePhone,
            @NonNull FrameLayout flSubContainer, @NonNull ImageView ivClearChip, @NonNull ImageView ivEditPetDetails,
            @NonNull ImageView ivNotification, @NonNull ImageView ivUpdatePetsSearch,
            @NonNull LinearLayout llChipNotAssignedMsg, @NonNull LinearLayout llEditOwnerDetails,
            @NonNull LinearLayout llEditPetDetails, @NonNull LinearLayoutCompat llResults,
            @NonNull LinearLayoutCompat llResultsChip, @NonNull LinearLayout llResultsChipHeader,
            @NonNull LinearLayoutCompat llResultsEmailPhone,
            @NonNull LinearLayout llResultsEmailPhoneHeader, @NonNull LinearLayoutCompat llSearchChip,
            @NonNull LinearLayoutCompat llSearchEmailMobile, @NonNull LinearLayout llTransferOwnership,
            @NonNull LinearLayoutCompat llUpdatePetsSearch, @NonNull LinearLayoutCompat llWithOwnerSearch,
            @NonNull RecyclerView mDeceasedRecyclerView, @NonNull RecyclerView mLiveRecyclerView,
            @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlNotificationAppbar,
            @NonNull RelativeLayout rlUpdatePetsSearch, @NonNull ImageView sivBack,
            @NonNull TextViewBold tvAdoptedOwnersMobilePhone, @NonNull TextViewBold tvAdoptedPetOwnerEmail,
            @NonNull TextViewBold tvAdoptedPetOwnerName, @NonNull TextViewRegular tvChipError,
            @NonNull TextViewBold tvChipNumber, @NonNull TextViewMedium tvLblPracticeName,
            @NonNull TextViewMedium tvLblPracticeNo, @NonNull TextViewMedium tvLblWorkPhoneNo,
            @NonNull TextViewBold tvNotAssignedMsg, @NonNull TextViewBold tvOwnerEmail,
            @NonNull TextViewBold tvOwnerName, @NonNull TextViewBold tvOwnerPhone,
            @NonNull TextViewBold tvPetName, @NonNull TextViewBold tvPracticeName,
            @NonNull TextViewBold tvPracticeNo, @NonNull TextViewRegular tvProfileEmailError,
            @NonNull TextViewRegular tvProfileMobilePhoneError,
            @NonNull TextViewSemiBold tvRegisterPetStep3023PetDetailsHeader,
            @NonNull TextViewBold tvResultEmail, @NonNull TextViewBold tvResultPhone,
            @NonNull TextViewBold tvResultsChip, @NonNull TextViewSemiBold tvTemporaryContactUpdate,
            @NonNull TextViewSemiBold tvTitleEditPrefMet, @NonNull TextViewSemiBold tvVetOrWelfare,
            @NonNull TextViewMedium tvWithChip, @NonNull TextViewMedium tvWithOwner,
            @NonNull TextViewBold tvWorkPhoneNo) {
        // Plain reference assignments with no checks. Non-null values are ensured by bind's
        // lookups before this runs, and the @NonNull annotations only document that.
        this.rootView = rootView;
        this.ccpMobile = ccpMobile;
        this.cvAdoptedPetOwnerDetails = cvAdoptedPetOwnerDetails;
        this.cvOwnerDetails = cvOwnerDetails;
        this.cvVetWelfareDetails = cvVetWelfareDetails;
        this.etEmail = etEmail;
        this.etMicrochipNumber = etMicrochipNumber;
        this.etMobilePhone = etMobilePhone;
        this.flSubContainer = flSubContainer;
        this.ivClearChip = ivClearChip;
        this.ivEditPetDetails = ivEditPetDetails;
        this.ivNotification = ivNotification;
        this.ivUpdatePetsSearch = ivUpdatePetsSearch;
        this.llChipNotAssignedMsg = llChipNotAssignedMsg;
        this.llEditOwnerDetails = llEditOwnerDetails;
        this.llEditPetDetails = llEditPetDetails;
        this.llResults = llResults;
        this.llResultsChip = llResultsChip;
        this.llResultsChipHeader = llResultsChipHeader;
        this.llResultsEmailPhone = llResultsEmailPhone;
        this.llResultsEmailPhoneHeader = llResultsEmailPhoneHeader;
        this.llSearchChip = llSearchChip;
        this.llSearchEmailMobile = llSearchEmailMobile;
        this.llTransferOwnership = llTransferOwnership;
        this.llUpdatePetsSearch = llUpdatePetsSearch;
        this.llWithOwnerSearch = llWithOwnerSearch;
        this.mDeceasedRecyclerView = mDeceasedRecyclerView;
        this.mLiveRecyclerView = mLiveRecyclerView;
        this.rlBack = rlBack;
        this.rlNotificationAppbar = rlNotificationAppbar;
        this.rlUpdatePetsSearch = rlUpdatePetsSearch;
        this.sivBack = sivBack;
        this.tvAdoptedOwnersMobilePhone = tvAdoptedOwnersMobilePhone;
        this.tvAdoptedPetOwnerEmail = tvAdoptedPetOwnerEmail;
        this.tvAdoptedPetOwnerName = tvAdoptedPetOwnerName;
        this.tvChipError = tvChipError;
        this.tvChipNumber = tvChipNumber;
        this.tvLblPracticeName = tvLblPracticeName;
        this.tvLblPracticeNo = tvLblPracticeNo;
        this.tvLblWorkPhoneNo = tvLblWorkPhoneNo;
        this.tvNotAssignedMsg = tvNotAssignedMsg;
        this.tvOwnerEmail = tvOwnerEmail;
        this.tvOwnerName = tvOwnerName;
        this.tvOwnerPhone = tvOwnerPhone;
        this.tvPetName = tvPetName;
        this.tvPracticeName = tvPracticeName;
        this.tvPracticeNo = tvPracticeNo;
        this.tvProfileEmailError = tvProfileEmailError;
        this.tvProfileMobilePhoneError = tvProfileMobilePhoneError;
        this.tvRegisterPetStep3023PetDetailsHeader = tvRegisterPetStep3023PetDetailsHeader;
        this.tvResultEmail = tvResultEmail;
        this.tvResultPhone = tvResultPhone;
        this.tvResultsChip = tvResultsChip;
        this.tvTemporaryContactUpdate = tvTemporaryContactUpdate;
        this.tvTitleEditPrefMet = tvTitleEditPrefMet;
        this.tvVetOrWelfare = tvVetOrWelfare;
        this.tvWithChip = tvWithChip;
        this.tvWithOwner = tvWithOwner;
        this.tvWorkPhoneNo = tvWorkPhoneNo;
    }

    /**
     * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type, which is allowed
     * because Java permits covariant return types on overrides.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object that was passed to bind, not a copy, so it is the view that was
        // inflated or added to the parent.
        return rootView;
    }

    /**
     * Convenience form for callers with no parent. It passes a null parent, so LayoutInflater
     * cannot build layout params for the root from its XML layout_* attributes, and the root is
     * left without them until something adds it to a container.
     */
    @NonNull
    public static FragmentUpdatePetsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false. The null parent is never dereferenced on that path,
        // so this overload cannot hit the addView branch below.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. Passing a parent lets LayoutInflater produce
     * layout params suited to that parent even when the view is not attached. Precondition: when
     * attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static FragmentUpdatePetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to LayoutInflater, whatever the caller asked for. With false,
        // inflate returns the inflated layout's own root rather than the parent, so bind receives
        // the LinearLayout it expects instead of the container.
        View root = inflater.inflate(R.layout.fragment_update_pets, parent, false);
        // Attachment is done by hand after inflation so that root stays the inflated view. If
        // attachToParent is true and parent is null, the addView call throws a
        // NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView. Attaching does not change the inflated tree's own
        // children, so the lookups see the same views either way.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated tree, for example one set as a view's content by
     * other code. It requires every listed ID to be present below rootView with a compatible
     * class. It also requires rootView to be a LinearLayout, but that cast is only checked at the
     * final return, after all lookups have succeeded.
     */
    @NonNull
    public static FragmentUpdatePetsBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. It is reassigned just before each lookup, so
        // after a break it identifies exactly the lookup that failed, and the code after the
        // labeled block uses it to build the error message.
        int id;
        // Labeled block used as a structured early exit. Every null check breaks out of it, and
        // the success path returns from inside it. So the code after the block runs only when some
        // view is missing, and there is no fall-through from a successful bind.
        missingId: {
            id = R.id.ccp_mobile;
            // ViewBindings.findChildViewById is generic, so the cast to CountryCodePicker happens
            // at this assignment. A view of another class at ccp_mobile throws ClassCastException
            // here, not the missing-view NullPointerException.
            CountryCodePicker ccpMobile = ViewBindings.findChildViewById(rootView, id);
            // Only the first missing ID is reported. For example, if both et_email and tv_pet_name
            // were absent, the lookups stop at et_email, because the order is alphabetical by
            // field name and not by position in the layout.
            if (ccpMobile == null) {
                break missingId;
            }

            // The three CardView lookups follow the same pattern, with each ID resolved
            // independently. One CardView being present does not imply the others are, so each has
            // its own null check.
            id = R.id.cv_adopted_pet_owner_details;
            CardView cvAdoptedPetOwnerDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvAdoptedPetOwnerDetails == null) {
                break missingId;
            }

            id = R.id.cv_owner_details;
            CardView cvOwnerDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvOwnerDetails == null) {
                break missingId;
            }

            id = R.id.cv_vet_welfare_details;
            CardView cvVetWelfareDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvVetWelfareDetails == null) {
                break missingId;
            }

            // The three edit fields are typed as AppCompatEditText. If the layout declares a plain
            // EditText here, the AppCompat inflater may still substitute AppCompatEditText, but a
            // different widget class at these IDs would fail the cast.
            id = R.id.et_email;
            AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_microchip_number;
            AppCompatEditText etMicrochipNumber = ViewBindings.findChildViewById(rootView, id);
            if (etMicrochipNumber == null) {
                break missingId;
            }

            id = R.id.et_mobile_phone;
            AppCompatEditText etMobilePhone = ViewBindings.findChildViewById(rootView, id);
            if (etMobilePhone == null) {
                break missingId;
            }

            // flSubContainer is only located here. Nothing in this class adds content or fragments
            // to it.
            id = R.id.fl_sub_container;
            FrameLayout flSubContainer = ViewBindings.findChildViewById(rootView, id);
            if (flSubContainer == null) {
                break missingId;
            }

            id = R.id.iv_clear_chip;
            ImageView ivClearChip = ViewBindings.findChildViewById(rootView, id);
            if (ivClearChip == null) {
                break missingId;
            }

            id = R.id.iv_edit_pet_details;
            ImageView ivEditPetDetails = ViewBindings.findChildViewById(rootView, id);
            if (ivEditPetDetails == null) {
                break missingId;
            }

            id = R.id.iv_notification;
            ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivNotification == null) {
                break missingId;
            }

            id = R.id.iv_update_pets_search;
            ImageView ivUpdatePetsSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdatePetsSearch == null) {
                break missingId;
            }

            id = R.id.ll_chip_not_assigned_msg;
            LinearLayout llChipNotAssignedMsg = ViewBindings.findChildViewById(rootView, id);
            if (llChipNotAssignedMsg == null) {
                break missingId;
            }

            id = R.id.ll_edit_owner_details;
            LinearLayout llEditOwnerDetails = ViewBindings.findChildViewById(rootView, id);
            if (llEditOwnerDetails == null) {
                break missingId;
            }

            id = R.id.ll_edit_pet_details;
            LinearLayout llEditPetDetails = ViewBindings.findChildViewById(rootView, id);
            if (llEditPetDetails == null) {
                break missingId;
            }

            // Some containers are typed as LinearLayoutCompat, such as ll_results and
            // ll_results_chip, and others as plain LinearLayout, such as ll_results_chip_header.
            // Changing a tag in the XML between these two classes without changing the type here
            // causes a ClassCastException, because neither class extends the other.
            id = R.id.ll_results;
            LinearLayoutCompat llResults = ViewBindings.findChildViewById(rootView, id);
            if (llResults == null) {
                break missingId;
            }

            id = R.id.ll_results_chip;
            LinearLayoutCompat llResultsChip = ViewBindings.findChildViewById(rootView, id);
            if (llResultsChip == null) {
                break missingId;
            }

            id = R.id.ll_results_chip_header;
            LinearLayout llResultsChipHeader = ViewBindings.findChildViewById(rootView, id);
            if (llResultsChipHeader == null) {
                break missingId;
            }

            id = R.id.ll_results_email_phone;
            LinearLayoutCompat llResultsEmailPhone = ViewBindings.findChildViewById(rootView, id);
            if (llResultsEmailPhone == null) {
                break missingId;
            }

            // Only the presence of the view is verified. Its visibility is not, so a view set to
            // GONE in the layout still binds successfully.
            id = R.id.ll_results_email_phone_header;
            LinearLayout llResultsEmailPhoneHeader = ViewBindings.findChildViewById(rootView, id);
            if (llResultsEmailPhoneHeader == null) {
                break missingId;
            }

            id = R.id.ll_search_chip;
            LinearLayoutCompat llSearchChip = ViewBindings.findChildViewById(rootView, id);
            if (llSearchChip == null) {
                break missingId;
            }

            id = R.id.ll_search_email_mobile;
            LinearLayoutCompat llSearchEmailMobile = ViewBindings.findChildViewById(rootView, id);
            if (llSearchEmailMobile == null) {
                break missingId;
            }

            id = R.id.ll_transfer_ownership;
            LinearLayout llTransferOwnership = ViewBindings.findChildViewById(rootView, id);
            if (llTransferOwnership == null) {
                break missingId;
            }

            // ll_update_pets_search, rl_update_pets_search and iv_update_pets_search are three
            // distinct IDs with three separate lookups. Renaming one in the layout breaks only its
            // own check.
            id = R.id.ll_update_pets_search;
            LinearLayoutCompat llUpdatePetsSearch = ViewBindings.findChildViewById(rootView, id);
            if (llUpdatePetsSearch == null) {
                break missingId;
            }

            id = R.id.ll_with_owner_search;
            LinearLayoutCompat llWithOwnerSearch = ViewBindings.findChildViewById(rootView, id);
            if (llWithOwnerSearch == null) {
                break missingId;
            }

            // Both RecyclerView IDs must be present even if a given screen state uses only one. A
            // missing one ends binding with the exception below.
            id = R.id.m_deceased_recycler_view;
            RecyclerView mDeceasedRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mDeceasedRecyclerView == null) {
                break missingId;
            }

            id = R.id.m_live_recycler_view;
            RecyclerView mLiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mLiveRecyclerView == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_notification_appbar;
            RelativeLayout rlNotificationAppbar = ViewBindings.findChildViewById(rootView, id);
            if (rlNotificationAppbar == null) {
                break missingId;
            }

            id = R.id.rl_update_pets_search;
            RelativeLayout rlUpdatePetsSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlUpdatePetsSearch == null) {
                break missingId;
            }

            // siv_back is bound as ImageView. The assignment only requires the found view to be an
            // ImageView or a subclass, so a more specific image class in the layout binds
            // successfully.
            id = R.id.siv_back;
            ImageView sivBack = ViewBindings.findChildViewById(rootView, id);
            if (sivBack == null) {
                break missingId;
            }

            // The custom font TextView types start here. A standard TextView at any of these IDs
            // would fail the cast even though it displays text the same way.
            id = R.id.tv_adopted_owners_mobile_phone;
            TextViewBold tvAdoptedOwnersMobilePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvAdoptedOwnersMobilePhone == null) {
                break missingId;
            }

            id = R.id.tv_adopted_pet_owner_email;
            TextViewBold tvAdoptedPetOwnerEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvAdoptedPetOwnerEmail == null) {
                break missingId;
            }

            id = R.id.tv_adopted_pet_owner_name;
            TextViewBold tvAdoptedPetOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (tvAdoptedPetOwnerName == null) {
                break missingId;
            }

            id = R.id.tv_chip_error;
            TextViewRegular tvChipError = ViewBindings.findChildViewById(rootView, id);
            if (tvChipError == null) {
                break missingId;
            }

            id = R.id.tv_chip_number;
            TextViewBold tvChipNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvChipNumber == null) {
                break missingId;
            }

            id = R.id.tv_lbl_practice_name;
            TextViewMedium tvLblPracticeName = ViewBindings.findChildViewById(rootView, id);
            if (tvLblPracticeName == null) {
                break missingId;
            }

            id = R.id.tv_lbl_practice_no;
            TextViewMedium tvLblPracticeNo = ViewBindings.findChildViewById(rootView, id);
            if (tvLblPracticeNo == null) {
                break missingId;
            }

            id = R.id.tv_lbl_work_phone_no;
            TextViewMedium tvLblWorkPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (tvLblWorkPhoneNo == null) {
                break missingId;
            }

            id = R.id.tv_not_assigned_msg;
            TextViewBold tvNotAssignedMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvNotAssignedMsg == null) {
                break missingId;
            }

            id = R.id.tv_owner_email;
            TextViewBold tvOwnerEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerEmail == null) {
                break missingId;
            }

            id = R.id.tv_owner_name;
            TextViewBold tvOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerName == null) {
                break missingId;
            }

            id = R.id.tv_owner_phone;
            TextViewBold tvOwnerPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerPhone == null) {
                break missingId;
            }

            id = R.id.tv_pet_name;
            TextViewBold tvPetName = ViewBindings.findChildViewById(rootView, id);
            if (tvPetName == null) {
                break missingId;
            }

            id = R.id.tv_practice_name;
            TextViewBold tvPracticeName = ViewBindings.findChildViewById(rootView, id);
            if (tvPracticeName == null) {
                break missingId;
            }

            id = R.id.tv_practice_no;
            TextViewBold tvPracticeNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPracticeNo == null) {
                break missingId;
            }

            id = R.id.tv_profile_email_error;
            TextViewRegular tvProfileEmailError = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileEmailError == null) {
                break missingId;
            }

            id = R.id.tv_profile_mobile_phone_error;
            TextViewRegular tvProfileMobilePhoneError = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileMobilePhoneError == null) {
                break missingId;
            }

            // The field name mirrors the ID tv_register_pet_step3023_pet_details_header exactly,
            // including the digits, so renaming the ID in the layout requires the same change here
            // and in the constructor.
            id = R.id.tv_register_pet_step3023_pet_details_header;
            TextViewSemiBold tvRegisterPetStep3023PetDetailsHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterPetStep3023PetDetailsHeader == null) {
                break missingId;
            }

            id = R.id.tv_result_email;
            TextViewBold tvResultEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvResultEmail == null) {
                break missingId;
            }

            id = R.id.tv_result_phone;
            TextViewBold tvResultPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvResultPhone == null) {
                break missingId;
            }

            id = R.id.tv_results_chip;
            TextViewBold tvResultsChip = ViewBindings.findChildViewById(rootView, id);
            if (tvResultsChip == null) {
                break missingId;
            }

            id = R.id.tv_temporary_contact_update;
            TextViewSemiBold tvTemporaryContactUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvTemporaryContactUpdate == null) {
                break missingId;
            }

            id = R.id.tv_title_edit_pref_met;
            TextViewSemiBold tvTitleEditPrefMet = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEditPrefMet == null) {
                break missingId;
            }

            id = R.id.tv_vet_or_welfare;
            TextViewSemiBold tvVetOrWelfare = ViewBindings.findChildViewById(rootView, id);
            if (tvVetOrWelfare == null) {
                break missingId;
            }

            id = R.id.tv_with_chip;
            TextViewMedium tvWithChip = ViewBindings.findChildViewById(rootView, id);
            if (tvWithChip == null) {
                break missingId;
            }

            id = R.id.tv_with_owner;
            TextViewMedium tvWithOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvWithOwner == null) {
                break missingId;
            }

            // Last lookup in the chain. Reaching the return below means every required view was
            // found and has a compatible type.
            id = R.id.tv_work_phone_no;
            TextViewBold tvWorkPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkPhoneNo == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout happens only here. A tree whose children all
            // match but whose root is another ViewGroup throws ClassCastException at this point
            // rather than the missing-view message. Arguments are passed in constructor order.
            return new FragmentUpdatePetsBinding((LinearLayout) rootView, ccpMobile, cvAdoptedPetOwnerDetails,
                    cvOwnerDetails, cvVetWelfareDetails, etEmail, etMicrochipNumber, etMobilePhone, flSubContainer,
                    ivClearChip, ivEditPetDetails, ivNotification, ivUpdatePetsSearch, llChipNotAssignedMsg,
                    llEditOwnerDetails, llEditPetDetails, llResults, llResultsChip, llResultsChipHeader,
                    llResultsEmailPhone, llResultsEmailPhoneHeader, llSearchChip, llSearchEmailMobile,
                    llTransferOwnership, llUpdatePetsSearch, llWithOwnerSearch, mDeceasedRecyclerView,
                    mLiveRecyclerView, rlBack, rlNotificationAppbar, rlUpdatePetsSearch, sivBack,
                    tvAdoptedOwnersMobilePhone, tvAdoptedPetOwnerEmail, tvAdoptedPetOwnerName, tvChipError,
                    tvChipNumber, tvLblPracticeName, tvLblPracticeNo, tvLblWorkPhoneNo, tvNotAssignedMsg,
                    tvOwnerEmail, tvOwnerName, tvOwnerPhone, tvPetName, tvPracticeName, tvPracticeNo,
                    tvProfileEmailError, tvProfileMobilePhoneError, tvRegisterPetStep3023PetDetailsHeader,
                    tvResultEmail, tvResultPhone, tvResultsChip, tvTemporaryContactUpdate, tvTitleEditPrefMet,
                    tvVetOrWelfare, tvWithChip, tvWithOwner, tvWorkPhoneNo);
        }
        // Reached only through a break, with id still set to the failed lookup. getResourceName
        // returns the full package:type/entry form. For example, a missing et_email yields
        // "com.at.virbac.bh:id/et_email", because R.id constants belong to the app package.
        String resourceName = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException. A caller that wants to fall back on a missing view has
        // to catch that type, and a ClassCastException from a wrong view type is a separate
        // failure.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
