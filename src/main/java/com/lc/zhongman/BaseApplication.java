/*
 * Sets up app-wide state at startup: a static instance, the preference store, the switch info and
 * a list of live activities kept current through the activity lifecycle callbacks. That list is
 * passed to ActivityStack and read by the loading-dialog factory given to Http. As a result, a
 * request made without a context shows its dialog over the newest activity that is still alive.
 * initAppRoot creates the location module at most once, then posts the caller's runnable after a
 * delay. AppPreferences wraps one private SharedPreferences file with string and boolean keys,
 * plus search histories stored as JSON array strings.
 */
package com.lc.zhongman;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.lc.zhongman.conn.ColorMatchingGet;
import com.lc.zhongman.dialog.LoadingDialog;
import com.lc.zhongman.location.LocationModular;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.Http;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BaseApplication extends Application {

    /**
     * Assigned in onCreate, so it stays null until the application object has been created.
     */
    public static BaseApplication INSTANCE;

    /**
     * Created in onCreate; every read or write of stored login, theme and history values goes
     * through this instance.
     */
    public static AppPreferences BasePreferences;

    /** 启动时取到的功能开关 */
    public static ColorMatchingGet.SwichInfo swichInfo = new ColorMatchingGet.SwichInfo();

    /**
     * Created only by initAppRoot, so it stays null until that method has run once.
     */
    public static LocationModular locationModular;

    /** 打开着的页面，先开的在前 */
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        BasePreferences = new AppPreferences(this);
        ActivityStack.setActivities(activities);
        Http.getInstance().setLoading(context -> {
            // Uses the given context when there is one, else the last entry in activities, which
            // is the most recently created activity not yet destroyed; with neither, it returns
            // null and no dialog is built.
            Context owner = context != null ? context : activities.isEmpty() ? null : activities.get(activities.size() - 1);
            return owner == null ? null : new LoadingDialog(owner);
        });
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Adding on create and removing on destroy keeps the list to activities that are
                // not yet destroyed, in creation order.
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * 用户同意协议后才初始化定位等服务，再等 delay 毫秒后进入应用
     */
    public void initAppRoot(Activity activity, Runnable onReady, long delay) {
        if (locationModular == null) {
            locationModular = new LocationModular(getApplicationContext());
        }
        // new Handler() binds to the calling thread's looper, so onReady runs on that thread delay
        // ms later; the location module is already created before the wait starts.
        new Handler().postDelayed(onReady, delay);
    }

    /**
     * 关闭除 cls 以外的所有页面
     */
    public void retainActivity(Class<? extends Activity> cls) {
        // Iterates over a copy because onActivityDestroyed removes entries from activities. The
        // exact getClass comparison means a subclass of cls is finished too.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }

    /**
     * 本地存储：登录信息、主题色、协议与引导状态、定位和搜索历史
     */
    public static class AppPreferences {
        private final SharedPreferences sp;

        AppPreferences(Context context) {
            // Every key below lives in this one private preference file.
            sp = context.getSharedPreferences("zhongman", Context.MODE_PRIVATE);
        }

        private String read(String key) {
            // A key that was never saved reads as an empty string, so callers test for emptiness.
            return sp.getString(key, "");
        }

        private void save(String key, String value) {
            // apply updates the in-memory map at once and writes to disk in the background, so an
            // immediate read already sees the new value.
            sp.edit().putString(key, value).apply();
        }

        private void save(String key, boolean value) {
            sp.edit().putBoolean(key, value).apply();
        }

        public String getToken() {
            return read("token");
        }

        public void saveToken(String token) {
            save("token", token);
        }

        /** 网页链接中标识用户的参数 */
        public String getParamter() {
            // Returns the stored token unchanged, so it is empty when no token has been saved.
            return getToken();
        }

        public String readUid() {
            return read("uid");
        }

        public void saveUid(String uid) {
            save("uid", uid);
        }

        public String readMemberId() {
            return read("member_id");
        }

        public void saveMemberId(String memberId) {
            save("member_id", memberId);
        }

        public String readIMToken() {
            return read("im_token");
        }

        public void saveIMToken(String imToken) {
            save("im_token", imToken);
        }

        public void savePhone(String phone) {
            save("phone", phone);
        }

        public String readNickname() {
            return read("nickname");
        }

        public void saveNickname(String nickname) {
            save("nickname", nickname);
        }

        public String readAvatar() {
            return read("avatar");
        }

        public void saveAvatar(String avatar) {
            save("avatar", avatar);
        }

        public String readDistributionId() {
            return read("distribution_id");
        }

        public void saveDistributionId(String id) {
            save("distribution_id", id);
        }

        public void saveSuperiorId(String id) {
            save("superior_id", id);
        }

        public void saveIsDistribution(boolean is) {
            save("is_distribution", is);
        }

        public void saveIsBindDistribution(boolean is) {
            save("is_bind_distribution", is);
        }

        public String readContact() {
            return read("contact");
        }

        public void saveContact(String contact) {
            save("contact", contact);
        }

        public String getMainTextColorString() {
            return read("main_text_color");
        }

        public void saveMainTextColor(String color) {
            save("main_text_color", color);
        }

        public String getImageColor() {
            return read("image_color");
        }

        public void saveImageColor(String color) {
            save("image_color", color);
        }

        public void saveSecondColor(String color) {
            save("second_color", color);
        }

        public void saveJianbianColor(String color) {
            save("jianbian_color", color);
        }

        public boolean readIsAgreement() {
            // Defaults to false, so a fresh install counts as not yet agreed.
            return sp.getBoolean("is_agreement", false);
        }

        public void saveIsAgreement(boolean is) {
            save("is_agreement", is);
        }

        public boolean readIsGuide() {
            return sp.getBoolean("is_guide", false);
        }

        public void saveIsGuide(boolean is) {
            save("is_guide", is);
        }

        public void saveLat(String lat) {
            save("lat", lat);
        }

        public void saveLng(String lng) {
            save("lng", lng);
        }

        public void saveAddress(String address) {
            save("address", address);
        }

        public void saveCity(String city) {
            save("city", city);
        }

        /** 搜索历史，最近的在前 */
        public List<String> getHistory(String key) {
            List<String> list = new ArrayList<>();
            try {
                // Each history is a JSON array string under history_ plus key; a missing key
                // parses as an empty array, and a parse error keeps whatever entries were added
                // before it.
                JSONArray array = new JSONArray(sp.getString("history_" + key, "[]"));
                for (int i = 0; i < array.length(); i++) list.add(array.getString(i));
            } catch (Exception ignored) {
            }
            return list;
        }

        /** 记下一个搜索词：去掉重复的旧记录，放到最前，最多保留 max 条 */
        public void putHistory(String keyword, String key, int max) {
            // Null or empty keywords are ignored and nothing is written.
            if (keyword == null || keyword.isEmpty()) return;
            List<String> list = getHistory(key);
            // Dropping the earlier copy and inserting at index 0 moves a repeated keyword to the
            // front. Example: with [b, a, c], putHistory("a", k, 2) makes [a, b, c], which is then
            // trimmed to [a, b].
            list.remove(keyword);
            list.add(0, keyword);
            while (list.size() > max) list.remove(list.size() - 1);
            // With max at 0 or below, the trim loop empties the list and an empty array is stored.
            sp.edit().putString("history_" + key, new JSONArray(list).toString()).apply();
        }

        public void clearHistory(String key) {
            sp.edit().remove("history_" + key).apply();
        }
    }
}
