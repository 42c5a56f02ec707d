/*
 * Shows one bargain and lets the user act on it. onAsyLayoutInit reads the bargain id from the
 * "order_id" extra into the CutDetailsGet request and runs it. The success callback stores the
 * result in currentInfo and calls show(), which fills the prices, progress bar, countdown, status
 * panels and helper list. The helper rows live in the members field: show() refills it and
 * MemberAdapter reads it, so the adapter is notified only after the refill. Clicks open the rules
 * dialog, a QR dialog for friends to help, or the cashier at the current price, and the pay click
 * does nothing until currentInfo is set.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.Conn;
import com.lc.zhongman.conn.CutDetailsGet;
import com.lc.zhongman.dialog.CollageEwmDialog;
import com.lc.zhongman.dialog.CutMoneyDialog;
import com.lc.zhongman.dialog.CutRuleDialog;
import com.lc.zhongman.view.CircleImageView;
import com.lc.zhongman.view.CutDetailTimerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * 砍价详情：价格进度、倒计时和帮砍的好友，砍价 id 在 order_id 里
 */
public class CutDetailsActivity extends BaseActivity {

    @BindView(R.id.cut_details_gz)
    TextView mCutDetailsGz;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cut_details_tznickname)
    TextView mCutDetailsTznickname;
    @BindView(R.id.cut_details_pic)
    RoundedImageView mCutDetailsPic;
    @BindView(R.id.cut_details_title)
    TextView mCutDetailsTitle;
    @BindView(R.id.cut_details_djprice)
    TextView mCutDetailsDjprice;
    @BindView(R.id.cut_details_yjprice)
    TextView mCutDetailsYjprice;
    @BindView(R.id.cut_details_xjprice)
    TextView mCutDetailsXjprice;
    @BindView(R.id.cut_details_ren)
    TextView mCutDetailsRen;
    @BindView(R.id.cut_details_ykmoney)
    TextView mCutDetailsYkmoney;
    @BindView(R.id.cut_details_hcmoney)
    TextView mCutDetailsHcmoney;
    @BindView(R.id.cut_details_pb)
    ZzHorizontalProgressBar mCutDetailsPb;
    @BindView(R.id.cut_details_yjgray2)
    TextView mCutDetailsYjgray2;
    @BindView(R.id.cut_details_djgray2)
    TextView mCutDetailsDjgray2;
    @BindView(R.id.cut_details_fxhy)
    TextView mCutDetailsFxhy;
    @BindView(R.id.cut_details_pay)
    TextView mCutDetailsPay;
    @BindView(R.id.cut_details_cutview)
    CutDetailTimerView mCutDetailsCutview;
    @BindView(R.id.cut_details_avatar)
    CircleImageView mCutDetailsAvatar;
    @BindView(R.id.cut_details_kjb)
    TextView mCutDetailsKjb;
    @BindView(R.id.cut_details_kjbiv)
    ImageView mCutDetailsKjbIv;
    @BindView(R.id.cut_details_rec)
    RecyclerView recyclerView;
    @BindView(R.id.cut_details_rl)
    RelativeLayout bg;
    @BindView(R.id.cut_details_greenbg)
    RelativeLayout greenbg;
    @BindView(R.id.cut_details_haspay)
    TextView haspay;
    @BindView(R.id.cut_details_cuttime)
    LinearLayout cuttime;
    @BindView(R.id.ll_cut_money_msg)
    LinearLayout ll_cut_money_msg;
    @BindView(R.id.rl_cut_success_msg)
    RelativeLayout rl_cut_success_msg;
    @BindView(R.id.tv_cut_fail_message)
    TextView tv_cut_fail_message;

    /**
     * Backing list shared with MemberAdapter. The adapter keeps no copy of its own, so it always
     * reads whatever show() last put here.
     */
    private final List<CutDetailsGet.Info.CutMember> members = new ArrayList<>();

    /**
     * Null until the first successful response. The pay case in onClick checks it, so a tap before
     * loading is ignored.
     */
    public CutDetailsGet.Info currentInfo;

    /**
     * One request object for the life of the screen. Its cut_activity_id is set once in
     * onAsyLayoutInit and read again by the share and pay clicks.
     */
    private CutDetailsGet cutDetailsGet = new CutDetailsGet(new AsyCallBack<CutDetailsGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, CutDetailsGet.Info info) throws Exception {
            // Stored before show(), because show() may make the pay button visible and that button
            // reads the price from here.
            currentInfo = info;
            show(info);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed load only shows a toast; the screen keeps its empty layout and nothing
            // retries.
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously and ButterKnife binds in onAsyLayoutInit, so bound
        // fields are still null at this point.
        setContentViewAsy(R.layout.activity_cut_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.cut_details));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads members directly, and that list is empty until show() runs, so the
        // list starts blank.
        recyclerView.setAdapter(new MemberAdapter());
        // 绑定里没有这一行的点击
        mCutDetailsFxhy.setOnClickListener(this::onClick);
        // The id must be on the request before execute. The same value is reused as the id in the
        // help link and in the cashier call.
        cutDetailsGet.cut_activity_id = getIntent().getStringExtra("order_id");
        cutDetailsGet.execute(this);
    }

    private void show(CutDetailsGet.Info info) {
        GlideLoader.getInstance().get(this, info.avatar, mCutDetailsAvatar, R.drawable.ic_avatar);
        GlideLoader.getInstance().get(this, info.file, mCutDetailsPic, R.drawable.ic_goods);
        mCutDetailsTznickname.setText(info.nickname);
        mCutDetailsTitle.setText(info.title);
        // Every amount goes through money(), so each shows two decimals.
        mCutDetailsDjprice.setText(getString(R.string.cut_floor_price, money(info.floor_price)));
        mCutDetailsYjprice.setText(getString(R.string.cut_original_price, money(info.original_price)));
        mCutDetailsXjprice.setText(getString(R.string.cut_current_price, money(info.current_price)));
        mCutDetailsYjgray2.setText(money(info.original_price));
        mCutDetailsDjgray2.setText(money(info.floor_price));
        // The helper count comes from the size of the returned list, not from a separate count
        // field.
        mCutDetailsRen.setText(getString(R.string.cut_people, info.list.size()));
        // Amount already cut is original minus current, and amount still to cut is current minus
        // floor. For example, original 100, current 70 and floor 20 give 30.00 cut and 50.00 left.
        mCutDetailsYkmoney.setText(money(info.original_price - info.current_price));
        mCutDetailsHcmoney.setText(money(info.current_price - info.floor_price));
        // The bar works in integer cents. Max is the whole cuttable span and progress is the part
        // already cut, so the example above gives max 8000 and progress 3000, which is 37.5%.
        // Math.round before the int cast keeps a value such as 2999.9999 from dropping to 2999.
        mCutDetailsPb.setMax((int) Math.round((info.original_price - info.floor_price) * 100));
        mCutDetailsPb.setProgress((int) Math.round((info.original_price - info.current_price) * 100));
        mCutDetailsCutview.setTime(info.end_time);
        // Status 0 (running) shows the countdown and money message, 1 shows the success panel and
        // 2 shows the failure message. Any other value hides all four.
        cuttime.setVisibility(info.status == 0 ? View.VISIBLE : View.GONE);
        ll_cut_money_msg.setVisibility(info.status == 0 ? View.VISIBLE : View.GONE);
        rl_cut_success_msg.setVisibility(info.status == 1 ? View.VISIBLE : View.GONE);
        tv_cut_fail_message.setVisibility(info.status == 2 ? View.VISIBLE : View.GONE);
        haspay.setVisibility(info.pay_status == 1 ? View.VISIBLE : View.GONE);
        // The pay button shows unless the bargain failed (status 2) or is already paid. Because it
        // needs pay_status != 1 and haspay needs pay_status == 1, the two are never visible
        // together.
        mCutDetailsPay.setVisibility(info.status != 2 && info.pay_status != 1 ? View.VISIBLE : View.GONE);
        mCutDetailsPay.setText(getString(R.string.cut_pay, money(info.current_price)));
        // Clear, refill, then notify: this order keeps the adapter's item count in step with the
        // list it reads.
        members.clear();
        members.addAll(info.list);
        recyclerView.getAdapter().notifyDataSetChanged();
        // Whenever a successful load carries my_cut, a CutMoneyDialog opens with it, so each such
        // response pops a new dialog.
        if (info.my_cut != null) {
            new CutMoneyDialog(this, info.my_cut).show();
        }
    }

    /**
     * Locale.CHINA fixes the decimal separator to '.', so the text is the same on every device
     * locale. For example, 12.5 becomes "12.50". This string is also the amount handed to the
     * cashier.
     */
    private static String money(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /**
     * Only the rules and pay views are bound here. The share view reaches this method through the
     * listener set in onAsyLayoutInit.
     */
    @OnClick({R.id.cut_details_gz, R.id.cut_details_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cut_details_gz:
                new CutRuleDialog(this).show();
                break;
            case R.id.cut_details_fxhy:
                // 好友扫码帮砍
                new CollageEwmDialog(this, Conn.HELP_CUT + cutDetailsGet.cut_activity_id, "2").show();
                break;
            case R.id.cut_details_pay:
                // 按现价去收银台付款
                if (currentInfo != null) {
                    // Runs only after a load. The bargain id and the two-decimal current price are
                    // passed to the cashier.
                    ShouYinActivity.StartActivity(this, "cut", cutDetailsGet.cut_activity_id, "", money(currentInfo.current_price),
                            "", "", "cut", cutDetailsGet.cut_activity_id);
                }
                break;
        }
    }

    /**
     * Has no data of its own: it reads the outer members list, so any change to that list must be
     * followed by a notify call.
     */
    private class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cut_member, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // position always stays below members.size(), because getItemCount reports that size.
            CutDetailsGet.Info.CutMember member = members.get(position);
            GlideLoader.getInstance().get(CutDetailsActivity.this, member.avatar, holder.avatar, R.drawable.ic_avatar);
            holder.nickname.setText(member.nickname);
            // cut_price goes into the format string as received, not through money().
            holder.money.setText(getString(R.string.cut_member_price, member.cut_price));
        }

        @Override
        public int getItemCount() {
            return members.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            CircleImageView avatar;
            TextView nickname;
            TextView money;

            /**
             * Views are looked up once per holder and reused each time it is rebound.
             */
            Holder(View itemView) {
                super(itemView);
                avatar = itemView.findViewById(R.id.cut_member_avatar);
                nickname = itemView.findViewById(R.id.cut_member_nickname);
                money = itemView.findViewById(R.id.cut_member_money);
            }
        }
    }
}
