/*
 * Runs the goods screens and their dialogs under Robolectric against the backend store: bargain
 * tabs, bargain details dialogs, the more menu with its unread count, poster saving and sharing,
 * the distributor's share card, the option and quantity dialogs, the guest and user carts, QR
 * dialogs, the hot goods list, the profit screen and the refreshing payment code. find, click and
 * text work on either an activity or a dialog, and dialog() returns the one shown last. decode
 * reads QR codes and barcodes back from an ImageView's bitmap with ZXing, so the tests can check
 * the encoded link or number. login(uid) writes a matching token to the store and the preferences.
 */
package com.lc.zhongman;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import backend.Backend;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lc.zhongman.activity.*;
import com.lc.zhongman.conn.ChangeAvatarPost;
import com.lc.zhongman.conn.GoodDetailsPost;
import com.lc.zhongman.dialog.*;
import com.lc.zhongman.entity.HotDetailsBean;
import com.lc.zhongman.eventbus.CutPriceListEvent;
import com.lc.zhongman.fragment.*;
import com.lc.zhongman.fragment.home_multiple_new.HomeFragment;
import com.lc.zhongman.fragment.home_single_common.HomeFragmentSingleCommon;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.io.*;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

public class GoodsDialogsTest extends AppTestCase {

    private void login(String uid) throws Exception {
        backend.store.getJSONObject("sessions").put("token-" + uid, uid);
        // The app only sends the token saved in the preferences, so both writes are needed.
        BaseApplication.BasePreferences.saveToken("token-" + uid);
    }

