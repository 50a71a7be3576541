/*
 * Receives WeChat SDK callbacks for login and share. It builds an IWXAPI with the helper's app id
 * and hands the launching intent, and any later intent, to handleIntent, which calls back onReq or
 * onResp. A successful login posts the auth code as an EventMessage keyed "WX_LOGIN" on the
 * default EventBus; every login or share result then closes the activity.
 */
package citic.cindustry.efuli.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.base.BaseActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ui.helper.WeChatAuthHelper;
import app.ui.binding.NoViewsBinding;
import app.event.EventMessage;
import app.ui.log.Logger2;
import app.ui.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {


    public IWXAPI wxApi;
    public NoViewsBinding binding;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wx_entry);
        return binding;
    }

    @Override
    public void initView() {
        // wxApi is created only here, so onNewIntent relies on initView having already run.
        wxApi = WXAPIFactory.createWXAPI(this, WeChatAuthHelper.appId);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent consistent with the one being handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        // No request type is handled; every incoming request is ignored.
        switch (baseReq.getType()) {
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger2.log("onResp:------>");
        Logger2.log("error_code:---->" + baseResp.errCode);
        // The response type separates login results from share results.
        int type = baseResp.getType();
        // Other response types leave the activity open.
        switch (type) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                switch (baseResp.errCode) {
                    // Denied logins and unlisted error codes close silently; only a user cancel
                    // shows a toast first.
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastUtil.show("\u53d6\u6d88\u4e86\u5fae\u4fe1\u767b\u5f55", 0);
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // The cast holds because this branch only sees SENDAUTH responses;
                        // subscribers to the default bus receive the code under the "WX_LOGIN"
                        // key.
                        String code = ((SendAuth.Resp) baseResp).code;
                        EventBus.getDefault().post(new EventMessage("WX_LOGIN", code));
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            // Every share outcome finishes the activity; only a cancel shows a toast.
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastUtil.show("\u53d6\u6d88\u4e86\u5fae\u4fe1\u5206\u4eab", 0);
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
        }
    }
}
