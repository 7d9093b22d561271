/*
 * Builds one statistics event: create() takes the event key, params() adds entries to a JSONObject
 * made on first use, and send() passes key and JSON to the static loader set by init(). Before
 * init(), send() drops the event; with no params, the JSON sent is null.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class QfqStatistics {

    private static QfqStatisticsLoader sLoader;

    private final String key;
    private JSONObject json;

    public QfqStatistics(String key){
        this.key = key;
    }

    public static QfqStatistics create(String key) {
        return new QfqStatistics(key);
    }

    public static void init(QfqStatisticsLoader sLoader) {
        QfqStatistics.sLoader = sLoader;
    }

    public QfqStatistics params(String key, Object value){
        if(json == null){
            json = new JSONObject();
        }
        try {
            // A rejected value, such as a NaN or infinite double, is silently skipped and the
            // chain continues.
            json.put(key, value);
        } catch (JSONException ignored){
        }
        return this;
    }

    public void send(){
        if(sLoader != null){
            sLoader.send(key, json);
        }
    }

}
