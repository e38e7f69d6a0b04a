// Stands in for the annotation kotlin.coroutines.jvm.internal.DebugMetadata (internal): c className, f sourceFile, l lineNumbers, m methodName.
package k.k.j.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
