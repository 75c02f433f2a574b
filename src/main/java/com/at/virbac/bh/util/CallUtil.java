/*
 * Starts phone calls from a screen. dial checks the number and opens the dialer.
 * callUsingAllPermissions places a direct call when CALL_PHONE is granted and otherwise has the
 * fragment request it. The call path keeps the fragment in static fields so that addPermission can
 * read it, and clears them before returning.
 */
package com.at.virbac.bh.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Patterns;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.at.virbac.bh._debug.DebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * This is used for calling/dialling the phone number. 
 * */
public class CallUtil {
	private static final String TAG="VBH_CallUtil";
	/**
	 * Set only while callUsingAllPermissions runs and reset to null at its end; addPermission
	 * reads getFragment, so it depends on this.
	 */
	public static Fragment getFragment;
	public static Activity parentActivity;

	/**
	 * @param getActivity is used to start the dialer.
	 * @param mobileNo is the phone number where the call will be connected.
	 * */
	public static void dial(Activity getActivity,String mobileNo) {
		DebugLog.d(TAG,"dial: mobileNo: "+mobileNo);
		//remove all the spaces
		mobileNo=mobileNo.replaceAll("\\s+","");
		// True only when the stripped number passes CommonUtil and matches Patterns.PHONE;
		// otherwise dial does nothing.
		boolean isValidMobile= CommonUtil.checkIfNotNull(mobileNo) ? (Patterns.PHONE.matcher(mobileNo).matches()? true : false ) : false;
		if(isValidMobile){
			Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mobileNo, null));
			getActivity.startActivity(phoneIntent);
		}
	}

	/**
	 * Requires <uses-permission android:name="android.permission.CALL_PHONE"/>
	 */

	public static void callUsingAllPermissions(Fragment fragment, Integer callRequestCode, Integer permissionRequestCode, String mobileNo) {
		getFragment = fragment;
		parentActivity=fragment.getActivity();
		List<String> denyList=new ArrayList<>();
		List<String> permissionList=new ArrayList();
		if(!addPermission(permissionList,  Manifest.permission.CALL_PHONE) ){
			denyList.add(String.valueOf(Manifest.permission.CALL_PHONE));
		}
		// An empty list means CALL_PHONE is already granted, so the call starts. Otherwise the
		// fragment requests the permission and gets permissionRequestCode back.
		if(permissionList.size()==0) {

			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobileNo));
			getFragment.startActivityForResult(intent, callRequestCode);

		}else {
			getFragment.requestPermissions(permissionList.toArray(new String[permissionList.size()]),permissionRequestCode);
		}
		getFragment = null;
		parentActivity = null;

	}


	public static boolean addPermission(List<String> permissionsList, String permission) {
		// Adds an ungranted permission to the list, and returns false only when it is missing and
		// no rationale should be shown.
		if (ContextCompat.checkSelfPermission(getFragment.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
			permissionsList.add(permission);

			if (!getFragment.shouldShowRequestPermissionRationale(permission))
				return false;
		}
		return true;
	}
}
