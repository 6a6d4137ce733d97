/*
 * Key made from a class and a boolean. Two keys are equal when both parts match, and hashCode
 * mixes both parts.
 */
package app.core;

public class ClassKey {

    public final Class<?> clazz;
    public final boolean flag;

    public ClassKey(Class clazz, boolean flag, ClassKeyMarker marker) {
        this.clazz = clazz;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ClassKey) {
            ClassKey other = (ClassKey) obj;
            return other.clazz.equals(clazz) && other.flag == flag;
        }
        return false;
    }


    @Override
    public int hashCode() {
        // The class hash is XORed with 1000003, multiplied by 1000003, then XORed with the Boolean
        // hash (1231 for true, 1237 for false).
        return (clazz.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(flag).hashCode();
    }
}
