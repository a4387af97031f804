/*
 * Gathers Android permission names and permission group names as string constants so that callers
 * refer to them from one place. Each value is copied directly from the platform Manifest classes.
 */
package com.yang.base.permission;

import android.Manifest;

public interface PermissionConstant {

    /**
     * Values from Manifest.permission_group name a whole group and the rest name a single
     * permission, so check which kind an API expects before passing one.
     */
    String STORAGE =Manifest.permission_group.STORAGE;
    String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    String CAMERA = Manifest.permission.CAMERA;
    /**
     * The camera group gets a GROUP_ prefix because CAMERA above already holds the single camera
     * permission, while the other groups use the bare group name.
     */
    String GROUP_CAMERA = Manifest.permission_group.CAMERA;
    String CALENDAR = Manifest.permission_group.CALENDAR;
    String READ_CALENDAR = Manifest.permission.READ_CALENDAR;
    String WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR;
    String CONTACTS = Manifest.permission_group.CONTACTS;
    String READ_CONTACTS = Manifest.permission.READ_CONTACTS;
    String WRITE_CONTACTS = Manifest.permission.WRITE_CONTACTS;
    String GET_ACCOUNTS = Manifest.permission.GET_ACCOUNTS;
    String LOCATION = Manifest.permission_group.LOCATION;
    String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    String PHONE = Manifest.permission_group.PHONE;
    String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    String CALL_PHONE = Manifest.permission.CALL_PHONE;
    String READ_CALL_LOG = Manifest.permission.READ_CALL_LOG;
    String WRITE_CALL_LOG = Manifest.permission.WRITE_CALL_LOG;
    String ADD_VOICEMAIL = Manifest.permission.ADD_VOICEMAIL;
    String USE_SIP = Manifest.permission.USE_SIP;
    String PROCESS_OUTGOING_CALLS = Manifest.permission.PROCESS_OUTGOING_CALLS;
    String SENSORS = Manifest.permission_group.SENSORS;
    String BODY_SENSORS = Manifest.permission.BODY_SENSORS;
    String SMS = Manifest.permission_group.SMS;
    String SEND_SMS = Manifest.permission.SEND_SMS;
    String RECEIVE_SMS = Manifest.permission.RECEIVE_SMS;
    String READ_SMS = Manifest.permission.READ_SMS;
    String RECEIVE_WAP_PUSH = Manifest.permission.RECEIVE_WAP_PUSH;
    String RECEIVE_MMS = Manifest.permission.RECEIVE_MMS;
    String MICROPHONE = Manifest.permission_group.MICROPHONE;
    String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    /**
     * VIBRATE has no matching group constant. Unlike every other single permission listed here, it
     * is a normal permission granted at install time, not one requested at runtime.
     */
    String VIBRATE = Manifest.permission.VIBRATE;
}
