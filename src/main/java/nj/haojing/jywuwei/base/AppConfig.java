/*
 * Holds one app-wide constant, the debug flag IS_DEBUG, set to true.
 */
package nj.haojing.jywuwei.base;

/**
 * 项目配置类
 */

public class AppConfig {
    public static final Boolean IS_DEBUG = true;
}
