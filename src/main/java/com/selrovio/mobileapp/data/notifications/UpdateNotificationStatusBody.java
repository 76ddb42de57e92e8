package com.selrovio.mobileapp.data.notifications;

/**
 * Body of PUT api/communication/updatePushNotificationsStatus.
 */
public class UpdateNotificationStatusBody {
}
