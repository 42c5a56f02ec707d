/*
 * Robolectric tests of the promotion screens and dialogs: the coupon center and point exchange,
 * the new-user gift and its home dialog, invitations and sharing, the lottery with its goods,
 * coupon and points prizes, the user's prize orders, the points tasks and the coupon dialog. Tests
 * log in through a helper that also returns the first user's JSON object, so points, coupons and
 * flags the backend writes into the store can be read back after each action. Dialogs are reached
 * through ShadowDialog's latest dialog. Screens opened from the My tab go through fromMy, which
 * switches MainActivity to tab 4 over EventBus.
 */
package com.lc.zhongman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lc.zhongman.activity.SecurityActivity;
import com.lc.zhongman.activity.OrderSearchResaultActivity;
import com.lc.zhongman.activity.AddressActivity;
import com.lc.zhongman.activity.CouponActivity;
import com.lc.zhongman.activity.IntegralTaskActivity;
import com.lc.zhongman.activity.InvitationActivity;
import com.lc.zhongman.activity.LoginActivity;
import com.lc.zhongman.activity.LotteryActivity;
import com.lc.zhongman.activity.LotteryOrderDetailActivity;
import com.lc.zhongman.activity.MyLuckDrawActivity;
import com.lc.zhongman.activity.MainActivity;
import com.lc.zhongman.activity.NewBagActivity;
import com.lc.zhongman.dialog.CouponDialog;
import com.lc.zhongman.dialog.ExchangeSuccessDialog;
import com.lc.zhongman.dialog.ImmediatelyReceiveDialog;
import com.lc.zhongman.dialog.InteChangeGoodDialog;
import com.lc.zhongman.dialog.LetteryGoodDialog;
import com.lc.zhongman.dialog.LotteryCouponDialog;
import com.lc.zhongman.dialog.NewPersonDialog;
import com.lc.zhongman.dialog.NormalShareDialog;
import com.lc.zhongman.dialog.PrizeDialog;
import com.lc.zhongman.dialog.RedPocketGzDialog;
import com.lc.zhongman.eventbus.MainItem;
import com.lc.zhongman.recycler.item.GoodCouponItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PromotionsTest extends AppTestCase {

    /**
     * Saves token-1 as a session of user "1" and returns the first stored user. Tests read
     * balances from this object after actions, so it has to be the store's own object rather than
     * a copy.
     */
    private JSONObject login() throws Exception {
        backend.store.getJSONObject("sessions").put("token-1", "1");
        BaseApplication.BasePreferences.saveToken("token-1");
        return backend.store.getJSONArray("users").getJSONObject(0);
    }

    /**
     * Only the most recently created dialog is seen, so a test checks a dialog before another
     * opens, and ShadowDialog.reset() clears it between starts.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void tap(View view) {
        view.performClick();
        settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the view with the id in each row. */
    private static List<String> rows(Activity activity, int list, int id) {
        // Only attached rows are read, and rows without the view are skipped, so the result can be
        // shorter than the child count.
        RecyclerView rec = activity.findViewById(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rec.getChildCount(); i++) {
            View view = rec.getChildAt(i).findViewById(id);
            if (view != null) texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** Taps a row of the My tab. */
    private static Activity fromMy(int row, Class<? extends Activity> expected) {
        MainActivity main = start(MainActivity.class, new Intent());
        // Posting MainItem(4) switches the main screen to the My tab, and settling lets the tab
        // show its rows before the tap.
        EventBus.getDefault().post(new MainItem(4));
        settle();
        tap(main.findViewById(row));
        return follow(main, expected);
    }

    private static JSONObject prizesOnly(JSONObject store, String id) throws Exception {
        // Sets stock 0 on every prize except the one with the given id, which gets stock 5 and
        // becomes the only prize in stock. Returns that prize, or null if no id matches.
        JSONArray prizes = store.getJSONObject("lottery").getJSONArray("prizes");
        JSONObject kept = null;
        for (int i = 0; i < prizes.length(); i++) {
            if (!prizes.getJSONObject(i).getString("prize_id").equals(id)) prizes.getJSONObject(i).put("stock", 0);
            else kept = prizes.getJSONObject(i).put("stock", 5);
        }
        return kept;
    }

    @Test
    public void couponCenterListsEachKindAndExchangesForPoints() throws Exception {
        JSONObject user = login();
        // Coupon 2 starts 9030 s from now, that is 2 h 30 min 30 s, and its row shows the hours
        // and minutes without the seconds.
        backend.store.getJSONArray("coupons").getJSONObject(2).put("starts_at", System.currentTimeMillis() / 1000 + 9030);
        // The four rows show one coupon per state: already claimed, claimable, counting down and
        // sold out.
        CouponActivity activity = (CouponActivity) fromMy(R.id.my_coupon_center, CouponActivity.class);
        assertEquals(Arrays.asList("已领取", "立即领取", "2小时30分后开抢", "已抢光"),
                rows(activity, R.id.coupon_rec, R.id.coupon_center_action));

        // On the exchange tab the first coupon costs 200 points and the second is used up. Tapping
        // the first opens the exchange dialog showing its price.
        tap(activity.findViewById(R.id.coupon_tab_exchange));
        assertEquals(Arrays.asList("200积分兑换", "已兑完"), rows(activity, R.id.coupon_rec, R.id.coupon_center_action));
        RecyclerView rec = activity.findViewById(R.id.coupon_rec);
        tap(rec.getChildAt(0).findViewById(R.id.coupon_center_action));
        Dialog exchange = dialog();
        assertTrue(exchange instanceof InteChangeGoodDialog);
        assertEquals("花200积分兑换", text(exchange.getWindow().getDecorView(), R.id.change_good_dia_duihuan));

        // Confirming replaces it with the success dialog and leaves the user with 300 points. It
        // also lowers exchange_num of the coupon at index 4 from 10 to 9 and adds coupon id "5" to
        // the user.
        tap(exchange.findViewById(R.id.change_good_dia_duihuan));
        assertTrue(dialog() instanceof ExchangeSuccessDialog && dialog().isShowing());
        assertEquals(300, user.getInt("integral"));
        assertEquals(9, backend.store.getJSONArray("coupons").getJSONObject(4).getInt("exchange_num"));
        assertTrue(user.getJSONArray("coupons").toString().contains("\"5\""));
    }

    @Test
    public void anExchangeWithoutEnoughPointsIsToastedAndTakesNothing() throws Exception {
        // With 100 points, less than the 200 the first exchange costs, the exchange is refused
        // with a toast. No success dialog shows and exchange_num stays at 10.
        login().put("integral", 100);
        CouponActivity activity = start(CouponActivity.class, new Intent());
        tap(activity.findViewById(R.id.coupon_tab_exchange));
        tap(((RecyclerView) activity.findViewById(R.id.coupon_rec)).getChildAt(0).findViewById(R.id.coupon_center_action));
        tap(dialog().findViewById(R.id.change_good_dia_duihuan));
        assertEquals("积分不足", lastToast());
        assertFalse(dialog() instanceof ExchangeSuccessDialog);
        assertEquals(10, backend.store.getJSONArray("coupons").getJSONObject(4).getInt("exchange_num"));
    }

    @Test
    public void newUserGiftListsItsCouponsAndIsClaimedOnce() throws Exception {
        JSONObject user = login();
        NewBagActivity bag = start(NewBagActivity.class, new Intent());
        // The gift lists three coupons, and its total text contains 60 padded by spaces. The rules
        // button opens RedPocketGzDialog.
        assertEquals(3, ((RecyclerView) bag.findViewById(R.id.new_big_rec)).getAdapter().getItemCount());
        assertTrue(text(bag.getWindow().getDecorView(), R.id.new_big_money).contains(" 60 "));
        tap(bag.findViewById(R.id.new_big_gz));
        assertTrue(dialog() instanceof RedPocketGzDialog && dialog().isShowing());

        // Claiming toasts, closes the screen and leaves the user with 4 coupons. A second claim on
        // a new screen is refused, keeps that screen open and adds none.
        tap(bag.findViewById(R.id.new_big_yjlq));
        assertEquals("领取成功", lastToast());
        assertTrue(bag.isFinishing());
        assertEquals(4, user.getJSONArray("coupons").length());

        NewBagActivity again = start(NewBagActivity.class, new Intent());
        tap(again.findViewById(R.id.new_big_yjlq));
        assertEquals("您已领取过新人礼包", lastToast());
        assertFalse(again.isFinishing());
        assertEquals(4, user.getJSONArray("coupons").length());
    }

    @Test
    public void homeShowsTheGiftToANewUserAndGetOpensIt() throws Exception {
        login();
        // For this user MainActivity shows the new-person dialog on start. Its get button closes
        // the dialog and opens the gift screen.
        MainActivity main = start(MainActivity.class, new Intent());
        Dialog gift = dialog();
        assertTrue(gift instanceof NewPersonDialog && gift.isShowing());
        tap(gift.findViewById(R.id.new_person_get));
        assertFalse(gift.isShowing());
        follow(main, NewBagActivity.class);
    }

    @Test
    public void closingTheGiftTellsTheServerSoItStaysClosed() throws Exception {
        JSONObject user = login();
        start(MainActivity.class, new Intent());
        Dialog gift = dialog();
        // Closing the dialog writes gift_closed on the user in the store. After
        // ShadowDialog.reset(), a second start shows no new-person dialog, so the stored flag
        // decides.
        tap(gift.findViewById(R.id.new_person_delete));
        assertFalse(gift.isShowing());
        assertTrue(user.getBoolean("gift_closed"));

        ShadowDialog.reset();
        start(MainActivity.class, new Intent());
        assertFalse(dialog() instanceof NewPersonDialog);
    }

    @Test
    public void invitationShowsFriendsAndGoodsAndSharesTheInviteLink() throws Exception {
        login();
        InvitationActivity activity = (InvitationActivity) fromMy(R.id.my_invitation, InvitationActivity.class);
        // The first row counts one invited friend, one friend row is listed, and the adapter holds
        // 1 + 1 + 4 items. The logo field holds the brand image address.
        assertEquals("已邀请1人", rows(activity, R.id.invition_rec, R.id.invitation_num).get(0));
        assertEquals(Arrays.asList("阿众"), rows(activity, R.id.invition_rec, R.id.invitation_friend_name));
        assertEquals(1 + 1 + 4, ((RecyclerView) activity.findViewById(R.id.invition_rec)).getAdapter().getItemCount());
        assertEquals("http://backend.example/uploads/brand.png", activity.logo);

        RecyclerView rec = activity.findViewById(R.id.invition_rec);
        tap(rec.getChildAt(0).findViewById(R.id.invitation_share));
        // The share dialog is read from the activity's field, and its listener is replaced after
        // it shows. The new onComplete records the result map plus the platform name and action.
        NormalShareDialog share = activity.normalShareDialog;
        assertTrue(share.isShowing());
        HashMap<String, Object> shared = new HashMap<>();
        share.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                shared.putAll(result);
                shared.put("platform", platform.getName() + "/" + action);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        // Sharing to WeChat completes with the share action and an invite link that carries the
        // session token saved by login.
        tap(share.findViewById(R.id.share_wechat));
        assertEquals("Wechat/" + Platform.ACTION_SHARE, shared.get("platform"));
        assertEquals("http://shop.example/v2.0/register/invite?token=token-1", shared.get("url"));
    }

    @Test
    public void goodsPrizeTakesAnAddressPickedOnTheAddressScreen() throws Exception {
        login();
        // Only prize "1" is in stock, and address "1" loses its default mark, so the drawn goods
        // prize starts without an address.
        prizesOnly(backend.store, "1");
        Backend.find(backend.store.getJSONArray("addresses"), "member_address_id", "1").remove("is_default");
        MainActivity main = start(MainActivity.class, new Intent());
        // MainActivity opens the new-person dialog first, so it is dismissed before the lottery
        // entry is tapped.
        dialog().dismiss();
        tap(main.findViewById(R.id.home_lottery));
        LotteryActivity lottery = follow(main, LotteryActivity.class);
        assertEquals(Arrays.asList("有机五常大米 5kg", "20积分", "生鲜专享券"),
                rows(lottery, R.id.lottery_rec, R.id.lottery_prize_title));

        tap(lottery.findViewById(R.id.lottery_draw));
        Dialog prize = dialog();
        assertTrue(prize instanceof LetteryGoodDialog);
        assertEquals(View.VISIBLE, prize.findViewById(R.id.lettery_good_noaddress).getVisibility());
        // Confirming without an address is refused with a toast, and the prize dialog stays open.
        tap(prize.findViewById(R.id.lettery_good_confirm));
        assertEquals("请选择收货地址", lastToast());
        assertTrue(prize.isShowing());

        // Choosing an address on AddressActivity fills the still-open prize dialog. Confirming
        // then submits it, closes the dialog and stores address id "1" on the lottery order at
        // index 1.
        tap(prize.findViewById(R.id.lettery_good_szdz));
        AddressActivity addresses = follow(lottery, AddressActivity.class);
        ((RecyclerView) addresses.findViewById(R.id.address_rec)).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, prize.findViewById(R.id.lettery_good_hasaddress).getVisibility());
        assertEquals("浙江省杭州市西湖区文新街道文三路100号", text(prize.getWindow().getDecorView(), R.id.lettery_good_address));

        tap(prize.findViewById(R.id.lettery_good_confirm));
        assertEquals("提交成功", lastToast());
        assertFalse(prize.isShowing());
        assertEquals("1", backend.store.getJSONObject("lottery").getJSONArray("orders").getJSONObject(1).getString("member_address_id"));
    }

    @Test
    public void myPrizesListTheDrawnOrdersWhichTakeAnAddressAndAreReceived() throws Exception {
        login();
        prizesOnly(backend.store, "1");
        LotteryActivity lottery = start(LotteryActivity.class, new Intent());
        tap(lottery.findViewById(R.id.lottery_draw));
        // With address "1" still default, the goods prize dialog shows it at once and confirm
        // submits.
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.lettery_good_hasaddress).getVisibility());
        assertEquals("浙江省杭州市西湖区文新街道文三路100号", text(dialog().getWindow().getDecorView(), R.id.lettery_good_address));
        tap(dialog().findViewById(R.id.lettery_good_confirm));
        assertEquals("提交成功", lastToast());
        // A second draw is left through the dialog's back control, which opens the user's prize
        // list with three orders in three states.
        tap(lottery.findViewById(R.id.lottery_draw));
        tap(dialog().findViewById(R.id.lettery_good_back));
        MyLuckDrawActivity prizes = follow(lottery, MyLuckDrawActivity.class);
        assertEquals(Arrays.asList("待填写地址", "待发货", "待收货"), rows(prizes, R.id.my_luck_draw_rec, R.id.order_search_status));

        RecyclerView rec = prizes.findViewById(R.id.my_luck_draw_rec);
        // The first order has no address, so its address block is hidden and the bar button opens
        // the address list. Picking the second address moves the order to awaiting shipment, shows
        // that address's contact line and hides the bar.
        tap(rec.getChildAt(0));
        LotteryOrderDetailActivity unset = follow(prizes, LotteryOrderDetailActivity.class);
        assertEquals(View.GONE, unset.findViewById(R.id.ll_dz).getVisibility());
        tap(unset.findViewById(R.id.lottery_bar_button));
        AddressActivity addresses = follow(unset, AddressActivity.class);
        tap(((RecyclerView) addresses.findViewById(R.id.address_rec)).getChildAt(1));
        View screen = unset.getWindow().getDecorView();
        assertEquals(Arrays.asList("待发货", "满妈  13900000009"), Arrays.asList(text(screen, R.id.tv_status), text(screen, R.id.tv_phone)));
        assertEquals(View.GONE, unset.findViewById(R.id.integral_order_detail_orderbar).getVisibility());

        // The third order is shipped. Copy puts its order number on the clipboard, and confirming
        // receipt marks it completed on the same screen.
        tap(rec.getChildAt(2));
        LotteryOrderDetailActivity shipped = follow(prizes, LotteryOrderDetailActivity.class);
        screen = shipped.getWindow().getDecorView();
        assertEquals(Arrays.asList("有机五常大米 5kg", "5kg", "×1", "订单编号：LD20240310001", "快递公司：顺丰速运  运单号：SF2001"),
                Arrays.asList(text(screen, R.id.tv_title), text(screen, R.id.tv_attr), text(screen, R.id.tv_num),
                        text(screen, R.id.tv_order_no), text(screen, R.id.tv_location)));
        tap(shipped.findViewById(R.id.tv_copy));
        assertEquals("LD20240310001", ((android.content.ClipboardManager) shipped.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        tap(shipped.findViewById(R.id.lottery_bar_button));
        assertEquals("确认收货成功", lastToast());
        assertEquals("已完成", text(screen, R.id.tv_status));
    }

    @Test
    public void couponPrizeOpensTheCouponCenterAndPointsPrizeClosesTheLottery() throws Exception {
        JSONObject user = login();
        // With only prize "3" in stock the draw shows the coupon prize dialog. Confirming opens
        // the coupon center and gives the user coupon "2".
        prizesOnly(backend.store, "3");
        LotteryActivity lottery = start(LotteryActivity.class, new Intent());
        tap(lottery.findViewById(R.id.lottery_draw));
        assertTrue(dialog() instanceof LotteryCouponDialog);
        tap(dialog().findViewById(R.id.lottery_coupon_confirm));
        follow(lottery, CouponActivity.class);
        assertTrue(user.getJSONArray("coupons").toString().contains("\"2\""));

        // The second draw runs on the same lottery screen with only prize "2" in stock. Its
        // confirm closes the lottery and leaves the user with 520 points.
        prizesOnly(backend.store, "2");
        tap(lottery.findViewById(R.id.lottery_draw));
        tap(dialog().findViewById(R.id.lottery_coupon_confirm));
        assertTrue(lottery.isFinishing());
        assertEquals(520, user.getInt("integral"));
    }

    @Test
    public void claimDialogLeadsToThePrizeDialog() {
        Activity activity = start(LotteryActivity.class, new Intent());
        // The claim dialog is built directly on a lottery screen. Tapping its button closes it and
        // shows PrizeDialog.
        ImmediatelyReceiveDialog claim = new ImmediatelyReceiveDialog(activity);
        claim.show();
        settle();
        tap(claim.findViewById(R.id.receive_ljlq));
        assertFalse(claim.isShowing());
        assertTrue(dialog() instanceof PrizeDialog && dialog().isShowing());
    }

    @Test
    public void pointsTaskRowsLogInFirstThenRoute() throws Exception {
        // The test starts logged out. The account tab hides task_1 and selects the complete view.
        IntegralTaskActivity tasks = (IntegralTaskActivity) fromMy(R.id.my_integral_task, IntegralTaskActivity.class);
        tap(tasks.findViewById(R.id.task_complete_account));
        assertEquals(View.GONE, tasks.findViewById(R.id.task_1).getVisibility());
        assertTrue(tasks.findViewById(R.id.task_complete_view).isSelected());

        // Signing in while logged out opens the login screen. After login the first sign adds 5
        // points and a second sign the same day is refused, so the balance rises by 5 only once.
        tap(tasks.findViewById(R.id.task_sign));
        follow(tasks, LoginActivity.class);
        JSONObject user = login();
        int points = user.getInt("integral");
        tap(tasks.findViewById(R.id.task_sign));
        assertEquals("签到成功，积分+5", lastToast());
        tap(tasks.findViewById(R.id.task_sign));
        assertEquals("今天已签到", lastToast());
        assertEquals(points + 5, user.getInt("integral"));
        // The other rows route onward: binding opens SecurityActivity, the comment task opens
        // order results with status "3", and shopping returns to MainActivity.
        tap(tasks.findViewById(R.id.task_bdsjh));
        follow(tasks, SecurityActivity.class);
        tap(tasks.findViewById(R.id.task_comment));
        assertEquals("3", follow(tasks, OrderSearchResaultActivity.class).getIntent().getStringExtra("status"));
        tap(tasks.findViewById(R.id.task_shopping));
        follow(tasks, MainActivity.class);
    }

    @Test
    public void couponDialogListsItsCouponsAndGetsOne() throws Exception {
        JSONObject user = login();
        Activity activity = start(LotteryActivity.class, new Intent());
        // Coupons with ids "2" and "1" feed the dialog, in that order. onComplete is overridden to
        // record that complete was tapped.
        List<GoodCouponItem.Coupon> coupons = new ArrayList<>();
        for (String id : new String[]{"2", "1"}) {
            GoodCouponItem.Coupon coupon = new GoodCouponItem.Coupon();
            coupon.coupon_id = id;
            coupon.title = "券" + id;
            coupon.actual_price = "10.00";
            coupon.price = "99.00";
            coupons.add(coupon);
        }
        boolean[] completed = {false};
        CouponDialog dialog = new CouponDialog(activity, coupons) {
            @Override
            public void onComplete() {
                completed[0] = true;
            }
        };
        dialog.show();
        settle();
        assertEquals(2, dialog.recyclerView.getChildCount());
        // Getting the first coupon relabels its row and gives the user coupon "2". The second, id
        // "1", is answered as already claimed.
        tap(dialog.recyclerView.getChildAt(0).findViewById(R.id.get_coupon_get));
        assertEquals("领取成功", lastToast());
        assertEquals("已领取", text(dialog.recyclerView.getChildAt(0), R.id.get_coupon_get));
        assertTrue(user.getJSONArray("coupons").toString().contains("\"2\""));

        tap(dialog.recyclerView.getChildAt(1).findViewById(R.id.get_coupon_get));
        assertEquals("您已领取过该优惠券", lastToast());
        // Tapping complete calls onComplete and closes the dialog.
        tap(dialog.complete);
        assertTrue(completed[0]);
        assertFalse(dialog.isShowing());
    }
}
