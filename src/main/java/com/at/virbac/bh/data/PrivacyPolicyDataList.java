package com.at.virbac.bh.data;

import android.widget.ImageView;

import com.at.virbac.bh.model.PrivacyPolicyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * List of privacy policy entries, each tied to its checkbox image view
 *
 */
public class PrivacyPolicyDataList {

	/**
     * DEBUG TAG
     */
	@SuppressWarnings("unused")
	private static final String TAG = "VBH_" + PrivacyPolicyDataList.class.getSimpleName();
	
	/**
	 * A single static list, so every caller reads and changes the same entries. Nothing here
	 * synchronizes access.
	 */
	public static List<PrivacyPolicyModel> ppDataList = new ArrayList<PrivacyPolicyModel>();

    public static boolean clearList()
    {
        try
        {
            ppDataList.clear();
        }catch(Exception e)
        {
            return false;
        }

        return true;
    }

	/**
	 * Returns the index of the entry whose image view equals the given one
	 * @param chkBox checkbox image view to look for
	 * @return index of the matching entry, or -1 if none matches
	 */
	public static int getIndexOf(ImageView chkBox)
	{
		int size = ppDataList.size();
		if(size>0)
		{
			for(int i=0;i<size;i++)
			{
				// ImageView does not override equals, so this matches only the same view instance.
				// Every entry must hold a non-null image view.
				if(ppDataList.get(i).getImageView().equals(chkBox))
				{
					return i;
				}
			}
		}
		
		return -1;
	}
	
	
	/**
	 * Same search as getIndexOf, but returns the entry itself, or null when none matches.
	 */
	public static PrivacyPolicyModel getBean(ImageView chkBox)
	{
		int size = ppDataList.size();
		if(size>0)
		{
			for(int i=0;i<size;i++)
			{
				if(ppDataList.get(i).getImageView().equals(chkBox))
				{
					return ppDataList.get(i);
				}
			}
		}
		
		return null;
	}
}
