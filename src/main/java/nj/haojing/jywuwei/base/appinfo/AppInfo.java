/*
 * Process-wide singleton, created lazily through the nested holder class, that holds a unit code
 * and name. Each getter returns a fixed default whenever its value is null or empty, so after
 * clear() the getters report those defaults again.
 */
package nj.haojing.jywuwei.base.appinfo;

import android.text.TextUtils;

public class AppInfo {

    private String code;

    private String name;

    private AppInfo() {
    }

    public static AppInfo getInstance() {
        return Holder.INSTANCE;
    }

    public void set(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        if (TextUtils.isEmpty(code)) return "100";
        return code;
    }

    public String getName() {
        if (TextUtils.isEmpty(name)) return "示例单位";
        return name;
    }

    public void clear() {
        code = "";
        name = "";
    }

    private static class Holder {
        private static final AppInfo INSTANCE = new AppInfo();
    }

}
