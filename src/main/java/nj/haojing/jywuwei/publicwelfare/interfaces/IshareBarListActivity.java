/*
 * Single-method contract for passing a key string to an implementor.
 */
package nj.haojing.jywuwei.publicwelfare.interfaces;

public interface IshareBarListActivity {
    void getKetWord(String key);
}
