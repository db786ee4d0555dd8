/*
 * Static duplicate-call filter keyed by an int code and shared by every caller.
 */
package nj.haojing.jywuwei.base.util;

public class RepeatGuard {

    private static long lastTime;
    private static long interval = 1000;
    private static int lastCode = -1;

    public static boolean isRepeat() {
        return checkRepeat(-1, interval);
    }

    public static boolean checkRepeat(int code, long interval) {
        boolean ret;
        long now = System.currentTimeMillis();
        long subtrahend = Math.abs(now - lastTime);
        ret = lastCode == code && lastTime > 0 && subtrahend < interval;
        // Only accepted calls move the window, so with a 1000 ms interval, calls every 600 ms
        // alternate between accepted and rejected.
        if (!ret) {
            lastTime = now;
            lastCode = code;
        }
        return ret;
    }

}
