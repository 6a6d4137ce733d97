/*
 * Looks up the platform FontFamily class by name and asks the subclass, through findCreateMethod,
 * for the method that builds a typeface from families. Both results are kept in final fields for
 * createFromFamilies implementations to use. If either lookup fails, the error is logged and both
 * fields are null, so subclasses must check for null before invoking anything.
 */
package app.core;

import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Creates typefaces from font families through the platform's hidden FontFamily class, found by
 * reflection; where it is missing, the fields stay null.
 */
public abstract class TypefaceCreatorBase {
    public final Class<?> fontFamilyClass;
    public final Method createFromFamiliesMethod;

    public TypefaceCreatorBase() {
        Class<?> familyClass = null;
        Method createMethod = null;
        try {
            familyClass = Class.forName("android.graphics.FontFamily");
            // findCreateMethod is called from this constructor before any subclass constructor
            // body runs, so it must not depend on subclass fields.
            createMethod = findCreateMethod(familyClass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e("TypefaceCompatApi26Impl", "Unable to collect necessary methods for class " + e.getClass().getName(), e);
            // Both are reset, so a found class is never kept without its method.
            familyClass = null;
            createMethod = null;
        }
        this.fontFamilyClass = familyClass;
        this.createFromFamiliesMethod = createMethod;
    }

    /** The platform method that makes a typeface from an array of font families. */
    public abstract Method findCreateMethod(Class<?> familyClass) throws NoSuchMethodException;

    public abstract Typeface createFromFamilies(Object family);
}
