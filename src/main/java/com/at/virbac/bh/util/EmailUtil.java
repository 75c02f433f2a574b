package com.at.virbac.bh.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.at.virbac.bh.R;
import com.at.virbac.bh._debug.DebugLog;

/**
 * This is used for sending email from the application.
 * */
public class EmailUtil {

	private static final String TAG="VBH_EmailUtil";

	/**
	 *@param getActivity Used to pass the level of activity to send email.
	 *@param emailAddress Recipient email address (To).
	 *@param subject Subject to mail.
	 *@param emailBody Body text used while sending message. 
	 *@see EmailUtil#sendEmail(Activity, String)
	 * */
	
	public static void sendEmail(Activity getActivity,String emailAddress,String subject,String emailBody) {
		DebugLog.d(TAG,"emailAddress: "+emailAddress);
		if(ValidatorUtil.isValidEmailAddress(emailAddress)){
			Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts( "mailto",emailAddress, null));
			subject = CommonUtil.checkIfNotNull(subject) ? subject : "";
			emailBody = CommonUtil.checkIfNotNull(emailBody) ? emailBody : "";
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
			try {
				Intent i = Intent.createChooser(emailIntent, "Send Email");

				getActivity.startActivity(i);

			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}

	/**
	 *@param getActivity Used to pass the level of activity to send email.
	 *@param emailAddress Recipient email address (To).
	 * */
	public static void sendEmail(Activity getActivity,String emailAddress) {
		sendEmail(getActivity,emailAddress,"","");
	}

	public static void sendVirbacBachHomeContactEmail(Activity getActivity,String emailAddress) {
		sendEmail(getActivity,emailAddress,"",StringUtil.getStringFromResource(R.string.please_type_your_message_to_virbac_support_centre_here));
	}

}
