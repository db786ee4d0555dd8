/*
 * Static helpers that read and write string and boolean entries in the private preferences file
 * named config. Each method opens that file on first use and caches it in the shared static field,
 * so later calls reuse it whichever Context they pass.
 */
package nj.haojing.jywuwei.wuwei.untils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenUtils {

    public static SharedPreferences sp=null;

    public static void SaveString(Context conte,String name,String text){
        if(sp==null)
        sp = conte.getSharedPreferences("config", conte.MODE_PRIVATE);
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // this returns before the write is stored.
        sp.edit().putString(name,text).apply();
    }

    public static Boolean getBoolean(Context conte,String name,boolean b){
        if(sp==null)
        sp = conte.getSharedPreferences("config", conte.MODE_PRIVATE);
        return sp.getBoolean(name,b);
    }

    public static String getString(Context conte,String name){
        if(sp==null)
        sp=conte.getSharedPreferences("config", conte.MODE_PRIVATE);

        // A missing key yields an empty string, never null.
        return sp.getString(name,"");
    }

    public static String getString(Context conte,String name,String b){
        if(sp==null)
            sp=conte.getSharedPreferences("config", conte.MODE_PRIVATE);
        return sp.getString(name,b);
    }

    public static void saveBoolean(Context conte,String name,boolean c){
        if(sp==null)
        sp = conte.getSharedPreferences("config", conte.MODE_PRIVATE);
        sp.edit().putBoolean(name,c).apply();

    }
}
