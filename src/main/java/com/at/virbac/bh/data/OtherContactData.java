/*
 * Shared static list of other contact entries, with no logic of its own.
 */
package com.at.virbac.bh.data;

import com.at.virbac.bh.model.OtherContact;

import java.util.ArrayList;

public class OtherContactData {

	public static ArrayList<OtherContact> list = new ArrayList<OtherContact>();
}
