/*
 * Shows a distributor's earnings screen: it binds its views, sends one DistributionHomePost
 * request keyed by the "id" intent extra, and fills the headline amount, the balance line, four
 * amount tiles and a line chart from a successful reply. The request object is a field built with
 * its callback, so that callback can reach the activity's views once binding has run. Tapping a
 * tile opens ProfitRecoverdActivity with a status/order pair plus the same id. The withdraw button
 * passes the id on to CashDrawalActivity. The help icon opens a WebActivity page.
 */
package com.lc.zhongman.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.DistributionHomePost;
import com.lc.zhongman.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProfitActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.profit_now)
    TextView mProfitNow;
    @BindView(R.id.profit_balance)
    TextView mProfitBalance;
    @BindView(R.id.profit_about)
    ImageView mProfitAbout;
    @BindView(R.id.profit_now_iv)
    ImageView iv;
    @BindView(R.id.profit_tx)
    TextView mProfitTx;
    @BindView(R.id.profit_ljsy)
    LinearLayout mProfitLjsy;
    /**
     * Each of these four tiles is written through getChildAt(0), so its first child must be a
     * TextView or the success callback throws a ClassCastException.
     */
    @BindView(R.id.profit_ljsy_yjs)
    LinearLayout mProfitLjsyYjs;
    @BindView(R.id.profit_ljsy_wjs)
    LinearLayout mProfitLjsyWjs;
    @BindView(R.id.profit_jrsy)
    LinearLayout mProfitJrsy;
    @BindView(R.id.profit_jrsy_yjs)
    LinearLayout mProfitJrsyYjs;
    @BindView(R.id.profit_jrsy_wjs)
    LinearLayout mProfitJrsyWjs;
    @BindView(R.id.profit_chart)
    LineChart mLineChart;

    /**
     * Set to the last reply whose code was 0; stays null until such a reply arrives.
     */
    private DistributionHomePost.Info currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_profit);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because the next line and the request callback both touch bound
        // views.
        ButterKnife.bind(this);

        setTitleName(context.getResources().getString(R.string.sy));

        ChangeUtils.setImageColor(iv);

        // The id is kept on the request object, so the click handlers read it back from there; a
        // missing extra leaves it null and that null is forwarded too.
        distributionHomePost.distribution_id=getIntent().getStringExtra("id");
        distributionHomePost.execute();
    }




    /**
     * Created with the activity, so the callback is attached before onAsyLayoutInit calls
     * execute().
     */
    private DistributionHomePost distributionHomePost = new DistributionHomePost(new AsyCallBack<DistributionHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionHomePost.Info info) throws Exception {

            // A code of 0 means success; any other code only shows the server's message and leaves
            // every view and the chart unchanged.
            if(info.code==0){
                currentInfo=info;

                // The headline takes close_pro as sent. Each tile below gets its amount prefixed
                // with "¥".
                mProfitNow.setText(info.close_pro);

                // The balance line is shown only when the global switch value is exactly "1";
                // otherwise it is removed from layout with GONE.
                if(BaseApplication.swichInfo.is_balance.equals("1")){
                    mProfitBalance.setVisibility(View.VISIBLE);
                    mProfitBalance.setText("账户余额: ¥"+info.usable_money);
                }else{
                    mProfitBalance.setVisibility(View.GONE);
                }

                ((TextView) mProfitLjsyYjs.getChildAt(0)).setText("¥"+info.total_close_brokerage);
                ((TextView) mProfitLjsyWjs.getChildAt(0)).setText("¥"+info.wait_pro);
                ((TextView) mProfitJrsyYjs.getChildAt(0)).setText("¥"+info.today_close_pro);
                ((TextView) mProfitJrsyWjs.getChildAt(0)).setText("¥"+info.today_wait_pro);

                setData(info.list);

            }else{
                ToastUtils.showShort(info.message);
            }


        }
    });

    @OnClick({R.id.profit_about, R.id.profit_tx, R.id.profit_ljsy, R.id.profit_jrsy_yjs, R.id.profit_ljsy_wjs, R.id.profit_jrsy, R.id.profit_jrsy_wjs,R.id.profit_ljsy_yjs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profit_about:
                WebActivity.startActivitys(context, getResources().getString(R.string.sy_info), "http://shop.example/v2.0/distribution_my/explain");
                break;
            case R.id.profit_tx:
                startActivity(new Intent(this,CashDrawalActivity.class).putExtra("id",distributionHomePost.distribution_id));
                break;

            //累计已结算
            case R.id.profit_ljsy_yjs:
                // Extras pair up as status "0" for the cumulative tiles and "1" for today's, with
                // order "2" for settled and "1" for unsettled amounts.
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2").putExtra("id",distributionHomePost.distribution_id));
                break;
            //累计未结算
            case R.id.profit_ljsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "1").putExtra("id",distributionHomePost.distribution_id));
                break;

            //今日已结算
            case R.id.profit_jrsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2").putExtra("id",distributionHomePost.distribution_id));
                break;
            //今日未结算
            case R.id.profit_jrsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "1").putExtra("id",distributionHomePost.distribution_id));
                break;

            //今日收益
            case R.id.profit_jrsy:
                // The whole "today" tile sends the same extras as today's settled tile.
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2").putExtra("id",distributionHomePost.distribution_id));
                break;
            //累计收益
            case R.id.profit_ljsy:
                // The whole cumulative tile likewise sends the same extras as the cumulative
                // settled tile.
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2").putExtra("id",distributionHomePost.distribution_id));
                break;
        }
    }

    /**
     * Turns the reply's string list into one filled line, with list index i on the x axis. Touch,
     * drag and zoom are switched off and the right axis, left axis, legend and description are all
     * hidden.
     */
    private void setData(List<String>  list) {
        mLineChart.setDrawBorders(false);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);
        List<Entry> entries = new ArrayList<>();
        //遇到无法解析的数据时停止添加
        try {
            // A value that fails to parse ends the loop, keeping the points before it. A null list
            // throws inside the try, so the chart gets an empty data set.
            for (int i = 0; i < list.size(); i++) {
                // Multiplying by 100 and then dividing by 100 leaves the parsed float as it was,
                // so "12.5" is plotted as 12.5.
                entries.add(new Entry(i,  Float.valueOf(list.get(i))*100 / 100));
            }
        }catch (Exception e){

        }
        //Y轴的数据集合
        LineDataSet lineDataSet = new LineDataSet(entries, "Label");

        // Point labels always show two decimals, so 3.5 is drawn as "3.50" and 7 as "7.00".
        lineDataSet.setValueFormatter((v, e, d, s) -> {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(v);
        });
        lineDataSet.setColor(getResources().getColor(R.color.main_color));
        lineDataSet.setCircleColor(getResources().getColor(R.color.main_color));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setValueTextColor(getResources().getColor(R.color.main_color));
        lineDataSet.setValueTextSize(10f);
        //设置曲线为贝塞尔曲线
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        //设置是否填充
        lineDataSet.setDrawFilled(true);
        //展示颜色
        lineDataSet.setFillColor(getResources().getColor(R.color.main_color));

        //隐藏右边Y轴
        mLineChart.getAxisRight().setEnabled(false);
        YAxis mLeftAxis = mLineChart.getAxisLeft();
        mLeftAxis.setEnabled(false);
        //设置y轴标签数量
        mLeftAxis.setLabelCount(50, false);
        // The y axis starts at 0, so the filled area is measured from zero rather than from the
        // lowest point.
        mLeftAxis.setAxisMinimum(0f);

        // The gradient drawable takes the place of the fill colour set above. Its alpha of 30 out
        // of 255 leaves the fill faint, and it is changed on the same object after being handed to
        // the data set.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line_chart_gradient);
        lineDataSet.setFillDrawable(drawable);
        drawable.setAlpha(30);

        XAxis xAxis = mLineChart.getXAxis();

        xAxis.setTextColor(Color.parseColor("#8f8c8c"));
        xAxis.setTextSize(10f);
        xAxis.setAxisMinimum(0f);

        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(false);

        // Each x label is a day counted back from the current time, with index 6 meaning today.
        // For example, index 4 gives 6-4 = 2, so the label is today minus 2×86,400,000 ms.
        xAxis.setValueFormatter((v, a) -> {
            long time=System.currentTimeMillis();
            return DateFormat.format("MM.dd", time-(24L*60*60*1000*(6-(int)v))).toString();
        });

        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);

        mLineChart.getLegend().setEnabled(false);

        LineData data = new LineData(lineDataSet);
        mLineChart.setData(data);
        mLineChart.invalidate();
        // Both axes animate over 2000 ms after invalidate() has queued the redraw.
        mLineChart.animateX(2000);
        mLineChart.animateY(2000);
    }
}
