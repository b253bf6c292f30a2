// Stand-in for the MSA OAID SDK (a device service): answers OnSupport(true, supplier) with an OAID made at start.
package com.bun.miitmdid.core;

import android.content.Context;
import android.util.Log;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import java.util.UUID;

public class MdidSdkHelper {
    /**
     * One random id per class load, so it is fixed within a run and new in each run, unlike a
     * device's OAID.
     */
    private static final String OAID = UUID.randomUUID().toString();

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        Log.d("MdidSdk", "InitSdk " + isLogOn);
        listener.OnSupport(true, new IdSupplier() {
            @Override
            public boolean isSupported() { return true; }

            @Override
            public String getOAID() { return OAID; }

            @Override
            public String getVAID() { return ""; }

            @Override
            public String getAAID() { return ""; }
        });
        return 0;
    }
}
