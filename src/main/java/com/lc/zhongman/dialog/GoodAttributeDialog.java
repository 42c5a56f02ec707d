/*
 * Bottom sheet for choosing a spec and quantity of a goods before acting on it. The constructor
 * shows image, price, title and stock, caps the counter at stock, lists goods.attr as a single
 * choice with the first entry checked, and shows action buttons by type. A tap on an action reads
 * the current quantity, calls addCar, buy, cut or rush, then dismisses; subclasses read the chosen
 * spec with attr() inside those callbacks.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.R;
import com.lc.zhongman.conn.GoodDetailsPost;
import com.lc.zhongman.utils.MoneyUtils;
import com.lc.zhongman.view.CalculateView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.view.AppAdaptList;

/**
 * 商品规格：图片、价格、库存、规格（默认选第一个）和数量，按打开的方式显示加入购物车、购买、砍价或抢购，选好后回调
 */
public abstract class GoodAttributeDialog extends BaseDialog {

    /** 打开的方式：加入购物车和购买并排、只加入购物车、只购买、砍价、抢购、列表里加入购物车 */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_CAR = 1;
    public static final int TYPE_BUY = 2;
    public static final int TYPE_CUT = 3;
    public static final int TYPE_RUSH = 4;
    public static final int TYPE_LIST = 5;

    @BindView(R.id.good_attribute_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.good_attribute_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.good_attribute_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.good_attribute_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.good_attribute_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.good_attribute_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.good_attribute_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.good_attribute_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    @BindView(R.id.good_attribute_add_car)
    TextView mGoodAttributeAddCar;
    @BindView(R.id.good_attribute_confirm)
    TextView mGoodAttributeConfirm;
    @BindView(R.id.good_attribute_cutconfirm)
    TextView cutconfirm;
    @BindView(R.id.good_attribute_listaddcar)
    TextView listaddcar;
    @BindView(R.id.good_attribute_rush)
    TextView mGoodAttributeRush;
    @BindView(R.id.good_attribute_buy)
    TextView mGoodAttributeBuy;

    /**
     * Set once in the constructor; it decides the visible buttons and where the shared confirm
     * button routes.
     */
    private int type;

    public GoodAttributeDialog(Context context, GoodDetailsPost.Info goods, int type) {
        super(context);
        setContentView(R.layout.dialog_good_attribute);
        ButterKnife.bind(this);
        this.type = type;
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        GlideLoader.getInstance().get(context, goods.file, mGoodAttributeImage);
        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + goods.price, 0.7f));
        mGoodAttributeAttribute.setText(goods.title);
        mGoodAttributeKucun.setText(context.getString(R.string.good_stock, goods.stock));
        mGoodAttributeCalculate.setMax(goods.stock);
        // Single choice mode is what lets getCheckedItemPosition report the chosen spec.
        mGoodAttributeListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // goods.attr must not be null; each row shows the item's toString.
        mGoodAttributeListView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, goods.attr));
        // Preselects the first spec only when there is one; with an empty list nothing is checked
        // and attr() returns "".
        mGoodAttributeListView.setItemChecked(0, !goods.attr.isEmpty());
        // Each type shows one set: TYPE_ALL shows add-car and buy, TYPE_CAR and TYPE_BUY share the
        // single confirm, TYPE_CUT, TYPE_RUSH and TYPE_LIST each show their own button. A type
        // outside 0 to 5 hides every action and leaves only close.
        mGoodAttributeAddCar.setVisibility(type == TYPE_ALL ? View.VISIBLE : View.GONE);
        mGoodAttributeBuy.setVisibility(type == TYPE_ALL ? View.VISIBLE : View.GONE);
        mGoodAttributeConfirm.setVisibility(type == TYPE_CAR || type == TYPE_BUY ? View.VISIBLE : View.GONE);
        cutconfirm.setVisibility(type == TYPE_CUT ? View.VISIBLE : View.GONE);
        mGoodAttributeRush.setVisibility(type == TYPE_RUSH ? View.VISIBLE : View.GONE);
        listaddcar.setVisibility(type == TYPE_LIST ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.good_attribute_close, R.id.good_attribute_calculate, R.id.good_attribute_add_car, R.id.good_attribute_confirm, R.id.good_attribute_cutconfirm, R.id.good_attribute_listaddcar, R.id.good_attribute_rush, R.id.good_attribute_buy})
    public void onClick(View view) {
        // Read before the switch so every action gets the count shown when tapped.
        int number = mGoodAttributeCalculate.getNumber();
        switch (view.getId()) {
            // Returns before dismiss, so taps on the counter keep the dialog open.
            case R.id.good_attribute_calculate:
                // 数量由里面的加减按钮改
                return;
            case R.id.good_attribute_add_car:
            case R.id.good_attribute_listaddcar:
                addCar(number);
                break;
            case R.id.good_attribute_confirm:
                // The shared confirm button adds to the cart only for TYPE_CAR; any other type
                // reaching it buys.
                if (type == TYPE_CAR) {
                    addCar(number);
                } else {
                    buy(number);
                }
                break;
            case R.id.good_attribute_buy:
                buy(number);
                break;
            case R.id.good_attribute_cutconfirm:
                cut(number);
                break;
            case R.id.good_attribute_rush:
                rush(number);
                break;
        }
        // Close has no case and reaches here directly; every action callback has already run, so
        // callbacks can still call attr().
        dismiss();
    }

    /** 选中的规格，没有规格时为空 */
    public String attr() {
        // With nothing checked the position is -1, getItemAtPosition gives null, and the method
        // returns "".
        Object attr = mGoodAttributeListView.getItemAtPosition(mGoodAttributeListView.getCheckedItemPosition());
        return attr == null ? "" : attr.toString();
    }

    public abstract void addCar(int number);

    public abstract void buy(int number);

    public abstract void cut(int number);

    public abstract void rush(int number);
}
