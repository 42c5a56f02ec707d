/*
 * Immutable result of a shop-admission status query. Both classes set their fields only in
 * constructors and expose only getters, so a built model never changes.
 */
package com.lc.zhongman.entity;

/**
 * 店铺入驻的申请状态
 */
public class MyStateModel {
    private final int code;
    private final Result result;

    public MyStateModel(int code, Result result) {
        this.code = code;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public Result getResult() {
        return result;
    }

    /**
     * in_state is a string, so a check for the not-applied state must use the text "-1", not the
     * int -1.
     */
    public static class Result {
        /** -1 未申请，0 审核中，1 已入驻，2 未通过，3、4、5 店铺不可用 */
        private final String in_state;
        /** 状态的说明 */
        private final String state_msg;

        public Result(String in_state, String state_msg) {
            this.in_state = in_state;
            this.state_msg = state_msg;
        }

        public String getIn_state() {
            return in_state;
        }

        public String getState_msg() {
            return state_msg;
        }
    }
}
