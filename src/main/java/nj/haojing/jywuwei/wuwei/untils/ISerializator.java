/*
 * Contract for turning a raw string into an instance of a requested class.
 */
package nj.haojing.jywuwei.wuwei.untils;

public interface ISerializator {
    <T> T transform(String raw, Class<T> tClass);
}
