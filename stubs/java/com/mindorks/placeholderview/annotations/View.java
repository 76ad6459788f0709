// Stand-in for the PlaceHolderView library's @View (see ExpandablePlaceHolderView).
package com.mindorks.placeholderview.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface View {
    // The id of the row's view that the field binds.
    int value();
}
