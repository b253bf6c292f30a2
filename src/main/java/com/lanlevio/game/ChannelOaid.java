/*
 * Supplies the device OAID to the platform through the YZXOaidPlugin interface. init loads the
 * library and starts MdidSdkHelper with this object as listener, and the identifier arrives later
 * in OnSupport, which caches it. A callback given to getOaid fires at once if the value is already
 * cached, and otherwise fires when OnSupport runs. Only the most recently given callback is kept.
 */
package com.lanlevio.game;

import android.app.Application;
import android.util.Log;

import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.lanlevio.platfrom.core.plugin.oaid.YZXOaidCallback;
import com.lanlevio.platfrom.core.plugin.oaid.YZXOaidPlugin;

public class ChannelOaid implements YZXOaidPlugin, IIdentifierListener {
    private String oaid;
    private YZXOaidCallback yzxPluginOaidCallback;

    @Override
    public boolean isSupportMethod(String method) {
        // Every method name is reported as supported.
        return true;
    }

    /**
     * 请注意最先执行调用载入库的方法
     */
    @Override
    public void init(Application application) {
        // The library must be loaded before InitSdk; a failure is only printed, and InitSdk is
        // still attempted.
        try {
            JLibrary.InitEntry(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MdidSdkHelper.InitSdk(application, true, this);
    }

    @Override
    public void getOaid(YZXOaidCallback yzxOaidCallback) {
        this.yzxPluginOaidCallback = yzxOaidCallback;
        if (null != oaid)
            yzxPluginOaidCallback.onSuccess(oaid);
    }

    @Override
    public String getOaid() {
        // Never returns null; before OnSupport has delivered a value it returns an empty string.
        return oaid != null ? oaid : "";
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        // With no supplier the cached value stays as it was and no callback fires.
        if (idSupplier == null) {
            return;
        }
        //OAID
        oaid = idSupplier.getOAID();
        //VAID
        String vaid = idSupplier.getVAID();
        //AAID
        String aaid = idSupplier.getAAID();
        StringBuilder builder = new StringBuilder();
        builder.append("support: ").append(idSupplier.isSupported() ? "true" : "false").append("\n");
        builder.append("OAID: ").append(oaid).append("\n");
        builder.append("VAID: ").append(vaid).append("\n");
        builder.append("AAID: ").append(aaid).append("\n");
        Log.d("OAID CALLBACK: ", builder.toString());
        if (null != yzxPluginOaidCallback) {
            yzxPluginOaidCallback.onSuccess(oaid);
        }
    }
}
