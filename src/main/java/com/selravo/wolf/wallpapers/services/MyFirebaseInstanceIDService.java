/*
 * Receives Firebase messages and ignores them, because its message handler body is empty.
 */
package com.selravo.wolf.wallpapers.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import messaging.RemoteMessage;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {

    }


}
