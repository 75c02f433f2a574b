/*
 * Builds FAQ questions from JSON. parseJSONArray walks an array and makes one question per object
 * entry, and the constructor reads the question and answer strings. The arrow image view is
 * attached later through setImageView.
 */
package com.at.virbac.bh.model;

import android.widget.ImageView;

import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One question of an FAQ category, with its answer (both may hold HTML) and the arrow image view
 * FAQCategory matches questions by.
 */
public class FAQQuestion {

    /**
     * Both texts start empty, so a null JSON object leaves them empty rather than null.
     */
    private String question = "";
    private String answer = "";
    private ImageView imageView;

    public FAQQuestion(JSONObject jQuestion) {
        if (jQuestion != null) {
            question = CommonUtil.replaceIfNull(jQuestion.optString("question"));
            answer = CommonUtil.replaceIfNull(jQuestion.optString("answer"));
        }
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public static ArrayList<FAQQuestion> parseJSONArray(JSONArray jQuestions) {
        ArrayList<FAQQuestion> arrQuestions = new ArrayList<>();
        // A null array yields an empty list, never null.
        if (jQuestions != null) {
            for (int i = 0; i < jQuestions.length(); i++) {
                // For an array like [object, 5, object], only the two objects become questions,
                // since optJSONObject gives null for the number.
                JSONObject jQuestion = jQuestions.optJSONObject(i);
                if (jQuestion != null) {
                    arrQuestions.add(new FAQQuestion(jQuestion));
                }
            }
        }
        return arrQuestions;
    }
}
