/*
 * Backs an autocomplete dropdown whose filter searches the web service for vets or welfare entries
 * that match the typed text. The filter's performFiltering runs off the UI thread: it sends true
 * to the callback on the UI thread, blocks in autocomplete until the web client answers, and then
 * sends false. publishResults then swaps in the new resultList and notifies the view. autocomplete
 * stores the parsed answer in the static VetWelModelData.list and returns it, so every caller
 * shares that list.
 */
package com.at.virbac.bh.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.at.virbac.bh.data.VetWelModelData;
import com.at.virbac.bh.model.RequestParams;
import com.at.virbac.bh.model.VetWelModel;
import com.at.virbac.bh.util.web.AsyncWebClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomAutoCompleteAdapter extends ArrayAdapter<VetWelModel> implements Filterable {
    private static final String TAG = "VBH_CustomAutoCompleteAdapter";
    private Activity mActivity;
    private Callback mCallback;
    private List<VetWelModel> resultList;

    public interface Callback {
        void onConnect(boolean isCconnect);
    }

    public CustomAutoCompleteAdapter(Activity aActivity, int resource, Callback aCallback) {
        super(aActivity, resource);
        mActivity = aActivity;
        mCallback = aCallback;
    }

    @Override
    public int getCount() {
        // Reports zero rows until publishResults has stored a list.
        return resultList != null ? resultList.size() : 0;

    }

    @Override
    public VetWelModel getItem(int index) {
        // Returns null only when the list is missing or empty; any other index goes straight to
        // the list.
        return resultList != null && !resultList.isEmpty() ? resultList
                .get(index) : null;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    // Text shorter than two characters sends no request; for "a" the count stays
                    // 0, so publishResults invalidates the view and keeps the old resultList.
                    if (constraint.toString().length() >= 2) {
                        // Posted to the UI thread because filtering runs on a worker thread, so
                        // the listener can update views around the blocking request.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback(true);
                            }
                        });

                        List<VetWelModel> list = autocomplete(constraint.toString(), mActivity);
                        // Holds its own copy of the elements, so a later replacement of the shared
                        // static list does not alter what gets published.
                        filterResults.values = list != null ? new ArrayList<VetWelModel>(list) : null;
                        filterResults.count = list != null ? list.size() : 0;

                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback(false);
                            }
                        });
                    }

                }
                return filterResults;
            }


            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Null values leave the previous resultList in place.
                if (results != null && results.values != null) {
                    resultList = (List<VetWelModel>) results.values;
                }
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Waits for the search's answer, then returns the shared VetWelModelData.list, even when an
     * exception is caught and printed. Runs off the UI thread, which delivers the answer.
     */
    public static List<VetWelModel> autocomplete(String input, final Activity mActivity) {
        List<VetWelModel> resultList = new ArrayList<VetWelModel>();
        // A count of one lets either onData or onError release the waiting thread.
        final CountDownLatch answered = new CountDownLatch(1);

        try {
            RequestParams params = new RequestParams();
            params.put("action", "pet/search-vet-or-welfare");
            params.put("vet_or_welfare_name", input);

            AsyncWebClient.getInstance().getData(mActivity, params, new AsyncWebClient.WebServiceCallback() {
                @Override
                public void onData(JSONObject jsonObj) {
                    JSONArray jArray = jsonObj.optJSONArray("users");
                    if (jArray != null) {
                        // The shared list is replaced only when the answer has a "users" array;
                        // otherwise the earlier list stays and is returned.
                        VetWelModelData.clearList();
                        VetWelModelData.list = VetWelModel.parse(jArray);
                    }
                    answered.countDown();
                }

                @Override
                public void onError(JSONObject jsonObj) {
                    answered.countDown();
                }
            }, false);
            // Blocks the filtering thread until one of the callbacks counts down.
            answered.await();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return VetWelModelData.list;
    }

    /**
     * Does nothing when no callback was given.
     */
    private void callback(boolean isConnect) {
        if (mCallback != null) {
            mCallback.onConnect(isConnect);
        }

    }
}
