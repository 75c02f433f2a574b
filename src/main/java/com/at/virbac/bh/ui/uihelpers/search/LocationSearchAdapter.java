/*
 * Adapts a list of android.location.Address objects to rows built from item_location_search,
 * reusing recycled rows through a ViewHolder kept in each row's tag. updateData swaps in a new
 * list and asks attached views to refresh. The holder looks up the Address for a row by its
 * position in whichever list is current.
 */
package com.at.virbac.bh.ui.uihelpers.search;

import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.at.virbac.bh.R;
import com.at.virbac.bh._debug.DebugLog;

import java.util.List;

public class LocationSearchAdapter extends BaseAdapter {
    private static final String TAG = "VBH"+ "_"+LocationSearchAdapter.class.getSimpleName();

    private Context context = null;
    /**
     * May be null, in which case getCount reports zero rows.
     */
    private List<Address> itemsList = null;
    private LayoutInflater inflater = null;

    public LocationSearchAdapter(Context context, List<Address> itemsList)
    {
        this.context =  context;
        this.itemsList = itemsList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return itemsList != null ? itemsList.size() : 0;
    }

    @Override
    public Address getItem(int position) {
        // Narrows the return type to Address so callers need no cast; it throws if the list is
        // null or the position is out of range.
        return itemsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.item_location_search, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.setData(position);

        return convertView;
    }

    /**
     * Replaces the list reference without copying it, then calls notifyDataSetChanged so attached
     * list views call getCount and getView again for the new items.
     */
    public void updateData(List<Address> itemsList) {
        this.itemsList = itemsList;
        notifyDataSetChanged();
    }

    private class ViewHolder
    {
        private TextView textView1 = null;
        private TextView textView2 = null;

        public ViewHolder(View view)
        {
            textView1 = (TextView) view.findViewById(R.id.text_view1);
            textView2 = (TextView) view.findViewById(R.id.text_view2);
        }

        public void setData(int pos)
        {
            Address item = itemsList.get(pos);
            DebugLog.d(TAG, "setData; item : "+ item.toString());
        }
    }
}
