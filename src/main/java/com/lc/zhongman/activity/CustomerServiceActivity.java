/*
 * Shows a customer-service screen with a phone row and an online-chat row. Layout setup binds the
 * views, sets the title and starts the hotline request, whose reply replaces the stored contact
 * number in phone and shows it in the phone row. Tapping the phone row asks for CALL_PHONE under
 * request code 102, and a grant reaches callPhone, which opens the dialer. Tapping the chat row
 * passes a fast-click guard and a login check, then runs the service-info query, which opens a
 * RongIM customer-service chat or shows a busy toast.
 */
package com.lc.zhongman.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.QueryServiceInfo;
import com.lc.zhongman.conn.ServiceHotlineGet;
import com.lc.zhongman.utils.TextUtil;
import com.lc.zhongman.utils.Utils;
import com.zcx.helper.http.AsyCallBack;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class CustomerServiceActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.khfu_rl_phone)
    RelativeLayout mKhfuRlPhone;
    @BindView(R.id.khfu_rl_zxkf)
    RelativeLayout mKhfuRlZxkf;

    /**
     * Read once when the activity is created; the hotline response overwrites it. The empty check
     * in onClick and the number dialed in callPhone both read this field.
     */
    public String phone = BaseApplication.BasePreferences.readContact();
    /**
     * Only a reply with code 0 changes anything. Any other code leaves the stored contact in phone
     * and the row text as it was. The callback reads mKhfuRlPhone, so it must run after
     * ButterKnife.bind.
     */
    private ServiceHotlineGet serviceHotlineGet=new ServiceHotlineGet(new AsyCallBack<ServiceHotlineGet.Info>()  {
        @Override
        public void onSuccess(String toast, int what, ServiceHotlineGet.Info info) throws Exception {
            if (info.code==0){
                // Assumes the phone row's child at index 1 is a TextView. If the layout order
                // changes, this cast throws ClassCastException.
                TextView textViewToSpan = (TextView) mKhfuRlPhone.getChildAt(1);
                phone=info.phone;
                textViewToSpan.setText(phone);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are not bound here. Binding and the first request happen in onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_customer_service);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {

        // Binding has to come before serviceHotlineGet.execute, because the hotline callback reads
        // mKhfuRlPhone.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.khfw));
        serviceHotlineGet.execute();
    }

    /**
     * Runs after waitingForAccess has passed the fast-click and login checks. On success it opens
     * the chat; on failure it shows a busy message.
     */
    public QueryServiceInfo queryInfoGet = new QueryServiceInfo(new AsyCallBack<QueryServiceInfo.Info>() {
        @Override
        public void onSuccess(String toast, int what, QueryServiceInfo.Info info) throws Exception {
            super.onSuccess(toast, what, info);
            try {
                // Dismisses the waiting toast that waitingForAccess shows just before this query
                // runs.
                ToastUtils.cancel();
                CSCustomServiceInfo.Builder builder = new CSCustomServiceInfo.Builder();
                builder.referrer("10001");
                CSCustomServiceInfo csInfo = builder.nickName("融云").build();
                // info.serviceId is passed straight through as the customer service id.
                RongIM.getInstance().startCustomerServiceChat(context, info.serviceId, "在线客服", csInfo);
            }catch (ActivityNotFoundException e){
                // Only ActivityNotFoundException is caught, and its message is shown as a toast.
                // Other exceptions leave onSuccess, which is declared to throw Exception.
                ToastUtils.showShort(e.getMessage());
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            ToastUtils.showShort("客服正忙，请稍后重试");
        }
    });
    @OnClick({R.id.khfu_rl_phone, R.id.khfu_rl_zxkf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.khfu_rl_phone:
                // The number shown (the hotline response's, else the stored contact) enables calling.
                if (!TextUtil.isNull(phone)) {
                    // Request code 102 must match @PermissionSuccess(requestCode = 102) on
                    // callPhone. If the two differ, a grant never reaches the dialer.
                    PermissionGen.with(this).addRequestCode(102).permissions("android.permission.CALL_PHONE").request();
                } else {
                    ToastUtils.showShort("暂无客服电话");
                }
                break;
            case R.id.khfu_rl_zxkf:
                waitingForAccess();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result to PermissionGen so it can call the annotated method for this request
        // code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Uses the value of phone at the moment of the grant, so a hotline reply that arrives
        // after the tap is still used.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /** 点击方法*/
    public void waitingForAccess() {
        // A fast repeat tap does nothing. Otherwise the login check runs, and the toast and query
        // run only inside its callback.
        if (Utils.notFastClick())
            LoginActivity.CheckLoginStartActivity(this, result -> {
        ToastUtils.showShort("等待客服接入");
        queryInfoGet.execute();
    },200);
    }
}
