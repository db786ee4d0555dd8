/* Stand-in for RecogResult of the Baidu ASR demo core (com.baidu.aip.asrwakeup3.core.recog), shipped
 * with the Baidu speech SDK that no registry serves: reads the params JSON of an "asr.partial" event
 * ("results_recognition", "result_type", "best_result", "error"). */
package com.baidu.aip.asrwakeup3.core.recog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecogResult {

    private static final String PARTIAL_RESULT = "partial_result";
    private static final String FINAL_RESULT = "final_result";

    private String resultType = "";
    private String[] resultsRecognition = new String[0];
    private String bestResult = "";
    private int error = -1;

    /** The result in {@code jsonStr}; JSON that cannot be read gives a result with an error. */
    public static RecogResult parseJson(String jsonStr) {
        RecogResult result = new RecogResult();
        if (jsonStr == null) {
            return result;
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            result.error = json.optInt("error", 0);
            result.resultType = json.optString("result_type", "");
            result.bestResult = json.optString("best_result", "");
            JSONArray array = json.optJSONArray("results_recognition");
            if (array != null) {
                String[] texts = new String[array.length()];
                for (int i = 0; i < texts.length; i++) {
                    texts[i] = array.optString(i, "");
                }
                result.resultsRecognition = texts;
            }
        } catch (JSONException e) {
            result.error = -1;
        }
        return result;
    }

    public boolean hasError() {
        return error != 0;
    }

    public boolean isFinalResult() {
        return FINAL_RESULT.equals(resultType);
    }

    public boolean isPartialResult() {
        return PARTIAL_RESULT.equals(resultType);
    }

    public String[] getResultsRecognition() {
        return resultsRecognition;
    }

    /** "best_result", else the first of "results_recognition", else "". */
    public String getBestResult() {
        if (!bestResult.isEmpty()) {
            return bestResult;
        }
        return resultsRecognition.length > 0 ? resultsRecognition[0] : "";
    }
}
