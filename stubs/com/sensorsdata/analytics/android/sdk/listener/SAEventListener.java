// Stand-in for the SensorsData analytics SDK (com.sensorsdata.*), which is not served: told when the user's id changes and
// when an event is recorded (see SensorsDataAPI).
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void trackEvent(JSONObject event);

    void login();

    void logout();

    void identify();

    void resetAnonymousId();
}
