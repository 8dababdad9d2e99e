package com.alsanix.skymonkey.patient.bean;

/**
 * Reply of //api.health-app.example/index.php?r=patient/balance/addcard, parsed by Gson: field
 * names are the JSON keys.
 */
public class HttpReturnEntity {
}
