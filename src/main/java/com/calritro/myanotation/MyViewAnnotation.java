/*
 * Runtime-retained field annotation that is read reflectively to bind views. Each string element
 * names a handler method, and the examples show each one wired to its matching listener type, such
 * as onCheck to a checkbox state change.
 */
package com.calritro.myanotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注需要绑定的控件字段，由 MyAnnotationUtil 在运行时读取。
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MyViewAnnotation {
	// 控件id，0 表示按字段名到 R.id 中查找
	int id() default 0;

	// 以下为处理方法名，空串表示不设置该监听
	String click() default "";

	String longClick() default "";

	String itemClick() default "";

	String itemLongClick() default "";

	String onCreateContextMenu() default "";

	String onFocusChange() default "";

	String onKey() default "";

	String onTouch() default "";

	String onCheck() default "";
}
