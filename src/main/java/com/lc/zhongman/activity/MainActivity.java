/*
 * Hosts the app's main tabs, routes deep-link and event-bus requests to screens, and opens driving
 * navigation to a requested point. onCreate sets the layout and connects the IM client when a
 * token is stored. onAsyLayoutInit then binds views, registers for events and builds the fragment
 * manager and bottom bar, whose item clicks come back to itemClicked to switch fragments. A
 * RouteEvent of type 0 stores the destination and registers a location callback; a fix that
 * arrives once an event is stored saves the position, opens the route page and unregisters the
 * callback. onDestroy undoes the event and location registrations.
 */
package com.lc.zhongman.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.eventbus.MainItem;
import com.lc.zhongman.eventbus.RouteEvent;
import com.lc.zhongman.fragment.CarFragment;
import com.lc.zhongman.fragment.ClassfyFragment;
import com.lc.zhongman.fragment.MyFragment;
import com.lc.zhongman.fragment.NearbyBusinessesFragment;
import com.lc.zhongman.fragment.home_multiple_new.HomeFragment;
import com.lc.zhongman.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.zhongman.location.LocationModular;
import com.lc.zhongman.utils.ClipBoardUtil;
import com.lc.zhongman.utils.TextUtil;
import com.lc.zhongman.view.helper.EV4FragmentManager;
import com.lc.zhongman.view.helper.HelperNavigation;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends CheckPermissionsActivity implements
        HelperNavigation.ItemClicked, INaviInfoCallback {
    /**
     * Built in onAsyLayoutInit and null before it, so onEvent and itemClicked depend on that
     * callback having run.
     */
    public HelperNavigation navigationHelper;
    public EV4FragmentManager navigationManager;

    @BindView(R.id.ll_multi_navigation_bar)
    public LinearLayout ll_multi_navigation_bar;

    @BindView(R.id.ll_single_navigation_bar)
    public LinearLayout ll_single_navigation_bar;

    /**
     * Destination of the latest route request, read by the location callback when a fix arrives.
     */
    public RouteEvent routeEvent;
    /**
     * Time of the last back press that showed the exit hint; 0 until the first press.
     */
    private long mExitTime = 0;
    /**
     * Deep-link target kind and ID from the last onNewIntent, read by the delayed task it posts.
     */
    private String point;
    private String schemeId;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Logs the focus state together with the current clipboard content on every focus change.
        Log.i("i", "onViewCreated: " + hasFocus + ClipBoardUtil.paste(context));
        if (hasFocus) {
            int sdk_int = Build.VERSION.SDK_INT;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_main);


        // An empty token skips the connection, so the IM client stays disconnected when no token
        // is stored.
        String imToken = BaseApplication.BasePreferences.readIMToken();
        if (!StringUtil.isEmpty(imToken)) {
            //连接融云服务器
            RongIM.connect(imToken, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String userId) {
                    LogUtils.iTag("im", "Normal login success.");
                }

                @Override
                public void onError(RongIMClient.ConnectionErrorCode e) {
                    // Every connection error is logged except an incorrect token, which is passed
                    // over silently.
                    if (!e.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                        LogUtils.iTag("im", "normal login failure, code is " + e);
                    }
                }

                @Override
                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                }
            });
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The values sit in fields and are read only when the delayed task fires, so a newer
        // intent arriving within that second replaces what an earlier task reads.
        point = intent.getStringExtra("scheme_point");
        schemeId = intent.getStringExtra("scheme_id");
        // The lookup runs 1000 ms later. For example, point "cut" with ID 12 opens
        // CutDetailsActivity with order_id 12, while "goods" and "collage" pass the ID under
        // integral_order_id. Any other point, or either value failing the TextUtil.isNull check,
        // opens nothing.
        new Handler().postDelayed(() -> {
            if (!TextUtil.isNull(point) && !TextUtil.isNull(schemeId)) {
                switch (point) {
                    case "goods":
                        startActivity(new Intent(this, GoodDeatilsActivity.class).putExtra("integral_order_id", schemeId));
                        break;
                    case "collage":
                        startActivity(new Intent(this, CollageDetailsActivity.class).putExtra("integral_order_id", schemeId));
                        break;
                    case "cut":
                        startActivity(new Intent(this, CutDetailsActivity.class).putExtra("order_id", schemeId));
                        break;
                }
            }
        }, 1000);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding, EventBus registration and the tab setup happen in this callback, not in
        // onCreate, so the bound fields and navigationHelper stay null until it runs.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        navigationManager = new EV4FragmentManager(R.id.main_frame_layout, this);
        // Both comparisons test two constant strings and are false, so the multi-tab bar is shown,
        // the single bar is hidden, and the else branch below builds five tabs.
        ll_multi_navigation_bar.setVisibility("2".equals("1") ? View.GONE : View.VISIBLE);
        ll_single_navigation_bar.setVisibility("2".equals("1") ? View.VISIBLE : View.GONE);
        if ("2".equals("1")){
            navigationManager.addFragment(HomeFragmentSingleCommon.class, ClassfyFragment.class,
                    CarFragment.class, MyFragment.class);
            navigationHelper =new HelperNavigation(this);
            navigationHelper.addRes1(
                    R.mipmap.navigation_home_single_common,
                    R.mipmap.navigation_classily_single_common,  R.mipmap.navigation_car_single_common
                    , R.mipmap.navigation_mine_single_common_select)
                    .addRes2(
                            R.mipmap.navigation_home_single_common_select,
                            R.mipmap.navigation_classily_single_common_select,
                            R.mipmap.navigation_car_single_common_select,
                            R.mipmap.navigation_mine_single_common)
                    .addStrRes(R.string.home,R.string.classfy, R.string.shopcar, R.string.my)
                    .addTextColor(R.color.ae, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())? getResources().getColor(R.color.main_color):Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()))
                    .setItemClicked(this)
                    .setLoginClassName("com.lc.distribution.activity.LoginActivity")
                    .initView(findViewById(R.id.navigation_container_single));
            navigationHelper.setCheckStartPosition(4);
        }else {
            // Fragment order must match the icon and string order below, because a tab position
            // goes straight to navigationManager.show.
            navigationManager.addFragment(HomeFragment.class, ClassfyFragment.class,
                    NearbyBusinessesFragment.class, CarFragment.class, MyFragment.class);
            navigationHelper =new HelperNavigation(this);
            // Res1 and Res2 give one icon per tab in tab order. The text color falls back to
            // main_color when the stored color string is empty; a non-empty string goes through
            // Color.parseColor, which throws on an unparseable value.
            navigationHelper.addRes1(
                    R.mipmap.navigation_home, R.mipmap.navigation_classily,R.mipmap.navigation_fjshop,  R.mipmap.navigation_car, R.mipmap.navigation_my)
                    .addRes2(
                            R.mipmap.navigation_home_select,  R.mipmap.navigation_classily_select,R.mipmap.navigation_fjshop_select, R.mipmap.navigation_car_select, R.mipmap.navigation_my_select)
                    .addStrRes(R.string.home, R.string.classfy, R.string.fjsj,R.string.shopcar, R.string.my)
                    .addTextColor(R.color.ae, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())? getResources().getColor(R.color.main_color):Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()))
                    .setItemClicked(this)
                    .setLoginClassName("com.lc.distribution.activity.LoginActivity")
                    .initView(findViewById(R.id.navigation_container));
            navigationHelper.setCheckStartPosition(5);
        }
        navigationHelper.initClick();




    }

    @Override
    public void itemClicked(int position) {
        // Positions arrive in tab order; position 2 shows the third fragment,
        // NearbyBusinessesFragment in the five-tab setup.
        navigationManager.show(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainItem mainItem) {
        // Positions 0 to 4 select navigation1 to navigation5 through the helper, and any other
        // position is ignored. MAIN mode delivers on the UI thread, so events may be posted from a
        // background thread.
        switch (mainItem.position) {
            case 0:
                navigationHelper.clickById(R.id.navigation1);
                break;
            case 1:
                navigationHelper.clickById(R.id.navigation2);
                break;
            case 2:
                navigationHelper.clickById(R.id.navigation3);
                break;
            case 3:
                navigationHelper.clickById(R.id.navigation4);
                break;
            case 4:
                navigationHelper.clickById(R.id.navigation5);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMap(RouteEvent routeEvent) {
        this.routeEvent = routeEvent;
        if (routeEvent.type == 0) {
            // The callback is added whether or not the permission check succeeds.
            if (isNeedCheck) {
                checkPermissions(needPermissions);
            }
            BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }
    }


    /**
     * 定位改变回调
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular
            .OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {

            //获取经纬度坐标点 保存到sp文件里面
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveAddress(aMapLocation.getAddress());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());

            NaviLatLng naviLatLng = new NaviLatLng();

            naviLatLng.setLatitude(aMapLocation.getLatitude());
            naviLatLng.setLongitude(aMapLocation.getLongitude());

            Log.e("onLocationChange: ", "aMapLocation.getLatitude()" + aMapLocation.getLatitude());
            Log.e("onLocationChange: ", "aMapLocation.getLongitude()" + aMapLocation.getLongitude());

            // The start is the fix just received and the end is the stored event's lat and lng;
            // the route page opens for driving with no waypoint.
            Poi start = new Poi("", new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), "");
            // Removing the callback after the page opens keeps a request to one route page;
            // otherwise every later fix would open another.
            if (routeEvent != null) {
                Poi end = new Poi("", new LatLng(routeEvent.lat, routeEvent.lng), "");
                AmapNaviPage.getInstance().showRouteActivity(
                        context,
                        new AmapNaviParams(start, null, end, AmapNaviType.DRIVER),
                        MainActivity.this
                );

                //移除
                BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            }


        }

        @Override
        public void onLocationError(AMapLocation errorInfo) {
            // An error only shows a toast, and the callback stays registered, so a later good fix
            // still opens the route.
            ToastUtils.showShort(errorInfo.getErrorInfo());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
        // A route still waiting for a fix goes with the screen.
        if (BaseApplication.locationModular != null) BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }

    /**
     * The route page reports back through these INaviInfoCallback methods because this activity
     * was passed as its callback; they only log or do nothing.
     */
    @Override
    public void onInitNaviFailure() {
        Log.e("onInitNaviFailure: ", "导航初始化失败时的回调函数");
    }

    @Override
    public void onGetNavigationText(String s) {
        Log.e("onGetNavigationText: ", "导航播报信息回调函数。");
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {
        Log.e("onStartNavi: ", "启动导航后的回调函数。");
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        Log.e("onCaeSuccess: ", "算路成功回调。");
    }

    @Override
    public void onCalculateRouteFailure(int i) {
        Log.e("onCaeFailure: ", "路径规划失败后的回调函数。");
    }

    @Override
    public void onStopSpeaking() {

    }






    /**
     * Opens the store's details page when the store app is installed; otherwise it opens a web
     * page in the browser.
     */
    private void openMarketPage() {
        if (isAvilible(this, "com.tencent.android.qqdownloader")) {
            // 打开市场详情
            launchAppDetail(this, "com.lc.zhongman", "com.tencent.android.qqdownloader");
        }else {
            // 打开浏览器
            Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.lc.distribution.project");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }


    /**
     * appPkg becomes the market details id, and an empty value returns without starting
     * anything. A non-empty marketPkg limits the intent to that store app. NEW_TASK lets a
     * non-activity context start it. Any failure, such as no app handling the intent, is only
     * printed.
     */
    public void launchAppDetail(Context ctx, String appPkg, String marketPkg) {
        try{
            if(TextUtils.isEmpty(appPkg))
                return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }catch (Exception e){

            e.printStackTrace();
        }
    }
    /**
     * Collects the package names of all installed apps and checks whether packageName is among
     * them; a null result becomes an empty list and so gives false.
     */
    public boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if(pinfo != null){
            for(int i = 0; i < pinfo.size(); i++){
                pName.add(pinfo.get(i).packageName);
            }
        }
        Log.e("isAvilible: ","pName :" + pName+"packageName:"+packageName);
        return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }


    // 退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 1500 ms leave the app. For example, a press at 10000 ms stores
        // that time and shows the hint; a second at 11200 ms gives 1200 ≤ 1500 and exits, while
        // one at 12000 ms gives 2000, shows the hint again and stores the new time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) <= 1500) {
                exitApp();
            } else {
                mExitTime = System.currentTimeMillis();
                ToastUtils.showShort(getString(R.string.tips_exit_app));
            }
            // The back key is always consumed here, so the default back handling never finishes
            // this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出程序
     */
    private void exitApp() {
        // 回到桌面
        Intent home = new Intent(Intent.ACTION_MAIN);
        // Brings the home screen forward first; System.exit then ends the whole process, including
        // any other activities in it.
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
        System.exit(0);
    }


}
