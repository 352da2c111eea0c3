// Stand-in for Hunter-Debug (com.hunter.library.debug): the marker of a method whose calls the
// Hunter build plugin would log; without the plugin it changes nothing.
package com.hunter.library.debug;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface HunterDebug {
}
