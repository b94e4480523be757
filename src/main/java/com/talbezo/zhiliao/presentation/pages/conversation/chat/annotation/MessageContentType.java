/*
 * Marks a class with the message content classes it renders, as a non-empty or empty array of
 * content types. Both Kotlin and Java retention and target annotations are set, so the marker
 * applies only to types and stays readable at runtime.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageContentType {
    Class<? extends cn.wildfirechat.message.MessageContent>[] value();
}
