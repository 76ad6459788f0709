// Stand-in for ExpandablePlaceHolderView of the PlaceHolderView library (com.mindorks.placeholderview),
// which no registry serves: a vertical, scrolling list of rows, each built from an object whose class
// names its row layout (@Layout), the views it binds (@View) and the method that fills them
// (@Resolve). A row of a @Parent class is a header; the rows added after it are its children,
// hidden until the header is tapped and hidden again by the next tap.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;
import com.mindorks.placeholderview.annotations.expand.Parent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ExpandablePlaceHolderView extends ScrollView {
    private final LinearLayout rows;
    // The child rows of the last header added.
    private List<android.view.View> children;

    public ExpandablePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        super.addView(rows);
    }

    public ExpandablePlaceHolderView addView(Object resolver) {
        Class<?> type = resolver.getClass();
        android.view.View row = LayoutInflater.from(getContext()).inflate(type.getAnnotation(Layout.class).value(), rows, false);
        try {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(View.class)) {
                    field.setAccessible(true);
                    field.set(resolver, row.findViewById(field.getAnnotation(View.class).value()));
                }
            }
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Resolve.class)) {
                    method.setAccessible(true);
                    method.invoke(resolver);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (type.isAnnotationPresent(Parent.class)) {
            List<android.view.View> group = new ArrayList<>();
            children = group;
            row.setOnClickListener(header -> {
                for (android.view.View child : group) {
                    child.setVisibility(child.getVisibility() == VISIBLE ? GONE : VISIBLE);
                }
            });
        } else if (children != null) {
            row.setVisibility(GONE);
            children.add(row);
        }
        rows.addView(row);
        return this;
    }
}
