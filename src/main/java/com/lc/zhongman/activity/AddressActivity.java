/*
 * Lists the user's addresses from AddressListPost in a vlayout list. Tapping an address, when a
 * callback was given and the page is not in manage mode, hands the address back and closes the
 * page. Deleting asks for confirmation, posts the delete, then fetches the list again. The
 * callback travels through a static field because it cannot go in the Intent, and onCreate moves
 * it into an instance field right away.
 */
package com.lc.zhongman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.AddressListPost;
import com.lc.zhongman.conn.DeleteAddressPost;
import com.lc.zhongman.deleadapter.AddressAdapter;
import com.lc.zhongman.dialog.DeleteAddressDialog;
import com.lc.zhongman.entity.Address;
import com.lc.zhongman.entity.Info;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * 收货地址：列出我的地址，选择时把地址交给调用方并关闭，可删除
 */
public class AddressActivity extends BaseActivity {

    /** 选中地址后的回调 */
    public interface AddressCallBack {
        void onAddress(Address address);
    }

    /**
     * Holds the callback only between StartActivity and the next onCreate, which clears it so the
     * static field does not keep the caller alive.
     */
    private static AddressCallBack addressCallBack;

    /** 本页的回调，从设置页打开时为空 */
    private AddressCallBack callBack;

    /**
     * When true, taps on an address do nothing, so the page can only delete entries.
     */
    private boolean isManage;

    public static void StartActivity(Context context, boolean isManage, AddressCallBack callBack) {
        addressCallBack = callBack;
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("isManage", isManage));
    }

    private AddressListPost addressListPost = new AddressListPost(new AsyCallBack<List<Address>>() {
        @Override
        public void onSuccess(String toast, int type, List<Address> list) throws Exception {
            // Each successful load replaces the whole list with a new adapter, which also covers
            // the reload after a delete.
            setList(new AddressAdapter(context, list, getViewPool()) {
                @Override
                public void onPick(Address address) {
                    if (callBack != null && !isManage) {
                        callBack.onAddress(address);
                        finish();
                    }
                }

                @Override
                public void onDelete(Address address) {
                    new DeleteAddressDialog(context, getString(R.string.delete_address_tip), getString(R.string.cancel), getString(R.string.delete)) {
                        @Override
                        public void onDelete() {
                            dismiss();
                            // The single delete post is reused, so its id must be set just before
                            // each execute.
                            deleteAddressPost.member_address_id = address.member_address_id;
                            deleteAddressPost.execute(context, true);
                        }
                    }.show();
                }
            });
        }
    });

    private DeleteAddressPost deleteAddressPost = new DeleteAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Fetches the list again after the server confirms, so the deleted address disappears.
            addressListPost.execute(context, false);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the static is cleared here, an AddressActivity opened without StartActivity gets
        // no callback and its taps do nothing.
        callBack = addressCallBack;
        addressCallBack = null;
        isManage = getIntent().getBooleanExtra("isManage", false);
        setContentViewAsy(R.layout.activity_address);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.address));
        initRecyclerview(findViewById(R.id.address_rec));
        addressListPost.execute(context, true);
    }
}
