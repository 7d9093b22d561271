/*
 * Started service that maps two alarm actions onto NewcomerCheckInManager calls and stops itself
 * after each start. It runs the matching call and binds to no one.
 */
package com.app.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import newcomer.checkin.NewcomerCheckInManager;

/**
 * Takes the alarms NewcomerCheckInManager sets: at the newcomer alarm the setting is fetched again (which shows the
 * newcomer gift when it is still open), at the check-in alarm the check-in dialog opens.
 */
public class NewcomerService extends Service {

    public static final String ACTION_NEWCOMER = "NewcomerService_newcomer";
    public static final String ACTION_CHECK_IN = "NewcomerService_check_in";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system may redeliver a null intent; it is treated as an unknown action, so nothing
        // runs.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_NEWCOMER.equals(action)) {
            NewcomerCheckInManager.getInstance().refresh();
        } else if (ACTION_CHECK_IN.equals(action)) {
            NewcomerCheckInManager.getInstance().doCheckIn();
        }
        // stopSelf(startId) stops only if no newer start request has arrived, so a later alarm is
        // not cut off.
        stopSelf(startId);
        // NOT_STICKY: a killed service is not restarted until the next alarm.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
