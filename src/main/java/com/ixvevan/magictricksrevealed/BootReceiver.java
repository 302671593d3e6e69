/*
 * Runs whenever this receiver gets a broadcast, and starts push notifications from two ad
 * libraries, reading the ID each one needs from string resources.
 */
package com.ixvevan.magictricksrevealed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;
import com.yeVuifff.jRZPuKtm105638.Airpush;

public class BootReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

        String leadboltPushID = context.getString(R.string.leadboltPushID);
        String airPushAppID = context.getString(R.string.airPushAppID);
        String airPushAdKey = context.getString(R.string.airPushAdKey);

        // start leadbolt and airpush notifications
        AdController mycontroller=new AdController(context,leadboltPushID);
        // A new controller is built on every broadcast, so nothing carries over between calls.
        mycontroller.loadNotification();

        Airpush sdkAirpush = new Airpush(context);
        sdkAirpush.startPushNotification(false);

    }

}
