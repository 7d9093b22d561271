/*
 * Single-method sink that receives each statistics event.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Where QfqStatistics hands each event: its key and its params (null when the event has none).
 */
public interface QfqStatisticsLoader {

    void send(String key, JSONObject params);

}
