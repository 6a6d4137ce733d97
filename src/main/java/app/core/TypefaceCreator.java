/*
 * Calls Typeface.createFromFamiliesWithDefault through reflection. findCreateMethod looks up the
 * declared static method whose first parameter is an array of the given family class and makes it
 * accessible. createFromFamilies wraps one family object in such an array and calls that method
 * with "sans-serif" and two -1 int arguments. It uses the inherited fontFamilyClass and
 * createFromFamiliesMethod fields, which must already be set.
 */
package app.core;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceCreator extends TypefaceCreatorBase {
    @Override
    public Method findCreateMethod(Class<?> familyClass)
            throws NoSuchMethodException {
        // A one-element array is created only to get the array Class needed for the parameter
        // lookup.
        Object familiesArray = Array.newInstance(familyClass, 1);
        Method createMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault",
                familiesArray.getClass(), String.class, int.class, int.class);
        createMethod.setAccessible(true);
        return createMethod;
    }

    @Override
    public Typeface createFromFamilies(Object familyArray) {
        try {
            final Object array = Array.newInstance(fontFamilyClass, 1);
            Array.set(array, 0, familyArray);
            return (Typeface) createFromFamiliesMethod.invoke(null, array,
                    "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, with the original exception kept as the
            // cause.
            throw new RuntimeException(e);
        }
    }
}
