/*
 * Lets the user pick a province, then a city, then an area from three lists, and hands the three
 * picks to a static callback before closing. All three lists load through one ProvineCityPost. Its
 * type selects the level (1 province, 2 city, 3 area) and parent_id names the parent, starting
 * with parent "0" for the provinces. ExpressAddressItem events on the main thread drive the
 * cascade: a type 1 or 2 event clears the lists below it and requests the next level, and a type 3
 * event completes the pick. The callback must be set through StartActivity and is cleared in
 * onDestroy.
 */
package com.lc.zhongman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.ProvineCityPost;
import com.lc.zhongman.deleadapter.CityView;
import com.lc.zhongman.deleadapter.ProvinceView;
import com.lc.zhongman.recycler.item.ExpressAddressItem;
import com.lc.zhongman.recycler.view.CityProvinceView;
import com.lc.zhongman.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopAddressActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.address_choose_privince)
    MyRecyclerview recyclerviewProvice;
    @BindView(R.id.address_choose_city)
    MyRecyclerview recyclerviewCity;
    @BindView(R.id.address_choose_area)
    MyRecyclerview recyclerviewArea;
    @BindView(R.id.address_choose_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * There is one DelegateAdapter per list, created by intRecy; each response adds a child
     * adapter to one of them.
     */
    private DelegateAdapter provincedelegate;
    private DelegateAdapter citydelegate;
    private DelegateAdapter areadegate;

    private CityProvinceView provinceAdapter;
    public ProvinceView areaAdapter;
    private CityView cityAdapter;
    /**
     * The picked province and city, recorded when the city and area responses arrive. Both must be
     * set before the final pick is delivered.
     */
    private ExpressAddressItem province;
    private ExpressAddressItem city;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_choose);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.szdq2));
        // The delegates must exist before the first response arrives, because that response adds
        // to provincedelegate.
        intRecy(recyclerviewProvice,0);
        intRecy(recyclerviewCity,1);
        intRecy(recyclerviewArea,2);
        // Pull-to-refresh and load-more are turned off, so the layout only frames the lists.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        //加载省份数据
        provineCityPost.type = 1;
        provineCityPost.parent_id = "0";//获取所有省份

        // The type also goes to execute and comes back as onSuccess's type, which picks the list
        // to fill.
        provineCityPost.execute(provineCityPost.type);


    }
    /**
     * Called with i of 0, 1 or 2 to fill provincedelegate, citydelegate or areadegate; any other
     * value leaves the list without an adapter.
     */
    private void intRecy(RecyclerView recyclerView, final int i){
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        //设置回收复用池大小，（如果一屏内相同类型的 View 个数比较多，需要设置一个合适的大小，防止来回滚动时重新创建 View）
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Allows up to 10 recycled views of view type 0 in this list's pool.
        viewPool.setMaxRecycledViews(0, 10);

        if (i==0) {
            //为对应的列表创建代理adapter
            provincedelegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(provincedelegate);
        }else if (i==1){
            citydelegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(citydelegate);
        }else if (i==2){
            areadegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(areadegate);
        }

    }

    /**
     * Each successful response adds a new child adapter instead of replacing the old one. The
     * previous adapter was emptied by onEvent, so only the newest one shows rows. A response with
     * a non-zero code adds nothing.
     */
    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, ProvineCityPost.Info info) throws Exception {
            if (info.code==0){
                if (type == 1) {
                    provinceAdapter = (new CityProvinceView(ShopAddressActivity.this,info.list));
                    provincedelegate.addAdapter(provinceAdapter);
                } else if (type == 2) {
                    // o carries the event that was sent with the type 2 request, that is, the
                    // tapped province.
                    province = (ExpressAddressItem) o;
                    cityAdapter = (new CityView(ShopAddressActivity.this,info.list));
                    citydelegate.addAdapter(cityAdapter);
                } else if (type == 3) {
                    city = (ExpressAddressItem) o;
                    areaAdapter = (new ProvinceView(ShopAddressActivity.this,info.list));
                    areadegate.addAdapter(areaAdapter);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators after each request, although both features are disabled in
            // onCreate.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpressAddressItem event){
        // For example, tapping a province (type 1) empties the city and area lists and asks for
        // the cities whose parent is that province's id. Tapping a city (type 2) empties only the
        // area list.
        if (event.type==1){
            if (cityAdapter!=null){
                cityAdapter.list.clear();
                cityAdapter.notifyDataSetChanged();
            }
            if (areaAdapter!=null){
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }

            provineCityPost.type = 2;
            provineCityPost.parent_id = event.id;
            provineCityPost.execute(provineCityPost.type,event);
        }else if (event.type==2){
            if (areaAdapter!=null){
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }
            provineCityPost.type = 3;
            provineCityPost.parent_id = event.id;
            provineCityPost.execute(provineCityPost.type,event);
        }else if (event.type==3){
            // If any of the three is still null, the tap is ignored and the screen stays open.
            if (province!= null && city != null && companyCallBack != null) {
                companyCallBack.onAddress(province,city,event);
                finish();
            }
        }
    }

    public interface CompanyCallBack {
        void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area);
    }

    /**
     * Static so that StartActivity can hand it over before the instance exists; only one caller's
     * callback is held at a time.
     */
    public static CompanyCallBack companyCallBack;

    public static void StartActivity(Context context, CompanyCallBack callBack) {
        companyCallBack = callBack;
        context.startActivity(new Intent(context, ShopAddressActivity.class));
    }


    @Override
    protected void onDestroy() {
        // Cleared so that a later launch without StartActivity cannot deliver to an earlier
        // caller.
        companyCallBack = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
