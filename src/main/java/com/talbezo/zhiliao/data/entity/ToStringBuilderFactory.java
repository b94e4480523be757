package com.talbezo.zhiliao.data.entity;

// Stands for the string-building helpers the compiler writes for string templates in toString() (one call
// for a run of literal and value parts).
public final class ToStringBuilderFactory {
    private ToStringBuilderFactory() {
    }

    public static StringBuilder create(String a, Object b, String c, Object d) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b).append(c).append(d);
        return sb;
    }
}
