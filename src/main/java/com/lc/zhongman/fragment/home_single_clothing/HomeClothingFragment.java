/*
 * Single-store home that takes all its behaviour from BaseHomeFragment unchanged.
 */
package com.lc.zhongman.fragment.home_single_clothing;

import com.lc.zhongman.fragment.BaseHomeFragment;

public class HomeClothingFragment extends BaseHomeFragment {
}
