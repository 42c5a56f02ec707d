/*
 * Another single-store home that inherits BaseHomeFragment as it is.
 */
package com.lc.zhongman.fragment.home_single_fresh;

import com.lc.zhongman.fragment.BaseHomeFragment;

public class NewHomeFragmentDan extends BaseHomeFragment {
}
