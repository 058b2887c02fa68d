// Stand-in for PlaceHolderView (not served): the annotation that names a view's layout, under the name the app calls.
package i.e.a.m;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface c {
    int value();
}
