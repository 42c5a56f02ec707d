/*
 * Stand-in for the zcx helper framework (not served by any registry): the common type of the
 * entries of a list that holds rows of several kinds.
 */
package com.zcx.helper.adapter;

public interface Item {
}
