/*
 * Groups FAQ questions under one category. It is built from a JSON object whose "category" child
 * holds the id and name and whose "faqs" array holds the questions, which
 * FAQQuestion.parseJSONArray parses. The static parseJSONArray builds a list of categories from an
 * array or from its text. The two lookup methods scan the question list for the entry whose
 * getImageView() equals a given ImageView, mapping a view back to its question or to its index.
 */
package com.at.virbac.bh.model;

import android.widget.ImageView;

import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FAQCategory {

    private String catId = "";
    private String catName = "";
    /**
     * Starts as an empty list; only the JSON constructor replaces it, through the private setter.
     */
    private ArrayList<FAQQuestion> questions = new ArrayList<>();

    public FAQCategory() {
    }

    /**
     * A missing "category" object leaves the id and name empty, but the questions are still parsed
     * from "faqs". A null argument leaves all the defaults in place.
     */
    public FAQCategory(JSONObject jCategory) {
        if(jCategory == null)
            return;
        JSONObject jCat = jCategory.optJSONObject("category");
        if(jCat != null){
            setCatId(CommonUtil.replaceIfNull(jCat.optString("_cat_id")));
            setCatName(CommonUtil.replaceIfNull(jCat.optString("cat_name")));
        }
        setQuestions(FAQQuestion.parseJSONArray(jCategory.optJSONArray("faqs")));
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public ArrayList<FAQQuestion> getQuestions() {
        return questions;
    }

    private void setQuestions(ArrayList<FAQQuestion> questions) {
        this.questions = questions;
    }

    @Override
    public String toString() {
        // Prints the question count rather than the questions, and shows "null" if the list is
        // null.
        return "FAQCategory{" +
                "catId='" + catId + '\'' +
                ", catName='" + catName + '\'' +
                ", questions.size()=" + (questions!=null?questions.size():"null") +
                '}';
    }


    /**
     * Elements that are not JSON objects are skipped; a null array yields an empty list.
     */
    public static ArrayList<FAQCategory> parseJSONArray(JSONArray jCategories){
        ArrayList<FAQCategory> arrCat = new ArrayList<>();
        if(jCategories != null){
            int len = jCategories.length();
            for(int i=0; i<len; i++) {
                JSONObject jo = jCategories.optJSONObject(i);
                if(jo != null){
                    arrCat.add(new FAQCategory(jo));
                }
            }
        }
        return arrCat;
    }
    /**
     * Malformed text prints the JSONException and returns an empty list.
     */
    public static final ArrayList<FAQCategory> parseJSONArray(String jsonStr){
        try {
            return parseJSONArray(new JSONArray(jsonStr));
        } catch (JSONException je) {
            je.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Scans the questions in order, comparing each question's ImageView with equals, and returns
     * the first matching position. It returns -1 when the list is empty or nothing matches.
     * getBean uses the same test, so the two methods agree on which question a view belongs to.
     */
    public int getIndexOf(ImageView imageView) {
        int size = getQuestions().size();
        if(size > 0){
            for(int i = 0; i<size; i++){
                if(getQuestions().get(i).getImageView().equals(imageView))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first matching question object, or null, using the same match rule as
     * getIndexOf.
     */
    public FAQQuestion getBean(ImageView imageView) {
        int size = getQuestions().size();
        if(size > 0){
            for(int i = 0; i<size; i++){
                if(getQuestions().get(i).getImageView().equals(imageView))
                    return getQuestions().get(i);
            }
        }
        return null;
    }
}
