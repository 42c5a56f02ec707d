/*
 * Builds a bottom-anchored dialog that closes on an outside touch and lists the given goods in a
 * RecyclerView. The list is driven by a VirtualLayoutManager and a DelegateAdapter holding a
 * single DynamicDialogView sub-adapter. The views are bound right after the layout is inflated,
 * because everything later uses them. With more than three goods, the background container's
 * height is set to the scale helper's value for 884.
 */
package com.lc.zhongman.dialog;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.zhongman.R;
import com.lc.zhongman.deleadapter.DynamicDialogView;
import com.lc.zhongman.entity.HotDetailsBean;
import com.lc.zhongman.view.MyRecyclerview;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class DynamicGoodsDialog extends BaseDialog {

    /**
     * This is public, and it holds the one DynamicDialogView sub-adapter added in the constructor.
     */
    public DelegateAdapter adapter;
    @BindView(R.id.dynamic_good_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.dynamic_good_bg)
    LinearLayout bg;

    public DynamicGoodsDialog(Activity activity, List<HotDetailsBean.ResultBean.GoodsBean> goods) {
        super(activity);
        setContentView(R.layout.dynamic_good_dia);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Must follow setContentView: the @BindView fields are found in the inflated layout, and a
        // missing id throws.
        ButterKnife.bind(this);
        ScaleScreenHelperFactory.getInstance().loadViewMaxHeight(bg,884);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // The shared pool keeps at most 10 recycled holders of view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.addAdapter(new DynamicDialogView(activity, goods));
        try {
            // For example, 4 goods fix bg's height, while 3 or fewer keep the height from the
            // layout. Any exception in this block is swallowed, such as a params cast failing, so
            // the dialog still shows.
            if (goods.size() > 3){
                RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
                bgParams.height = ScaleScreenHelperFactory.getInstance().
                        getWidthHeight(884);
                bg.setLayoutParams(bgParams);

            }
        }catch (Exception e){}
    }
}
