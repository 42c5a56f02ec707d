/*
 * Shows a won physical prize and lets the user choose a delivery address and submit it for the
 * lottery order. The constructor fills in the prize image and title from the Prize item. It also
 * puts the order id into the shared LotterySetAddressPost, and when the result already carries an
 * address, that address id too. It then shows either the has-address or the no-address panel. Both
 * address buttons open AddressActivity, and on a non-null pick they overwrite the same request
 * field and panel texts, so the last pick wins; confirm sends the request.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.R;
import com.lc.zhongman.activity.AddressActivity;
import com.lc.zhongman.activity.MyLuckDrawActivity;
import com.lc.zhongman.conn.LotteryHomePost;
import com.lc.zhongman.conn.LotteryResultPost;
import com.lc.zhongman.conn.LotterySetAddressPost;
import com.lc.zhongman.entity.Address;
import com.lc.zhongman.entity.Info;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

/**
 * 中奖好礼
 */
public class LetteryGoodDialog extends BaseDialog {
    @BindView(R.id.lettery_good_iv)
    ImageView mLetteryGoodIv;
    @BindView(R.id.lettery_good_goodname)
    TextView mLetteryGoodGoodname;
    @BindView(R.id.lettery_good_szdz)
    TextView mLetteryGoodSzdz;
    @BindView(R.id.lettery_good_noaddress)
    LinearLayout mLetteryGoodNoaddress;
    @BindView(R.id.lettery_good_namephone)
    TextView mLetteryGoodNamephone;
    @BindView(R.id.lettery_good_chooseadd)
    ImageView mLetteryGoodChooseadd;
    @BindView(R.id.lettery_good_address)
    TextView mLetteryGoodAddress;
    @BindView(R.id.lettery_good_back)
    TextView mLetteryGoodBack;
    @BindView(R.id.lettery_good_confirm)
    TextView mLetteryGoodConfirm;
    @BindView(R.id.lettery_good_hasaddress)
    LinearLayout mLetteryGoodHasaddress;
    @BindView(R.id.lettery_good_dismiss)
    ImageView mLetteryGoodDismiss;
    /**
     * One request object shared by the constructor and the click handlers. Its activity_order_id
     * and member_address_id are filled in before execute() is called on confirm.
     */
    private LotterySetAddressPost lotterySetAddressPost = new LotterySetAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The toast shows for every reply, but the dialog closes only when the server code is
            // 0, so on any other code the user can retry or pick another address.
            if (info.code == 0) {
                LetteryGoodDialog.this.dismiss();
            }
        }
    });
    private Context mContext;

    public LetteryGoodDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize item) {
        super(context);
        setContentView(R.layout.dialog_lettery_good);
        // Kept so the back button can start an activity after the dialog has been dismissed.
        mContext = context;
        // Binding must follow setContentView, because the bound views are looked up in the window
        // and a missing required view makes the lookup throw.
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, item.file, mLetteryGoodIv);
        mLetteryGoodGoodname.setText("恭喜您,抽中" + item.prize_title);
        lotterySetAddressPost.activity_order_id = info.order_id;
        // Without an address in the result, member_address_id stays unset until the user picks one
        // through either picker button.
        if (info.address != null) {
            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
            lotterySetAddressPost.member_address_id = info.address.member_address_id;
            mLetteryGoodNamephone.setText(info.address.name + "  " + info.address.phone);
            // The address line is the plain concatenation of province, city, area, street and
            // address with no separators; for example, parts "A", "B", "C", "D", "E" give "ABCDE".
            mLetteryGoodAddress.setText(info.address.province + info.address.city
                    + info.address.area + info.address.street + info.address.address);
        } else {
            mLetteryGoodNoaddress.setVisibility(View.VISIBLE);
        }
        setBroad();
    }

    /**
     * One handler serves five views, and the ids listed here must match the cases below for a
     * click to do anything.
     */
    @OnClick({R.id.lettery_good_szdz, R.id.lettery_good_back, R.id.lettery_good_confirm, R.id.lettery_good_chooseadd, R.id.lettery_good_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lettery_good_szdz:
                // The picker callback swaps the no-address panel for the has-address panel and
                // replaces the id sent on confirm. A null address leaves both the panels and the
                // request unchanged.
                AddressActivity.StartActivity(getContext(), false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        if (address != null) {
                            mLetteryGoodNoaddress.setVisibility(View.GONE);
                            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
                            lotterySetAddressPost.member_address_id = address.member_address_id;
                            mLetteryGoodNamephone.setText(address.name + "  " + address.phone);
                            mLetteryGoodAddress.setText(address.province + address.city
                                    + address.area + address.street + address.address);
                        }
                    }
                });
                break;
            case R.id.lettery_good_back:
                // Closes this dialog first, then opens MyLuckDrawActivity through the stored
                // context.
                dismiss();
                mContext.startActivity(new Intent(mContext, MyLuckDrawActivity.class));
                break;
            case R.id.lettery_good_confirm:
                // Sends whichever order and address ids are set at this moment; closing happens in
                // the request callback, not here.
                lotterySetAddressPost.execute();
                break;
            case R.id.lettery_good_chooseadd:
                // Behaves the same as the set-address case above, so a change to one must be made
                // to both.
                AddressActivity.StartActivity(getContext(), false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        if (address != null) {
                            mLetteryGoodNoaddress.setVisibility(View.GONE);
                            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
                            lotterySetAddressPost.member_address_id = address.member_address_id;
                            mLetteryGoodNamephone.setText(address.name + "  " + address.phone);
                            mLetteryGoodAddress.setText(address.province + address.city
                                    + address.area + address.street + address.address);
                        }
                    }
                });
                break;
            case R.id.lettery_good_dismiss:
                dismiss();
                break;
        }
    }
}
