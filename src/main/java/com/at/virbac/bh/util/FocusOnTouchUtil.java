/*
 * Turns on focus for an input field when it is touched. The constructor chooses whether an
 * EditText or an AutoCompleteTextView is held, and onTouch sets both focus flags on it. The static
 * setF and unSetF helpers toggle the same flags directly.
 */
package com.at.virbac.bh.util;

import android.view.MotionEvent;
import android.view.View;

import com.at.virbac.bh.util.font.AutoCompleteTextView;
import com.at.virbac.bh.util.font.EditText;

public class FocusOnTouchUtil implements View.OnTouchListener {

	private EditText editTextObj;
	private AutoCompleteTextView autoCompleteTextViewObj;
	/**
	 * Exactly one of these flags is true, set by whichever constructor ran.
	 */
	private boolean isEditText;
	private boolean isAutoCompleteTextView;
	
	public FocusOnTouchUtil(EditText editTextObj){
		this.editTextObj=editTextObj;
		isEditText=true;
		isAutoCompleteTextView=false;
	}
	
	
	public FocusOnTouchUtil(AutoCompleteTextView autoCompleteTextViewObj) {
		this.autoCompleteTextViewObj=autoCompleteTextViewObj;
		isEditText=false;
		isAutoCompleteTextView=true;
	}


	public static void setF(View ...views){
		for(View view : views){
			setF(view);
		}
	}
	
	public static void setF(View view){
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
	}
	
	
	public static void setF(AutoCompleteTextView autoCompleteTextView) {
		autoCompleteTextView.setFocusable(true);
		autoCompleteTextView.setFocusableInTouchMode(true);
	}


	public static void unSetF(View view){
		view.setFocusable(false);
		view.setFocusableInTouchMode(false);
	}
	
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(isEditText){
			setF(editTextObj);
		}else if(isAutoCompleteTextView){
			setF(autoCompleteTextViewObj);
		}
		// Returning false leaves the touch unconsumed, so the field's own handling still runs
		// after focus is enabled.
		return false;
	}

}
