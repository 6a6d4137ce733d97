/*
 * Logging facade with four severity methods, each taking optional throwables, plus one shared
 * instance. getInstance returns that instance, creating an AndroidLogger at level 3 on the first
 * call if none was assigned. AndroidLogger forwards each call to android.util.Log when its level
 * allows it. truncateTag shortens tags to a fixed length.
 */
package app.core;

import android.util.Log;

public abstract class Logger2 {

    public abstract void info(String tag, String message, Throwable... throwable);
    public abstract void debug(String tag, String message, Throwable... throwable);
    public abstract void warn(String tag, String message, Throwable... throwable);
    public abstract void error(String tag, String message, Throwable... throwable);

    /**
     * Public and writable, so another logger can be installed; getInstance creates the default
     * only while this is null.
     */
    public static Logger2 instance;

    public static synchronized Logger2 getInstance() {
        if (instance == null){
            // Level 3 equals Log.DEBUG, so debug, info, warn and error calls all reach the
            // platform log.
            instance = new AndroidLogger(3);
        }
        return instance;
    }

    public static class AndroidLogger extends Logger2 {

        /**
         * Lowest priority that is emitted: a call passes when level is at or below that method's
         * Log priority, e.g. level 4 (INFO) drops debug but keeps info, warn and error.
         */
        public int level;

        public AndroidLogger(int level) {
            this.level = level;
        }

        @Override
        public void info(String tag, String message, Throwable... throwable) {
            if (level <= Log.INFO) {
                // Only the first throwable is logged; any further ones are ignored.
                if(throwable.length >= 1){
                    Log.i(tag, message, throwable[0]);
                }else{
                    Log.i(tag, message);
                }
            }
        }

        @Override
        public void debug(String tag, String message, Throwable... throwable) {
            if (level <= Log.DEBUG) {
                if(throwable.length >= 1){
                    Log.d(tag, message, throwable[0]);
                }else{
                    Log.d(tag, message);
                }
            }
        }

        @Override
        public void warn(String tag, String message, Throwable... throwable) {
            if (level <= Log.WARN) {
                if(throwable.length >= 1){
                    Log.w(tag, message, throwable[0]);
                }else{
                    Log.w(tag, message);
                }
            }
        }

        @Override
        public void error(String tag, String message, Throwable... throwable) {
            if (level <= Log.ERROR) {
                if(throwable.length >= 1){
                    Log.e(tag, message, throwable[0]);
                }else{
                    Log.e(tag, message);
                }
            }
        }
    }

    // Keeps at most the first 20 characters of the tag.
    public static String truncateTag(String tag) {
        final int TAG_MAX_LENGTH = 20;

        // A null tag throws NullPointerException here.
        final int tlen = tag.length();
        StringBuilder tagSb = new StringBuilder(23);
        tagSb.append("");
        // A tag of exactly 20 characters takes the substring path and comes back unchanged; a
        // 25-character tag keeps characters 0 to 19.
        if (tlen >= TAG_MAX_LENGTH) {
            tagSb.append(tag.substring(0, TAG_MAX_LENGTH));
        } else {
            tagSb.append(tag);
        }
        return tagSb.toString();
    }
}
