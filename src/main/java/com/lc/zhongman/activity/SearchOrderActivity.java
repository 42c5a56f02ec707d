/*
 * Shows the saved order-search keywords as tappable tags, and starts the order search result
 * screen from either a typed keyword or a tapped tag. All history reads and writes go through
 * BaseApplication.BasePreferences under the key held in order. Each change is followed by
 * setHistory, so the tags match the stored list. The status extra this screen was started with is
 * passed on unchanged to every search it launches.
 */
package com.lc.zhongman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.utils.TextUtil;
import com.lc.zhongman.view.flowlayout.MyFlowLayout;
import com.lc.zhongman.view.flowlayout.MyTagAdapter;
import com.lc.zhongman.view.flowlayout.MyTagFlowLayout;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class SearchOrderActivity extends BaseActivity
{
    @BindView(R.id.search_order_ed)
    EditText mSearchOrderEd;
    @BindView(R.id.search_order_search)
    TextView mSearchOrderSearch;
    @BindView(R.id.search_order_delete)
    ImageView mSearchOrderDelete;
    @BindView(R.id.search_order_list)
    MyTagFlowLayout mSearchOrderList;

    /**
     * Preference key shared by the history read, save and clear calls; changing it at runtime
     * would point all three at a different stored list.
     */
    public String order = "order";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        ButterKnife.bind(this);
        setTitleName("");
        // Runs after ButterKnife.bind because setHistory uses mSearchOrderList, which stays null
        // until the bind fills it.
        setHistory();
    }

    /**
     * Reloads the list from preferences and replaces both the adapter and the tap listener, so
     * each call captures a fresh list. Calling it after every save or clear keeps tag positions in
     * step with history.get(position).
     */
    private void setHistory() {
        List<String> history = BaseApplication.BasePreferences.getHistory(order);
        mSearchOrderList.setAdapter(new MyTagAdapter<String>(history) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int count) {
                TextView tv = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv,
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                // The scaled size is taken as raw pixels.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                // Only the shown text is trimmed; the tap handler reads the keyword back from the
                // list these tags were built from, by position.
                tv.setText(s.trim());
                return tv;
            }
        });
        mSearchOrderList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // The tapped keyword is saved again before the search starts, with 20 as the third
                // argument, the same as the typed-search path.
                BaseApplication.BasePreferences.putHistory(history.get(position), order, 20);
                startActivity(new Intent(SearchOrderActivity.this,OrderSearchResaultActivity.class)
                        .putExtra("status",getIntent().getStringExtra("status"))
                        .putExtra("keyword", history.get(position))
                );
                return true;
            }
        });
    }

    @OnClick({R.id.search_order_search, R.id.search_order_delete})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.search_order_search:
                // The untrimmed text is what gets saved and sent; trimming is only used for the
                // blank check below.
                String searchKeyword = mSearchOrderEd.getText().toString();
                // Blank input is refused: it is neither saved nor searched.
                if (!TextUtil.isNull(mSearchOrderEd.getText().toString().trim())) {
                    BaseApplication.BasePreferences.putHistory(searchKeyword, order , 20);
                    // Rebuilding the tags now keeps the list current when the user comes back from
                    // the result screen.
                    setHistory();

                    SearchOrderActivity.this.startActivity(new Intent(SearchOrderActivity.this,
                            OrderSearchResaultActivity.class)
                            .putExtra("status",getIntent().getStringExtra("status"))
                            .putExtra("keyword", searchKeyword)
                    );
                }
                break;
            case R.id.search_order_delete:
                // Empties the stored list, then setHistory rebuilds the tags from whatever
                // getHistory now returns.
                BaseApplication.BasePreferences.clearHistory(order);
                setHistory();
                break;
        }
    }
}
