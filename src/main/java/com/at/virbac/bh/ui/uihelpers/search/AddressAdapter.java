/*
 * Adapts a list of AddressPrediction items to rows built from item_location_search. getView reuses
 * recycled rows and keeps a ViewHolder2 in each row's tag. The holder reads the prediction for the
 * row's position from the adapter's list and fills the two text views.
 */
package com.at.virbac.bh.ui.uihelpers.search;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.at.virbac.bh.R;

import java.util.ArrayList;

public class AddressAdapter extends BaseAdapter {

    private static final String TAG = "VBH" + "_" + AddressAdapter.class.getSimpleName();
    /**
     * May be null; getCount then reports zero, so the list asks for no rows.
     */
    private ArrayList<AddressPrediction> mList = null;

    private LayoutInflater layoutInflater = null;
    public AddressAdapter(Context context, ArrayList<AddressPrediction> mylist)
    {
        this.mList = mylist;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        AddressAdapter.ViewHolder2 holder = null;

        // A row is inflated only when there is no recycled view; otherwise the holder stored in
        // its tag is reused, which avoids repeated findViewById lookups.
        if (convertView == null)
        {
            convertView = layoutInflater.inflate(R.layout.item_location_search, null);
            Log.d(TAG, "getView: ");
            holder = new AddressAdapter.ViewHolder2(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (AddressAdapter.ViewHolder2) convertView.getTag();
        }

        holder.setDate(position);

        return convertView;
    }

    public class ViewHolder2
    {
        private TextView text_view1 = null;
        private TextView text_view2 = null;

        public ViewHolder2(View view)
        {
            text_view1 = (TextView) view.findViewById(R.id.text_view1);
            text_view2 = (TextView) view.findViewById(R.id.text_view2);

        }

        public void setDate(int pos)
        {
            AddressPrediction item = mList.get(pos);

            // The first line shows the secondary text and the second shows the full description;
            // the main text is not displayed.
            text_view1.setText(item.getSecondary_text());
            text_view2.setText(item.getDescription());


        }
    }

}