    /** The fragment added to the main screen, as its tab shows it. */
    private static View host(MainActivity main, Fragment fragment) {
        // commitNow attaches the fragment at once, so getView is not null right after.
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, fragment).commitNow();
        return fragment.getView();
    }

    private static boolean showing(CutPriceActivity activity, Class<?> cls) {
        // Compares with getClass exactly, so a subclass of cls doesn't count.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getClass() == cls) return true;
        }
        return false;
    }

    /** The view in the screen or dialog. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(Object in, int id) {
        // Anything other than an Activity is cast to Dialog, so in must be one of the two.
        return (V) (in instanceof Activity ? ((Activity) in).findViewById(id) : ((Dialog) in).findViewById(id));
    }

    private static void click(Object in, int id) {
        find(in, id).performClick();
        settle();
    }

    private static String text(Object in, int id) {
        return text(find(in, id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The text that the QR code or barcode in the view holds. */
    private static String decode(Object in, int id) throws Exception {
        // The drawable must be a BitmapDrawable; all pixels are read as ARGB ints for the
        // luminance source.
        Bitmap b = ((BitmapDrawable) ((ImageView) find(in, id)).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // MultiFormatReader tries every format it knows and throws when nothing decodes, which
        // fails the test.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    public void cutPriceOpensOnTheGoodsTabAndLogsInForMine() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        host(main, new HomeFragment()).findViewById(R.id.home_cut).performClick();
        CutPriceActivity cut = follow(main, CutPriceActivity.class);
        // The bargain screen opens on the goods tab.
        assertTrue(showing(cut, CutGoodFragment.class));

        click(cut, R.id.cut_navigation2);
        // Without a token, the second tab opens login and the goods tab stays.
        follow(cut, LoginActivity.class);
        assertTrue(showing(cut, CutGoodFragment.class));

        login("1");
        click(cut, R.id.cut_navigation2);
        // Idles 200 ms of looper time before checking that the tab has switched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(showing(cut, CutMyFragment.class));
        // A CutPriceListEvent brings the goods tab back.
        EventBus.getDefault().post(new CutPriceListEvent());
        settle();
        assertTrue(showing(cut, CutGoodFragment.class));
    }

    @Test
    public void cutDetailsShowsTheRuleAndTheHelpersCut() throws Exception {
        CutDetailsActivity owner = start(CutDetailsActivity.class, new Intent().putExtra("order_id", "1"));
        click(owner, R.id.cut_details_gz);
        Dialog rule = dialog();
        // The rule button shows the rule dialog with the rule string, and its delete button closes
        // it.
        assertTrue(rule instanceof CutRuleDialog && rule.isShowing());
        assertEquals(owner.getString(R.string.cut_rule_content), text(rule, R.id.kjgz_content));
        click(rule, R.id.kjgz_delete);
        assertFalse(rule.isShowing());

        login("2");
        start(CutDetailsActivity.class, new Intent().putExtra("order_id", "1"));
        Dialog money = dialog();
        // User 2 opening bargain 1 gets the cut-amount dialog on its own; "我知道了" closes it.
        assertTrue(money instanceof CutMoneyDialog && money.isShowing());
        assertEquals("砍掉了¥12.30", text(money, R.id.dialog_kdmoney));
        click(money, R.id.dialog_iknow);
        assertFalse(money.isShowing());
    }

    @Test
    public void moreMenuCountsMessagesAndRoutes() throws Exception {
        login("1");
        GoodDeatilsActivity goods = start(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "101"));
        click(goods, R.id.good_details_other);
        Dialog more = dialog();
        // One notice and two parcels are unread; the read activity message is not counted.
        assertEquals("3", text(more, R.id.good_more_messageNumner));
        click(more, R.id.good_more_help);
        // Help closes the menu first, then opens the help center.
        assertFalse(more.isShowing());
        follow(goods, HelpCenterActivity.class);

        click(goods, R.id.good_details_other);
        click(dialog(), R.id.good_more_home);
        // The home item finishes the goods screen.
        assertTrue(goods.isFinishing());

        BaseApplication.BasePreferences.saveToken("");
        goods = start(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "101"));
        click(goods, R.id.good_details_other);
        // Logged out, the count is hidden and the message item leads to login.
        assertEquals(View.GONE, dialog().findViewById(R.id.good_more_messageNumner).getVisibility());
        click(dialog(), R.id.good_more_message);
        follow(goods, LoginActivity.class);
    }

    /** Legacy graphics give ImageDecoder's file source (MediaStore reads the saved picture so) no decoder. */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) throws IOException {
            // Turns the descriptor into a stream and hands it to the stream-based nCreate with an
            // 8192-byte buffer.
            return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, src);
        }
    }

    @Test
    @Config(shadows = FileImageDecoder.class)
    public void sharePosterSavesThePictureThenShares() throws Exception {
        GoodDeatilsActivity goods = start(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "102"));
        click(goods, R.id.good_details_other);
        click(dialog(), R.id.good_more_share);
        Dialog poster = dialog();
        assertTrue(poster instanceof GoodSharePosterDialog);
        assertEquals("新疆阿克苏冰糖心苹果 10斤", text(poster, R.id.good_share_title));
        assertEquals("¥45.80", text(poster, R.id.good_share_price));
        // The poster's QR holds the goods link for goods 102, without a distribution id when
        // nobody is logged in.
        assertEquals("https://backend.example/v2.0/html/goods_view?goods_id=102", decode(poster, R.id.good_share_qr));

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ishop");
        folder.getParentFile().mkdirs();
        // A plain file named like the picture folder makes the save fail, so the failure toast
        // shows and the poster stays open.
        assertTrue(folder.createNewFile());
        click(poster, R.id.good_share_bg);
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
        assertTrue(poster.isShowing());
        assertTrue(folder.delete());
        // With the file gone, the save writes exactly one non-empty picture.
        click(poster, R.id.good_share_bg);
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ishop").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        // A plain text toast, which has no view for lastToast to read.
        assertEquals("图片保存到了" + saved[0].getName(), ShadowToast.getTextOfLatestToast());
        Dialog success = dialog();
        assertTrue(success instanceof CollageImageSuccessDialog && success.isShowing());
        click(success, R.id.collage_success_dialog_wxhy);
        // Sharing to a WeChat friend from the success dialog shows the share-success toast.
        assertEquals(goods.getString(R.string.share_success), lastToast());
    }

    @Test
    public void aDistributorSharesTheGoodsWithTheirNameAvatarAndLink() throws Exception {
        login("1");
        ChangeAvatarPost upload = new ChangeAvatarPost(new AsyCallBack<>());
        upload.image = new File("src/main/res/mipmap-xhdpi/my_default_big.png");
        // Gives user 1 an avatar for the share card to load.
        upload.execute();
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((TextView) find(login, R.id.login_name_zh)).setText("13800000001");
        ((TextView) find(login, R.id.login_name_password)).setText("123456");
        // Signing in through the screen also stores the distribution id that the share link
        // carries.
        click(login, R.id.login_login);

        GoodDeatilsActivity goods = start(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "102"));
        click(goods, R.id.good_details_other);
        click(dialog(), R.id.good_more_share);
        Dialog share = dialog();
        assertTrue(share instanceof DistributionShareDialog);
        assertEquals("小满", text(share, R.id.tv_name));
        assertEquals("已售866件", text(share, R.id.poster_good_sales));
        // A distributor's QR adds distribution_id=1 to the goods link.
        assertEquals("https://backend.example/v2.0/html/goods_view?goods_id=102&distribution_id=1", decode(share, R.id.poster_good_qr));
        ImageView avatar = find(share, R.id.iv_avatar);
        // Settles until the avatar is loaded or 5 s pass.
        for (long end = System.currentTimeMillis() + 5000; !(avatar.getDrawable() instanceof TransitionDrawable) && System.currentTimeMillis() < end; ) settle();
        assertTrue(avatar.getDrawable() instanceof TransitionDrawable);
    }

    @Test
    public void optionsAndGroupBuyKeepTheQuantityAndCallBack() throws Exception {
        GoodDeatilsActivity goods = start(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "104"));
        click(goods, R.id.collage_wantp);
        Dialog group = dialog();
        assertEquals("¥169.00", text(group, R.id.collage_collage_price));
        assertEquals("库存3件", text(group, R.id.collage_collage_kucun));
        // The quantity starts at 1, and the five adds stop at the stock of 3; one reduce gives 2,
        // which the group-buy screen receives as "number".
        for (int i = 0; i < 5; i++) click(group, R.id.calculate_add);
        assertEquals("3", text(group, R.id.calculate_number));
        click(group, R.id.calculate_reduce);
        click(group, R.id.collage_collage_confirm);
        Intent joined = shadowOf(goods).getNextStartedActivity();
        assertEquals(CollageDetailsActivity.class.getName(), joined.getComponent().getClassName());
        assertEquals(2, joined.getIntExtra("number", 0));

        click(goods, R.id.cut_cutnow);
        Dialog options = dialog();
        // Opened for bargaining, the options dialog hides the normal confirm.
        assertEquals(View.GONE, options.findViewById(R.id.good_attribute_confirm).getVisibility());
        for (int i = 0; i < 3; i++) click(options, R.id.calculate_reduce);
        // Reduce stops at 1.
        assertEquals("1", text(options, R.id.calculate_number));
        click(options, R.id.good_attribute_cutconfirm);
        follow(goods, CutPriceActivity.class);

        // The confirm button adds to the cart or buys, whichever the dialog was opened for.
        GoodDetailsPost.Info info = new GoodDetailsPost.Info();
        info.stock = 5;
        List<String> chosen = new ArrayList<>();
        for (int type : new int[]{GoodAttributeDialog.TYPE_CAR, GoodAttributeDialog.TYPE_BUY}) {
            GoodAttributeDialog d = new GoodAttributeDialog(goods, info, type) {
                public void addCar(int n) { chosen.add("car " + n); }
                public void buy(int n) { chosen.add("buy " + n); }
                public void cut(int n) { }
                public void rush(int n) { }
            };
            // With a stock of 5, one add moves 1 to 2, and confirm calls addCar or buy by dialog
            // type and closes the dialog.
            d.show();
            click(d, R.id.calculate_add);
            click(d, R.id.good_attribute_confirm);
            assertFalse(d.isShowing());
        }
        assertEquals(List.of("car 2", "buy 2"), chosen);
    }

    @Test
    public void addToCartSendsTheChosenOptionAndNumberToTheGuestOrUsersCart() throws Exception {
        GoodDeatilsActivity goods = start(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "104"));
        click(goods, R.id.new_goodcar_addcar);
        ListView options = find(dialog(), R.id.good_attribute_list_view);
        // Chooses the second option, "白色 L", and add makes 2; as a guest, the item goes to
        // login_cart.
        options.performItemClick(options.getChildAt(1), 1, 1);
        click(dialog(), R.id.calculate_add);
        click(dialog(), R.id.good_attribute_confirm);
        assertEquals("加入购物车成功", lastToast());
        assertEquals("[{\"goods_id\":\"104\",\"attr\":\"白色 L\",\"number\":2}]", backend.store.getJSONArray("login_cart").toString());
        // Two more would pass the stock of three.
        click(goods, R.id.new_goodcar_addcar);
        click(dialog(), R.id.calculate_add);
        click(dialog(), R.id.good_attribute_confirm);
        assertEquals("库存不足", lastToast());

        login("1");
        click(goods, R.id.new_goodcar_addcar);
        // A new dialog starts at the first option, "黑色 M", with 1, and a logged-in user's item
        // goes to cart "1".
        click(dialog(), R.id.good_attribute_confirm);
        assertEquals("[{\"goods_id\":\"104\",\"attr\":\"黑色 M\",\"number\":1}]", backend.store.getJSONObject("cart").getJSONArray("1").toString());
        // A goods without options goes with an empty option.
        Backend.find(backend.store.getJSONArray("goods"), "goods_id", "103").remove("attr");
        click(start(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "103")), R.id.new_goodcar_addcar);
        click(dialog(), R.id.good_attribute_confirm);
        assertEquals("加入购物车成功", lastToast());
        // The goods without options is appended as the second cart entry, with attr "".
        assertEquals("{\"goods_id\":\"103\",\"attr\":\"\",\"number\":1}", backend.store.getJSONObject("cart").getJSONArray("1").get(1).toString());
    }

    @Test
    public void cutDetailsShareShowsTheBargainsHelpLinkAsAQrCode() throws Exception {
        CutDetailsActivity cut = start(CutDetailsActivity.class, new Intent().putExtra("order_id", "1"));
        click(cut, R.id.cut_details_fxhy);
        Dialog ewm = dialog();
        assertTrue(ewm instanceof CollageEwmDialog && ewm.isShowing());
        // The QR holds the bargain help link for cut_activity_id 1, shown with its scan hint.
        assertEquals("http://backend.example/v2.0/bargain/view_web?cut_activity_id=1", decode(ewm, R.id.collage_ewm));
        assertEquals("用手机微信扫一扫二维码, 为我砍价", text(ewm, R.id.collage_ewm_tv));
    }

    @Test
    public void hotGoodsDialogListsItsGoods() {
        // DistSuccessActivity only serves as the dialog's host.
        Activity activity = start(DistSuccessActivity.class, new Intent());
        List<HotDetailsBean.ResultBean.GoodsBean> list = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            HotDetailsBean.ResultBean.GoodsBean g = new HotDetailsBean.ResultBean.GoodsBean();
            // Goods 101 to 104, titled 商品1 to 商品4, priced 1.00 to 4.00.
            g.goods_id = "10" + i;
            g.title = "商品" + i;
            g.price = i + ".00";
            list.add(g);
        }
        DynamicGoodsDialog hot = new DynamicGoodsDialog(activity, list);
        hot.show();
        settle();
        RecyclerView rec = hot.findViewById(R.id.dynamic_good_rec);
        assertEquals(4, rec.getAdapter().getItemCount());
        ViewGroup first = (ViewGroup) rec.getChildAt(0);
        assertEquals("商品1", text(first.findViewById(R.id.dynamic_good_title)));
        // More than three goods: the list gets the fixed height.
        assertEquals(ScaleScreenHelperFactory.getInstance().getWidthHeight(884), hot.findViewById(R.id.dynamic_good_bg).getLayoutParams().height);
        first.performClick();
        // Tapping a goods opens its details with its goods_id as integral_order_id.
        assertEquals("101", shadowOf(activity).getNextStartedActivity().getStringExtra("integral_order_id"));
    }

    @Test
    public void profitShowsTheEarningsAndOpensItsLists() throws Exception {
        login("1");
        BaseApplication.BasePreferences.saveDistributionId("1");
        // swichInfo is static, so the balance switch is set back to "0" at the end of the test.
        BaseApplication.swichInfo.is_balance = "1";
        MainActivity main = start(MainActivity.class, new Intent());
        host(main, new MyFragment()).findViewById(R.id.my_profit).performClick();
        ProfitActivity profit = follow(main, ProfitActivity.class);
        // Settled 12.50 today, 8.00 two days and 30.00 nine days ago, less 20.00 drawn.
        assertEquals("30.50", text(profit, R.id.profit_now));
        assertEquals("账户余额: ¥128.00", text(profit, R.id.profit_balance));
        assertEquals("¥50.50", text(((ViewGroup) find(profit, R.id.profit_ljsy_yjs)).getChildAt(0)));
        assertEquals("¥3.20", text(((ViewGroup) find(profit, R.id.profit_jrsy_wjs)).getChildAt(0)));
        LineDataSet week = ((LineChart) profit.findViewById(R.id.profit_chart)).getData().getDataSetByIndex(0);
        // The week chart has 7 points: index 6 is 15.7 and index 1 is 5.6.
        assertEquals(7, week.getEntryCount());
        assertEquals(15.7f, week.getEntryForIndex(6).getY(), 0.001);
        assertEquals(5.6f, week.getEntryForIndex(1).getY(), 0.001);

        click(profit, R.id.profit_tx);
        // Withdraw passes the distribution id, and the unsettled-today block passes status, order
        // and id, all "1".
        assertEquals("1", follow(profit, CashDrawalActivity.class).getIntent().getStringExtra("id"));
        click(profit, R.id.profit_jrsy_wjs);
        Intent list = follow(profit, ProfitRecoverdActivity.class).getIntent();
        assertEquals("1/1/1", list.getStringExtra("status") + "/" + list.getStringExtra("order") + "/" + list.getStringExtra("id"));
        click(profit, R.id.profit_about);
        assertEquals("http://shop.example/v2.0/distribution_my/explain", follow(profit, WebActivity.class).getIntent().getStringExtra("file"));
        BaseApplication.swichInfo.is_balance = "0";
    }

    @Test
    public void profitOfSomeoneElsesDistributionSaysSo() throws Exception {
        login("2");
        ProfitActivity profit = start(ProfitActivity.class, new Intent().putExtra("id", "1"));
        assertEquals("还不是分销商", lastToast());
        // Another user's distribution shows the toast and leaves the amount empty.
        assertEquals("", text(profit, R.id.profit_now));
    }

    @Test
    public void distSuccessButtonCloses() {
        DistSuccessActivity dist = start(DistSuccessActivity.class, new Intent());
        click(dist, R.id.dist_success);
        assertTrue(dist.isFinishing());
    }

    private String code() throws Exception {
        // The first user in the store is user 1, who is logged in here.
        return backend.store.getJSONArray("users").getJSONObject(0).getString("payment_code");
    }

    @Test
    public void paymentCodeRefreshesEachSecondWhileOpen() throws Exception {
        login("1");
        MainActivity main = start(MainActivity.class, new Intent());
        host(main, new HomeFragmentSingleCommon()).findViewById(R.id.home_title_fkm).performClick();
        // Built through a controller rather than start(), so that the test can pause, stop and
        // destroy it later.
        org.robolectric.android.controller.ActivityController<HorizontalBarCodeActivity> opened =
                org.robolectric.Robolectric.buildActivity(HorizontalBarCodeActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        settle();
        HorizontalBarCodeActivity code = opened.get();
        String first = text(code, R.id.horizontal_barcode_number);
        // The number is "280001" followed by 12 digits, equal to the decoded barcode and to the
        // code in the store.
        assertTrue(first.matches("280001\\d{12}"));
        assertEquals(first, decode(code, R.id.horizontal_barcode_pic));
        assertEquals(first, code());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        settle();
        String second = text(code, R.id.horizontal_barcode_number);
        // One second of looper time brings a new code, and the barcode follows it.
        assertNotEquals(first, second);
        assertEquals(second, decode(code, R.id.horizontal_barcode_pic));

        // Closed by the system's back and destroyed: no code is asked for after that.
        code.onBackPressed();
        opened.pause().stop().destroy();
        String last = code();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        settle();
        // After destroy, 3 s more of looper time leave the stored code unchanged.
        assertEquals(last, code());
    }
}
