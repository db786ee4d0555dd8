/*
 * Unchecked exception with no message or fields beyond its type.
 */
package nj.haojing.jywuwei.base;

public class GsonErrorException extends RuntimeException {
}
