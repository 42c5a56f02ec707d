/*
 * Single-store home variant that adds nothing to BaseHomeFragment.
 */
package com.lc.zhongman.fragment.home_single_common;

import com.lc.zhongman.fragment.BaseHomeFragment;

public class HomeFragmentSingleCommon extends BaseHomeFragment {
}
