/*
 * Holds parsers that take the server's JSON as it arrives.
 */
package app.analytics;

import org.json.JSONObject;

/**
 * Parsers of the server's JSON answers.
 */
public final class ResponseParsers {

    private ResponseParsers() {
    }

    /**
     * Keeps the answer as the model.
     */
    public static class ModelParser {
        private JSONObject model;

        /**
         * Stores the object itself with no conversion, and returns this so that getModel can be
         * chained.
         */
        public ModelParser jsonObjToJavaBean(JSONObject jsonObj) {
            model = jsonObj;
            return this;
        }

        public JSONObject getModel() {
            return model;
        }
    }
}
