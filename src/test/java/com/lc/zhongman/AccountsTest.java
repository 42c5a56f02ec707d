/*
 * Runs the account screens under Robolectric against the backend whose JSON store the tests seed
 * and read: login by password or SMS code, registration through code and password, third-party
 * binding, settings, logout, personal info, nickname, security menus and addresses. Each action is
 * a click followed by settle, so requests and posted work end before the asserts. Results are read
 * from toasts, view texts, preferences, the store, and the intent that a screen started next.
 * session() logs user 1 in without any screen by writing the same token to the store and to the
 * preferences.
 */
package com.lc.zhongman;

import static com.lc.zhongman.BaseApplication.BasePreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.graphics.drawable.TransitionDrawable;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import backend.Backend;

import com.lc.zhongman.activity.*;
import com.lc.zhongman.conn.ChangeAvatarPost;
import com.lc.zhongman.entity.Address;
import com.lc.zhongman.eventbus.MainItem;
import com.lc.zhongman.eventbus.MyInfomationChange;
import com.lc.zhongman.eventbus.UserInfo;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AccountsTest extends AppTestCase {

    /**
     * Relative to the working directory; serves as the picked or uploaded picture in the tests
     * below.
     */
    private static final File PNG = new File("src/main/res/mipmap-xhdpi/my_default_big.png");

    /** Keeps the events the app posts. */
    public static class Events {
        /**
         * Because the subscriber takes Object, EventBus's default event inheritance delivers every
         * posted event here, oldest first.
         */
        final List<Object> seen = new ArrayList<>();

        @Subscribe
        public void on(Object event) {
            seen.add(event);
        }
    }

    /**
     * Maps each token to the uid it logs in, as the asserts read it, e.g. "token-1" to "1".
     */
    private JSONObject sessions() throws Exception {
        return backend.store.getJSONObject("sessions");
    }

    /**
     * Both writes are needed: the backend only accepts tokens in its sessions, and the app only
     * sends the token it finds in the preferences.
     */
    private void session() throws Exception {
        sessions().put("token-1", "1");
        BasePreferences.saveToken("token-1");
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private static void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    /**
     * Only sets the text; no settle is needed because nothing is posted.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the given child of a row. */
    private static String row(Activity activity, int id, int child) {
        // E.g. child 2 of the clear-cache row holds the cache size, child 1 of a personal-info row
        // its value.
        return ((TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(child)).getText().toString();
    }

    private String sms(String phone) throws Exception {
        JSONObject sent = backend.store.getJSONObject("sms").optJSONObject(phone);
        // Null when no code was ever sent to the phone, which lets tests assert that nothing went
        // out.
        return sent == null ? null : sent.getString("code");
    }

    private JSONObject user(String uid) throws Exception {
        return Backend.find(backend.store.getJSONArray("users"), "uid", uid);
    }

    private static String started(Activity activity) {
        // getNextStartedActivity takes the intent off the queue, so each call returns the next one
        // and null once none is left.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loginByPasswordOrCode() throws Exception {
        // A one-element array so the callback lambda can write the token it is given.
        String[] token = {null};
        Activity from = start(AboutUsActivity.class, new Intent());
        // With no token saved, this opens LoginActivity, and the callback receives the token once
        // login succeeds.
        LoginActivity.CheckLoginStartActivity(from, t -> token[0] = t);
        LoginActivity login = follow(from, LoginActivity.class);
        click(login, R.id.login_login);
        assertEquals("请输入手机号", lastToast());
        type(login, R.id.login_name_zh, "13800000001");
        type(login, R.id.login_name_password, "1234567");
        click(login, R.id.login_login);
        assertEquals("密码错误", lastToast());
        // A wrong password must not create a session.
        assertEquals(0, sessions().length());

        type(login, R.id.login_name_password, "123456");
        click(login, R.id.login_login);
        // On success the callback gets the saved token, the backend maps it to user 1, the IM
        // token is stored and the screen finishes.
        assertEquals(BasePreferences.getToken(), token[0]);
        assertEquals("1", sessions().getString(token[0]));
        assertEquals("rong:1", BasePreferences.readIMToken());
        assertTrue(login.isFinishing());

        LoginActivity byCode = start(LoginActivity.class, new Intent());
        click(byCode, R.id.login_up_phone);
        type(byCode, R.id.login_phone_phone, "13800000002");
        click(byCode, R.id.login_phone_getver);
        // Sending the code starts the countdown on the button.
        assertEquals("60s", text(byCode, R.id.login_phone_getver));
        type(byCode, R.id.login_phone_ver, sms("13800000002"));
        click(byCode, R.id.login_login);
        // Code login works for a phone never given a password here; that phone belongs to user 2.
        assertEquals("2", BasePreferences.readUid());
        assertTrue(byCode.isFinishing());
    }

    @Test
    public void registerSendsTheCodeAndOpensTheCodeScreen() throws Exception {
        RegisterActivity register = start(RegisterActivity.class, new Intent());
        type(register, R.id.register_ed_phone, "1390000");
        click(register, R.id.register_next);
        assertEquals("请输入正确的手机号", lastToast());
        type(register, R.id.register_ed_phone, "13900000005");
        click(register, R.id.register_next);
        assertEquals("请同意协议", lastToast());
        // Neither the invalid number nor the missing agreement sends a code.
        assertNull(sms("13900000005"));

        click(register, R.id.register_agreen);
        type(register, R.id.register_ed_phone, "13800000001");
        click(register, R.id.register_next);
        assertEquals("该手机号已注册", lastToast());
        // An already registered phone is refused before any screen starts.
        assertNull(started(register));
        type(register, R.id.register_ed_phone, "13900000005");
        click(register, R.id.register_next);
        assertTrue(sms("13900000005").matches("\\d{6}"));
        // The code screen masks the phone, keeping the first three and last four digits.
        assertEquals("139****0005", text(follow(register, WriteverActivity.class), R.id.writever_phone));
    }

    @Test
    public void codeScreenResendsAndChecksTheCode() throws Exception {
        WriteverActivity code = start(WriteverActivity.class, new Intent().putExtra("phone", "13900000005"));
        assertEquals("60s", text(code, R.id.writever_get_verification));
        // The countdown runs on the main looper, so idling 60 s of its time ends it and restores
        // the button text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(code, R.id.writever_get_verification));
        click(code, R.id.writever_get_verification);
        assertEquals("60s", text(code, R.id.writever_get_verification));

        String sent = sms("13900000005");
        // Picks a wrong code that is sure to differ from the one sent.
        type(code, R.id.writever_ed_ma, sent.equals("000000") ? "111111" : "000000");
        click(code, R.id.writever_next);
        assertEquals("验证码错误", lastToast());
        assertNull(started(code));
        type(code, R.id.writever_ed_ma, sent);
        click(code, R.id.writever_next);
        Intent next = follow(code, SetPswActivity.class).getIntent();
        assertEquals("13900000005", next.getStringExtra("phone"));
        assertEquals(sent, next.getStringExtra("code"));
        BasePreferences.saveContact("400-800-1234");
        // With a saved contact number and CALL_PHONE granted, the customer-service button dials
        // that number through a tel: intent.
        shadowOf(code.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        click(code, R.id.writever_connect_kf);
        assertEquals("tel:400-800-1234", shadowOf(code).getNextStartedActivity().getDataString());
    }

    @Test
    public void registerSetsThePasswordThenTheNewPhoneLogsIn() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.login_tv_fashRegister);
        RegisterActivity register = follow(login, RegisterActivity.class);
        click(register, R.id.register_agreen);
        type(register, R.id.register_ed_phone, "13900000006");
        click(register, R.id.register_next);
        WriteverActivity code = follow(register, WriteverActivity.class);
        type(code, R.id.writever_ed_ma, sms("13900000006"));
        click(code, R.id.writever_next);
        SetPswActivity psw = follow(code, SetPswActivity.class);
        type(psw, R.id.set_psw_password, "abc123");
        type(psw, R.id.set_psw_again, "abc124");
        click(psw, R.id.set_psw_confirm);
        assertEquals("两次密码不一致", lastToast());
        // Mismatched passwords create no user.
        assertNull(Backend.find(backend.store.getJSONArray("users"), "phone", "13900000006"));
        type(psw, R.id.set_psw_again, "abc123");
        click(psw, R.id.set_psw_confirm);
        // Setting the password closes the whole registration chain but keeps the login screen,
        // which is reused below.
        assertTrue(psw.isFinishing() && code.isFinishing() && register.isFinishing() && !login.isFinishing());

        type(login, R.id.login_name_zh, "13900000006");
        type(login, R.id.login_name_password, "abc123");
        click(login, R.id.login_login);
        // The newly registered phone logs in as user 3.
        assertEquals("3", sessions().getString(BasePreferences.getToken()));
    }

    @Test
    public void loginStoresTheDistributionSoProfitOpens() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        // Posts MainItem(4) and settles, after which the my_profit button in the main screen can
        // be clicked.
        EventBus.getDefault().post(new MainItem(4));
        settle();
        click(main, R.id.my_profit);
        LoginActivity login = follow(main, LoginActivity.class);
        type(login, R.id.login_name_zh, "13800000001");
        type(login, R.id.login_name_password, "123456");
        click(login, R.id.login_login);
        // After login, the profit screen is started from the main screen, so the original action
        // goes on.
        ProfitActivity profit = follow(main, ProfitActivity.class);
        assertEquals("30.50", text(profit, R.id.profit_now));

        // An empty token logs out so that code login runs again; user 2 then gets distribution id
        // "0".
        BasePreferences.saveToken("");
        LoginActivity byCode = start(LoginActivity.class, new Intent());
        click(byCode, R.id.login_up_phone);
        type(byCode, R.id.login_phone_phone, "13800000002");
        click(byCode, R.id.login_phone_getver);
        type(byCode, R.id.login_phone_ver, sms("13800000002"));
        click(byCode, R.id.login_login);
        assertEquals("0", BasePreferences.readDistributionId());
    }

    @Test
    public void thirdPartyLoginBindsAPhoneThenLogsInDirectly() throws Exception {
        // Seeds one guest cart item, which binding must merge into the new user's cart.
        backend.store.getJSONArray("login_cart").put(new JSONObject().put("goods_id", "101").put("number", 2));
        MainActivity main = start(MainActivity.class, new Intent());
        LoginActivity login = start(LoginActivity.class, new Intent());
        // A WeChat account with no bound phone leads to the bind screen.
        click(login, R.id.login_login_wx);
        ThreeBoundActivity bound = follow(login, ThreeBoundActivity.class);

        type(bound, R.id.three_ed_phone, "13900000007");
        click(bound, R.id.three_get_verification);
        type(bound, R.id.three_ed_ma, sms("13900000007"));
        click(bound, R.id.three_gl);
        // Binding creates user 3 with the phone, logs it in, moves the guest cart into cart "3"
        // and empties login_cart.
        assertEquals("13900000007", user("3").getString("phone"));
        assertEquals("3", sessions().getString(BasePreferences.getToken()));
        assertEquals(2, backend.store.getJSONObject("cart").getJSONArray("3").getJSONObject(0).getInt("number"));
        assertEquals(0, backend.store.getJSONArray("login_cart").length());
        assertTrue(bound.isFinishing() && login.isFinishing());
        assertFalse(main.isFinishing());

        BasePreferences.saveToken("");
        LoginActivity again = start(LoginActivity.class, new Intent());
        // Once bound, the same WeChat login signs in directly: nothing is started and the login
        // screen finishes.
        click(again, R.id.login_login_wx);
        assertNull(started(again));
        assertTrue(again.isFinishing());
        assertEquals("3", sessions().getString(BasePreferences.getToken()));

        // The cart merge now fails, and binding must then report a network failure; reusing the
        // bind intent keeps its extras.
        backend.on("merge_cart/combine", r -> {
            throw new Exception("down");
        });
        ThreeBoundActivity failed = start(ThreeBoundActivity.class, bound.getIntent());
        type(failed, R.id.three_ed_phone, "13900000008");
        click(failed, R.id.three_get_verification);
        type(failed, R.id.three_ed_ma, sms("13900000008"));
        click(failed, R.id.three_gl);
        assertEquals("网络连接失败", lastToast());
    }

    @Test
    public void settingsShowTheUserAndTheCacheAndOpenEachRow() throws Exception {
        session();
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img");
        // 4096 bytes in the cache show as "4.00K" (4096 / 1024 = 4.00), and "0K" after clearing.
        Files.write(cached.toPath(), new byte[4096]);
        // Uploads an avatar first, so the settings screen has a real picture to load.
        ChangeAvatarPost upload = new ChangeAvatarPost(new AsyCallBack<>());
        upload.image = PNG;
        upload.execute();
        settle();
        SettingActivity setting = start(SettingActivity.class, new Intent());
        assertTrue(shown(setting.findViewById(R.id.setting_avatar)));
        assertEquals("小满", text(setting, R.id.setting_nickname));
        assertEquals("用户名:13800000001", text(setting, R.id.setting_username));
        assertEquals("4.00K", row(setting, R.id.setting_clear, 2));
        click(setting, R.id.setting_clear);
        dialogClick(R.id.affirm_confirm);
        assertEquals("0K", row(setting, R.id.setting_clear, 2));
        assertFalse(cached.exists());

        // Rows and screens are paired by index; each click must start its screen, and started()
        // consumes each intent in turn.
        int[] rows = {R.id.setting_myinfomation, R.id.setting_address, R.id.setting_security,
                R.id.setting_connect, R.id.setting_feedback, R.id.setting_aboutus, R.id.setting_copyright};
        Class<?>[] screens = {PersonalInfoActivity.class, AddressActivity.class, SecurityActivity.class,
                AccountAssociationActivity.class, FeedBackActivity.class, AboutUsActivity.class, ShopIdentificationActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(setting, rows[i]);
            assertEquals(screens[i].getName(), started(setting));
        }
        // Without a token, the address row opens login instead.
        BasePreferences.saveToken("");
        click(setting, R.id.setting_address);
        assertEquals(LoginActivity.class.getName(), started(setting));
    }

    @Test
    public void logoutAndCancellationClearTheSession() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        MainActivity main = start(MainActivity.class, new Intent());
        // Quit and cancellation share the confirm dialog; a fresh session and settings screen are
        // made for each.
        for (int id : new int[]{R.id.setting_quit, R.id.setting_cancellation_layout}) {
            session();
            SettingActivity setting = start(SettingActivity.class, new Intent());
            click(setting, id);
            dialogClick(R.id.affirm_confirm);
            assertEquals("", BasePreferences.getToken());
            // The last event posted must be a UserInfo with state 8, while the main screen stays
            // open.
            assertEquals(8, ((UserInfo) events.seen.get(events.seen.size() - 1)).state);
            assertTrue(setting.isFinishing());
            assertFalse(main.isFinishing());
        }
    }

    /** Picks a picture from the album or the camera and crops it, as the system's screens would. */
    private static void pick(PersonalInfoActivity info, int source) throws Exception {
        click(info, R.id.personal_rl_iv);
        dialogClick(source);
        Intent asked = shadowOf(info).getNextStartedActivityForResult().intent;
        // Only the camera writes to the output it was given, so the file must exist before its
        // result arrives.
        if (source == R.id.head_camera) write(info, asked);
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(PNG)));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // Either source leads to a crop request, whose output is written before its result is
        // delivered.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        write(info, crop);
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        settle();
    }

    /** Writes the picture where the intent asked for its output (a file in the cache). */
    private static void write(Activity activity, Intent intent) throws Exception {
        Uri out = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output is taken as a file of that name directly in the cache directory.
        Files.copy(PNG.toPath(), new File(activity.getCacheDir(), out.getLastPathSegment()).toPath());
    }

    /** Waits for the image loader to put a loaded picture (not the placeholder) into the view. */
    private static boolean shown(ImageView view) throws Exception {
        // Settles every round for up to 5 s and returns false on timeout, so the assert fails
        // instead of waiting forever.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            settle();
            if (view.getDrawable() instanceof TransitionDrawable) return true;
        }
        return false;
    }

    @Test
    public void personalInfoShowsAndChangesAvatarAndSex() throws Exception {
        session();
        // The screen reads user 1's data by the saved uid.
        BasePreferences.saveUid("1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        PersonalInfoActivity info = start(PersonalInfoActivity.class, new Intent());
        assertEquals("13800000001", row(info, R.id.personal_rl_hym, 1));
        assertEquals("小满", row(info, R.id.personal_rl_nickname, 1));
        assertEquals("男", row(info, R.id.personal_rl_sex, 1));
        assertNull(io.rong.imkit.userInfoCache.RongUserInfoManager.getInstance().getUserInfo("2"));

        for (int source : new int[]{R.id.head_album, R.id.head_camera}) {
            // Each source must change the avatar stored for user 1 and show the new picture in the
            // row.
            String before = user("1").getString("avatar");
            pick(info, source);
            assertEquals("上传成功", lastToast());
            assertTrue(!before.equals(user("1").getString("avatar")));
            assertTrue(shown((ImageView) ((ViewGroup) info.findViewById(R.id.personal_rl_iv)).getChildAt(1)));
        }

        click(info, R.id.personal_rl_sex);
        dialogClick(R.id.sex_woman);
        // Choosing woman stores sex "0" and shows "女".
        assertEquals("0", user("1").getString("sex"));
        assertEquals("女", row(info, R.id.personal_rl_sex, 1));

        click(info, R.id.personal_rl_nickname);
        // The nickname row passes the current nickname on to the edit screen.
        assertEquals("小满", follow(info, NickNameActivity.class).getIntent().getStringExtra("nickname"));
    }

    @Test
    public void nicknameMustMatchThePatternAndIsSaved() throws Exception {
        session();
        Events events = new Events();
        EventBus.getDefault().register(events);
        NickNameActivity nick = start(NickNameActivity.class, new Intent().putExtra("nickname", "小满"));
        assertEquals("小满", text(nick, R.id.edit_nickname_name));
        type(nick, R.id.edit_nickname_name, "小满!");
        click(nick, R.id.edit_nickname_save);
        // The nickname with "!" is refused with the invalid-nickname toast, and the store keeps
        // the old name.
        assertEquals(nick.getString(R.string.invalid_nickname_msg), lastToast());
        assertEquals("小满", user("1").getString("nickname"));

        type(nick, R.id.edit_nickname_name, "满满_2");
        click(nick, R.id.edit_nickname_save);
        assertEquals("满满_2", user("1").getString("nickname"));
        // A saved nickname is stored and posted as the first event, a MyInfomationChange carrying
        // the new name, and the screen finishes.
        assertEquals("满满_2", ((MyInfomationChange) events.seen.get(0)).nickname);
        assertTrue(nick.isFinishing());
    }

    @Test
    public void passwordMenusOpenTheirScreensOrLoginFirst() throws Exception {
        SecurityActivity security = start(SecurityActivity.class, new Intent());
        // Both password menus open without login; only the change item of the login-password
        // screen asks for login first.
        click(security, R.id.security_login_psw);
        LoginPswActivity loginPsw = follow(security, LoginPswActivity.class);
        click(security, R.id.security_pay_psw);
        PayPswActivity payPsw = follow(security, PayPswActivity.class);

        click(loginPsw, R.id.change_psw);
        LoginActivity login = follow(loginPsw, LoginActivity.class);
        type(login, R.id.login_name_zh, "13800000001");
        type(login, R.id.login_name_password, "123456");
        click(login, R.id.login_login);
        // After login, ChangePswActivity is started from the login-password screen itself.
        assertEquals(ChangePswActivity.class.getName(), started(loginPsw));

        click(loginPsw, R.id.forget_psw);
        assertEquals(ForgetPswActivity.class.getName(), started(loginPsw));
        click(payPsw, R.id.change_psw);
        assertEquals(ChangePayPswActivity.class.getName(), started(payPsw));
        click(payPsw, R.id.forget_psw);
        assertEquals(ForgetPayPswActivity.class.getName(), started(payPsw));
    }

    @Test
    public void addressesListPickAndDelete() throws Exception {
        session();
        Address[] picked = {null};
        Activity from = start(AboutUsActivity.class, new Intent());
        // The callback receives the address the user picks from the list.
        AddressActivity.StartActivity(from, false, a -> picked[0] = a);
        AddressActivity addresses = follow(from, AddressActivity.class);
        RecyclerView list = addresses.findViewById(R.id.address_rec);
        // The list shows user 1's two addresses.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("小满  13800000001", ((TextView) list.getChildAt(0).findViewById(R.id.address_name)).getText().toString());

        list.getChildAt(1).findViewById(R.id.address_delete).performClick();
        settle();
        // Deleting needs the confirm dialog; the entry then leaves both the store and the list.
        dialogClick(R.id.delete_address_delete);
        assertEquals("删除成功", lastToast());
        assertEquals(2, backend.store.getJSONArray("addresses").length());
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        // Tapping a row hands its address to the callback and closes the list.
        assertEquals("1", picked[0].member_address_id);
        assertTrue(addresses.isFinishing());
    }
}
