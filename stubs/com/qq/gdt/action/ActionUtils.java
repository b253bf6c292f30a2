// Stand-in for the GDT ad-tracking SDK's events: logs each call and its arguments.
package com.qq.gdt.action;

import android.util.Log;

import java.util.Arrays;

/**
 * Each method only logs its arguments; the real class sends the event to its tracking service.
 */
public class ActionUtils {
    public static void onCheckout(String type, String name, String id, int num, boolean isVirtual, String virtualType, String currency, boolean isSuccess) {
        Log.d("ActionUtils", "onCheckout " + Arrays.asList(type, name, id, num, isVirtual, virtualType, currency, isSuccess));
    }

    public static void onPurchase(String type, String name, String id, int num, String channel, String currency, int value, boolean isSuccess) {
        Log.d("ActionUtils", "onPurchase " + Arrays.asList(type, name, id, num, channel, currency, value, isSuccess));
    }

    public static void onRegister(String method, boolean isSuccess) { Log.d("ActionUtils", "onRegister " + Arrays.asList(method, isSuccess)); }

    public static void onCreateRole(String role) { Log.d("ActionUtils", "onCreateRole " + role); }

    public static void onUpdateLevel(int level) { Log.d("ActionUtils", "onUpdateLevel " + level); }
}
