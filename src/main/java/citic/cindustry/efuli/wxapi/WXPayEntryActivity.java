/*
 * A plain activity that receives WeChat payment results. onCreate builds an IWXAPI from
 * APP.wxAppId and passes the launching intent to handleIntent, and onNewIntent does the same for
 * later intents; the SDK then calls onResp. For a payment response it logs, shows a toast for
 * codes 0, -1 and -2, posts "paySuccess" to the default EventBus on 0, and finishes.
 */
package citic.cindustry.efuli.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import citic.cindustry.efuli.app.APP;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onNewIntent reuses the instance created here.
        wxApi = WXAPIFactory.createWXAPI(this, APP.wxAppId);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    /**
     * Incoming requests are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + baseResp.errCode);
        // Non-payment responses neither toast nor finish, so the activity stays open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case 0:
                    Toast.makeText(this, "\u652f\u4ed8\u6210\u529f", Toast.LENGTH_SHORT).show();
                    Log.d("WXPayEntryActivity", "onResp: resp.errCode = 0   \u652f\u4ed8\u6210\u529f");
                    // The event is a plain String, so subscribers must accept a String to receive
                    // it.
                    EventBus.getDefault().post("paySuccess");
                    break;
                case -1:
                    Toast.makeText(this, "\u652f\u4ed8\u9519\u8bef", Toast.LENGTH_SHORT).show();
                    Log.d("WXPayEntryActivity", "onResp: resp.errCode = -1  \u652f\u4ed8\u9519\u8bef");
                    break;
                case -2:
                    Log.d("WXPayEntryActivity", "onResp: resp.errCode = -2  \u7528\u6237\u53d6\u6d88");
                    Toast.makeText(this, "\u7528\u6237\u53d6\u6d88", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs for every payment result, including codes with no case, which close without a
            // toast.
            finish();
        }
    }
}
