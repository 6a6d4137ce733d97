/*
 * Method annotation kept at run time that tags a method with one Lifecycle.Event.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)

@SuppressWarnings("unused") public @interface MethodRoute {

    Lifecycle.Event value();

}
