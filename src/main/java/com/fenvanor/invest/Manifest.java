package com.fenvanor.invest;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.fenvanor.invest.permission.JPUSH_MESSAGE";
    }
}
