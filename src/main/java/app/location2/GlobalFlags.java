/*
 * Process-wide static switches; only ready is volatile for cross-thread visibility.
 */
package app.location2;

/**
 * 记录一些全局的变量或配置参数。
 */
public class GlobalFlags {
    public static boolean debug;

    public static boolean enabled = true;

    public static volatile boolean ready;

    public static boolean offline;
}
