// Stand-in for PlaceHolderView (not served): the annotation that keeps one expanded parent at a time, under the name the app calls.
package i.e.a.m.i;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface f {
}
