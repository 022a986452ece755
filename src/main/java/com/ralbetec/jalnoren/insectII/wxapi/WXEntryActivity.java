/*
 * Receives WeChat callbacks for the app and turns the result of a launched mini program into
 * payment state. onCreate builds an IWXAPI with the app id from AppKeyManager and lets it dispatch
 * this activity's intent to onReq or onResp. For a mini-program response, onResp parses the JSON
 * extMsg into a PayResultBean, stores the outcome in PayPao2's static fields and starts the app's
 * launcher activity. Every response then finishes this activity.
 */
package com.ralbetec.jalnoren.insectII.wxapi;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.jalnoren.managers.AppKeyManager;
import com.jalnoren.plugins.PayResultBean;
import com.jalnoren.plugins.pao.PayPao2;
import com.jalnoren.utils.LogUtil;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onCreate(Bundle savedInstanceState) {
    // When a Robust patch reports that it handled this call, the original body is skipped.
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "onCreate(Bundle)", new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        LogUtil.t("onCreate");

        // AppKeyManager resolves the app id from mWxAppid and the key "A31".
        String appId = AppKeyManager.getValueWithMetadate(AppKeyManager.get().mWxAppid, "A31");
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(this, appId, false);
            // handleIntent calls back onReq or onResp on this activity; any failure here is only
            // printed.
            api.handleIntent(getIntent(), this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 微信请求事件
     */
    @Override
    public void onReq(BaseReq req) {


    }

    /**
     * 微信响应事件
     */
    @Override
    public void onResp(BaseResp resp) {
    if (PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, "onResp(BaseResp)", new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.e("Test", "onResp:" + resp.getType());
        if(resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extMsg = launchMiniProResp.extMsg; //对应JsApi navigateBackApplication中的extraData字段数据

            // This marks that a payment result has arrived before its fields are read.
            PayPao2.hasPay =true;
            PayResultBean payResultBean = new Gson().fromJson(extMsg,PayResultBean.class);
            // Only a status of exactly "1" counts as success; any other value, including null,
            // leaves paySuccess false.
            PayPao2.paySuccess = "1".equals(payResultBean.getStatus());
            PayPao2.info = payResultBean.getInfo();

            launchApp();

        }

        // Every response, whether from a mini program or not, closes this activity.
        finish();

    }

    public void launchApp(){

    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "launchApp()", new Class[0], Void.TYPE).isSupported) {
            return;
        }

        try {
            String packageName = getPackageName();
            PackageManager pm = getPackageManager();
            // The launcher intent of this package is started with NEW_TASK so the app's own task
            // comes forward. Any exception, such as a null intent when no launcher exists, is only
            // printed.
            Intent intent = pm.getLaunchIntentForPackage(packageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
