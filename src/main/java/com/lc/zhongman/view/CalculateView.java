/*
 * Quantity stepper that inflates its own buttons and keeps count between 1 and max. Every change
 * goes through setNumber, so the label always matches count.
 */
package com.lc.zhongman.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.zhongman.R;

/**
 * 数量加减：最少 1，最多 max
 */
public class CalculateView extends LinearLayout {

    private TextView number;
    private int count = 1;
    /**
     * Starts at 1, so the add button does nothing until setMax raises it.
     */
    private int max = 1;

    public CalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_calculate, this);
        number = findViewById(R.id.calculate_number);
        findViewById(R.id.calculate_reduce).setOnClickListener(v -> setNumber(count - 1));
        findViewById(R.id.calculate_add).setOnClickListener(v -> setNumber(count + 1));
        setNumber(1);
    }

    /** 最多能选的数量，不足 1 时按 1 算 */
    public void setMax(int max) {
        this.max = Math.max(1, max);
        // Re-clamps the current value: count 5 with setMax(3) drops to 3.
        setNumber(count);
    }

    public int getNumber() {
        return count;
    }

    private void setNumber(int value) {
        count = Math.max(1, Math.min(max, value));
        number.setText(String.valueOf(count));
    }
}
